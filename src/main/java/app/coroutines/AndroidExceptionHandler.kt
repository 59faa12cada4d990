/*
 * Routes uncaught coroutine exceptions, on API levels 26 and 27 only, to the handler returned by
 * Thread's getUncaughtExceptionPreHandler, passing the current thread. That method is found by
 * reflection once and the result is cached. When the method is missing, not public static, or
 * returns something that is not a handler, the exception is not passed on.
 */
package app.coroutines

import android.os.Build

import java.lang.reflect.Method
import java.lang.reflect.Modifier

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class AndroidExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * Holds this as a "not yet looked up" marker, so a cached null (no usable method) differs from
     * no lookup; being volatile publishes the cached result to all threads.
     */
    @Volatile
    private var _preHandler: Any? = this // uninitialized marker

    private fun findPreHandler(): Method? {
        var value = _preHandler
        if (value !== this) return value as Method?
        value = try {
            val getter = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            if (!Modifier.isPublic(getter.modifiers) || !Modifier.isStatic(getter.modifiers)) null else getter
        } catch (t: Throwable) {
            null
        }
        _preHandler = value
        return value
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // use a pre-handler, if set
        if (Build.VERSION.SDK_INT in 26..27) {
            val pre = findPreHandler()?.invoke(null)
            val weak = when (pre) {
                is Thread.UncaughtExceptionHandler -> pre
                else -> null
            }
            weak?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
