/*
 * Binds a frame-rooted item layout with one required name label, found once in bind and kept as a
 * final field. Both inflate overloads create the hierarchy and return the result of bind, so each
 * path checks that the label exists.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;

public final class ItemDeptBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemDeptBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemDeptBinding bind(@NonNull View view) {
        // A missing tv_name gives null and leads to the NullPointerException below instead of a
        // later failure at first use.
        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
        if (tvName != null) {
            return new ItemDeptBinding((FrameLayout) view, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_name)));
    }

    @NonNull
    public static ItemDeptBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDeptBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation; attaching is left
        // to the next step.
        View inflate = layoutInflater.inflate(R.layout.item_dept, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
