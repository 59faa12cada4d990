/*
 * Binds the topic_fragment_postlist layout: a ConstraintLayout root and seven descendants. These
 * include a RecyclerView inside a SmartRefreshLayout-typed field, a publish image, a selection row
 * and a name label. Both inflate overloads end in bind. bind resolves each id in turn and stops at
 * the first one that is absent, so a returned instance always has every field set.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dravator.topics.R;

public final class TopicFragmentPostlistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class declared with this id satisfies the binding.
     */
    @NonNull
    public final View emptyViewContent;

    @NonNull
    public final ImageView ivPublish;

    @NonNull
    public final ImageView ljRightSelect;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvBbsName;

    /**
     * Private, so every instance comes from bind with all seven children already found.
     */
    private TopicFragmentPostlistBinding(@NonNull ConstraintLayout rootView,
            @NonNull View emptyViewContent, @NonNull ImageView ivPublish,
            @NonNull ImageView ljRightSelect, @NonNull LinearLayout llSelect,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvBbsName) {
        this.rootView = rootView;
        this.emptyViewContent = emptyViewContent;
        this.ivPublish = ivPublish;
        this.ljRightSelect = ljRightSelect;
        this.llSelect = llSelect;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvBbsName = tvBbsName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicFragmentPostlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicFragmentPostlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params suited to that
        // parent. The return value stays the root, not the parent.
        View root = inflater.inflate(R.layout.topic_fragment_postlist, parent, false);
        // A null parent combined with attachToParent true makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicFragmentPostlistBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its id.
        int id;
        missingId: {
            // Lookups stop at the first miss. If empty_view_content and tv_bbs_name are both
            // absent, only empty_view_content is reported.
            id = R.id.empty_view_content;
            View emptyViewContent = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewContent == null) {
                break missingId;
            }

            id = R.id.iv_publish;
            // The result is cast to ImageView when assigned. A view with this id but of another
            // class causes ClassCastException rather than the missing-view error.
            ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
            if (ivPublish == null) {
                break missingId;
            }

            id = R.id.lj_right_select;
            ImageView ljRightSelect = ViewBindings.findChildViewById(rootView, id);
            if (ljRightSelect == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // R.id.refreshLayout differs from the refresh_layout id used by the choose-topic
            // dialog binding, so each layout must declare the name its binding expects.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_bbs_name;
            TextView tvBbsName = ViewBindings.findChildViewById(rootView, id);
            if (tvBbsName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new TopicFragmentPostlistBinding((ConstraintLayout) rootView, emptyViewContent, ivPublish,
                    ljRightSelect, llSelect, recyclerView, refreshLayout, tvBbsName);
        }
        // Reached only after a break, which leaves id set to the failed lookup. The name is
        // resolved from the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
