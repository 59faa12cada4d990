/*
 * Binds the topic_item_post_list_bottom layout: a ConstraintLayout root with three TextViews for
 * the address, comment and praise text. The inflate overloads inflate the layout and pass the tree
 * to bind. bind finds the three children by id in order, returning a fully bound instance or
 * throwing with the first missing id.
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

import net.dravator.topics.R;

public final class TopicItemPostListBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView ljAddress;

    @NonNull
    public final TextView ljComment;

    @NonNull
    public final TextView ljPraise;

    /**
     * Only bind reaches this, with all three TextViews already verified non-null.
     */
    private TopicItemPostListBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ljAddress,
            @NonNull TextView ljComment, @NonNull TextView ljPraise) {
        this.rootView = rootView;
        this.ljAddress = ljAddress;
        this.ljComment = ljComment;
        this.ljPraise = ljPraise;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicItemPostListBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicItemPostListBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view, and the tree bind searches, is this layout's
        // root rather than the parent.
        View root = inflater.inflate(R.layout.topic_item_post_list_bottom, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicItemPostListBottomBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its id.
        int id;
        missingId: {
            // Order decides the message: if lj_comment and lj_praise are both absent, the error
            // names lj_comment, since lj_address is checked first and found.
            id = R.id.lj_address;
            TextView ljAddress = ViewBindings.findChildViewById(rootView, id);
            if (ljAddress == null) {
                break missingId;
            }

            id = R.id.lj_comment;
            TextView ljComment = ViewBindings.findChildViewById(rootView, id);
            if (ljComment == null) {
                break missingId;
            }

            id = R.id.lj_praise;
            // Each result is cast to TextView on assignment, so a view with this id but of another
            // class throws ClassCastException.
            TextView ljPraise = ViewBindings.findChildViewById(rootView, id);
            if (ljPraise == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root type throws ClassCastException
            // after all lookups succeed.
            return new TopicItemPostListBottomBinding((ConstraintLayout) rootView, ljAddress, ljComment, ljPraise);
        }
        // Converts the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
