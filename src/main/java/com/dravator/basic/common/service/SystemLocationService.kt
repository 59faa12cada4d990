/*
 * An ARouter provider contract for locating once. locate takes a key, calls onStart when locating
 * begins, and passes an AddressInfo, which may be null, to the callback.
 */
package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravator.basic.common.http.bean.AddressInfo

interface SystemLocationService : IProvider {

    /**
     * 定位
     * @param onStart 开始定位
     * @param callback 结果
     */
    fun locate(
        activity: Context,
        key: String,
        onStart: () -> Unit,
        callback: (AddressInfo?) -> Unit
    )

}
