/*
 * Binds the rmcb_layout_lessee_check2 layout to its LinearLayout root, a checkIv image and a
 * lesseeNameTv label. inflate builds the tree and passes the root to bind. bind finds checkIv and
 * then lesseeNameTv and constructs the binding once both are present. Otherwise it throws a
 * NullPointerException naming the first ID not found.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbLayoutLesseeCheck2Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView checkIv;

    public final AppCompatTextView lesseeNameTv;

    private RmcbLayoutLesseeCheck2Binding(LinearLayout rootView,
            AppCompatImageView checkIv, AppCompatTextView lesseeNameTv) {
        this.rootView = rootView;
        this.checkIv = checkIv;
        this.lesseeNameTv = lesseeNameTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RmcbLayoutLesseeCheck2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RmcbLayoutLesseeCheck2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps inflate's result the root itself; parent only shapes its layout parameters.
        View root = inflater.inflate(R.layout.rmcb_layout_lessee_check2, parent, false);
        // Throws NullPointerException if parent is null while attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RmcbLayoutLesseeCheck2Binding bind(View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            id = R.id.checkIv;
            AppCompatImageView checkIv = ViewBindings.findChildViewById(rootView, id);
            if (checkIv == null) {
                break missingId;
            }

            id = R.id.lesseeNameTv;
            AppCompatTextView lesseeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (lesseeNameTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RmcbLayoutLesseeCheck2Binding((LinearLayout) rootView, checkIv, lesseeNameTv);
        }
        // If both views are missing, only checkIv is named, since its break ends the block first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
