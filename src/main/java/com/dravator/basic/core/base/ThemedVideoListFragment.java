/*
 * Video list fragment that, when its view is created, sets the root background from the app
 * theme's list style. Subclasses can turn this off by overriding isSettingBgColor.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import androidx.viewbinding.ViewBinding;

public abstract class ThemedVideoListFragment<VB extends ViewBinding> extends VideoListFragment<VB> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (isSettingBgColor()) {
            setBgColor();
        }
        return view;
    }

    /**
     * Return false in a subclass to keep whatever background the layout already has.
     */
    public boolean isSettingBgColor() {
        return true;
    }

    public void setBgColor() {
        // List style 2 uses the card background; any other value uses the default list background.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            rootView.setBackgroundResource(R.color.color_card_bg);
        } else {
            rootView.setBackgroundResource(R.color.login_register_bg);
        }
    }
}
