/*
 * Holds the content TextView of the item_topic_new_style layout, together with its RelativeLayout
 * root. The root is stored under two fields, the private rootView_ that getRoot returns and the
 * public rootView. inflate creates the tree and passes its root to bind. bind finds tv_content and
 * returns the holder or throws a NullPointerException naming the missing id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class ItemTopicNewStyleBinding implements ViewBinding {
    /**
     * The trailing underscore keeps this private field apart from the public rootView field. bind
     * fills both with the same view.
     */
    @NonNull
    private final RelativeLayout rootView_;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvContent;

    private ItemTopicNewStyleBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView,
                                     @NonNull TextView tvContent) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemTopicNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicNewStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Using parent only for layout params means the method returns the layout's own root,
        // whatever happens to parent afterwards.
        View root = inflater.inflate(R.layout.item_topic_new_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicNewStyleBinding bind(@NonNull View rootView_) {
        int id;
        missingId:
        {
            // This cast comes before any id is assigned, so a root of the wrong type throws
            // ClassCastException without reaching the missing-view path.
            RelativeLayout rootView = (RelativeLayout) rootView_;
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView_, id);
            if (tvContent == null) {
                break missingId;
            }
            // rootView_ is cast again here, but it is the same object as the local rootView.
            return new ItemTopicNewStyleBinding((RelativeLayout) rootView_, rootView, tvContent);
        }
        String missingId = rootView_.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
