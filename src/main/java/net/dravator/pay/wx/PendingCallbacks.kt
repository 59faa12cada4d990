package net.dravator.pay.wx

import java.lang.ref.WeakReference

object PendingCallbacks {

    private val callbacks = LinkedHashMap<String, WeakReference<IWXPay.ResultCallback>>(1)

    fun register(transaction: String, callback: IWXPay.ResultCallback) {
        removeCleared()
        if (transaction.isEmpty()) return
        callbacks[transaction] = WeakReference(callback)
    }

    private fun removeCleared() {
        val iterator = callbacks.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value.get() == null) {
                iterator.remove()
            }
        }
    }

    fun take(transaction: String): IWXPay.ResultCallback? {
        if (transaction.isEmpty()) return null
        return callbacks.remove(transaction)?.get()
    }

}
