/*
 * Binds one of the user's comments: the comment text in a folding text view, an optional region
 * line, the title of the commented article and a relative time. Tapping the expand area does two
 * things: it flags the text view as changed and marks the comment in the adapter's list as
 * expanded.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.me.adapter.MineCommentAdapter;
import app.util2.StringUtils;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

public class CommentHolder extends BaseItemBinder<MineCommentAdapter, XYBaseViewHolder,CommentBean> {

    public CommentHolder(MineCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean data, int position) {

        TextView tv_flod = holder.getTextView(R.id.tv_flod);
        // The fold label uses the blue theme colour in solemn mode and the red one in any other
        // mode.
        if (AppThemeInstance.getInstance().isSolemnMode()) {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
        } else {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        }
        FolderTextView title_tv=(FolderTextView) holder.getView(R.id.title_tv);
        title_tv.setText(data.getTxt());
        // An empty or null region hides the line. Otherwise the line is filled through the
        // from_format string resource, with the region as its argument.
        if(TextUtils.isEmpty(data.getRegion())){
            holder.setVisibility(R.id.tv_comment_ip,View.GONE);
        }else{
            holder.setVisibility(R.id.tv_comment_ip,View.VISIBLE);
            holder.setText(R.id.tv_comment_ip,holder.getContext().getString(R.string.from_format, data.getRegion()));
        }

        // The click finds the list entry by the position captured at bind time. The view under
        // title_tv must cast to both FolderTextView and MineExpandTextView, or binding or the tap
        // fails with a ClassCastException.
        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(v -> {
            ((MineExpandTextView) holder.itemView.findViewById(R.id.title_tv)).setChanged(true);
            ((CommentBean) getAdapter().getList().get(position)).setExpand(true);
        });

        TextView originalTitle_tv = ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv));
        // A null original title is shown as nothing after the label.
        originalTitle_tv.setText("原文："+StringUtils.nullToEmpty(data.getOriginalTitle()));

       // Time formatting failures are logged and the time is cleared, so a recycled row never
       // shows the previous item's time.
       try {
           TextView time_tv = ((TextView) holder.itemView.findViewById(R.id.time_tv));
           time_tv.setText(DateUtils2.formatRelativeTimeDefault(data.getCreateTime(),false));
        } catch (Exception e) {
            e.printStackTrace();
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText("");
        }
    }
}
