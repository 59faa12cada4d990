/*
 * Models the states of a request: success with data, error, loading and completion. Error prefers
 * its own message and falls back to NetworkErrorMapper's text for the throwable.
 */
package net.dravator.priralor.base

import android.text.TextUtils
import com.dravator.basic.common.utils.ToastUtils2
import app.community.repository.NetworkErrorMapper

sealed class Resource2<out T> {

    data class Success<out T>(val data: T) : Resource2<T>()

    data class Error(
        val message: String? = "",
        val throwable: Throwable? = null,
        val code: Int? = null
    ) : Resource2<Nothing>() {
        @Suppress("UNNECESSARY_SAFE_CALL")
        val errorMessage: String
            get() = if (message.isNullOrEmpty()) {
                NetworkErrorMapper.toErrorMessage(throwable)
            } else {
                message
            }

        fun showToast() {
            errorMessage.let {
                // Shows no toast when the resolved text is empty.
                if (!TextUtils.isEmpty(it)) {
                    ToastUtils2.show(it)
                }
            }
        }
    }


    /**
     * Loading state.
     */
    object Loading2 : Resource2<Nothing>()

    object Completed : Resource2<Nothing>()
}
