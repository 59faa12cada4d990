/*
 * Binds the item_live_list_two_pic layout. It inflates the layout or accepts a view that is
 * already inflated, finds the required child views once, and keeps them in final public fields so
 * callers need no lookups of their own. Both inflate overloads end in bind, so every instance
 * comes from a tree that passed bind's checks. A missing view makes bind throw rather than return
 * a half-filled binding.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveListTwoPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout fourpic;

    @NonNull
    public final RCImageView ivCellNewsListPic1;

    @NonNull
    public final RCImageView ivCellNewsListPic2;

    @NonNull
    public final LinearLayout llNewsListPictop;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvContent;

    private ItemLiveListTwoPicBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout fourpic,
            @NonNull RCImageView ivCellNewsListPic1,
            @NonNull RCImageView ivCellNewsListPic2,
            @NonNull LinearLayout llNewsListPictop,
            @NonNull LinearLayout root,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.fourpic = fourpic;
        this.ivCellNewsListPic1 = ivCellNewsListPic1;
        this.ivCellNewsListPic2 = ivCellNewsListPic2;
        this.llNewsListPictop = llNewsListPictop;
        this.root = root;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveListTwoPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the view comes back detached and its layout
        // params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveListTwoPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it, but attach is
        // always false here and is done by hand below. If attachToParent is true, parent must not
        // be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_live_list_two_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveListTwoPicBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.fourpic;
            RelativeLayout fourpic = ViewBindings.findChildViewById(rootView, id);
            if (fourpic == null) {
                break missingId;
            }

            id = R.id.iv_cell_news_list_pic1;
            RCImageView ivCellNewsListPic1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCellNewsListPic1 == null) {
                break missingId;
            }

            id = R.id.iv_cell_news_list_pic2;
            RCImageView ivCellNewsListPic2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCellNewsListPic2 == null) {
                break missingId;
            }

            id = R.id.ll_news_list_pictop;
            LinearLayout llNewsListPictop = ViewBindings.findChildViewById(rootView, id);
            if (llNewsListPictop == null) {
                break missingId;
            }

            // Unchecked cast. A root that is not a LinearLayout throws ClassCastException here,
            // after the first four lookups have already succeeded.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemLiveListTwoPicBinding((LinearLayout) rootView, fourpic, ivCellNewsListPic1,
                    ivCellNewsListPic2, llNewsListPictop, root, tvContent);
        }
        // id still holds the ID that failed, because each step sets id before searching. For
        // example, if only iv_cell_news_list_pic2 is absent, the message names that ID and none of
        // the earlier ones.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
