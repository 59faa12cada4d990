/*
 * A TV variant of XYVideoPlayer that uses layout_tv_player, returns the original URL as its play
 * URL and hides the fullscreen icon. Its voice icon toggles a mute flag stored in the
 * XYVideoManager singleton, so the setting is shared rather than per view.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.player.XYVideoManager;

public class XYTVPlayer extends XYVideoPlayer {

    public XYTVPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XYTVPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return com.dravator.basic.core.R.layout.layout_tv_player;
    }

    @Override
    public String getPlayUrl() {
        return mOriginUrl;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        getVoiceIcon().setOnClickListener(this::onPayButtonClick);
    }

    private void onPayButtonClick(View v) {
        toggleVoice(getVoiceIcon());
    }

    @Override
    public void toggleVoice(ImageView image) {
        // The flag is flipped and the icon updated to match the new state: when currently muted,
        // it unmutes and shows the voice icon; otherwise it mutes and shows the mute icon.
        if (XYVideoManager.getInstance().isNeedMute()) {
            image.setImageResource(com.dravator.basic.core.R.mipmap.ic_voice_white);
            XYVideoManager.getInstance().setNeedMute(false);
        } else {
            image.setImageResource(com.dravator.basic.core.R.mipmap.ic_mute_white);
            XYVideoManager.getInstance().setNeedMute(true);
        }
    }

    @Override
    public void hideFullscreenIcon() {
        fullscreenIcon.setVisibility(GONE);
    }
}
