/*
 * An ARouter provider contract for identity checks. initAuth takes a Context, and authenticate
 * reports a Boolean outcome for a user name and ID number.
 */
package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface WiiauthService : IProvider {

    fun initAuth(context: Context)

    /**
     * 实人认证
     */
    fun authenticate(context: Context, userName: String, idNum: String,callback:(Boolean) -> Unit)

}
