/*
 * Wraps the item_service_theme_header layout, whose LinearLayout root holds a single required
 * RCImageView. inflate creates the view tree and can add it to a parent; bind checks that the
 * child exists and otherwise fails with the missing id's resource name.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemServiceThemeHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RCImageView ivImg;

    private ItemServiceThemeHeaderBinding(LinearLayout rootView, RCImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemServiceThemeHeaderBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static ItemServiceThemeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View _inclueView = inflater.inflate(R.layout.item_service_theme_header, parent, false);
        if (attachToParent) {
            parent.addView(_inclueView);
        }
        return bind(_inclueView);
    }

    public static ItemServiceThemeHeaderBinding bind(View _inclueView) {
        int _id;
        missingId: {
            _id = R.id.iv_img;
            RCImageView ivImg = ViewBindings.findChildViewById(_inclueView, _id);
            if (ivImg == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemServiceThemeHeaderBinding((LinearLayout) _inclueView, ivImg);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable.
        String missingId = _inclueView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
