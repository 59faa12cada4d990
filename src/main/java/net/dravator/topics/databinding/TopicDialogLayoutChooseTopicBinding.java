/*
 * Binds the topic_dialog_layout_choose_topic layout: a RelativeLayout root plus five children,
 * including an EmptyLayout, a RecyclerView and a SmartRefreshLayout. The inflate overloads build
 * the tree and pass it to bind. bind looks up each child by id in a fixed order. It either returns
 * an instance with all fields filled or throws, naming the first id it could not find.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;

import net.dravator.topics.R;

public final class TopicDialogLayoutChooseTopicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind after all five lookups succeed, so no field is ever null.
     */
    private TopicDialogLayoutChooseTopicBinding(@NonNull RelativeLayout rootView,
            @NonNull EmptyLayout emptyView, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicDialogLayoutChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicDialogLayoutChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the returned view is the inflated root itself. A given
        // parent only supplies the layout params.
        View root = inflater.inflate(R.layout.topic_dialog_layout_choose_topic, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicDialogLayoutChooseTopicBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its id.
        int id;
        missingId: {
            // The order of lookups decides the error message. A layout missing both empty_view and
            // tv_title reports empty_view.
            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The id here is R.id.recyclerView in camel case, unlike the others. The layout must
            // declare exactly that name for this lookup to succeed.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // lookups have passed.
            return new TopicDialogLayoutChooseTopicBinding((RelativeLayout) rootView, emptyView, ivClose,
                    recyclerView, refreshLayout, tvTitle);
        }
        // Reached only through a break, with id set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
