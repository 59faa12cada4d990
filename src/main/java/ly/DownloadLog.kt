/*
 * Global enabled flag gates logAndReturn, which logs a value under the RxDownload tag and returns
 * it unchanged for inline use.
 */
package ly

import android.util.Log

// 日志

/**
 * 日志开关
 */
@JvmField
var enabled: Boolean = true

/**
 * 打印然后返回本身
 */
fun <T> logAndReturn(o: T, prefix: String = ""): T {
    if (enabled) {
        when (o) {
            is Throwable -> Log.w("RxDownload", "$prefix${o.message}", o)
            else -> Log.d("RxDownload", "$prefix$o")
        }
    }
    return o
}
