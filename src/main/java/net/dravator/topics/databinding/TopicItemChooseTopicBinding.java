/*
 * Binds the topic_item_choose_topic layout, whose LinearLayout root also serves as the llContainer
 * field, next to an RCImageView and a TextView name. The inflate overloads pass the new tree to
 * bind. bind looks up two children by id and reuses the root for the container. The result is an
 * instance with three non-null fields, or a NullPointerException naming the missing id.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicItemChooseTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RCImageView ivChoose;

    /**
     * The same object as the root, so changes through llContainer and through getRoot affect one
     * view.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, passing the root twice: once as rootView and once as llContainer.
     */
    private TopicItemChooseTopicBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivChoose,
            @NonNull LinearLayout llContainer, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivChoose = ivChoose;
        this.llContainer = llContainer;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicItemChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicItemChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.topic_item_choose_topic, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicItemChooseTopicBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its id.
        int id;
        missingId: {
            // Checked first, so a layout missing both iv_choose and tv_name reports iv_choose.
            id = R.id.iv_choose;
            RCImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            // Taken from the root itself rather than looked up, so there is no null check and id
            // is not updated. This cast throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Repeats the LinearLayout cast of the root. Since it already passed above, it cannot
            // fail here.
            return new TopicItemChooseTopicBinding((LinearLayout) rootView, ivChoose, llContainer, tvName);
        }
        // Only reached through a break, so id always holds iv_choose or tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
