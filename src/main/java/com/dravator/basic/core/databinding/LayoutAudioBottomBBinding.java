/*
 * Wraps the views of layout_audio_bottom_b in typed final fields; instances come only from bind,
 * called directly or by inflate after it builds the tree. bind uses the root itself as audioBottom
 * and checks six required children in a fixed order, including the RCImageView ivCoverImg. The
 * first absent one stops the process with an exception naming its ID, so a returned binding has
 * every field set.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYPlayButton;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutAudioBottomBBinding implements ViewBinding {

    /**
     * Same object as audioBottom, and the value getRoot returns.
     */
    private final LinearLayout rootView;

    public final LinearLayout audioBottom;

    public final FrameLayout flStart;

    public final ImageButton ivAudioClose;

    public final ImageButton ivAudioNext;

    public final ImageButton ivAudioPrev;

    public final RCImageView ivCoverImg;

    public final XYPlayButton start;

    public final TextView tvAudioTitle;

    private LayoutAudioBottomBBinding(LinearLayout rootView, LinearLayout audioBottom,
            FrameLayout flStart, ImageButton ivAudioClose, ImageButton ivAudioNext,
            ImageButton ivAudioPrev, RCImageView ivCoverImg, XYPlayButton start,
            TextView tvAudioTitle) {
        this.rootView = rootView;
        this.audioBottom = audioBottom;
        this.flStart = flStart;
        this.ivAudioClose = ivAudioClose;
        this.ivAudioNext = ivAudioNext;
        this.ivAudioPrev = ivAudioPrev;
        this.ivCoverImg = ivCoverImg;
        this.start = start;
        this.tvAudioTitle = tvAudioTitle;
    }

    /**
     * Accepts any view tree that holds these IDs, not only one from inflate, and returns a new
     * binding each call. The root must be a LinearLayout or the first cast throws
     * ClassCastException.
     */
    public static LayoutAudioBottomBBinding bind(View rootView) {
        int id;
        missingId: {
        LinearLayout audioBottom = (LinearLayout) rootView;

        id = R.id.fl_start;
        FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
        if (flStart == null) {
            break missingId;
        }

        id = R.id.iv_audio_close;
        ImageButton ivAudioClose = ViewBindings.findChildViewById(rootView, id);
        if (ivAudioClose == null) {
            break missingId;
        }

        id = R.id.iv_audio_next;
        ImageButton ivAudioNext = ViewBindings.findChildViewById(rootView, id);
        if (ivAudioNext == null) {
            break missingId;
        }

        id = R.id.iv_audio_prev;
        ImageButton ivAudioPrev = ViewBindings.findChildViewById(rootView, id);
        if (ivAudioPrev == null) {
            break missingId;
        }

        // Checked after iv_audio_prev and before start. If both iv_cover_img and start are absent,
        // only iv_cover_img is named in the error, because the lookups stop at the first failure.
        id = R.id.iv_cover_img;
        RCImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
        if (ivCoverImg == null) {
            break missingId;
        }

        id = R.id.start;
        XYPlayButton start = ViewBindings.findChildViewById(rootView, id);
        if (start == null) {
            break missingId;
        }

        id = R.id.tv_audio_title;
        TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvAudioTitle == null) {
            break missingId;
        }

        // Reached only when all six lookups succeeded; the root fills both rootView and
        // audioBottom.
        return new LayoutAudioBottomBBinding((LinearLayout) rootView, audioBottom, flStart,
                ivAudioClose, ivAudioNext, ivAudioPrev, ivCoverImg, start, tvAudioTitle);
        }
        // id still holds the lookup that failed, so the message names it, for example a name
        // ending in id/iv_cover_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutAudioBottomBBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAudioBottomBBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, is returned and bound,
        // while a non-null parent still supplies layout params. With attachToParent true the
        // parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_audio_bottom_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
