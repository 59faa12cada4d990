/*
 * Builds the base parameter map and suspends on the device user number request, returning its
 * result.
 */
package net.dravator.miniprogram

import net.dravator.miniprogram.beans.MPBaseParam

suspend fun fetchBaseParamCoroutine():  MPResultBean<FetchBaseParamBean> {
    val api = ApiClientHolder.getInstance().create(MpApiService::class.java)
    val params = MPBaseParam().getMap()
    return api.fetchDeviceUserNo(params)
}
