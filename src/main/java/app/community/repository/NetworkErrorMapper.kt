/*
 * Maps a throwable, or null, to a user-facing message by the first matching branch.
 * SocketException and SocketTimeoutException are IOException subclasses, so they must stay above
 * the IOException branch.
 */
package app.community.repository

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import retrofit2.HttpException

object NetworkErrorMapper {
    fun toErrorMessage(e: Throwable?): String {
        return when (e) {
            is SocketException -> "服务器连接异常"
            is HttpException -> "服务器连接失败"
            is SocketTimeoutException -> "请求超时"
            is IOException -> "服务器连接失败"
            is CancellationException -> ""
            else -> "网络异常"
        }
    }
}
