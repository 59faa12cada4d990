/*
 * Binds a video card rooted in a ShadowLayout: a slide-guidance image, a text container with four
 * text views, and a ConstraintLayout alongside a SwitchVideo player. bind checks the eight
 * children one by one in a fixed order, and each nested check runs only if every earlier one
 * passed. Both inflate overloads create the hierarchy and end in bind, the only constructor call,
 * so a returned binding has every field set. getRoot returns the ShadowLayout itself.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;
import com.dravator.basic.core.widget.media.SwitchVideo;
import com.dravator.basic.main.R;

public final class ItemFlycardVideoBinding implements ViewBinding {

    @NonNull
    public final ImageView ivUpSlideGuidance;

    @NonNull
    public final LinearLayout llTxtContainer;

    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * ConstraintLayout found by ID below the root; videoPlayer is looked up separately, not
     * through this container.
     */
    @NonNull
    public final ConstraintLayout videoContainer;

    /**
     * Typed as SwitchVideo, so the view with the videoPlayer ID must be that class or a subclass
     * or the cast in bind throws.
     */
    @NonNull
    public final SwitchVideo videoPlayer;

    private ItemFlycardVideoBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivUpSlideGuidance, @NonNull LinearLayout llTxtContainer, @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull ConstraintLayout videoContainer, @NonNull SwitchVideo videoPlayer) {
        this.rootView = rootView;
        this.ivUpSlideGuidance = ivUpSlideGuidance;
        this.llTxtContainer = llTxtContainer;
        this.tvDesc = tvDesc;
        this.tvDetail = tvDetail;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.videoContainer = videoContainer;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static ItemFlycardVideoBinding bind(@NonNull View view) {
        // id is reassigned before each of the eight lookups, so it holds the ID being checked and
        // the exception can name it.
        int id = R.id.iv_up_slide_guidance;
        ImageView ivUpSlideGuidance = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivUpSlideGuidance != null) {
            id = R.id.ll_txt_container;
            LinearLayout llTxtContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llTxtContainer != null) {
                id = R.id.tvDesc;
                TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvDesc != null) {
                    id = R.id.tvDetail;
                    TextView tvDetail = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvDetail != null) {
                        id = R.id.tvTip;
                        TextView tvTip = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvTip != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                // The container and player are checked last, so a layout missing
                                // several views reports a text or guidance ID before these.
                                id = R.id.videoContainer;
                                ConstraintLayout videoContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (videoContainer != null) {
                                    id = R.id.videoPlayer;
                                    // Searched among all of the root's descendants, so the player
                                    // need not be a direct child of videoContainer for the lookup
                                    // to succeed.
                                    SwitchVideo videoPlayer = (SwitchVideo) ViewBindings.findChildViewById(view, id);
                                    if (videoPlayer != null) {
                                        return new ItemFlycardVideoBinding((ShadowLayout) view, ivUpSlideGuidance, llTxtContainer, tvDesc, tvDetail, tvTip, tvTitle, videoContainer, videoPlayer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if all text views and videoContainer exist but videoPlayer is missing, id
        // equals R.id.videoPlayer and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemFlycardVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFlycardVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup lets the root take layout params from the parent, while attachToRoot
        // false leaves the add to the attachToParent flag.
        View inflate = layoutInflater.inflate(R.layout.item_flycard_video, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return this.rootView;
    }
}
