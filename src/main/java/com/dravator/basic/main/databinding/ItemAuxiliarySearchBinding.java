/*
 * Wraps a frame-rooted list layout with one text view, looking that child up once in bind and
 * keeping it with the root. Both inflate methods build the view hierarchy and then delegate to
 * bind, so a binding from either path has been checked the same way.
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

public final class ItemAuxiliarySearchBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemAuxiliarySearchBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemAuxiliarySearchBinding bind(@NonNull View view) {
        // findChildViewById searches below the given view, so the required text view has to be a
        // descendant of the root.
        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
        if (tvName != null) {
            return new ItemAuxiliarySearchBinding((FrameLayout) view, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_name)));
    }

    @NonNull
    public static ItemAuxiliarySearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAuxiliarySearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_auxiliary_search, viewGroup, false);
        // With attachToParent true the parent must be non-null; the add happens here because
        // inflate was told not to attach.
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
