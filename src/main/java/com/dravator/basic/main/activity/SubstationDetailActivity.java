/*
 * Shows the detail page of one channel. parseExtras reads the channel extra. initWidgets colours
 * the status bar and title bar with the theme colour and sets the channel name, white title text
 * and a back button that finishes the activity. initData resolves the SubstationDetailFragment
 * route through ARouter with the same channel and places the fragment in view_content.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import app.ui.StatusBarHelper;

/**
 * 分站详情Activity
 */

@Route(path = "/main/SubstationDetailActivity")
public class SubstationDetailActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    /**
     * Null when the extra is missing; the title bar is then left unstyled, but the fragment is
     * still built and receives the null channel.
     */
    public ChannelBean channel;

    @Override
    public boolean parseExtras(Bundle bundle) {
        if (bundle != null) {
            channel = bundle.getParcelable("channel");
        }
        return super.parseExtras(bundle);
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        // The same theme colour is used for the status bar and the title bar so the two match.
        int themeBarColor = AppThemeInstance.getInstance().getThemeColor();
        StatusBarHelper.setStatusBarColor(this, themeBarColor);
        StatusBarHelper.clearStatusBarDarkMode(this);
        if (channel != null) {
            viewBinding.navTitleBar.setTitle(channel.getName());
            viewBinding.navTitleBar.setBackgroundColor(themeBarColor);
            viewBinding.navTitleBar.setTitleColor(ContextCompat.getColor(this, com.dravator.basic.core.R.color.white));
            viewBinding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white);
            viewBinding.navTitleBar.setLeftBtnOnClickListen(this::onBackClick);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        // The cast assumes the route resolves to a Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/main/SubstationDetailFragment").with(bundle).navigation();
        replaceFragment(R.id.view_content, fragment);
    }

    private void onBackClick(View view) {
        finish();
    }
}
