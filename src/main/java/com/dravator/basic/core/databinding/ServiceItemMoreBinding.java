/*
 * Binds service_item_more, an item with a LinearLayout root, by finding four required children by
 * ID and exposing them together with the root. The inflate overloads inflate the layout and
 * delegate to bind(), which throws a NullPointerException naming the first absent child.
 * serviceStyleCardRoot is the root itself.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

public final class ServiceItemMoreBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivServiceMoreLogo;

    public final LinearLayout serviceStyleCardRoot;

    public final TextView tvLabel;

    public final TextView tvMore;

    public final TextView tvServiceMoreTitle;

    private ServiceItemMoreBinding(LinearLayout rootView, ImageView ivServiceMoreLogo,
            LinearLayout serviceStyleCardRoot, TextView tvLabel, TextView tvMore,
            TextView tvServiceMoreTitle) {
        this.rootView = rootView;
        this.ivServiceMoreLogo = ivServiceMoreLogo;
        this.serviceStyleCardRoot = serviceStyleCardRoot;
        this.tvLabel = tvLabel;
        this.tvMore = tvMore;
        this.tvServiceMoreTitle = tvServiceMoreTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ServiceItemMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceItemMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent supplies layout params without attaching the view. The explicit addView below
        // does the attaching, so a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.service_item_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ServiceItemMoreBinding bind(View rootView) {
        // Tracks the current lookup's ID so that a break out of the labeled block can report which
        // view was missing.
        int id;
        missingId: {
            id = R.id.iv_service_more_logo;
            ImageView ivServiceMoreLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceMoreLogo == null) {
                break missingId;
            }

            // The root is also exposed as serviceStyleCardRoot, and a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout serviceStyleCardRoot = (LinearLayout) rootView;

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // Checked last, so it is reported only when iv_service_more_logo, tv_label and tv_more
            // were all found.
            id = R.id.tv_service_more_title;
            TextView tvServiceMoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceMoreTitle == null) {
                break missingId;
            }

            return new ServiceItemMoreBinding((LinearLayout) rootView, ivServiceMoreLogo,
                serviceStyleCardRoot, tvLabel, tvMore, tvServiceMoreTitle);
        }
        // getResourceName turns the numeric ID into its full resource name (package, type and
        // entry). A missing tv_more, for example, yields a message that ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
