/*
 * Binds one child reply in a comment list into a ShrinkTimerTextView that shows an author prefix,
 * the content and a time. Replies with an id are laid out once the view has a width, can show as
 * expanded or closed, and report taps through the adapter's comment click listener. Replies
 * without an id are shown as a styled span instead.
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
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.CommentAdapter;

public class NewsMCommentPopChildHolder extends BaseItemBinder<CommentAdapter, XYBaseViewHolder, MNewsCommentResponse> {

    public NewsMCommentPopChildHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse response, int position) {
        CommentAdapter adapter = getAdapter();
        ShrinkTimerTextView tvContent = (ShrinkTimerTextView) holder.getView(R.id.tv_comment_child_content);
        String content = response.getContent();
        String time;
        // Variant L1 shows the normalized create time, and every other site shows relative time.
        if (SiteConfigHelper.isVariantL1()) {
            time = DateUtils2.normalizeDateTime(response.getCreateTime());
        } else {
            time = DateUtils2.formatRelativeTimeDefault(response.getCreateTime(), false);
        }
        String userName;
        // Level 2 replies always show only the author and a full-width colon, and other levels add
        // the string_comment_reply text between tabs and the target name when a target name is
        // present.
        if (response.getLevel() == 2) {
            userName = String.format("%s%s", response.getUserName(), "：");
        } else {
            if (TextUtils.isEmpty(response.getBeCommentName())) {
                userName = String.format("%s%s", response.getUserName(), "：");
            } else {
                userName = String.format("%s%s%s%s", response.getUserName(), "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t", response.getBeCommentName(), "：");
            }
        }
        if (!TextUtils.isEmpty(response.getId())) {
            // The prefix length is passed on because the text set below is userName followed by
            // content, so its first userName.length() characters are the prefix.
            tvContent.setHeadContentLength(userName.length());
            tvContent.setTime(time);
            // Posted so the text is set after layout, when getWidth returns the measured width
            // instead of 0 on a freshly bound view.
            tvContent.post(() -> {
                tvContent.setLayoutWidth(tvContent.getWidth());
                // The response's own isHasExpand flag chooses between expanded and closed text.
                if (response.isHasExpand()) {
                    tvContent.setExpandText(userName + content);
                } else {
                    tvContent.setCloseText(userName + content);
                }
                // Text of three or more lines sends expand and content taps to the adapter
                // listener, and shorter text only reports an item click; both read the listener at
                // tap time and skip the call when it is null.
                if (tvContent.getLineCount() >= 3) {
                    tvContent.setContentListener(new ShrinkTimerTextView.ExpandListener() {
                        @Override
                        public void onExpand() {
                            if (adapter.getCommentClickListener() != null) {
                                adapter.getCommentClickListener().onExpandClick(position, response);
                            }
                        }

                        @Override
                        public void onContentClick() {
                            if (adapter.getCommentClickListener() != null) {
                                adapter.getCommentClickListener().onItemClick(position, response);
                            }
                        }
                    });
                } else {
                    tvContent.setOnClickListener(v -> {
                        if (adapter.getCommentClickListener() != null) {
                            adapter.getCommentClickListener().onItemClick(position, response);
                        }
                    });
                }
            });
        } else {
            SpannableString stringBuilder = new SpannableString(content);
            // Both spans start at index 6, so content must be at least 6 characters long; the
            // first six characters keep their size and color, and the rest is shrunk to 80% and
            // greyed.
            stringBuilder.setSpan(new RelativeSizeSpan(0.8F), 6, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 6, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvContent.setText(stringBuilder);
        }
    }
}
