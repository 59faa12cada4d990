package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The politics module's handler for call pushes on the variant-I sites: GeTuiIntentService hands
 * it the raw push payload when a live activity is in front.
 */
public interface PoliticsService extends IProvider {
    void dispatch(Context context, String payStr);
}
