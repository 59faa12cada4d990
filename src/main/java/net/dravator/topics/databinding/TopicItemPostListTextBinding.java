/*
 * Binds the topic_item_post_list_text layout, whose LinearLayout root is the only view it exposes,
 * so bind performs no child lookups.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravator.topics.R;

public final class TopicItemPostListTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; bind is the only caller.
     */
    private TopicItemPostListTextBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicItemPostListTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicItemPostListTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the root itself.
        View root = inflater.inflate(R.layout.topic_item_post_list_text, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicItemPostListTextBinding bind(@NonNull View rootView) {
        // No lookup touches rootView before the cast, and casting null succeeds in Java. Without
        // this check, a null root would produce an instance whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-LinearLayout root throws ClassCastException here.
        return new TopicItemPostListTextBinding((LinearLayout) rootView);
    }
}
