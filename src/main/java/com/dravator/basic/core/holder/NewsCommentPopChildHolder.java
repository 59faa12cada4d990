/*
 * Binds one reply row inside a comment's nested reply list. It builds a prefix of the author's
 * name, or the author plus the name of the person replied to, and passes prefix plus body and a
 * formatted time to a ShrinkTimerTextView. Taps go to the owning CommentAdapter's action listener.
 * A row with an id is laid out only after the view has been measured. A row without an id is drawn
 * as plain styled text.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTimerTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.CommentAdapter;

public class NewsCommentPopChildHolder extends BaseItemBinder<CommentAdapter, XYBaseViewHolder, CommentBean> {


    public NewsCommentPopChildHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean data, int position) {

        CommentAdapter adapter = getAdapter();
        ShrinkTimerTextView shrinkTextView = holder.getView(R.id.tv_comment_child_content);
        // The body comes from txt when it is non-empty and from content otherwise. The id-less
        // "expand more" row built by NewsCommentPopHolder supplies its label through txt.
        String content = TextUtils.isEmpty(data.getTxt()) ? data.getContent() : data.getTxt();
        // Variant L1 shows a normalized absolute date-time. Every other variant shows a relative
        // time.
        String time = SiteConfigHelper.isVariantL1()
                ? DateUtils2.normalizeDateTime(data.getCreateTime())
                : DateUtils2.formatRelativeTimeDefault(data.getCreateTime(), false);
        final String headStr;
        // A reply aimed straight at the thread's first comment does not name the person replied
        // to. The prefix is then just the author followed by a full-width colon.
        if (TextUtils.equals(data.getFirstCommentId(), data.getReplyId())) {
            headStr = String.format("%s%s", data.getUsername(), "：");
        } else {
            if (TextUtils.isEmpty(data.getReplyUsername())) {
                headStr = String.format("%s%s", data.getUsername(), "：");
            } else {
                // The prefix becomes author, tab, the localized reply word, tab, the name replied
                // to, then a colon.
                String format = holder.getContext().getString(R.string.string_comment_reply);
                headStr = String.format("%s%s%s%s", data.getUsername(), "\t"
                                + format + "\t", data.getReplyUsername(),
                        "：");
            }
        }
        if (!TextUtils.isEmpty(data.getId())) {
            // The prefix length and time are stored before the posted block sets the text, so both
            // are in place when the text is laid out.
            shrinkTextView.setHeadContentLength(headStr.length());
            shrinkTextView.setTime(time);
            // The work is posted because getWidth() can still be zero while the row is being
            // bound. Running it after layout gives the measured width.
            shrinkTextView.post(() -> {
                shrinkTextView.setLayoutWidth(shrinkTextView.getWidth());
                // A content expand is reported through onReply, which NewsCommentPopHolder answers
                // by setting hasExpand to true. A rebound row therefore comes back expanded.
                if (data.isHasExpand()) {
                    shrinkTextView.setExpandText(headStr + content);
                } else {
                    shrinkTextView.setCloseText(headStr + content);
                }
                // With three or more lines, taps are handled by the view's expand listener.
                // Shorter text gets a plain click listener instead. Both paths report a content
                // tap as onPraise.
                if (shrinkTextView.getLineCount() >= 3) {

                    shrinkTextView.setContentListener(new ShrinkTimerTextView.ExpandListener() {
                        @Override
                        public void onExpand() {
                            if (adapter.getActionListener() != null) {
                                adapter.getActionListener().onReply(position, data);
                            }
                        }

                        @Override
                        public void onContentClick() {
                            if (adapter.getActionListener() != null) {
                                adapter.getActionListener().onPraise(position, data);
                            }
                        }
                    });
                } else {
                    // Short text has no expand control, so a tap anywhere on the view reports
                    // onPraise, the same as onContentClick does for long text.
                    shrinkTextView.setOnClickListener(v -> {
                        if (adapter.getActionListener() != null) {
                            adapter.getActionListener().onPraise(position, data);
                        }
                    });
                }
            });
        } else {
            // This branch handles an id-less row such as the expand-more placeholder. The first
            // six characters keep the default style. From index 6 to the end the text is drawn at
            // 0.7 scale in grey.
            final SpannableString spanString = new SpannableString(content);
            spanString.setSpan(new RelativeSizeSpan(0.7f), 6, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 6, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            shrinkTextView.setText(spanString);
        }
    }
}
