/*
 * Binds an item_integral_detail row: a RelativeLayout root with the TextViews tv_date, tv_integral
 * and tv_integral_title. bind resolves those three IDs in that order and constructs the binding
 * only when none is missing. Both inflate overloads end in bind, so inflated trees and trees
 * passed in from outside are checked the same way.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.me.R;

public final class ItemIntegralDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvIntegralTitle;

    private ItemIntegralDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvIntegral, @NonNull TextView tvIntegralTitle) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvIntegral = tvIntegral;
        this.tvIntegralTitle = tvIntegralTitle;
    }

    @NonNull
    public static ItemIntegralDetailBinding bind(@NonNull View view) {
        // Each nested check runs only if the one before it succeeded. id keeps the ID last
        // searched, so a missing tv_integral_title, with the other two present, produces a message
        // naming tv_integral_title.
        int id = R.id.tv_date;
        TextView tvDate = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvDate != null) {
            id = R.id.tv_integral;
            TextView tvIntegral = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvIntegral != null) {
                id = R.id.tv_integral_title;
                TextView tvIntegralTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvIntegralTitle != null) {
                    // The root cast happens only on the success path; a root of another type
                    // throws ClassCastException here.
                    return new ItemIntegralDetailBinding((RelativeLayout) view, tvDate, tvIntegral, tvIntegralTitle);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; addView below attaches it when attachToParent is true, which
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.item_integral_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
