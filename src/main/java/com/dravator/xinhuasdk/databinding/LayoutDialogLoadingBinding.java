/*
 * Binds the loading dialog layout, whose LinearLayout root also serves as dialogLoadingView, so
 * getRoot and that field return the same object. bind casts the root first, then requires an image
 * view and a tip text view among its descendants before building the binding.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;

public final class LayoutDialogLoadingBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Set to the root in bind, not found by id.
     */
    public final LinearLayout dialogLoadingView;
    public final ImageView imageViewUpload;
    public final TextView tipTextView;

    private LayoutDialogLoadingBinding(LinearLayout rootView, LinearLayout dialogLoadingView, ImageView imageViewUpload, TextView tipTextView) {
        this.rootView = rootView;
        this.dialogLoadingView = dialogLoadingView;
        this.imageViewUpload = imageViewUpload;
        this.tipTextView = tipTextView;
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutDialogLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast comes before any lookup, so a root of the wrong type throws ClassCastException even
     * when both children exist. i tracks the id being searched; if image_view_upload is found but
     * tipTextView is not, the message names tipTextView.
     */
    public static LayoutDialogLoadingBinding bind(View rootView) {
        LinearLayout dialogLoadingView = (LinearLayout) rootView;
        int i = R.id.image_view_upload;
        ImageView imageViewUpload = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageViewUpload != null) {
            i = R.id.tipTextView;
            TextView tipTextView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tipTextView != null) {
                return new LayoutDialogLoadingBinding(dialogLoadingView, dialogLoadingView, imageViewUpload, tipTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
