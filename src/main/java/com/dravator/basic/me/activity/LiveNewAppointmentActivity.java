/*
 * Same title bar and tab setup as the other appointment screen, and it reuses the same
 * ActivityLiveAppointmentBinding layout, but its pages come from LiveNewAppointmentPagerAdapter.
 * initWidgets sets the back button and title, hides the divider, and then builds the pager and tab
 * strip.
 */
package com.dravator.basic.me.activity;

import app.me.adapter.LiveNewAppointmentPagerAdapter;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityLiveAppointmentBinding;

@Route(path = "/me/activity/LiveNewAppointmentActivity")
public class LiveNewAppointmentActivity extends BaseTitleActivity<ActivityLiveAppointmentBinding> {

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClick);
        titleBar.setTitle(R.string.me_appointment);
        dividerView.setVisibility(View.GONE);
        initViewPager();
    }

    private void initViewPager() {
        // Built on this activity's fragment manager, so the tab page fragments are held by this
        // activity.
        LiveNewAppointmentPagerAdapter adapter = new LiveNewAppointmentPagerAdapter(getSupportFragmentManager());
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // The theme color is read once and used for both the selected text and the indicator, so
        // the two always match.
        int color = AppThemeInstance.getInstance().getThemeColor();
        viewBinding.tabLayout.setTextSelectColor(color);
        viewBinding.tabLayout.setIndicatorColor(color);
    }

    private void onBackClick(View v) {
        finish();
    }
}
