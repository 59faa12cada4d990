package com.dravator.basic.core.widget.media;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.core.databinding.ActivitySwitchVideoDetailBinding;

import app.player.SwitchVideoHolder;

/**
 * Full-screen detail of a list video: its SwitchVideo takes over the playback the list saved in
 * SwitchVideoHolder (shown under the shared-element name "view"), and going back answers
 * RESULT_OK so the list takes the playback back into its own player.
 */
public class SwitchDetailActivity extends BaseViewBindingActivity<ActivitySwitchVideoDetailBinding> {

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        SwitchVideo player = viewBinding.switchVideo;
        ViewCompat.setTransitionName(player, "view");
        player.getBackButton().setOnClickListener(v -> onBackPressed());
        SwitchVideoHolder.applySwitchVideo(player);
        player.setSwitchUrl(getIntent().getStringExtra("url"));
        player.resumeSurface();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        supportFinishAfterTransition();
    }
}
