/*
 * Binds the topic_item_more_topic_list layout: a ConstraintLayout root holding an RCImageView and
 * a title TextView. The inflate overloads create the tree and call bind. bind finds both children
 * by id and builds the instance, or throws naming the first id that is missing.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicItemMoreTopicListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind passes the root and the two found children in lookup order.
     */
    private TopicItemMoreTopicListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RCImageView ivImg, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicItemMoreTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicItemMoreTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind sees this layout's root. A non-null parent only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.topic_item_more_topic_list, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicItemMoreTopicListBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_img;
            // The found view is cast to RCImageView on assignment. A view with this id of another
            // class throws ClassCastException, not the missing-view error.
            RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new TopicItemMoreTopicListBinding((ConstraintLayout) rootView, ivImg, tvTitle);
        }
        // Reached only via break. If iv_img is present but tv_title is absent, id is tv_title at
        // this point and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
