/*
 * Abstract base fragment that lets the parent create the view, then picks the root view's
 * background color from the app theme's list style and returns the parent's view.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.news.R;

public abstract class TopicCardFragment extends BasePresenterFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // List style 2 uses the card background.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            rootView.setBackgroundResource(R.color.color_card_bg);
        } else {
            // Any list style other than 2 gets the login/register background color.
            rootView.setBackgroundResource(R.color.login_register_bg);
        }

        return view;
    }

}
