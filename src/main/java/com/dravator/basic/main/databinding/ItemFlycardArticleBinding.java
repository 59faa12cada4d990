/*
 * Binds a card layout rooted in a ShadowLayout, holding a cover image, a slide-guidance image, a
 * text container and four text views. bind looks the seven children up one after another in a
 * fixed order, and the nested checks stop at the first that is absent. The inflate methods build
 * the hierarchy and pass it to bind, the only place an instance is made, so every field is
 * non-null once returned.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.ShadowLayout;
import com.dravator.basic.main.R;

public final class ItemFlycardArticleBinding implements ViewBinding {

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivUpSlideGuidance;

    @NonNull
    public final LinearLayout llTxtContainer;

    /**
     * Root of the card; getRoot returns it typed as ShadowLayout rather than as a plain View.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    private ItemFlycardArticleBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivCover, @NonNull ImageView ivUpSlideGuidance, @NonNull LinearLayout llTxtContainer, @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivUpSlideGuidance = ivUpSlideGuidance;
        this.llTxtContainer = llTxtContainer;
        this.tvDesc = tvDesc;
        this.tvDetail = tvDetail;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemFlycardArticleBinding bind(@NonNull View view) {
        // id advances before each lookup so that, on failure, it still holds the ID that came back
        // null; all later lookups are skipped.
        int id = R.id.ivCover;
        ImageView ivCover = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivCover != null) {
            id = R.id.iv_up_slide_guidance;
            ImageView ivUpSlideGuidance = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivUpSlideGuidance != null) {
                id = R.id.ll_txt_container;
                // The container is found as a descendant of the root; the text views below are
                // also searched from the root, not from inside this container.
                LinearLayout llTxtContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llTxtContainer != null) {
                    id = R.id.tvDesc;
                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvDesc != null) {
                        id = R.id.tvDetail;
                        TextView tvDetail = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvDetail != null) {
                            id = R.id.tvTip;
                            TextView tvTip = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvTip != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvTitle != null) {
                                    // Reached only when all seven lookups succeed; the root cast
                                    // throws ClassCastException if the inflated root is not a
                                    // ShadowLayout.
                                    return new ItemFlycardArticleBinding((ShadowLayout) view, ivCover, ivUpSlideGuidance, llTxtContainer, tvDesc, tvDetail, tvTip, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ivCover and iv_up_slide_guidance exist but ll_txt_container does not, id is
        // ll_txt_container and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemFlycardArticleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFlycardArticleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the card root; attachment, if asked for,
        // happens just below.
        View inflate = layoutInflater.inflate(R.layout.item_flycard_article, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return this.rootView;
    }
}
