/*
 * Binds the item_xwm_style layout. Both inflate overloads produce a root view and pass it to bind.
 * bind looks up seven descendants by id, casts each to its field type, and returns an instance
 * only if none is missing. The root is exposed twice, as rootView through getRoot and as the
 * public clXwmRoot. A missing id ends in a NullPointerException that names it.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class ItemXwmStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind assigns it from the root without a lookup.
     */
    @NonNull
    public final ConstraintLayout clXwmRoot;

    @NonNull
    public final ConstraintLayout llVf;

    /**
     * Typed as the imported CarouselView3, so bind's cast throws ClassCastException if the
     * rv_banner view is of another class.
     */
    @NonNull
    public final CarouselView3 rvBanner;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as a plain View, so bind does not cast it and accepts a view of any class with this
     * id.
     */
    @NonNull
    public final View viewLine;

    private ItemXwmStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clXwmRoot,
            @NonNull ConstraintLayout llVf, @NonNull CarouselView3 rvBanner, @NonNull RecyclerView rvList,
            @NonNull TextView tvContent, @NonNull TextView tvMore, @NonNull TextView tvTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.clXwmRoot = clXwmRoot;
        this.llVf = llVf;
        this.rvBanner = rvBanner;
        this.rvList = rvList;
        this.tvContent = tvContent;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is neither attached nor given layout params from a container.
     */
    @NonNull
    public static ItemXwmStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXwmStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches here, so the inflater returns the layout root rather than the parent, and
        // bind receives the right view.
        View root = inflater.inflate(R.layout.item_xwm_style, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXwmStyleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root is taken as this field before any id is stored. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException before any lookup runs.
            ConstraintLayout clXwmRoot = (ConstraintLayout) rootView;

            // id is set before each lookup, so after a break it names the first missing view. For
            // example, if ll_vf resolves but rv_banner does not, the message names rv_banner.
            id = R.id.ll_vf;
            ConstraintLayout llVf = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVf == null) {
                break missingId;
            }

            id = R.id.rv_banner;
            CarouselView3 rvBanner = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
            if (rvBanner == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            // The result is not cast, matching the plain View field.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemXwmStyleBinding((ConstraintLayout) rootView, clXwmRoot, llVf, rvBanner, rvList,
                    tvContent, tvMore, tvTitle, viewLine);
        }
        // Reached only through a break, with id holding the missing view's id. It is converted to
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
