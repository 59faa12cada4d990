/*
 * Binds rmcb_fragment_fast_pictures_detail: a RelativeLayout root holding a ViewPager, a
 * LinearLayout and two TextViews. bind requires all four, checked in the order image_pager,
 * ll_info, tv_image_desc, tv_short_title, and raises a NullPointerException with the resource name
 * of the first one missing. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dravator.rmcb.R;

public final class RmcbFragmentFastPicturesDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind only locates the ViewPager; nothing here sets an adapter, so it shows no pages until
     * one is assigned.
     */
    @NonNull
    public final ViewPager imagePager;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TextView tvImageDesc;

    @NonNull
    public final TextView tvShortTitle;

    private RmcbFragmentFastPicturesDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewPager imagePager,
            @NonNull LinearLayout llInfo,
            @NonNull TextView tvImageDesc,
            @NonNull TextView tvShortTitle) {
        this.rootView = rootView;
        this.imagePager = imagePager;
        this.llInfo = llInfo;
        this.tvImageDesc = tvImageDesc;
        this.tvShortTitle = tvShortTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RmcbFragmentFastPicturesDetailBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            id = R.id.image_pager;
            ViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
            if (imagePager == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.tv_image_desc;
            // For example, with ll_info present but both TextViews missing, the block exits here
            // and reports tv_image_desc.
            TextView tvImageDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvImageDesc == null) {
                break missingId;
            }

            id = R.id.tv_short_title;
            TextView tvShortTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShortTitle == null) {
                break missingId;
            }

            // The holder is built only after every lookup passed; the cast fails with
            // ClassCastException if the view given to bind is not the RelativeLayout root.
            return new RmcbFragmentFastPicturesDetailBinding((RelativeLayout) rootView, imagePager,
                    llInfo, tvImageDesc, tvShortTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RmcbFragmentFastPicturesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives an unparented root; layout attributes on that root that need a container stay
        // unresolved until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RmcbFragmentFastPicturesDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rmcb_fragment_fast_pictures_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attached or not, the root is bound the same way and the new binding is returned to the
        // caller.
        return bind(root);
    }
}
