/*
 * Binds one comment row: the user name, the avatar, a relative time and the content, with a grey
 * "reply to" prefix when the comment answers someone. The reply button passes this comment's id
 * and user name to the adapter's reply listener, if one is set.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.shot.CommentBean;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.CommentListAdapter;

public class ShotCommentListHolder<T> extends BaseItemBinder<CommentListAdapter, XYBaseViewHolder, T> {

    /**
     * A typed copy of the adapter, so the reply listener can be reached when the button is
     * clicked.
     */
    private CommentListAdapter mAdapter;
    /**
     * Reassigned on every bind; it holds the avatar view of the row bound last.
     */
    ImageView iv;

    public ShotCommentListHolder(CommentListAdapter mAdapter) {
        super(mAdapter);
        this.mAdapter = mAdapter;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, T data, int position) {
        // T is always cast to CommentBean, so this binder works only for lists of comments.
        final CommentBean bean = (CommentBean) data;
        holder.setText(R.id.tv_user, bean.getUserName());
        iv = holder.getImageView(R.id.iv_logo);
        // Without a head image, no load is started and the view is cleared.
        if (!TextUtils.isEmpty(bean.getHeadImage()))
            ImageLoader2.loadImage(3, iv.getContext(), iv, bean.getHeadImage());
        else
            iv.setImageDrawable(null);
        // The creation time is shown in short relative form rather than as a full date.
        holder.setText(R.id.tv_date, DateUtils2.formatRelativeTimeShort(bean.getCreatetime()));
        FolderTextView replyContentTextView = holder.itemView.findViewById(R.id.tv_end_content);

        // A non-empty reply name adds a grey prefix of "回复", the name and a full-width colon,
        // parsed as HTML together with the content.
        if (!TextUtils.isEmpty(bean.getReplyName())) {
            replyContentTextView.setText(Html.fromHtml("<font color='#999999'>回复" + bean.getReplyName() + "：</font>" + bean.getContent()));
        } else {
            replyContentTextView.setText(bean.getContent());
        }

        // The lambda holds this bind's bean, so a reused row reports the comment it shows now.
        // Nothing happens while no reply listener is set.
        holder.setClickListener(R.id.tv_reply, v -> {
            if (mAdapter.replyListener != null) {
                mAdapter.replyListener.onReply(bean.getId(), bean.getUserName());
            }
        });
    }
}
