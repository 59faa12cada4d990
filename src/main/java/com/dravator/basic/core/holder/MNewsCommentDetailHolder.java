/*
 * Binds one comment row: the avatar, with a placeholder chosen by site config; the reply count;
 * the name and region; the date; the praise state and count; the collapsible content; and a more
 * button. The date is absolute or relative, depending on site config. The more button only shows
 * on the signed-in user's own comments. Taps on the reply count, the praise view and the more
 * button go to the adapter's item click listener with this row's position, but only if that
 * listener exists at bind time.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.CommentAdapter;
import app.news.adapter.BaseItemAdapter;

import app.comment.CommentUserChecker;

public class MNewsCommentDetailHolder extends BaseItemBinder<CommentAdapter, XYBaseViewHolder, MNewsCommentResponse> {

    public MNewsCommentDetailHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse t, int position) {
        int defaultHead = SiteConfigHelper.useAltDefaultHead() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;
        ImageLoader2.loadImageWithSize(3, holder.getContext(), holder.getImageView(R.id.iv_head), t.getUserPortrait(),
                defaultHead, defaultHead);
        TextView ivCommentAction = holder.getTextView(R.id.iv_comment_action);
        int childNum = t.getChildNum();
        // A count of 0 shows empty text rather than "0".
        ivCommentAction.setText((childNum == 0 ? "" : String.valueOf(childNum)));
        // The reply count button only appears in detail mode.
        ivCommentAction.setVisibility(getAdapter().isDetailMode() ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(t.getUserName())) {
            // INVISIBLE keeps the name's space, so the layout does not shift when a name is empty.
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, t.getUserName());
        }
        String ip = t.getRegion();
        if (TextUtils.isEmpty(ip)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, ip));
        }
        holder.setText(R.id.tv_comment_date,
                SiteConfigHelper.useAbsoluteCommentTime() ? DateUtils2.normalizeDateTime(t.getCreateTime()) :
                        DateUtils2.formatRelativeTimeDefault(t.getCreateTime(), false));
        TextView tvCommentPraise = (TextView) holder.findViewById(R.id.tv_comment_praise);
        Drawable drawableCommentPraise;
        // An isPraise of 0 means not praised. Any other value shows the selected icon tinted with
        // the theme colour through SRC_ATOP, so the icon takes that colour fully.
        if (t.getIsPraise() == 0) {// 未点赞
            drawableCommentPraise = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            tvCommentPraise.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.black_comment));
        } else {// 已点赞
            int color = AppThemeInstance.getInstance().getThemeColor();
            drawableCommentPraise = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            if (drawableCommentPraise != null) {
                drawableCommentPraise.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            tvCommentPraise.setTextColor(color);
        }
        tvCommentPraise.setCompoundDrawablesWithIntrinsicBounds(drawableCommentPraise, null, null, null);
        // 评论点赞数
        tvCommentPraise.setText(NumberFormatUtils.formatCount(t.getPraiseNum()));

        String mContent, content = t.getContent();
        ShrinkTextView shrinkTextView = (ShrinkTextView) holder.getView(R.id.tv_comment_content);

        // Level 2 shows the bare content with head length 0. Other levels prefix
        // "name\treply\ttarget：" and mark the name's length as the head.
        if (2 == t.getLevel()) {
            mContent = content;
        } else {
            mContent = String.format("%s%s%s%s", t.getUserName() + "\t", holder.getContext().getString(R.string.string_comment_reply) + "\t", t.getBeCommentName(), "：") + content;
        }
        if (2 == t.getLevel()) {
            shrinkTextView.setHeadContentLength(0);
        } else {
            shrinkTextView.setHeadContentLength(TextUtils.isEmpty(t.getUserName()) ? 0 : t.getUserName().length());
        }
        // Deferred until layout so the width handed to ShrinkTextView is not 0.
        shrinkTextView.post(() -> {
            shrinkTextView.setLayoutWidth(shrinkTextView.getWidth());
            shrinkTextView.setCloseText(mContent);
        });
        ImageView ivMore = (ImageView) holder.getView(R.id.iv_more);
        // Shown only when the comment's author is the signed-in user.
        ivMore.setVisibility(CommentUserChecker.isCurrentUser(t.getUserId()) ? View.VISIBLE : View.GONE);
        // Listeners are attached only when the adapter has an item click listener at bind time;
        // each one passes this row's position.
        if (getAdapter().getItemViewClickListener() != null) {
            holder.getView(R.id.iv_comment_action).setOnClickListener(v -> {
                getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), v, position);
            });
            tvCommentPraise.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), v, position));
            ivMore.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), v, position));
        }
    }
}
