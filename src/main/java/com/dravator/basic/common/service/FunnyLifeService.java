/*
 * ARouter provider contract to initialise an SDK with an app id and secret, and to open a page by
 * URL and title.
 */
package com.dravator.basic.common.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FunnyLifeService extends IProvider {

   void initSdk(Application application, String appId, String secret);

   void openPage(String url, String title);
}
