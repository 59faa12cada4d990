/*
 * Colors the fragment root after super.onCreateView builds it: the card color when the theme's
 * list style equals 2, and the default background otherwise. Override isSettingBgColor to return
 * false to skip this. The check runs on every onCreateView call, so a theme change is picked up
 * when the view is recreated.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.presenter.BasePresenter;

/**
 * 设置卡片模式背景色
 */
public abstract class NewsCard2Fragment<P extends BasePresenter> extends BaseSmartVideoFragment<P> {

    /**
     * 是否设置背景色
     */
    public boolean isSettingBgColor() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (isSettingBgColor()) {
            setBgColor();
        }
        return view;
    }


    /**
     * 设置背景色
     */
    public void setBgColor() {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            // rootView is the superclass field, which must already be set by super.onCreateView.
            rootView.setBackgroundResource(R.color.color_card_bg);
        } else {
            rootView.setBackgroundResource(R.color.login_register_bg);
        }
    }
}
