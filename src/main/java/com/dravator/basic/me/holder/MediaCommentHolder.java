/*
 * Binds one of the user's own media comments into a foldable row. It colors the fold control by
 * theme mode, sets the comment text, shows or hides the origin line and wires the expand tap. Last
 * it writes the source title and relative time. The time step comes last and is guarded, so a
 * formatting failure only blanks that one view.
 */
package com.dravator.basic.me.holder;

import app.me.adapter.MineCommentAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

public class MediaCommentHolder extends BaseItemBinder<MineCommentAdapter, XYBaseViewHolder, MyMediaComment> {

    public MediaCommentHolder(MineCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MyMediaComment item, int position) {
        // The color is set on every bind because rows are recycled. Solemn mode picks the blue
        // theme color, and any other mode picks the red one.
        TextView tv_flod = holder.getTextView(R.id.tv_flod);
        if (AppThemeInstance.getInstance().isSolemnMode()) {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
        } else {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        }
        ((FolderTextView) holder.getView(R.id.title_tv)).setText(item.getContent());
        // A null or empty province hides the origin line entirely. Otherwise the line is filled
        // through the from_format string resource.
        if (TextUtils.isEmpty(item.getProvince())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, item.getProvince()));
        }
        // The listener captures the bind-time position. On a tap it marks the text view as
        // changed, then sets the expand flag on the adapter list item at that index.
        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(view -> {
            ((MineExpandTextView) holder.itemView.findViewById(R.id.title_tv)).setChanged(true);
            ((CommentBean) getAdapter().getList().get(position)).setExpand(true);
        });
        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + item.getContentTitle());
        // A time that cannot be formatted is logged, and the time view is cleared so a recycled row
        // never shows the previous item's time.
        try {
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(DateUtils2.formatRelativeTimeDefault(item.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText("");
        }
    }
}
