/*
 * Binds a comment that another user left on a strait-circle post, from PostCommentData. It sets
 * the fold color by theme, the comment text, an origin line from the province and the expand tap.
 * It then shows the commenter's avatar and name, then the source title and relative time. Unlike
 * the other received-comment rows, the avatar placeholder does not depend on the site variant.
 */
package com.dravator.basic.me.holder;

import app.me.adapter.ReceivedCommentAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

public class StraitCircleReceivedCommentHolder extends BaseItemBinder<ReceivedCommentAdapter, XYBaseViewHolder, PostCommentData> {

    public StraitCircleReceivedCommentHolder(ReceivedCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, PostCommentData item, int position) {
        // Reapplied on each bind: solemn mode picks the blue theme color, and any other mode picks
        // the red one.
        TextView tv_flod = holder.getTextView(R.id.tv_flod);
        if (AppThemeInstance.getInstance().isSolemnMode()) {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
        } else {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        }
        ((FolderTextView) holder.getView(R.id.title_tv)).setText(item.getContent());
        // A null or empty province hides the origin line. Otherwise the line is filled through the
        // from_format resource.
        if (TextUtils.isEmpty(item.getProvince())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, item.getProvince()));
        }
        // The position is captured when the row binds. On a tap the text view is marked as changed
        // and the adapter item at that index gets its expand flag set.
        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MineExpandTextView) holder.itemView.findViewById(R.id.title_tv)).setChanged(true);
                ((CommentBean) getAdapter().getList().get(position)).setExpand(true);
            }
        });
        // The avatar is made visible on every bind. The circle replacement drawable fills both
        // image slots for every site.
        ImageView imgReceived = (ImageView) holder.getView(R.id.received_img);
        imgReceived.setVisibility(View.VISIBLE);
        ImageLoader2.loadImageWithSize(3, holder.getContext(), imgReceived, item.getUserImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        // The name view is shown on every bind, even when getUserName returns an empty value.
        TextView tvReceivedName = (TextView) holder.getView(R.id.received_name);
        tvReceivedName.setVisibility(View.VISIBLE);
        tvReceivedName.setText(item.getUserName());
        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + item.getTitle());
        // A time that cannot be formatted is logged, and the time view is cleared.
        try {
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(DateUtils2.formatRelativeTimeDefault(item.getCreatetime(), false));
        } catch (Exception e) {
            e.printStackTrace();
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText("");
        }
    }
}
