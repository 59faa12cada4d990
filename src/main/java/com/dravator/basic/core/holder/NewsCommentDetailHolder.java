/*
 * Binds one comment on its own, as shown in a comment detail view. It fills in the avatar, the
 * author, the region, the time and the praise state, then builds the body with a "reply to" prefix
 * when the comment answers a reply, not the top comment. The body is laid out collapsed after the
 * view is measured. The reply-count, praise and more views forward their clicks, with this row's
 * position, to the adapter's item click listener.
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
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.CommentAdapter;

import app.comment.CommentUserChecker;

public class NewsCommentDetailHolder extends BaseItemBinder<CommentAdapter, XYBaseViewHolder, CommentBean> {

    public NewsCommentDetailHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final CommentBean itemBean, final int position) {
        // The placeholder avatar depends on the site variant and serves for both the loading image
        // and the error image.
        int emptyImg = SiteConfigHelper.isVariantP1() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;
        ImageLoader2.loadImageWithSize(3, holder.getContext(), holder.getImageView(R.id.iv_head)
                , itemBean.getHeadImg()
                , emptyImg
                , emptyImg);
        TextView replyCountTv = holder.getTextView(R.id.iv_comment_action);
        int childNum = itemBean.getChildNum();
        // A count of zero shows empty text rather than "0", and the count view appears only when
        // the adapter is in detail mode.
        replyCountTv.setText(childNum == 0 ? "" : String.valueOf(childNum));
        replyCountTv.setVisibility(getAdapter().isDetailMode() ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(itemBean.getUsername())) {
            // INVISIBLE rather than GONE keeps the name's space, so the surrounding layout does
            // not shift for anonymous comments.
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, itemBean.getUsername());
        }
        String region = itemBean.getRegion();
        if (TextUtils.isEmpty(region)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, region));
        }

        // Variant L1 shows a normalised full date-time; other variants show a relative time such
        // as minutes or hours ago.
        holder.setText(R.id.tv_comment_date, SiteConfigHelper.isVariantL1() ?
                DateUtils2.normalizeDateTime(itemBean.getCreateTime()) : DateUtils2.formatRelativeTimeDefault(itemBean.getCreateTime(), false));

        TextView tvPraise = (TextView) holder.findViewById(R.id.tv_comment_praise);
        Drawable drawable;
        // An isPraise of 0 means not yet praised and gets the plain icon and text colour. Any
        // other value gets the selected icon, tinted to the theme colour with SRC_ATOP so the
        // icon's own colours are replaced inside its shape.
        if (itemBean.getIsPraise() == 0) {
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            tvPraise.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.black_comment));
        } else {
            int resColor = AppThemeInstance.getInstance().getThemeColor();
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            if (drawable != null) {
                drawable.setColorFilter(resColor, PorterDuff.Mode.SRC_ATOP);
            }
            tvPraise.setTextColor(resColor);
        }
        // The icon goes on the left of the praise text at its intrinsic size.
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvPraise.setText(NumberFormatUtils.formatCount(itemBean.getPraiseNum()));

        String content;
        if (TextUtils.isEmpty(itemBean.getTxt())) {
            content = itemBean.getContent();
        } else {
            content = itemBean.getTxt();
        }
        final ShrinkTextView contentTv = holder.getView(R.id.tv_comment_content);
        String headInfo = "";
        // A prefix is added only when the comment answers something other than the first comment.
        // The body then reads "A\t<reply word>\tB：text", and headInfo stays empty for direct
        // comments. TextUtils.equals treats two nulls as equal, so no prefix is added then.
        if (!TextUtils.equals(itemBean.getReplyId(), itemBean.getFirstCommentId())) {
            headInfo = String.format("%s%s%s%s", itemBean.getUsername() + "\t"
                    , holder.getContext().getString(R.string.string_comment_reply) + "\t"
                    , itemBean.getReplyUsername(), "：");

            content = String.format("%s%s", headInfo, content);
        }
        // The head length is the author's name length when there is a prefix, otherwise 0.
        if (TextUtils.isEmpty(headInfo)) {
            contentTv.setHeadContentLength(0);
        } else {
            contentTv.setHeadContentLength(TextUtils.isEmpty(itemBean.getUsername()) ? 0 : itemBean.getUsername().length());
        }
        String expandText = content;
        // Posted so the text is folded against the laid-out width; this view always starts
        // collapsed.
        contentTv.post(() -> {
            contentTv.setLayoutWidth(contentTv.getWidth());
            contentTv.setCloseText(expandText);
        });

        ImageView moreIv = (ImageView) holder.getView(R.id.iv_more);
        // The more menu appears only on comments written by the current user.
        moreIv.setVisibility(CommentUserChecker.isCurrentUser(itemBean.getUserId()) ? View.VISIBLE : View.GONE);

        // All three views share one callback and the same position; the receiver tells them apart
        // by the clicked view.
        if (getAdapter().getItemViewClickListener() != null) {
            holder.getView(R.id.iv_comment_action).setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            tvPraise.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            moreIv.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
        }
    }
}
