/*
 * Binds the item_short_video_child_channel layout, a ConstraintLayout root with one required
 * TextView, tvName. Both inflate overloads end in bind, which finds that view under R.id.tvName or
 * throws NullPointerException carrying the id's resource name.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.main.R;

public final class ItemShortVideoChildChannelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Resolved from R.id.tvName, which is camelCase unlike the snake_case ids of the neighbouring
     * layouts, so a layout edit must keep that exact id.
     */
    public final TextView tvName;

    private ItemShortVideoChildChannelBinding(ConstraintLayout rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemShortVideoChildChannelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemShortVideoChildChannelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params; attaching,
        // if requested, is done by the addView that follows.
        View _inclueView = inflater.inflate(R.layout.item_short_video_child_channel, parent, false);
        if (attachToParent) {
            parent.addView(_inclueView);
        }
        return bind(_inclueView);
    }

    public static ItemShortVideoChildChannelBinding bind(View _inclueView) {
        int _id;
        missingId: {
            _id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(_inclueView, _id);
            if (tvName == null) {
                break missingId;
            }
            // The constructor is private, so bind is the only way an instance is created.
            return new ItemShortVideoChildChannelBinding((ConstraintLayout) _inclueView, tvName);
        }
        String missingId = _inclueView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
