/*
 * Fetches the device location with address details and reports it to the bridge caller as an
 * MPJsLocation, or as an error when no address comes back. The get overloads funnel into the core
 * one, which asks LocationHelper for the location; if permission is missing, permissionRequester
 * is asked, and on grant the whole request starts again through the overload chain. A denied
 * permission is reported as zero coordinates with no address, which execute turns into an error,
 * and the user is then shown a settings dialog and a toast. The create factory builds a requester
 * that asks the given fragment for coarse and fine location.
 */
package net.dravator.miniprogram.bridge.actions

import android.Manifest
import android.content.Context
import android.widget.Toast
import com.google.gson.JsonElement
import net.dravator.miniprogram.BaseChooserFragment
import net.dravator.miniprogram.LocationCallback
import net.dravator.miniprogram.LocationHelper
import net.dravator.miniprogram.PermissionRequester
import net.dravator.miniprogram.beans.MPAddressInfo
import net.dravator.miniprogram.beans.MPJsLocation
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * Action for getting the user's location.
 * This action uses the projects location helper to fetch address information.
 *
 * @param permissionRequester A lambda that handles the call to the projects permission helper.
 *        It takes a rationale message and a callback to be invoked with the permission result.
 */
class GetLocation(
    private val permissionRequester: (rationale: String?, onResult: (Boolean) -> Unit) -> Unit
) : MiniProgramAction {

    /**
     * The string passed as permission is what later reaches permissionRequester as its rationale
     * text, while the null rationale goes to LocationHelper.
     */
    override fun execute(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        get(
            context,
            rationale = null,
            permission = "需要定位权限以提供服务",
            callback = { latitude, longitude, addressInfo ->
                if (addressInfo != null) {
                    val success = MPJsLocation(
                        latitude,
                        longitude,
                        addressInfo.province,
                        addressInfo.city,
                        addressInfo.district,
                        addressInfo.address
                    )
                    callback.success(success)
                } else {
                    // Both a denied permission and a null address from LocationHelper arrive here
                    // as a null addressInfo.
                    callback.error("获取定位失败")
                }
            }
        )
    }

    /**
     * Request full address info including address string.
     */
    fun get(
        activity: Context,
        callback: (latitude: Double, longitude: Double, addressInfo: MPAddressInfo?) -> Unit
    ) {
        get(activity, rationale = "", callback = callback)
    }

    /**
     * Request full address info including address string.
     */
    fun get(
        activity: Context,
        rationale: String?,
        callback: (latitude: Double, longitude: Double, addressInfo: MPAddressInfo?) -> Unit
    ) {
        get(activity, rationale, "", callback)
    }

    /**
     *  Requests the location, asking for the permission when it is missing.
     */
    fun get(
        activity: Context,
        rationale: String?,
        permission: String?,
        callback: (latitude: Double, longitude: Double, addressInfo: MPAddressInfo?) -> Unit
    ) {
        get(activity, rationale, callback) {
            // This lambda is the noPermissionCallback of the core overload, run only when
            // LocationHelper reports missing permission. On grant, the retry goes through the
            // three-argument overload, so the whole request, including any further permission
            // prompt, runs again from the start.
            permissionRequester.invoke(permission) { granted ->
                if (granted) {
                    get(activity, rationale, callback)
                } else {
                    // Zero coordinates with a null address make execute's callback send an error.
                    callback.invoke(0.0, 0.0, null)
                    LocationHelper.showLocationSettingsDialog(activity)
                    Toast.makeText(activity, "暂无定位权限", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
         * Core logic to request location and return full address info.
         */
    fun get(
        activity: Context,
        rationale: String?,
        callback: (latitude: Double, longitude: Double, addressInfo: MPAddressInfo?) -> Unit,
        noPermissionCallback: () -> Unit
    ) {
        // 1. 获取 LocationHelper 单例实例
        LocationHelper.INSTANCE.requestLocation(
            activity,
            rationale,
            object : LocationCallback {
                override fun onLocation(addressInfo: MPAddressInfo?) {
                    // A null address still calls back, with 0.0, 0.0 and null info, rather than
                    // skipping the callback.
                    callback.invoke(
                        addressInfo?.latitude ?: 0.0,
                        addressInfo?.longitude ?: 0.0,
                        addressInfo
                    )
                }

                override fun onNoPermission() {
                    noPermissionCallback.invoke()
                }

                // Raised when the location service is off; the dialog is handed the
                // LocationCallback given by LocationHelper, not this wrapper.
                override fun onServiceClose(
                    context: Context,
                    locationCallback: LocationCallback?
                ) {
                    // 1. 弹出提示框让用户选择
                    LocationHelper.showOpenLocationDialog(context, locationCallback)
                }
            })
    }

    companion object {
        @JvmStatic
        fun create(fragment: BaseChooserFragment): GetLocation {
            // Falls back to the built-in rationale only when the rationale passed in is null.
            return GetLocation { rationale, onResult ->

                PermissionRequester.requestPermissionsWithDialog(
                    fragment,
                    arrayOf<String>(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    rationale ?: "应用获取您的位置权限用于获取定位信息",
                    onResult
                )
            }
        }
    }

}
