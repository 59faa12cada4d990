/*
 * Binds the item_service_title layout: a FrameLayout root containing an RCRelativeLayout flBg, two
 * ImageViews and a TextView. inflate creates the views from the layout resource and may attach
 * them to a parent before handing the tree to bind. bind checks the four children in a fixed order
 * (fl_bg, iv_service_cover, iv_service_title, tv_service_title) and stops at the first one absent,
 * so a layout missing several reports only the earliest.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ItemServiceTitleBinding implements ViewBinding {
    /**
     * The FrameLayout returned by getRoot; it is the inflated view itself, not one of the
     * looked-up children.
     */
    private final FrameLayout rootView;

    public final RCRelativeLayout flBg;

    public final ImageView ivServiceCover;

    public final ImageView ivServiceTitle;

    public final TextView tvServiceTitle;

    private ItemServiceTitleBinding(FrameLayout rootView, RCRelativeLayout flBg,
            ImageView ivServiceCover, ImageView ivServiceTitle, TextView tvServiceTitle) {
        this.rootView = rootView;
        this.flBg = flBg;
        this.ivServiceCover = ivServiceCover;
        this.ivServiceTitle = ivServiceTitle;
        this.tvServiceTitle = tvServiceTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemServiceTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemServiceTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View _inclueView = inflater.inflate(R.layout.item_service_title, parent, false);
        if (attachToParent) {
            parent.addView(_inclueView);
        }
        return bind(_inclueView);
    }

    public static ItemServiceTitleBinding bind(View _inclueView) {
        int _id;
        // Trace: if fl_bg and iv_service_cover are found but iv_service_title is not, _id was last
        // set to R.id.iv_service_title and the break skips the tv_service_title lookup entirely.
        missingId: {
            _id = R.id.fl_bg;
            RCRelativeLayout flBg = ViewBindings.findChildViewById(_inclueView, _id);
            if (flBg == null) {
                break missingId;
            }
            _id = R.id.iv_service_cover;
            ImageView ivServiceCover = ViewBindings.findChildViewById(_inclueView, _id);
            if (ivServiceCover == null) {
                break missingId;
            }
            _id = R.id.iv_service_title;
            ImageView ivServiceTitle = ViewBindings.findChildViewById(_inclueView, _id);
            if (ivServiceTitle == null) {
                break missingId;
            }
            _id = R.id.tv_service_title;
            TextView tvServiceTitle = ViewBindings.findChildViewById(_inclueView, _id);
            if (tvServiceTitle == null) {
                break missingId;
            }
            // All four lookups succeeded by this point; the cast to FrameLayout throws
            // ClassCastException if the layout root is of another type.
            return new ItemServiceTitleBinding((FrameLayout) _inclueView, flBg, ivServiceCover,
                    ivServiceTitle, tvServiceTitle);
        }
        String missingId = _inclueView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
