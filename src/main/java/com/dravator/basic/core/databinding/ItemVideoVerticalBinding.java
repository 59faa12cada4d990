/*
 * Wraps one inflated video-item view tree and exposes its root and the named widgets under it as
 * typed final fields, so callers do not repeat findViewById calls. Both inflate overloads end in
 * bind. inflate builds the tree from the item_video_vertical layout, optionally attaches it to a
 * parent, and hands the root to bind. bind looks up each required id under the root, casts the
 * result to the field's widget type, and builds the object only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find. The fields are set once and never
 * reassigned.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout's own fields.
 */
public final class ItemVideoVerticalBinding implements ViewBinding {
    /**
     * The tree's root, returned by getRoot. The cast in bind ensures it is a RelativeLayout,
     * because a root of any other class makes bind throw ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout audioThumb;

    @NonNull
    public final ImageView audioThumbImage;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    /**
     * Refers to the same object as rootView, because bind assigns it from the root rather than
     * looking it up among the children. It is public, while rootView is reached only through
     * getRoot.
     */
    @NonNull
    public final RelativeLayout baseVideoLayout;

    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final ImageView ivNetState;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    /**
     * Typed as the imported ENDownloadView, so the cast in bind throws ClassCastException if the
     * view with the loading id is of another class.
     */
    @NonNull
    public final ENDownloadView loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final FrameLayout payLayout;

    /**
     * Typed as SeekBar, while bottomProgressbar is a plain ProgressBar. Each id must resolve to a
     * view of its own field's type, or bind's cast fails.
     */
    @NonNull
    public final SeekBar progress;

    @NonNull
    public final RelativeLayout rlNetError;

    @NonNull
    public final ImageView share;

    @NonNull
    public final ImageView smallClose;

    @NonNull
    public final ImageView start;

    @NonNull
    public final RelativeLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView tvNetState;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final TextView videoPayBtn;

    /**
     * Private, so the only way to get an instance is bind, reached directly or through inflate,
     * which has already checked every looked-up argument for null. bind passes the arguments in
     * this same order. Swapping two parameters of the same type here would compile but bind the
     * wrong widgets to the fields.
     */
    private ItemVideoVerticalBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout audioThumb,
            @NonNull ImageView audioThumbImage, @NonNull ImageView back, @NonNull ImageView backTiny,
            @NonNull RelativeLayout baseVideoLayout, @NonNull ProgressBar bottomProgressbar,
            @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull ImageView ivNetState,
            @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
            @NonNull ImageView lockScreen, @NonNull FrameLayout payLayout, @NonNull SeekBar progress,
            @NonNull RelativeLayout rlNetError, @NonNull ImageView share, @NonNull ImageView smallClose,
            @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
            @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
            @NonNull TextView tvNetState, @NonNull TextView tvTotalTime, @NonNull TextView videoPayBtn) {
        this.rootView = rootView;
        this.audioThumb = audioThumb;
        this.audioThumbImage = audioThumbImage;
        this.back = back;
        this.backTiny = backTiny;
        this.baseVideoLayout = baseVideoLayout;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.ivNetState = ivNetState;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.payLayout = payLayout;
        this.progress = progress;
        this.rlNetError = rlNetError;
        this.share = share;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
        this.tvNetState = tvNetState;
        this.tvTotalTime = tvTotalTime;
        this.videoPayBtn = videoPayBtn;
    }

    /**
     * Returns the same root on every call. For this layout it is also the object held in
     * baseVideoLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML get no container to
     * apply to and nothing is attached. The caller must add getRoot to a parent itself.
     */
    @NonNull
    public static ItemVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for the root that match the parent's
     * type, even when the view is not attached. If attachToParent is true, parent must be
     * non-null, because parent.addView is then called on it.
     */
    @NonNull
    public static ItemVideoVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told never to attach. It then returns the layout's own root, not the
        // parent, and that root is the view bind must receive. Attachment, when requested, happens
        // explicitly below.
        View root = inflater.inflate(R.layout.item_video_vertical, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent. With a null parent this throws
            // NullPointerException before any binding happens.
            parent.addView(root);
        }
        // Binding runs after the attach, so a missing id throws after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Works on a tree that already exists and does no inflation itself, so it can wrap a root
     * inflated elsewhere from the same layout. Lookups run in field order and stop at the first
     * null. A view that is present but of another class fails with ClassCastException at its cast
     * instead.
     */
    @NonNull
    public static ItemVideoVerticalBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is stored in id before its lookup, so when a break jumps out, the variable
            // still holds the id that failed. For example, if audio_thumb resolves but
            // audio_thumbImage does not, id equals R.id.audio_thumbImage at the break and the
            // message names that entry.
            id = R.id.audio_thumb;
            RelativeLayout audioThumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (audioThumb == null) {
                break missingId;
            }

            id = R.id.audio_thumbImage;
            ImageView audioThumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (audioThumbImage == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backTiny == null) {
                break missingId;
            }

            // The root itself serves as this field, so there is no lookup or null check and id
            // keeps the previous value. A root that is not a RelativeLayout fails at this cast
            // with ClassCastException, before the remaining lookups.
            RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.iv_net_state;
            ImageView ivNetState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNetState == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            ENDownloadView loading = (ENDownloadView) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.pay_layout;
            FrameLayout payLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (payLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rl_net_error;
            RelativeLayout rlNetError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNetError == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            RelativeLayout surfaceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.thumbImage;
            ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.tv_net_state;
            TextView tvNetState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNetState == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.video_pay_btn;
            TextView videoPayBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoPayBtn == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, so all constructor arguments meet
            // their @NonNull annotations. The root is cast again for the rootView field.
            return new ItemVideoVerticalBinding((RelativeLayout) rootView, audioThumb, audioThumbImage, back,
                    backTiny, baseVideoLayout, bottomProgressbar, current, fullscreen, ivNetState, layoutBottom,
                    layoutTop, loading, lockScreen, payLayout, progress, rlNetError, share, smallClose, start,
                    surfaceContainer, thumb, thumbImage, title, total, tvNetState, tvTotalTime, videoPayBtn);
        }
        // Reached only through a break. getResourceName turns the stored integer id into its
        // package:type/name form, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name, such as the name of the
        // first missing entry in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
