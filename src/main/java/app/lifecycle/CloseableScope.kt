/*
 * Wraps this scope's context in a CloseableCoroutineScope that shares its Job.
 */
package app.lifecycle

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.createCloseableScope() = CloseableCoroutineScope(this)
