/*
 * Keeps callbacks waiting on each app code until a result arrives. dispatchResult removes the
 * whole list in one step and calls each entry's third function with the URL, so each registration
 * fires at most once and a callback added afterwards waits for the next dispatch.
 */
package net.dravator.miniprogram

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object CallbackRegistry {
    val callbacksByAppCode = ConcurrentHashMap<String, MutableList<TripleCallbacks>>()

    private fun createCallbackList(appCode: String): MutableList<TripleCallbacks> {
        return CopyOnWriteArrayList()
    }

    /**
     * compute keeps concurrent adds for the same code in one list.
     */
    fun addCallback(appCode: String, callbacks: TripleCallbacks) {
        callbacksByAppCode.compute(appCode) { code, list ->
            (list ?: createCallbackList(code)).apply { add(callbacks) }
        }
    }

    fun dispatchResult(appCode: String, indexUrl: String?) {
        callbacksByAppCode.remove(appCode)?.let { callbacks ->
            for (callback in callbacks) {
                callback.third(indexUrl)
            }
        }
    }

}
