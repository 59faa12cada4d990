/*
 * Binds the item_live_manu_scene_video layout, whose root must be a RelativeLayout. The two
 * inflate overloads inflate the layout and hand the root to bind. bind finds each required child
 * in a fixed order and builds the binding only when every one is present, otherwise it throws with
 * the name of the missing ID. Callers read the views through the public final fields and the root
 * through getRoot.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.news.R;

public final class ItemLiveManuSceneVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCellNewsListPic1;

    @NonNull
    public final ImageView ivLiveState;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLiveState;

    private ItemLiveManuSceneVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCellNewsListPic1,
            @NonNull ImageView ivLiveState,
            @NonNull RelativeLayout root,
            @NonNull TextView tvContent,
            @NonNull TextView tvLiveState) {
        this.rootView = rootView;
        this.ivCellNewsListPic1 = ivCellNewsListPic1;
        this.ivLiveState = ivLiveState;
        this.root = root;
        this.tvContent = tvContent;
        this.tvLiveState = tvLiveState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveManuSceneVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view: there is no parent, and nothing is added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveManuSceneVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false in the inflater call, so the view is added by hand only when asked.
        // Passing attachToParent as true with a null parent fails on addView.
        View root = inflater.inflate(R.layout.item_live_manu_scene_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveManuSceneVideoBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.iv_cell_news_list_pic1;
            ImageView ivCellNewsListPic1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCellNewsListPic1 == null) {
                break missingId;
            }

            id = R.id.iv_live_state;
            ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveState == null) {
                break missingId;
            }

            // The root is cast before the last two lookups. A root of another type throws
            // ClassCastException even when tv_content and tv_live_state exist.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_live_state;
            TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveState == null) {
                break missingId;
            }

            return new ItemLiveManuSceneVideoBinding((RelativeLayout) rootView, ivCellNewsListPic1,
                    ivLiveState, root, tvContent, tvLiveState);
        }
        // getResourceName turns the numeric ID left in id into its full resource name for the
        // error message. The exception type is NullPointerException, not a binding-specific one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
