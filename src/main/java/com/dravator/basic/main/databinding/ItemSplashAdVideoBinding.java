/*
 * Holds the item_splash_ad_video layout: a FrameLayout root with a Media3 PlayerView, a
 * RelativeLayout rlVideoBg and an ImageView voiceControl. inflate creates the tree and can attach
 * it, then bind resolves player, rl_video_bg and voice_control in that order. The first missing
 * child stops construction with a NullPointerException naming its id, so bind never returns a
 * partly filled binding.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.media3.ui.PlayerView;

import com.dravator.basic.main.R;

public final class ItemSplashAdVideoBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * The androidx.media3 PlayerView from the layout; this binding only references it and does not
     * set a player on it.
     */
    public final PlayerView player;

    public final RelativeLayout rlVideoBg;

    public final ImageView voiceControl;

    private ItemSplashAdVideoBinding(FrameLayout rootView, PlayerView player,
            RelativeLayout rlVideoBg, ImageView voiceControl) {
        this.rootView = rootView;
        this.player = player;
        this.rlVideoBg = rlVideoBg;
        this.voiceControl = voiceControl;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSplashAdVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSplashAdVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View _inclueView = inflater.inflate(R.layout.item_splash_ad_video, parent, false);
        // Added only after inflation, and addView without an index appends, so the new root
        // becomes the last child of parent.
        if (attachToParent) {
            parent.addView(_inclueView);
        }
        return bind(_inclueView);
    }

    public static ItemSplashAdVideoBinding bind(View _inclueView) {
        int _id;
        // Example: with player present but rl_video_bg absent, _id equals R.id.rl_video_bg at the
        // break and voice_control is never searched.
        missingId: {
            _id = R.id.player;
            PlayerView player = ViewBindings.findChildViewById(_inclueView, _id);
            if (player == null) {
                break missingId;
            }
            _id = R.id.rl_video_bg;
            RelativeLayout rlVideoBg = ViewBindings.findChildViewById(_inclueView, _id);
            if (rlVideoBg == null) {
                break missingId;
            }
            _id = R.id.voice_control;
            ImageView voiceControl = ViewBindings.findChildViewById(_inclueView, _id);
            if (voiceControl == null) {
                break missingId;
            }
            return new ItemSplashAdVideoBinding((FrameLayout) _inclueView, player, rlVideoBg,
                    voiceControl);
        }
        String missingId = _inclueView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
