/*
 * Binds the seven required views of the item_cloud_rct layout under a RelativeLayout root: a logo,
 * two images, a RecyclerView of tags and three text views. Both inflate overloads inflate the
 * layout and then defer to bind, which checks each child in a fixed order and only builds the
 * binding once all seven are found. The fields are final and public, so callers read the views
 * directly after binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemCloudRctBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RCImageView ivEnterpriseLogo;

    @NonNull
    public final ImageView ivFamousBusiness;

    @NonNull
    public final ImageView ivRecommend;

    /**
     * A RecyclerView found inside the item; this binding only locates it and sets neither an
     * adapter nor a layout manager.
     */
    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final TextView tvEnterpriseName;

    @NonNull
    public final SpannableTextView tvPosition;

    @NonNull
    public final TextView tvTreatment;

    private ItemCloudRctBinding(@NonNull RelativeLayout rootView,
            @NonNull RCImageView ivEnterpriseLogo, @NonNull ImageView ivFamousBusiness,
            @NonNull ImageView ivRecommend, @NonNull RecyclerView rvTags,
            @NonNull TextView tvEnterpriseName, @NonNull SpannableTextView tvPosition,
            @NonNull TextView tvTreatment) {
        this.rootView = rootView;
        this.ivEnterpriseLogo = ivEnterpriseLogo;
        this.ivFamousBusiness = ivFamousBusiness;
        this.ivRecommend = ivRecommend;
        this.rvTags = rvTags;
        this.tvEnterpriseName = tvEnterpriseName;
        this.tvPosition = tvPosition;
        this.tvTreatment = tvTreatment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCloudRctBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and stop at the first null. If iv_recommend and tv_position
        // were both absent, id would still hold iv_recommend when control leaves the block, so
        // only that one is reported.
        missingId: {
            id = R.id.iv_enterprise_logo;
            RCImageView ivEnterpriseLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivEnterpriseLogo != null) {
                id = R.id.iv_famous_business;
                ImageView ivFamousBusiness = ViewBindings.findChildViewById(rootView, id);
                if (ivFamousBusiness != null) {
                    id = R.id.iv_recommend;
                    ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
                    if (ivRecommend != null) {
                        id = R.id.rv_tags;
                        // findChildViewById infers its return type from the variable, so a view
                        // with this id but a different class fails with ClassCastException here,
                        // not with the missing-view error.
                        RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
                        if (rvTags != null) {
                            id = R.id.tv_enterprise_name;
                            TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
                            if (tvEnterpriseName != null) {
                                id = R.id.tv_position;
                                SpannableTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
                                if (tvPosition != null) {
                                    id = R.id.tv_treatment;
                                    TextView tvTreatment = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTreatment != null) {
                                        // The root is cast only at the end, after all seven
                                        // lookups; a root that is not a RelativeLayout gets past
                                        // every check and fails here.
                                        return new ItemCloudRctBinding((RelativeLayout) rootView, ivEnterpriseLogo, ivFamousBusiness, ivRecommend, rvTags, tvEnterpriseName, tvPosition, tvTreatment);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup, because a successful chain returns first; the
        // numeric id is turned into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException marks the layout as lacking a required view, not a null argument
        // passed to bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCloudRctBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCloudRctBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent contributes only layout params; attaching is done separately
        // below and needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.item_cloud_rct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
