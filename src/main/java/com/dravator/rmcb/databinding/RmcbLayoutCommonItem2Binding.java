/*
 * Binds the rmcb_layout_common_item2 layout to its LinearLayout root, a moreIv image and a nameTv
 * label. Both inflate overloads end in bind. bind resolves moreIv before nameTv and builds the
 * instance only when both exist; otherwise it throws a NullPointerException naming the first
 * missing ID.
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

public final class RmcbLayoutCommonItem2Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView moreIv;

    public final AppCompatTextView nameTv;

    private RmcbLayoutCommonItem2Binding(LinearLayout rootView,
            AppCompatImageView moreIv, AppCompatTextView nameTv) {
        this.rootView = rootView;
        this.moreIv = moreIv;
        this.nameTv = nameTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RmcbLayoutCommonItem2Binding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static RmcbLayoutCommonItem2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the root, which bind must cast to
        // LinearLayout.
        View root = inflater.inflate(R.layout.rmcb_layout_common_item2, parent, false);
        // parent must be non-null when attaching, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RmcbLayoutCommonItem2Binding bind(View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            id = R.id.moreIv;
            AppCompatImageView moreIv = ViewBindings.findChildViewById(rootView, id);
            if (moreIv == null) {
                break missingId;
            }

            id = R.id.nameTv;
            AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            return new RmcbLayoutCommonItem2Binding((LinearLayout) rootView, moreIv, nameTv);
        }
        // id is the last ID tried, for example R.id.nameTv when only nameTv is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
