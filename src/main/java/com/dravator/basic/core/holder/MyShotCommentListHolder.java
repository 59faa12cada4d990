/*
 * Binds one comment row: the comment time, the content in a FolderTextView, and a link line with
 * the title of the item the comment belongs to, shown only when the adapter's selectable flag is
 * set.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.shot.CommentBean;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.CommentListAdapter;

public class MyShotCommentListHolder<T> extends BaseItemBinder<CommentListAdapter, XYBaseViewHolder, T> {

    public MyShotCommentListHolder(CommentListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, T item, int position) {
        // Unchecked cast, so every item given to this binder must be a CommentBean.
        CommentBean commentBean = (CommentBean) item;
        String oldPattern = "yyyy-MM-dd HH:mm";
        String newPattern = "MM-dd HH:mm";
        // A time in the current year drops the year and uses "MM-dd HH:mm"; a time in any other
        // year keeps the full "yyyy-MM-dd HH:mm" form.
        String pattern = oldPattern;
        if (DateUtils2.isInCurrentYear(commentBean.getCreatetime())) {
            pattern = newPattern;
        }
        holder.setText(R.id.tv_date, DateUtils2.convertDateFormat(commentBean.getCreatetime(), pattern));
        FolderTextView foldTextView = holder.itemView.findViewById(R.id.tv_end_content);
        foldTextView.setText(commentBean.getContent());
        holder.setText(R.id.tv_link, "原文: " + commentBean.getShootTitle());
        holder.setVisibility(R.id.tv_link, getAdapter().selectable ? View.VISIBLE : View.GONE);
    }
}
