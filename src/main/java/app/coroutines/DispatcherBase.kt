/*
 * Abstract base type that is both a main coroutine dispatcher and a Delay, so one reference gives
 * dispatching and timed delays.
 */
package app.coroutines

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class DispatcherBase : MainCoroutineDispatcher(), Delay
