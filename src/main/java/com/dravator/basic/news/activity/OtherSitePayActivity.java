/*
 * Screen registered with the router that draws its content under a transparent status bar and
 * hosts a single fragment fetched by route. initData passes the launching intent's "otherSite"
 * extra to that fragment along with a fixed type of 1, then places the fragment in
 * pay_frame_layout.
 */
package com.dravator.basic.news.activity;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.StatusBarUtils;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.news.R;

@Route(path = "/news/OherSitePayActivity")
public class OtherSitePayActivity extends BaseActivity {

    @Override
    public String getStatusBarColor() {
        // Returns null instead of a colour, because the status bar is configured directly in
        // initData.
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_oher_site_pay;
    }

    @Override
    public void initData() {
        final Window window = getWindow();
        // The translucent flag must be cleared and the bar-background flag added, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置系统状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtils.setStatusBar(activity);
        String otherSite = getIntent().getStringExtra("otherSite");
        Fragment mNonPublicFragment = (Fragment) ARouter.getInstance()
                .build("/news/NonPublicFragment").withString("otherSite", otherSite).withInt("type", 1).navigation();
        replaceFragment(R.id.pay_frame_layout, mNonPublicFragment);

    }


}
