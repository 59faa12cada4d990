/*
 * ARouter provider contract exposing an enabled flag and a Context-taking initMk call.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MkService extends IProvider {

    boolean isEnabled();

    void initMk(Context context);

}
