/*
 * Wraps the views of layout_audio_bottom_a in typed final fields; instances come only from bind,
 * which inflate calls after building the tree. bind takes the root itself as audioBottom and looks
 * up five required children in a fixed order. It throws, naming the first ID that is absent,
 * instead of returning a partial binding.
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

public final class LayoutAudioBottomABinding implements ViewBinding {

    /**
     * Same object as audioBottom; getRoot returns it.
     */
    private final LinearLayout rootView;

    public final LinearLayout audioBottom;

    public final FrameLayout flStart;

    public final ImageButton ivAudioClose;

    public final ImageButton ivAudioNext;

    public final ImageButton ivAudioPrev;

    public final XYPlayButton start;

    public final TextView tvAudioTitle;

    private LayoutAudioBottomABinding(LinearLayout rootView, LinearLayout audioBottom,
            FrameLayout flStart, ImageButton ivAudioClose, ImageButton ivAudioNext,
            ImageButton ivAudioPrev, XYPlayButton start, TextView tvAudioTitle) {
        this.rootView = rootView;
        this.audioBottom = audioBottom;
        this.flStart = flStart;
        this.ivAudioClose = ivAudioClose;
        this.ivAudioNext = ivAudioNext;
        this.ivAudioPrev = ivAudioPrev;
        this.start = start;
        this.tvAudioTitle = tvAudioTitle;
    }

    /**
     * The root must be a LinearLayout, or the cast below throws ClassCastException before any
     * lookup. id tracks the lookup in progress so the error path can name it.
     */
    public static LayoutAudioBottomABinding bind(View rootView) {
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

        // Reached only when all five lookups found a view; the root is passed twice, as rootView
        // and as audioBottom.
        return new LayoutAudioBottomABinding((LinearLayout) rootView, audioBottom, flStart,
                ivAudioClose, ivAudioNext, ivAudioPrev, start, tvAudioTitle);
        }
        // Converts the failed ID to its resource name, for example one ending in id/iv_audio_next,
        // so the message shows which view the tree lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutAudioBottomABinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAudioBottomABinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // expects, while a non-null parent still supplies layout params. Attaching happens by hand
        // below, so attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_audio_bottom_a, parent, false);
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
