/*
 * An ARouter provider contract for location. One call takes an activity, a type and a checked flag
 * and passes location text to a callback. The other passes an AddressInfo to a callback.
 */
package com.dravator.basic.common.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravator.basic.common.http.bean.AddressInfo

interface AMapLocationService : IProvider {

    fun requestLocationText(
        activity: FragmentActivity,
        type: Int,
        isChecked: Boolean,
        callback: (String) -> Unit
    )

    /**
     * 请求定位信息
     */
    fun requestAddress(context: Context, callback: (address: AddressInfo) -> Unit)
}
