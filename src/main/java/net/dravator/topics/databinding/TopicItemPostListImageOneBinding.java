/*
 * Binds the topic_item_post_list_image_one layout: a ConstraintLayout root, one RCImageView and a
 * nested TopicItemPostListTopBinding. bind finds the image by id, then finds the container and
 * delegates it to the nested binding's bind. The inflate overloads feed the inflated tree into
 * that same path.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicItemPostListImageOneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ljImage;

    /**
     * A nested binding, not a view. Its views are reached through this object's own fields.
     */
    @NonNull
    public final TopicItemPostListTopBinding ljTopContainer;

    /**
     * Called only from bind, after the image is found and the container has been bound.
     */
    private TopicItemPostListImageOneBinding(@NonNull ConstraintLayout rootView,
            @NonNull RCImageView ljImage, @NonNull TopicItemPostListTopBinding ljTopContainer) {
        this.rootView = rootView;
        this.ljImage = ljImage;
        this.ljTopContainer = ljTopContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicItemPostListImageOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicItemPostListImageOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the tree bind receives is this layout's root.
        View root = inflater.inflate(R.layout.topic_item_post_list_image_one, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicItemPostListImageOneBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.lj_image;
            // Checked before the container, so if both lj_image and lj_top_container are absent,
            // the error names lj_image.
            RCImageView ljImage = ViewBindings.findChildViewById(rootView, id);
            if (ljImage == null) {
                break missingId;
            }

            id = R.id.lj_top_container;
            // Fetched as plain View; only its existence is checked here, and its contents are
            // checked by the nested bind.
            View ljTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (ljTopContainer == null) {
                break missingId;
            }
            // Exceptions from the nested bind pass straight out of this method, outside the
            // missing-id message path below.
            TopicItemPostListTopBinding binding_ljTopContainer = TopicItemPostListTopBinding.bind(ljTopContainer);

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new TopicItemPostListImageOneBinding((ConstraintLayout) rootView, ljImage, binding_ljTopContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
