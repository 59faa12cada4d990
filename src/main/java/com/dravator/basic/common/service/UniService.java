/*
 * ARouter provider contract for mini programs keyed by app id: initialise, open one with or
 * without a Kotlin callback taking an Integer and an Object, read its JSON config and check
 * whether it is installed.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import kotlin.Unit;

public interface UniService extends IProvider {
    void initUniApp();

    void openMiniProgram(Context context, String appId, String path,
                         Function2<? super Integer, Object, Unit> callback);

    void openUniApp(Context context, String appId, String path);

    JSONObject getConfig(String appId);

    boolean isInstalled(String appId);
}
