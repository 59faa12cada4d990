/*
 * Gets the device location through a SystemLocationService found with ARouter. It asks for coarse
 * and fine location permission only when that service reports the permission is missing.
 * locateBasic and locateWithoutExtra narrow into locateWithPermission, which calls requestService.
 * A missing permission leads to requestLocation, and a full grant starts locating again. Every
 * outcome reaches the caller's callback as latitude, longitude and address, with (0.0, 0.0, null)
 * for failure. A successful address is kept in cachedAddress for the getters and saved as JSON in
 * SpUtils, where loadSavedAddress reads it back.
 */
package location

import android.Manifest
import android.content.Context
import app.ui.AnalyticsManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.service.SystemLocationService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.ClickThrottle
import com.dravator.basic.common.utils.PermissionInterceptor
import storage.SpUtils
import permission.PermissionHelper
import permission.PermissionResultListener

object LocationHelper {

    /**
     * The SpUtils key under which saveAddress writes, and loadSavedAddress reads, the JSON
     * address.
     */
    private val addressKey: String = "GetLocation_AddressInfoKey"

    /**
     * 缓存的地址信息
     */
    private var cachedAddress: AddressInfo? = null

    fun requestLocation(
        reason: String,
        activity: Context,
        callback: ((latitude: Double, longitude: Double, addressInfo: AddressInfo?) -> Unit),
        extra: String
    ) {
        // Whenever the interceptor runs this block, the caller gets the empty location. The reason
        // text is set on the interceptor next.
        val interceptor = PermissionInterceptor {
            notifyEmptyLocation(callback)
        }
        interceptor.setReason(reason)
        // Both permissions are requested together. LocationPermissionCallback keeps the context,
        // extra and callback so it can retry locating after a grant.
        PermissionHelper.from(activity)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .interceptor(interceptor)
            .request(LocationPermissionCallback(activity, extra, callback))
    }
    class LocationPermissionCallback(
        private val context: Context,
        private val extra: String,
        private val callback: ((latitude: Double, longitude: Double, addressInfo: AddressInfo?) -> Unit)
    ) : PermissionResultListener {
        /**
         * Once every location permission is granted, locating runs again; a partial grant reports
         * the empty location.
         */
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            super.onGranted(permissions, allGranted)
            if (allGranted) locateWithoutExtra(context, extra, callback) else notifyEmptyLocation(callback)
        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            // A denial, permanent or not, reports the empty location; locating without the
            // permission would only ask for it again.
            notifyEmptyLocation(callback)
        }
    }

    /**
     * 通知空数据
     */
    private fun notifyEmptyLocation(callback: ((latitude: Double, longitude: Double, addressInfo: AddressInfo?) -> Unit)) {
        // Zero coordinates with a null address are the only failure signal, because the callback
        // has no error parameter.
        callback.invoke(0.0, 0.0, null)
    }

    /**
     * 通知定位结果
     */
    private fun onLocationResult(
        callback: (latitude: Double, longitude: Double, addressInfo: AddressInfo?) -> Unit,
        addressInfo: AddressInfo?
    ) {
        // A non-null address is kept in memory first, so the callback reads it, then delivered,
        // reported and persisted.
        if (addressInfo != null) {
            cachedAddress = addressInfo
            callback.invoke(addressInfo.latitude, addressInfo.longitude, addressInfo)
            //上报地址信息
            AnalyticsManager.reportLocation(addressInfo)

            AppStatisticUtils.getInstance().reportLocation(addressInfo)
            saveAddress(addressInfo)
            return
        }
        notifyEmptyLocation(callback)
    }

    /**
     * 业务接口请求服务
     */
    private fun requestService(
        context: Context,
        extra: String,
        callback: (latitude: Double, longitude: Double, addressInfo: AddressInfo?) -> Unit,
        noPermissionCallback: () -> Unit
    ) {
        // A call inside the throttle window returns without ever invoking the callback, so that
        // caller gets no result at all.
        if (ClickThrottle.isFastClick()) return
        val systemLocationService =
            ARouter.getInstance().navigation(SystemLocationService::class.java)
        // If ARouter finds no SystemLocationService, nothing runs and the callback is never
        // invoked.
        systemLocationService?.apply {
            // The service receives noPermissionCallback for the missing-permission case and passes
            // its address, which may be null, to onLocationResult.
            locate(context, extra, noPermissionCallback) {
                onLocationResult(callback, it)
            }
        }
    }

    fun locateWithPermission(
        context: Context,
        extra: String,
        reason: String,
        callback: (latitude: Double, longitude: Double, addressInfo: AddressInfo?) -> Unit
    ) {
        // A missing permission turns into a permission request with the given reason. After a full
        // grant, LocationPermissionCallback calls locateWithoutExtra, which passes an empty
        // reason.
        requestService(context, extra, callback) {
            requestLocation(reason, context, callback, extra)
        }
    }

    /**
     * 获取定位
     */
    fun locateWithoutExtra(
        context: Context,
        extra: String,
        callback: (latitude: Double, longitude: Double, addressInfo: AddressInfo?) -> Unit
    ) {
        locateWithPermission(context, extra, "", callback)
    }

    fun locateBasic(
        context: Context,
        callback: ((latitude: Double, longitude: Double, addressInfo: AddressInfo?) -> Unit)
    ) {
        // Example trace: locateBasic(ctx, cb) calls locateWithoutExtra(ctx, "", cb), which calls
        // locateWithPermission(ctx, "", "", cb).
        locateWithoutExtra(context, "", callback)
    }

    fun getCachedAddress(): AddressInfo? {
        // Only onLocationResult fills this, not loadSavedAddress. It therefore stays null until a
        // locate succeeds in this process.
        return cachedAddress
    }

    /**
     * 加载保存的地址
     */
    fun loadSavedAddress(): AddressInfo? {
        val addressValue = SpUtils().getString(addressKey, "")
        var address: AddressInfo? = null
        // A null, empty or blank stored value means nothing is saved, and null is returned.
        if (addressValue != null && addressValue.isNotBlank()) {
            try {
                address = GsonUtils.fromJson(addressValue, AddressInfo::class.java)
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is deleted so later loads do not parse it again, and null is
                // returned.
                SpUtils().remove(addressKey)
            }
        }
        return address
    }

    /**
     * 保存上次地址信息
     */
    fun saveAddress(savedAddress: AddressInfo) {
        SpUtils().putString(addressKey, GsonUtils.toJson(savedAddress))
    }

    /**
     * 添加一些便捷方法
     */
    fun getLatitude(): Double {
        // These getters read only the in-memory address. Before any successful locate they return
        // 0.0 or an empty string.
        return cachedAddress?.latitude ?: 0.0
    }

    fun getLongitude(): Double {
        return cachedAddress?.longitude ?: 0.0
    }

    fun getProvince(): String {
        return cachedAddress?.province ?: ""
    }

    fun getCity(): String {
        return cachedAddress?.city ?: ""
    }

    fun getDistrict(): String {
        return cachedAddress?.district ?: ""
    }

    fun getAddress(): String {
        return cachedAddress?.address ?: ""
    }

    fun hasLocationPermission(context: Context): Boolean {
        // Checks the same two permissions that requestLocation asks for.
        return PermissionHelper.hasPermissions(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }


}
