/*
 * Binds the item_dg_td_live layout, a RelativeLayout root holding two clickable containers, a
 * live-state image and a XYVerticalPlayer. The inflate overloads inflate the layout and hand the
 * root to bind. bind checks four ids in a fixed order and throws on the first one absent, so each
 * returned binding holds all four views. The frame and linear containers are exposed as separate
 * fields.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;

public final class ItemDgTdLiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Frame container looked up as fl_click_enter_live_room; it is checked first, so its absence
     * is reported before any other missing view.
     */
    @NonNull
    public final FrameLayout flClickEnterLiveRoom;

    @NonNull
    public final ImageView ivLiveState;

    /**
     * Linear container with its own id, ll_click_enter_live_room, distinct from the frame
     * container above; both must be present.
     */
    @NonNull
    public final LinearLayout llClickEnterLiveRoom;

    /**
     * Player widget under id video_view; it is looked up last, so a layout missing it fails only
     * after the other three have been found.
     */
    @NonNull
    public final XYVerticalPlayer videoView;

    private ItemDgTdLiveBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flClickEnterLiveRoom, @NonNull ImageView ivLiveState,
            @NonNull LinearLayout llClickEnterLiveRoom, @NonNull XYVerticalPlayer videoView) {
        this.rootView = rootView;
        this.flClickEnterLiveRoom = flClickEnterLiveRoom;
        this.ivLiveState = ivLiveState;
        this.llClickEnterLiveRoom = llClickEnterLiveRoom;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDgTdLiveBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first; if video_view and iv_live_state were both missing, the block
        // exits after iv_live_state fails and that id is what gets reported.
        missingId: {
            id = R.id.fl_click_enter_live_room;
            FrameLayout flClickEnterLiveRoom = ViewBindings.findChildViewById(rootView, id);
            if (flClickEnterLiveRoom != null) {
                id = R.id.iv_live_state;
                ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
                if (ivLiveState != null) {
                    id = R.id.ll_click_enter_live_room;
                    LinearLayout llClickEnterLiveRoom = ViewBindings.findChildViewById(rootView, id);
                    if (llClickEnterLiveRoom != null) {
                        id = R.id.video_view;
                        XYVerticalPlayer videoView = ViewBindings.findChildViewById(rootView, id);
                        if (videoView != null) {
                            // The root cast is the final step; a non-RelativeLayout root throws
                            // ClassCastException here after all four lookups have succeeded.
                            return new ItemDgTdLiveBinding((RelativeLayout) rootView, flClickEnterLiveRoom, ivLiveState, llClickEnterLiveRoom, videoView);
                        }
                    }
                }
            }
        }
        // Only reachable through a failed lookup; the resource name gives the message a readable
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDgTdLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDgTdLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when requested; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.item_dg_td_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
