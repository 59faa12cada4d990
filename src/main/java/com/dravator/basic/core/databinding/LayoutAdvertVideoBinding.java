/*
 * Binds the layout_advert_video layout, whose root is an RCRelativeLayout exposed both through
 * getRoot and as the public container field. inflate builds the tree without attaching, adds it to
 * a parent only on request, and calls bind. bind casts the root, looks up the label and the
 * AdvertVideoPlayer by id in that order, and throws a NullPointerException naming the first one
 * missing.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutAdvertVideoBinding implements ViewBinding {
    @NonNull
    private final RCRelativeLayout rootView;

    /**
     * Same object as rootView, because bind takes it from the root without a lookup.
     */
    @NonNull
    public final RCRelativeLayout container;

    @NonNull
    public final TextView tvLabel;

    /**
     * Typed as AdvertVideoPlayer, so bind's cast throws ClassCastException if the video_view view
     * is of another class.
     */
    @NonNull
    public final AdvertVideoPlayer videoView;

    private LayoutAdvertVideoBinding(@NonNull RCRelativeLayout rootView, @NonNull RCRelativeLayout container,
            @NonNull TextView tvLabel, @NonNull AdvertVideoPlayer videoView) {
        this.rootView = rootView;
        this.container = container;
        this.tvLabel = tvLabel;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RCRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdvertVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdvertVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false, so the inflater returns the RCRelativeLayout root itself, not the
        // parent, and bind receives the view it casts.
        View root = inflater.inflate(R.layout.layout_advert_video, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdvertVideoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another class fails with
            // ClassCastException before either id is checked.
            RCRelativeLayout container = (RCRelativeLayout) rootView;

            // id is stored before each lookup, so a break leaves it naming the failed view. For
            // example, a present tv_label with a missing video_view gives a message naming
            // video_view.
            id = R.id.tv_label;
            TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.video_view;
            AdvertVideoPlayer videoView = (AdvertVideoPlayer) ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            return new LayoutAdvertVideoBinding((RCRelativeLayout) rootView, container, tvLabel, videoView);
        }
        // Reached only through a break. getResourceName turns the stored id into its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
