package net.dravator.miniprogram

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The connection a mini-program page would load over. */
object NetworkUtils2 {

    const val NETWORK_NONE = 1
    const val NETWORK_WIFI = 2
    const val NETWORK_MOBILE = 3
    const val NETWORK_OTHER = 4

    /** NETWORK_NONE when there is no usable connection (or no context), else what carries it. */
    @JvmStatic
    fun getNetworkType(context: Context?): Int {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NETWORK_NONE
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NETWORK_NONE
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return NETWORK_NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NETWORK_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NETWORK_MOBILE
            else -> NETWORK_OTHER
        }
    }
}
