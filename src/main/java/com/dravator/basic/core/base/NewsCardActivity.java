/*
 * After super.onCreate, sets floatView's background to the card color when the theme's list style
 * equals 2, and to the default background otherwise.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.presenter.BasePresenter;

/**
 * 系统设置卡片样式背景色设置
 */
public abstract class NewsCardActivity<T extends BasePresenter> extends BaseActivity<T> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            floatView.setBackgroundResource(R.color.color_card_bg);
        } else {
            floatView.setBackgroundResource(R.color.login_register_bg);
        }
    }
}
