/*
 * ARouter provider contract for starting a one-step login from a Context, with three Kotlin
 * no-argument callbacks for success, failure and the other-login path.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface OneLoginAliService extends IProvider {

    void startOneLogin(Context context,
                       Function0<Unit> onLoginSuccess,
                       Function0<Unit> onLoginFail,
                       Function0<Unit> onOtherLogin);

}
