/*
 * Binds one media comment row with an avatar, user name, relative creation time and content. A
 * link view appears only while the adapter's selectable flag is set. Reply clicks go to the
 * adapter's item click listener along with the row position.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.CommentListAdapter;

public class MediaCommentListHolder extends BaseItemBinder<CommentListAdapter, XYBaseViewHolder, MediaCommentResult> {

    /**
     * Overwritten on every bind, so it holds the logo view of the row bound last, not of any fixed
     * row.
     */
    ImageView iv;

    public MediaCommentListHolder(CommentListAdapter adapter) {
        super(adapter);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void bindData(XYBaseViewHolder holder, MediaCommentResult t, int position) {
        iv = holder.getImageView(R.id.iv_logo);
        ImageLoader2.loadImageWithSize(3, holder.getContext(), iv, t.getUserPortrait(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        holder.setText(R.id.tv_user, t.getUserName());
        holder.setText(R.id.tv_date, DateUtils2.formatRelativeTimeDefault(t.getCreateTime(),true));
        final FolderTextView tv_end_content = holder.itemView.findViewById(R.id.tv_end_content);
        tv_end_content.setText(t.getContent());
        // Set both ways on each bind, so a recycled row follows the adapter's current selectable
        // flag.
        holder.setVisibility(R.id.tv_link, getAdapter().selectable?View.VISIBLE:View.GONE);

        if (getAdapter().getItemViewClickListener() != null) {
            // Attached only when a listener exists; the lambda keeps the position given to this
            // bind.
            holder.getView(R.id.tv_reply).setOnClickListener(view -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), view, position));
        }
    }

}
