package com.dravator.basic.me.shot;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityShotDetailBinding;

import app.player.XYVideoManager;

/**
 * Hosts the detail of one tip-off ("SHOT_ID" from the route): the share button in the title bar
 * shares it, and the empty layout covers the page until the detail has loaded.
 */
@Route(path = "/me/ShotDetailActivity")
public class ShotDetailsActivity extends BaseTitleActivity<ActivityShotDetailBinding> {

    public ShotDetailsFragment fragment;

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        titleBar.setLeftButton(0, R.drawable.ic_back_black, v -> finish());
        titleBar.setTitle(R.string.me_light_house);
        // loading until the fragment reports the detail (showEmptyView(4)) or a failure
        viewBinding.emptyView.setErrorType(2);
        fragment = ShotDetailsFragment.newInstance(getIntent().getStringExtra(ShotDetailsFragment.SHOT_ID));
        replaceFragment(R.id.fl_content, fragment);
    }

    /** Shows the share button (the detail may be shared once it is approved) or hides it. */
    public void showShareBtn(boolean show) {
        if (show) {
            titleBar.setRightBtn(0, R.drawable.ic_share_black, v -> fragment.setShare());
        } else {
            titleBar.setRightBtnOnlyImage(0);
        }
    }

    /** Puts the empty layout in the given state (4 hides it). */
    public void showEmptyView(int type) {
        viewBinding.emptyView.setErrorType(type);
    }

    @Override
    public void onBackPressed() {
        // a fullscreen video leaves fullscreen first
        if (XYVideoManager.handleBackPressed(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        XYVideoManager.pauseNonAudio();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        XYVideoManager.stopNonAudioPlayback();
    }
}
