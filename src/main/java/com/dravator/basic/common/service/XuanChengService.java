/*
 * ARouter provider contract for opening XuanCheng with a site id, name and token, sending it data,
 * opening its home or policy pages, and logging out.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface XuanChengService extends IProvider {
    void openXuancheng(Context context,String siteId,String name,String token);

    void sendData(Context context,Object object);

    void openHome(Context context);

    void openPolicy(Context context);

    void logout();
}
