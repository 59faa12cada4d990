/*
 * Binds the keyboard header layout, a FrameLayout root holding two text views. inflate creates the
 * tree, optionally adds it to a parent, and passes the root to bind. bind requires both text views
 * before building the binding, so its fields are never null.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;

public final class LayoutKeycoardHeaderBinding implements ViewBinding {
    public final TextView keyboardHeaderComplete;
    public final TextView keyboardHeaderTitle;
    private final FrameLayout rootView;

    private LayoutKeycoardHeaderBinding(FrameLayout rootView, TextView keyboardHeaderComplete, TextView keyboardHeaderTitle) {
        this.rootView = rootView;
        this.keyboardHeaderComplete = keyboardHeaderComplete;
        this.keyboardHeaderTitle = keyboardHeaderTitle;
    }

    @Override // viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutKeycoardHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater only for layout parameters and receives the root through
     * addView afterwards, so it must be non-null when attachToParent is true.
     */
    public static LayoutKeycoardHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_keycoard_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * keyboard_header_complete is searched first and keyboard_header_title second; i follows
     * along, so the exception names whichever was missing first. The FrameLayout cast on the root
     * runs only after both are found.
     */
    public static LayoutKeycoardHeaderBinding bind(View rootView) {
        int i = R.id.keyboard_header_complete;
        TextView keyboardHeaderComplete = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (keyboardHeaderComplete != null) {
            i = R.id.keyboard_header_title;
            TextView keyboardHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (keyboardHeaderTitle != null) {
                return new LayoutKeycoardHeaderBinding((FrameLayout) rootView, keyboardHeaderComplete, keyboardHeaderTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
