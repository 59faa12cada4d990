/*
 * Maps a transaction key to the callback awaiting its result. Empty keys are never stored or
 * found, a repeated key replaces the earlier callback, and take removes what it returns.
 */
package net.dravator.pay.wx

object PendingCallbacks {

    private val callbacks = LinkedHashMap<String, IWXPay.ResultCallback>(1)

    fun register(transaction: String, callback: IWXPay.ResultCallback) {
        if (transaction.isEmpty()) return
        callbacks[transaction] = callback
    }

    fun take(transaction: String): IWXPay.ResultCallback? {
        if (transaction.isEmpty()) return null
        return callbacks.remove(transaction)
    }

}
