/*
 * Gives typed access to the six named views of the item_fold_comment layout, whose root is a
 * RelativeLayout. inflate builds the tree from the layout resource and hands it to bind. bind
 * resolves each child ID in a fixed order and stops at the first one it cannot find. Once bind
 * returns, every public field is non-null, and all fields are final and never reassigned.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class ItemFoldCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final LinearLayout llInfo;

    /**
     * Typed as the project's ShrinkTextView, so the layout must declare that class or a subclass
     * for this ID, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ShrinkTextView tvCommentContent;

    @NonNull
    public final TextView tvCommentDate;

    @NonNull
    public final TextView tvCommentIp;

    @NonNull
    public final TextView tvUserName;

    private ItemFoldCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
            @NonNull LinearLayout llInfo, @NonNull ShrinkTextView tvCommentContent,
            @NonNull TextView tvCommentDate, @NonNull TextView tvCommentIp,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llInfo = llInfo;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentDate = tvCommentDate;
        this.tvCommentIp = tvCommentIp;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFoldCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root element produce no layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFoldCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the new RelativeLayout and
        // not parent; addView below then does the attaching.
        View root = inflater.inflate(R.layout.item_fold_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFoldCommentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup so that, after a break, it names the view that was missing.
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.tv_comment_content;
            ShrinkTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_comment_date;
            TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentDate == null) {
                break missingId;
            }

            id = R.id.tv_comment_ip;
            TextView tvCommentIp = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentIp == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException if rootView was some other
            // type, even after all six children were found.
            return new ItemFoldCommentBinding((RelativeLayout) rootView, ivHead, llInfo,
                    tvCommentContent, tvCommentDate, tvCommentIp, tvUserName);
        }
        // Example: if iv_head and ll_info are found but tv_comment_content is not, id is
        // R.id.tv_comment_content and the NullPointerException message ends with that entry's
        // package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
