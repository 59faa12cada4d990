/*
 * Hosts a SubstationFragment as the page content with a transparent status bar. The shared title
 * bar is hidden, and the fragment receives this activity's intent with needBackBtn set to true.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import app.fragment.SubstationFragment;

/**
 * 分站界面
 */
@Route(path = "/main/SubstationActivity")
public class SubstationActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    @Override
    public boolean useTransparentStatusBar() {
        return true;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        viewBinding.navTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // putExtra changes this activity's own intent and returns it, so the fragment gets the
        // original extras plus the flag.
        replaceFragment(R.id.view_content, SubstationFragment.newInstance(getIntent().putExtra("needBackBtn", true)));
    }


}
