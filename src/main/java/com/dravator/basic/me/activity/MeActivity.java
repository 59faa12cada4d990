/*
 * Hosts the personal-center page as a single routed fragment. onCreate makes the status bar
 * translucent and pads the content above a navigation bar. initData wires the back button,
 * registers this instance with ModuleManager as "personal", then picks the fragment route from the
 * site variant and places it in fl_body_search. It takes part in EventBus, so a NightModeEvent
 * recreates the screen. The status bar color follows night mode or the theme color. Activity
 * results are also forwarded to UMShareAPI.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.UMShareAPI;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.utils.StatusBarUtils;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.NightModeEvent;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.me.R;

import app.stat.ModuleConfig;
import app.stat.ModuleManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/me/meActivity")
public class MeActivity extends BaseActivity {

    public Fragment contentFragment;
    public ImageButton leftBtn;
    public View leftBtnView;
    public Toolbar toolbar;

    private void initToolbar(View floatView) {
        leftBtn = floatView.findViewById(R.id.left_btn);
        toolbar = floatView.findViewById(R.id.toolbar);
        // leftBtn and leftBtnView come from the same id, so they are one view. Only leftBtnView is
        // used to attach the click listener.
        leftBtnView = floatView.findViewById(R.id.left_btn);
        leftBtnView.setOnClickListener(this::onLeftBtnClick);
    }

    /**
     * Finishes only when the clicked view has the left_btn id.
     */
    private void onLeftClick(View v) {
        if (v.getId() == R.id.left_btn) {
            finish();
        }
    }

    private void onLeftBtnClick(View v) {
        onLeftClick(v);
    }

    @Override
    public String getStatusBarColor() {
        if (NightModeManager.getInstance().isNightMode()) {
            // Built as "#" plus Integer.toHexString of the ARGB int, so alpha is included. For
            // example, opaque 0xFF112233 becomes "#ff112233".
            return "#" + Integer.toHexString(androidx.core.content.ContextCompat.getColor(this, R.color.color_1d1d1e));
        }
        return AppThemeInstance.getInstance().getThemeColorString();
    }

    @Override
    public boolean isEventBus() {
        // Returns true so the activity takes part in EventBus delivery, which the changeNightMode
        // subscriber below relies on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNightMode(NightModeEvent event) {
        // recreate runs onCreate and initData again, so the status bar color and the chosen
        // fragment are rebuilt under the new mode.
        recreate();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_me;
    }

    @Override
    public void initData() {
        // floatView is BaseActivity's content root; the toolbar lookups search inside it.
        initToolbar(floatView);
        ARouter.getInstance().inject(this);
        // The activity's hashCode is the module key, so addModule and setVisibleModule both refer
        // to this instance. clearLinkedModule runs after it is made visible.
        ModuleManager.getInstance().addModule(hashCode(), new ModuleConfig("personal"));
        ModuleManager.getInstance().setVisibleModule(hashCode());
        ModuleManager.getInstance().clearLinkedModule();
        // Variants are checked in order and the first match wins. K1 opens MeBSGCFragment. N, P1
        // and J2 all open MeStyle3Fragment with isShowBack true. Any other site falls back to
        // meFragment with FROM_ACTIVITY true.
        if (SiteConfigHelper.isVariantK1()) {
            contentFragment = (Fragment) ARouter.getInstance().build("/me/MeBSGCFragment").navigation();
        }else if (SiteConfigHelper.isVariantN()) {
            contentFragment = (Fragment) ARouter.getInstance().build("/me/MeStyle3Fragment").withBoolean("isShowBack", true).navigation();
        } else if (SiteConfigHelper.isVariantP1()) {
            contentFragment = (Fragment) ARouter.getInstance().build("/me/MeStyle3Fragment").withBoolean("isShowBack", true).navigation();
        } else if (SiteConfigHelper.isVariantJ2()) {
            contentFragment = (Fragment) ARouter.getInstance().build("/me/MeStyle3Fragment").withBoolean("isShowBack", true).navigation();
        } else {
            contentFragment = (Fragment) ARouter.getInstance().build("/me/meFragment").withBoolean("FROM_ACTIVITY", true).navigation();
        }
        replaceFragment(R.id.fl_body_search, contentFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base handling, so UMShareAPI also sees every request and result code
        // this activity receives.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With translucent flags the content can extend under the system bars. When a navigation
        // bar exists, bottom padding equal to its height keeps the content above it.
        StatusBarUtils.setTranslucentFlags(this);
        if (StatusBarUtils.hasNavigationBar(this)) {
            getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, StatusBarUtils.getNavigationBarHeight(this));
        }
    }
}
