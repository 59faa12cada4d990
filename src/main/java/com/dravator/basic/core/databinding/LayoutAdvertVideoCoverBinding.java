/*
 * Wraps the views of the layout_advert_video_cover layout in typed final fields, so callers don't
 * repeat ID lookups. Instances come only from bind, either called on an existing view or through
 * inflate, which builds the tree first. bind resolves every required child ID against that tree.
 * It then passes the views to the private constructor, or throws naming the first ID it could not
 * find. A finished binding holds no other state, so its fields keep pointing at the same view
 * objects for as long as the caller keeps it.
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
import android.widget.Space;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.core.widget.video.PointSeekBar;

import moe.codeest.enviews.ENDownloadView;

/**
 * Every public field is non-null once construction succeeds, because bind never builds an instance
 * while a looked-up child is missing.
 */
public final class LayoutAdvertVideoCoverBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot; it is the same object as baseVideoLayout, since
     * bind passes the root cast to RelativeLayout for both.
     */
    private final RelativeLayout rootView;

    public final ImageView back;

    public final ImageView backTiny;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so changing baseVideoLayout
     * changes the object getRoot returns.
     */
    public final RelativeLayout baseVideoLayout;

    public final ProgressBar bottomProgressbar;

    public final TextView current;

    public final ImageView fullscreen;

    public final ImageView iconShowSmall;

    public final ImageView ivFull;

    public final ImageView ivNetState;

    public final ImageView ivPlayThumb;

    public final ImageView ivVoice;

    public final LinearLayout layoutBottom;

    public final LinearLayout layoutTop;

    public final ENDownloadView loading;

    public final ImageView lockScreen;

    public final FrameLayout payLayout;

    public final PointSeekBar progress;

    public final RelativeLayout rlErrorBg;

    public final RelativeLayout rlNetError;

    public final ImageView shareBth;

    public final ImageView smallClose;

    public final ImageView start;

    public final RelativeLayout surfaceContainer;

    public final RelativeLayout thumb;

    public final ImageView thumbImage;

    public final MarqueeTextView title;

    public final TextView total;

    public final TextView tvCoverDuration;

    public final TextView tvCoverTitle;

    public final TextView tvErrorBtn;

    public final TextView tvErrorMsg;

    public final TextView tvNetState;

    public final TextView tvTotalTime;

    public final Space vReplace;

    public final TextView videoPayBtn;

    /**
     * Private so that bind is the only way in; it only stores views bind has already checked, in
     * the argument order of the call at the end of bind.
     */
    private LayoutAdvertVideoCoverBinding(RelativeLayout rootView, ImageView back,
            ImageView backTiny, RelativeLayout baseVideoLayout, ProgressBar bottomProgressbar,
            TextView current, ImageView fullscreen, ImageView iconShowSmall, ImageView ivFull,
            ImageView ivNetState, ImageView ivPlayThumb, ImageView ivVoice,
            LinearLayout layoutBottom, LinearLayout layoutTop, ENDownloadView loading,
            ImageView lockScreen, FrameLayout payLayout, PointSeekBar progress,
            RelativeLayout rlErrorBg, RelativeLayout rlNetError, ImageView shareBth,
            ImageView smallClose, ImageView start, RelativeLayout surfaceContainer,
            RelativeLayout thumb, ImageView thumbImage, MarqueeTextView title, TextView total,
            TextView tvCoverDuration, TextView tvCoverTitle, TextView tvErrorBtn,
            TextView tvErrorMsg, TextView tvNetState, TextView tvTotalTime, Space vReplace,
            TextView videoPayBtn) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.baseVideoLayout = baseVideoLayout;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.iconShowSmall = iconShowSmall;
        this.ivFull = ivFull;
        this.ivNetState = ivNetState;
        this.ivPlayThumb = ivPlayThumb;
        this.ivVoice = ivVoice;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.payLayout = payLayout;
        this.progress = progress;
        this.rlErrorBg = rlErrorBg;
        this.rlNetError = rlNetError;
        this.shareBth = shareBth;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
        this.tvCoverDuration = tvCoverDuration;
        this.tvCoverTitle = tvCoverTitle;
        this.tvErrorBtn = tvErrorBtn;
        this.tvErrorMsg = tvErrorMsg;
        this.tvNetState = tvNetState;
        this.tvTotalTime = tvTotalTime;
        this.vReplace = vReplace;
        this.videoPayBtn = videoPayBtn;
    }

    /**
     * Works on any view whose tree contains these IDs, not only one built by inflate, and returns
     * a new binding on each call. Lookups run in a fixed order and stop at the first absent ID.
     * For example, if back_tiny is missing, back has already been found, the exception names
     * back_tiny, and nothing after it is checked.
     */
    public static LayoutAdvertVideoCoverBinding bind(View rootView) {
        // Holds the ID being looked up at each step, so after a break it still names the view that
        // was not found. Every break comes after an assignment, which keeps it definitely assigned
        // on the error path.
        int id;
        // Labeled block used as a single exit: any break jumps past the return to the shared error
        // code below, while getting through every lookup returns from inside the block.
        missingId: {
        id = R.id.back;
        // The lookup searches below rootView, and its result type is taken from the variable. A
        // view with this ID but an unrelated class therefore fails here with ClassCastException
        // rather than being reported as missing.
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            break missingId;
        }

        id = R.id.back_tiny;
        ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
        if (backTiny == null) {
            break missingId;
        }

        // The root must itself be a RelativeLayout; any other root type throws ClassCastException
        // at this cast, before the remaining lookups run.
        RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

        id = R.id.bottom_progressbar;
        ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
        if (bottomProgressbar == null) {
            break missingId;
        }

        id = R.id.current;
        TextView current = ViewBindings.findChildViewById(rootView, id);
        if (current == null) {
            break missingId;
        }

        id = R.id.fullscreen;
        ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
        if (fullscreen == null) {
            break missingId;
        }

        id = R.id.icon_show_small;
        ImageView iconShowSmall = ViewBindings.findChildViewById(rootView, id);
        if (iconShowSmall == null) {
            break missingId;
        }

        id = R.id.iv_full;
        ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
        if (ivFull == null) {
            break missingId;
        }

        id = R.id.iv_net_state;
        ImageView ivNetState = ViewBindings.findChildViewById(rootView, id);
        if (ivNetState == null) {
            break missingId;
        }

        id = R.id.iv_play_thumb;
        ImageView ivPlayThumb = ViewBindings.findChildViewById(rootView, id);
        if (ivPlayThumb == null) {
            break missingId;
        }

        id = R.id.iv_voice;
        ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
        if (ivVoice == null) {
            break missingId;
        }

        id = R.id.layout_bottom;
        LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
        if (layoutBottom == null) {
            break missingId;
        }

        id = R.id.layout_top;
        LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
        if (layoutTop == null) {
            break missingId;
        }

        id = R.id.loading;
        ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
            break missingId;
        }

        id = R.id.lock_screen;
        ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
        if (lockScreen == null) {
            break missingId;
        }

        id = R.id.pay_layout;
        FrameLayout payLayout = ViewBindings.findChildViewById(rootView, id);
        if (payLayout == null) {
            break missingId;
        }

        id = R.id.progress;
        PointSeekBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            break missingId;
        }

        id = R.id.rl_error_bg;
        RelativeLayout rlErrorBg = ViewBindings.findChildViewById(rootView, id);
        if (rlErrorBg == null) {
            break missingId;
        }

        id = R.id.rl_net_error;
        RelativeLayout rlNetError = ViewBindings.findChildViewById(rootView, id);
        if (rlNetError == null) {
            break missingId;
        }

        id = R.id.share_bth;
        ImageView shareBth = ViewBindings.findChildViewById(rootView, id);
        if (shareBth == null) {
            break missingId;
        }

        id = R.id.small_close;
        ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
        if (smallClose == null) {
            break missingId;
        }

        id = R.id.start;
        ImageView start = ViewBindings.findChildViewById(rootView, id);
        if (start == null) {
            break missingId;
        }

        id = R.id.surface_container;
        RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
        if (surfaceContainer == null) {
            break missingId;
        }

        id = R.id.thumb;
        RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
        if (thumb == null) {
            break missingId;
        }

        id = R.id.thumbImage;
        ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
        if (thumbImage == null) {
            break missingId;
        }

        id = R.id.title;
        MarqueeTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        id = R.id.total;
        TextView total = ViewBindings.findChildViewById(rootView, id);
        if (total == null) {
            break missingId;
        }

        id = R.id.tv_cover_duration;
        TextView tvCoverDuration = ViewBindings.findChildViewById(rootView, id);
        if (tvCoverDuration == null) {
            break missingId;
        }

        id = R.id.tv_cover_title;
        TextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvCoverTitle == null) {
            break missingId;
        }

        id = R.id.tv_error_btn;
        TextView tvErrorBtn = ViewBindings.findChildViewById(rootView, id);
        if (tvErrorBtn == null) {
            break missingId;
        }

        id = R.id.tv_error_msg;
        TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
        if (tvErrorMsg == null) {
            break missingId;
        }

        id = R.id.tv_net_state;
        TextView tvNetState = ViewBindings.findChildViewById(rootView, id);
        if (tvNetState == null) {
            break missingId;
        }

        id = R.id.tv_total_time;
        TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalTime == null) {
            break missingId;
        }

        id = R.id.v_replace;
        Space vReplace = ViewBindings.findChildViewById(rootView, id);
        if (vReplace == null) {
            break missingId;
        }

        id = R.id.video_pay_btn;
        TextView videoPayBtn = ViewBindings.findChildViewById(rootView, id);
        if (videoPayBtn == null) {
            break missingId;
        }

        // Reached only when every lookup found a view; the root goes in twice, once as the private
        // rootView and once as baseVideoLayout.
        return new LayoutAdvertVideoCoverBinding((RelativeLayout) rootView, back, backTiny,
                baseVideoLayout, bottomProgressbar, current, fullscreen, iconShowSmall, ivFull,
                ivNetState, ivPlayThumb, ivVoice, layoutBottom, layoutTop, loading, lockScreen,
                payLayout, progress, rlErrorBg, rlNetError, shareBth, smallClose, start,
                surfaceContainer, thumb, thumbImage, title, total, tvCoverDuration, tvCoverTitle,
                tvErrorBtn, tvErrorMsg, tvNetState, tvTotalTime, vReplace, videoPayBtn);
        }
        // Turns the numeric ID into its full resource name for the message, for example a name
        // ending in id/back_tiny.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as NullPointerException instead of a null return, so callers
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut for inflating without a parent. With no parent the inflater creates no layout
     * params for the root, so the root's layout_* attributes take effect only once the view is
     * added somewhere.
     */
    public static LayoutAdvertVideoCoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAdvertVideoCoverBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asked to attach. Passing parent
        // still lets the inflater build layout params that fit it. Attaching by hand below keeps
        // the return value the layout's own root rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.layout_advert_video_cover, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so if an ID is missing the exception is thrown
        // with the root already added to the parent.
        return bind(root);
    }

    /**
     * Narrows the return type from View to RelativeLayout so callers can use the root without a
     * cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
