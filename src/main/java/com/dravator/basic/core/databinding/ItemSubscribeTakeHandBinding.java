/*
 * Binds the item_subscribe_take_hand layout, a LinearLayout root with two ImageViews, an
 * RCImageView, a SpannableTextView and an atlas LinearLayout with its own label. inflate builds
 * the view tree and passes its root to bind. bind resolves six children by id in a fixed order and
 * stops at the first one that is absent. The constructor is private and runs only after every
 * lookup has succeeded, so each public field refers to a view that exists in that one tree. The
 * root is held twice, as the private rootView returned by getRoot and as the public rlItemRoot.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSubscribeTakeHandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAtlas;

    @NonNull
    public final RCImageView ivPic;

    @NonNull
    public final LinearLayout llAtlas;

    @NonNull
    public final LinearLayout rlItemRoot;

    @NonNull
    public final ImageView subscribeLiveImg;

    @NonNull
    public final SpannableTextView subscribeLiveTitle;

    @NonNull
    public final TextView tvAtlas;

    private ItemSubscribeTakeHandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAtlas,
            @NonNull RCImageView ivPic, @NonNull LinearLayout llAtlas, @NonNull LinearLayout rlItemRoot,
            @NonNull ImageView subscribeLiveImg, @NonNull SpannableTextView subscribeLiveTitle,
            @NonNull TextView tvAtlas) {
        this.rootView = rootView;
        this.ivAtlas = ivAtlas;
        this.ivPic = ivPic;
        this.llAtlas = llAtlas;
        this.rlItemRoot = rlItemRoot;
        this.subscribeLiveImg = subscribeLiveImg;
        this.subscribeLiveTitle = subscribeLiveTitle;
        this.tvAtlas = tvAtlas;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscribeTakeHandBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscribeTakeHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root. Attaching is
        // left to the check below.
        View root = inflater.inflate(R.layout.item_subscribe_take_hand, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscribeTakeHandBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: iv_atlas, iv_pic, ll_atlas, subscribe_live_img,
        // subscribe_live_title, tv_atlas. If iv_pic and tv_atlas are both missing, the break
        // happens at iv_pic, so only iv_pic is reported.
        missingId:
        {
            id = R.id.iv_atlas;
            ImageView ivAtlas = ViewBindings.findChildViewById(rootView, id);
            if (ivAtlas == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ll_atlas;
            LinearLayout llAtlas = ViewBindings.findChildViewById(rootView, id);
            if (llAtlas == null) {
                break missingId;
            }

            // This is the root cast rather than a child lookup, so it never changes id. A root of
            // another type throws ClassCastException instead of the missing-view error.
            LinearLayout rlItemRoot = (LinearLayout) rootView;

            id = R.id.subscribe_live_img;
            ImageView subscribeLiveImg = ViewBindings.findChildViewById(rootView, id);
            if (subscribeLiveImg == null) {
                break missingId;
            }

            id = R.id.subscribe_live_title;
            SpannableTextView subscribeLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (subscribeLiveTitle == null) {
                break missingId;
            }

            id = R.id.tv_atlas;
            TextView tvAtlas = ViewBindings.findChildViewById(rootView, id);
            if (tvAtlas == null) {
                break missingId;
            }

            // Reaching this line means all six lookups returned non-null views, which matches the
            // @NonNull annotations on the constructor.
            return new ItemSubscribeTakeHandBinding((LinearLayout) rootView, ivAtlas, ivPic, llAtlas, rlItemRoot,
                    subscribeLiveImg, subscribeLiveTitle, tvAtlas);
        }
        // id holds the last value assigned before the break, which is the id of the view that was
        // not found. Its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
