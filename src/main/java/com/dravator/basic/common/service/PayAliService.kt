/*
 * An ARouter provider contract for a suspending payment call that takes an order string and
 * returns an untyped, nullable result.
 */
package com.dravator.basic.common.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface PayAliService : IProvider {

    suspend fun payByAli(activity: Activity, orderInfo: String): Any?
}
