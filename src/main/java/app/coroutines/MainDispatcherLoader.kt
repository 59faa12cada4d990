/*
 * Builds mainDispatcher once as a HandlerContext over a main-looper handler created in async mode.
 * Any exception during that is swallowed and leaves mainDispatcher null. createHandler uses
 * createAsync on API 28 and up, the hidden async constructor below that, and a plain Handler when
 * async is false.
 */
package app.coroutines

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import kotlinx.coroutines.android.HandlerContext

@Volatile
private var choreographer: Choreographer? = null
internal val mainDispatcher: DispatcherBase? = runCatching {
    HandlerContext(createHandler(Looper.getMainLooper(), true))
}.getOrNull()

internal fun createHandler(
    looper: Looper,
    async: Boolean
): Handler {
    val handler = if (async) {
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            return method.invoke(null, looper) as Handler
        }

        // Only NoSuchMethodException falls back here; any other reflection failure propagates to
        // the caller.
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async handler.
            Handler(looper)
        }
    } else {
        Handler(looper)
    }
    return handler
}
