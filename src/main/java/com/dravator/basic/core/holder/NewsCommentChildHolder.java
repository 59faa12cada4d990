/*
 * Binds one reply row inside a comment's nested reply list, and also the "view all replies" row
 * that NewsCommentHolder appends. It builds the row text from the author, the reply target and the
 * body, then lets the folding text view lay it out once the view has a width. Expand and tap
 * events go to the comment adapter's action listener as reply or praise calls. NewsCommentHolder
 * turns them into a parent-row click, or into a flag that keeps the reply expanded.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;

import app.news.adapter.CommentAdapter;

public class NewsCommentChildHolder extends BaseItemBinder<CommentAdapter, XYBaseViewHolder, CommentBean> {

    public NewsCommentChildHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override

    public void bindData(XYBaseViewHolder holder, final CommentBean itemBean, final int position) {
        final ShrinkTextView contentTv = holder.getView(R.id.tv_comment_child_content);

        // The view-all row uses smaller secondary-coloured text; normal replies use the larger
        // black body text.
        if (itemBean.isViewAllReplies()) {
            contentTv.setTextSize(12f);
            contentTv.setContentColor(R.color.theme_second_text_color);
        } else {
            contentTv.setTextSize(16);
            contentTv.setContentColor(R.color.theme_black);
        }

        String content;
        // txt is preferred; content is the fallback when txt is null or empty.
        if (TextUtils.isEmpty(itemBean.getTxt())) {
            content = itemBean.getContent();
        } else {
            content = itemBean.getTxt();
        }
        String headInfo = content;
        // Only beans with an id get a name prefix, so a row with an empty id shows its text alone.
        // When the reply id equals the first comment id the row reads "A：text". Otherwise it reads
        // "A\t<reply word>\tB：text", where A is the author and B the reply target.
        if (!TextUtils.isEmpty(itemBean.getId())) {
            if (TextUtils.equals(itemBean.getFirstCommentId(), itemBean.getReplyId())) {
                headInfo = String.format("%s%s", String.format("%s%s", itemBean.getUsername(), "："), content);
            } else {
                headInfo = String.format("%s%s", String.format("%s%s%s%s", itemBean.getUsername()
                                , "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t"
                                , itemBean.getReplyUsername(), "："),
                        content);
            }
        }
        // The head length counts only the author's name, not the reply word or the target's name.
        contentTv.setHeadContentLength(TextUtils.isEmpty(itemBean.getUsername()) ? 0 : itemBean.getUsername().length());
        String expandText = headInfo;
        // Posted so the view has been laid out and getWidth is non-zero before the text is
        // measured and folded.
        contentTv.post(() -> {
            contentTv.setLayoutWidth(contentTv.getWidth());
            // hasExpand is set by the onReply callback in NewsCommentHolder, so a reply expanded
            // once shows its expanded text again on rebind.
            if (itemBean.isHasExpand()) {
                contentTv.setExpandText(expandText);
            } else {
                contentTv.setCloseText(expandText);
            }
            // Only text of three or more lines gets the expand listener, where expanding calls
            // onReply and a content tap calls onPraise. Shorter text gets a plain click that calls
            // onPraise.
            if (contentTv.getLineCount() >= 3) {
                contentTv.setContentListener(new ShrinkTextView.ExpandListener() {
                    @Override
                    public void onExpand() {
                        if (getAdapter().getActionListener() != null) {
                            getAdapter().getActionListener().onReply(position, itemBean);
                        }
                    }

                    @Override
                    public void onContentClick() {
                        if (getAdapter().getActionListener() != null) {
                            getAdapter().getActionListener().onPraise(position, itemBean);
                        }
                    }


                });
            } else {
                contentTv.setOnClickListener(v -> {
                    if (getAdapter().getActionListener() != null) {
                        getAdapter().getActionListener().onPraise(position, itemBean);
                    }
                });
            }
        });
    }
}
