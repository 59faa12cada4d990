/*
 * Serves location requests under a router path by passing each one to the LocationHelper
 * singleton, with the caller's two lambdas wrapped in an adapter. init is empty, so locate needs
 * no setup from this class first.
 */
package net.dravator.location.sys

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.service.SystemLocationService

@Route(path = "/system/service/SystemLocationService")
class SystemLocationServiceImpl : SystemLocationService {
    override fun locate(context: Context, tag: String, noPermissionCallback: () -> Unit, callback: (AddressInfo?) -> Unit) {
        LocationHelper.getInstance().requestLocation(context, tag, LocationCallbackAdapter(callback, noPermissionCallback))
    }

    override fun init(context: Context) {
    }

    /**
     * Maps LocationHelper's callback interface onto the caller's lambdas, so a null AddressInfo
     * from onLocated reaches callback as it is.
     */
    class LocationCallbackAdapter(private val callback: (AddressInfo?) -> Unit, private val noPermissionCallback: () -> Unit) :
            LocationHelper.LocationCallback {
        override fun onNoPermission() {
            noPermissionCallback.invoke()
        }

        override fun onLocated(info: AddressInfo?) {
            callback.invoke(info)
        }
    }
}
