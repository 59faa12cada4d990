/*
 * Binds compression state updates to lifecycle-aware callbacks. The caller's builder fills one
 * CompressResult before observing starts, then each emitted state runs the matching handler, with
 * Cancel routed to onCompletion.
 */
package app.compress

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.forjrking.lubankt.ext.CompressResult

fun <T : Any, R : Any> LiveData<CompressState<T, R>>.compressObserver(
    owner: LifecycleOwner,
    compressResult: CompressResult<T, R>.() -> Unit
) {
    val ob = CompressResult<T, R>()
    compressResult(ob)
    observe(owner) {
        when (it) {
            is CompressState.Cancel -> ob.onCompletion.invoke()
            is CompressState.Start -> ob.onStart.invoke()
            is CompressState.Success -> ob.onSuccess.invoke(it.data)
            is CompressState.Error -> ob.onError.invoke(it.error, it.src)
        }
    }
}
