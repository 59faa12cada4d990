/*
 * Wraps a coroutine context as an AutoCloseable scope whose close cancels the context's Job, and
 * with it the Job's child coroutines.
 */
package app.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CloseableCoroutineScope(override val coroutineContext: CoroutineContext): AutoCloseable, CoroutineScope {

    constructor(coroutineScope: CoroutineScope): this(coroutineScope.coroutineContext)

    override fun close() {
        coroutineContext.cancel()
    }
}
