/*
 * Binds the topic_item_post_list_image_multi layout: a ConstraintLayout root, a RecyclerView of
 * images and a nested TopicItemPostListTopBinding. The inflate overloads build the tree and call
 * bind. bind finds the RecyclerView, then finds the container view and binds it with the nested
 * binding's own bind. The outer instance is returned only after both steps succeed.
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
import androidx.recyclerview.widget.RecyclerView;

import net.dravator.topics.R;

public final class TopicItemPostListImageMultiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView ljImages;

    /**
     * Holds a binding object rather than a view; the container view itself is reached through this
     * binding.
     */
    @NonNull
    public final TopicItemPostListTopBinding ljTopContainer;

    /**
     * Private; bind supplies the already-built nested binding.
     */
    private TopicItemPostListImageMultiBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView ljImages, @NonNull TopicItemPostListTopBinding ljTopContainer) {
        this.rootView = rootView;
        this.ljImages = ljImages;
        this.ljTopContainer = ljTopContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicItemPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicItemPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives this layout's root. A given parent only supplies
        // the layout params.
        View root = inflater.inflate(R.layout.topic_item_post_list_image_multi, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicItemPostListImageMultiBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.lj_images;
            RecyclerView ljImages = ViewBindings.findChildViewById(rootView, id);
            if (ljImages == null) {
                break missingId;
            }

            id = R.id.lj_top_container;
            // Looked up as a plain View, because its children are resolved by the nested bind
            // below rather than here.
            View ljTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (ljTopContainer == null) {
                break missingId;
            }
            // Hands the container to TopicItemPostListTopBinding.bind. Any exception raised there
            // leaves this method directly and skips the message built after the labeled block.
            TopicItemPostListTopBinding binding_ljTopContainer = TopicItemPostListTopBinding.bind(ljTopContainer);

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new TopicItemPostListImageMultiBinding((ConstraintLayout) rootView, ljImages,
                    binding_ljTopContainer);
        }
        // Reached only when lj_images or lj_top_container is absent; id holds whichever was
        // checked last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
