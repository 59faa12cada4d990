/*
 * Binds a reply under a comment into a collapsible ShrinkTextView. Entries with an id get a prefix
 * of "name：" at level 2, or "name reply target：" at other levels. The text is set after layout,
 * expanded or collapsed as the entry records. Text of three or more lines routes expand to onReply
 * and content taps to onPraise; shorter text sends any tap to onPraise.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import app.news.adapter.CommentAdapter;

public class MNewsCommentChildHolder extends BaseItemBinder<CommentAdapter, XYBaseViewHolder, MNewsCommentResponse> {

    public MNewsCommentChildHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse t, int position) {
        ShrinkTextView childContent = (ShrinkTextView) holder.getView(R.id.tv_comment_child_content);
        String content = t.getContent();
        String mContent;
        // Entries without an id show their content with no name prefix.
        if (!TextUtils.isEmpty(t.getId())) {
            if (2 == t.getLevel()) {
                mContent = String.format("%s%s", String.format("%s%s", t.getUserName(), "："), content);
            } else {
                mContent = String.format("%s%s", String.format("%s%s%s%s", t.getUserName(), "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t", t.getBeCommentName(), "："), content);
            }
        } else {
            mContent = content;
        }
        // The head length is always the user name's length, or 0 when the name is empty, even at
        // levels where the prefix adds more text.
        childContent.setHeadContentLength(TextUtils.isEmpty(t.getUserName()) ? 0 : t.getUserName().length());

        // Posted because getWidth() is 0 until the view has been laid out, and ShrinkTextView
        // needs the width to decide where to cut.
        childContent.post(() -> {
            childContent.setLayoutWidth(childContent.getWidth());
            if (t.isHasExpand()) {
               childContent.setExpandText(mContent);
            } else {
                childContent.setCloseText(mContent);
            }
            // The line count is read after the text is set, so it reflects the text shown for this
            // entry.
            if (childContent.getLineCount() >= 3) {
                childContent.setContentListener(new ShrinkTextView.ExpandListener() {
                    @Override
                    public void onExpand() {
                        if (getAdapter().getPraiseListener() != null)
                            getAdapter().getPraiseListener().onReply(position, t);
                    }

                    @Override
                    public void onContentClick() {
                        if (getAdapter().getPraiseListener() != null)
                            getAdapter().getPraiseListener().onPraise(position, t);
                    }
                });
            } else {
                childContent.setOnClickListener(v -> {
                    if (getAdapter().getPraiseListener() != null)
                        getAdapter().getPraiseListener().onPraise(position, t);
                });
            }
        });
    }
}
