/*
 * Wraps the item_sgy_xwm_news_carousel layout, whose ConstraintLayout root carries an RCImageView
 * ivImg and a TextView tvTitle. The steps run in a fixed order: inflate without attaching, add to
 * the parent when asked, then bind. bind resolves iv_img before tv_title and returns a holder only
 * when both exist.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSgyXwmNewsCarouselBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as RCImageView, so the generic lookup result is cast to that type on assignment and
     * throws ClassCastException if the layout holds another view type under iv_img.
     */
    public final RCImageView ivImg;

    public final TextView tvTitle;

    private ItemSgyXwmNewsCarouselBinding(ConstraintLayout rootView, RCImageView ivImg,
            TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSgyXwmNewsCarouselBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, which means no layout params from a container and no
        // attaching.
        return inflate(inflater, null, false);
    }

    public static ItemSgyXwmNewsCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View _inclueView = inflater.inflate(R.layout.item_sgy_xwm_news_carousel, parent, false);
        if (attachToParent) {
            parent.addView(_inclueView);
        }
        return bind(_inclueView);
    }

    public static ItemSgyXwmNewsCarouselBinding bind(View _inclueView) {
        int _id;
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
            return new ItemSgyXwmNewsCarouselBinding((ConstraintLayout) _inclueView, ivImg, tvTitle);
        }
        // Reached only through a break; the resource name points the failure at the layout entry
        // that is absent.
        String missingId = _inclueView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
