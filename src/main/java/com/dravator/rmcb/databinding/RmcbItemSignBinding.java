/*
 * Binds the rmcb_item_sign layout. inflate builds the tree, and bind resolves six children before
 * wrapping them with the LinearLayout root: the tag image, its left container, the title and time
 * labels, and two line views. The lookups run in a fixed order and stop at the first miss. That
 * miss's ID becomes a resource name in the thrown NullPointerException. Callers read the views
 * through the public final fields, which never change after construction.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbItemSignBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivTag;

    public final RelativeLayout rlLeftImg;

    public final TextView tvItemTitle;

    public final TextView tvTime;

    /**
     * Declared as a plain View, like vLineTop, so any view type with this ID is accepted.
     */
    public final View vLineBottom;

    public final View vLineTop;

    private RmcbItemSignBinding(LinearLayout rootView, ImageView ivTag,
            RelativeLayout rlLeftImg, TextView tvItemTitle,
            TextView tvTime, View vLineBottom, View vLineTop) {
        this.rootView = rootView;
        this.ivTag = ivTag;
        this.rlLeftImg = rlLeftImg;
        this.tvItemTitle = tvItemTitle;
        this.tvTime = tvTime;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RmcbItemSignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RmcbItemSignBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the root itself for bind, while parent still provides
        // layout parameters.
        View root = inflater.inflate(R.layout.rmcb_item_sign, parent, false);
        // Requires a non-null parent; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RmcbItemSignBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        missingId: {
            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.rl_left_img;
            RelativeLayout rlLeftImg = ViewBindings.findChildViewById(rootView, id);
            if (rlLeftImg == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Checked before v_line_top, so when both lines are missing the message names
            // v_line_bottom.
            id = R.id.v_line_bottom;
            View vLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (vLineBottom == null) {
                break missingId;
            }

            id = R.id.v_line_top;
            View vLineTop = ViewBindings.findChildViewById(rootView, id);
            if (vLineTop == null) {
                break missingId;
            }

            return new RmcbItemSignBinding((LinearLayout) rootView, ivTag, rlLeftImg, tvItemTitle,
                    tvTime, vLineBottom, vLineTop);
        }
        // Turns the failing ID into a name of the form package:id/tv_time, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
