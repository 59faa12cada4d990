/*
 * Binds one row of a flat comment list that also names the article each comment belongs to. It
 * fills the avatar, the author and a relative time, then builds the body as HTML, with a grey
 * reply prefix when the comment answers someone, and renders it into a folding text view. The
 * adapter's expandable and selectable flags control whether the reply button and the article link
 * are shown, and the reply button's click goes to the adapter's item click listener.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.CommentListAdapter;
import app.util2.StringUtils;

public class NewsCommentListHolder extends BaseItemBinder<CommentListAdapter, XYBaseViewHolder, CommentBean> {
    /**
     * Holds the avatar view of the most recent bind, replaced on each bind.
     */
    ImageView iv;

    public NewsCommentListHolder(CommentListAdapter adapter) {
        super(adapter);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void bindData(XYBaseViewHolder holder, final CommentBean commentBean, final int position) {
        iv = holder.getImageView(R.id.iv_logo);
        ImageLoader2.loadImageWithSize(3, holder.getContext(), iv
                , commentBean.getHeadImg()
                , R.drawable.ic_circle_replace
                , R.drawable.ic_circle_replace);
        holder.setText(R.id.tv_user, commentBean.getUsername());
        // The second argument differs from the comment holders, which pass false.
        holder.setText(R.id.tv_date, DateUtils2.formatRelativeTimeDefault(commentBean.getCreateTime(), true));

        StringBuilder infoSb = new StringBuilder();
        // A non-empty reply id adds a grey prefix made of a fixed reply label, the escaped target
        // name and a full-width colon, placed before the body.
        if (!TextUtils.isEmpty(commentBean.getReplyId())) {
            infoSb
                    .append("<font color='#999999'>")
                    .append("回复").append(TextUtils.htmlEncode(String.valueOf(commentBean.getReplyUsername()))).append("：")
                    .append("</font>");
        }
        // The txt field wins over content; the text is escaped before it is put into the HTML, so
        // any markup in it shows as plain text.
        infoSb.append(TextUtils.htmlEncode(String.valueOf(TextUtils.isEmpty(commentBean.getTxt()) ? commentBean.getContent() : commentBean.getTxt())));
        FolderTextView tv = holder.itemView.findViewById(R.id.tv_end_content);
        // The escaped text together with the font tag is turned into a styled Spanned, so only the
        // grey prefix colour is applied as markup.
        Spanned spanned = Html.fromHtml(infoSb.toString());
        tv.setText(spanned);
        // A null original title shows the fixed label alone.
        holder.setText(R.id.tv_link, "原文: " + StringUtils.nullToEmpty(commentBean.getOriginalTitle()));
        holder.setVisibility(R.id.tv_reply, getAdapter().isExpandable() ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_link, getAdapter().selectable ? View.VISIBLE : View.GONE);
        // The reply button is wired only when a listener exists, and it passes this row's
        // position.
        if (getAdapter().getItemViewClickListener() != null) {
            holder.getView(R.id.tv_reply).setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
        }
    }
}
