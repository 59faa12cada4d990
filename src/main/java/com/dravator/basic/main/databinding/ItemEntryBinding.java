/*
 * Binds a frame-rooted entry layout with one name label, looked up once in bind and exposed as a
 * final field. The inflate overloads create the hierarchy and return bind's result, so an instance
 * only exists once that label has been found.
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

public final class ItemEntryBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemEntryBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemEntryBinding bind(@NonNull View view) {
        // A null lookup jumps to the exception, whose message carries the full resource name of
        // tv_name.
        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
        if (tvName != null) {
            return new ItemEntryBinding((FrameLayout) view, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_name)));
    }

    @NonNull
    public static ItemEntryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must add getRoot()
        // to a container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEntryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_entry, viewGroup, false);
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
