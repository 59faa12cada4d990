/*
 * Holds typed references to a card-rooted toast layout and its two text views, so callers skip
 * repeated ID lookups. Either inflate method builds the layout and ends in bind, or a caller hands
 * an already inflated view straight to bind. bind resolves each child once, in a fixed order, and
 * an instance only exposes the views it stored.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dravator.basic.main.R;

public final class HuizhouMainToastBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNoRemind;

    private HuizhouMainToastBinding(@NonNull CardView rootView, @NonNull TextView tvContent, @NonNull TextView tvNoRemind) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvNoRemind = tvNoRemind;
    }

    @NonNull
    public static HuizhouMainToastBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so the exception below names the ID that failed;
        // with tv_content found but tv_no_remind absent, it names tv_no_remind.
        int id = R.id.tv_content;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvContent != null) {
            id = R.id.tv_no_remind;
            TextView tvNoRemind = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvNoRemind != null) {
                return new HuizhouMainToastBinding((CardView) view, tvContent, tvNoRemind);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static HuizhouMainToastBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HuizhouMainToastBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than the parent;
        // the parent is still passed so the root's layout params resolve against it.
        View inflate = layoutInflater.inflate(R.layout.huizhou_main_toast, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
