/*
 * Shows the appointment screen as tabbed pages. initWidgets sets a back button and the appointment
 * title, hides the divider, then calls initViewPager. initViewPager attaches a
 * LiveAppointmentPagerAdapter to the view pager, links the tab strip to it, and tints the selected
 * tab text and indicator with the theme color.
 */
package com.dravator.basic.me.activity;

import app.me.adapter.LiveAppointmentPagerAdapter;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityLiveAppointmentBinding;

@Route(path = "/me/activity/LiveAppointmentActivity")
public class LiveAppointmentActivity extends BaseTitleActivity<ActivityLiveAppointmentBinding> {

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Base setup runs first; titleBar and dividerView used below are fields of
        // BaseTitleActivity.
        super.initWidgets(savedInstanceState);
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClick);
        titleBar.setTitle(R.string.me_appointment);
        dividerView.setVisibility(View.GONE);
        initViewPager();
    }

    public final void initViewPager() {
        // The adapter uses this activity's own fragment manager, so the page fragments are held by
        // this activity.
        LiveAppointmentPagerAdapter adapter = new LiveAppointmentPagerAdapter(getSupportFragmentManager());
        viewBinding.viewPager.setAdapter(adapter);
        // Linked only after setAdapter, so the pager already has its adapter when the tab strip
        // attaches to it.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        int color = AppThemeInstance.getInstance().getThemeColor();
        viewBinding.tabLayout.setTextSelectColor(color);
        viewBinding.tabLayout.setIndicatorColor(color);
    }

    private void onBackClick(View v) {
        finish();
    }
}
