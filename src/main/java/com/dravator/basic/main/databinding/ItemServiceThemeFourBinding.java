/*
 * Inflates or wraps the item_service_theme_four layout and holds typed references to its image
 * view and title text view. Both inflate overloads lead into bind, which looks up each required
 * child by id. It builds the holder only when every child is found, so both public fields are
 * non-null once an instance exists.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemServiceThemeFourBinding implements ViewBinding {
    /**
     * Same view that was passed to bind, cast to LinearLayout; getRoot returns exactly this
     * object.
     */
    private final LinearLayout rootView;

    public final RCImageView ivImg;

    public final TextView tvTitle;

    private ItemServiceThemeFourBinding(LinearLayout rootView, RCImageView ivImg, TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemServiceThemeFourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemServiceThemeFourBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to it, while false leaves
        // attaching to the explicit addView below; parent must be non-null whenever attachToParent
        // is true.
        View _inclueView = inflater.inflate(R.layout.item_service_theme_four, parent, false);
        if (attachToParent) {
            parent.addView(_inclueView);
        }
        return bind(_inclueView);
    }

    public static ItemServiceThemeFourBinding bind(View _inclueView) {
        int _id;
        // Each lookup first stores its id in _id, so a break leaves the id of the first missing
        // view for the error message below.
        missingId: {
            _id = R.id.iv_img;
            RCImageView ivImg = ViewBindings.findChildViewById(_inclueView, _id);
            if (ivImg == null) {
                break missingId;
            }
            _id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(_inclueView, _id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ItemServiceThemeFourBinding((LinearLayout) _inclueView, ivImg, tvTitle);
        }
        String missingId = _inclueView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
