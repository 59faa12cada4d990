/*
 * Models a repository call's outcome as one of four states: success carrying data, error, loading
 * or finished. An error can build its display text, falling back to a mapped throwable message,
 * and show it as a toast.
 */
package net.dravator.topics.base

import android.text.TextUtils
import app.community.repository.NetworkErrorMapper
import com.dravator.basic.common.utils.ToastUtils2

sealed class Result2<out R> {

    data class Success<out T>(val data: T) : Result2<T>()
    data class Error(val message: String? = "", val throwable: Throwable? = null, val code: Int? = null) : Result2<Nothing>(){
        // Falls back to a message derived from the throwable when none was given
        fun displayMessage(): String {
            if (TextUtils.isEmpty(message)) {
                return NetworkErrorMapper.toErrorMessage(throwable)
            }
            // The emptiness check above rules out null here, so the assertion cannot throw.
            return message!!
        }

        fun showMessage(){
            val msg = displayMessage()
            // The toast is skipped when the mapper also yields empty text.
            if (!TextUtils.isEmpty(msg)){
                ToastUtils2.showToast(msg)
            }
        }
    }
    /**
     * Typed as Nothing, so this and Finished fit any Result2<T> stream.
     */
    object Loading2 : Result2<Nothing>()
    object Finished: Result2<Nothing>()
}
