/*
 * Binds a top-level comment row and the short list of its replies nested under it. The header,
 * date, praise and body are bound as in the detail holder, plus a pinned label. The replies go
 * into a new child CommentAdapter on each bind. At most two real replies are shown there, followed
 * by a "view all" row when the total exceeds two. Clicks on the child rows, and praise taps inside
 * them, go up to the parent adapter's click listener with this row's position. A reply-expand
 * event only marks that reply as expanded.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.CommentAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.comment.CommentUserChecker;

import java.util.ArrayList;
import java.util.List;

public class NewsCommentHolder extends BaseItemBinder<CommentAdapter, XYBaseViewHolder, CommentBean> {

    public NewsCommentHolder(CommentAdapter adapter) {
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
        // Zero replies show empty text; the count view is visible only in detail mode.
        replyCountTv.setText(childNum == 0 ? "" : String.valueOf(childNum));
        replyCountTv.setVisibility(getAdapter().isDetailMode() ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(itemBean.getUsername())) {
            // INVISIBLE keeps the name's space so the row layout does not shift for anonymous
            // comments.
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

        // Variant L1 shows a normalised full date-time; other variants show a relative time.
        holder.setText(R.id.tv_comment_date, SiteConfigHelper.isVariantL1() ?
                DateUtils2.normalizeDateTime(itemBean.getCreateTime()) : DateUtils2.formatRelativeTimeDefault(itemBean.getCreateTime(), false));
        TextView topTv = holder.getTextView(R.id.tv_top);
        // The pinned label needs both the feature flag and a top value of exactly 1; it takes the
        // theme colour.
        if (AppFeatureConfig.isStatisticCardApp() &&
                itemBean.getTop() == 1) {
            topTv.setVisibility(View.VISIBLE);
            topTv.setTextColor(AppThemeInstance.getInstance().getThemeColor());
        } else {
            topTv.setVisibility(View.GONE);
        }

        TextView tvPraise = (TextView) holder.findViewById(R.id.tv_comment_praise);
        Drawable drawable;
        // An isPraise of 0 shows the plain icon. Any other value shows the selected icon tinted
        // with the theme colour, and the text gets the same colour.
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
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvPraise.setText(NumberFormatUtils.formatCount(itemBean.getPraiseNum()));

        ImageView moreIv = (ImageView) holder.getView(R.id.iv_more);
        // The more menu appears only for the current user's own comments.
        moreIv.setVisibility(CommentUserChecker.isCurrentUser(itemBean.getUserId()) ? View.VISIBLE : View.GONE);

        LRecyclerView childLrv = (LRecyclerView) holder.getView(R.id.rlv_child_comment);

        // A fresh child adapter and wrapper are built on every bind, even when there are no
        // replies, so child rows never keep another comment's data.
        CommentAdapter childCommentAdapter = new CommentAdapter<>(holder.getContext());
        final LRecyclerViewAdapter recyclerWrapperAdapter = new LRecyclerViewAdapter(childCommentAdapter);
        if (itemBean.getList() != null && !itemBean.getList().isEmpty()) {
            childLrv.setVisibility(View.VISIBLE);
            List<CommentBean> childList = new ArrayList<>(itemBean.getList());
            // With more than two replies in total, a view-all bean carrying the formatted total
            // stands in for the third row. For a total of 5, a list of 3 becomes [r1, r2, view
            // all], and a list of 2 also becomes [r1, r2, view all]. With any other list size the
            // view-all bean is simply appended.
            if (itemBean.getChildNum() > 2) {
                CommentBean viewBean = new CommentBean();
                viewBean.setViewAllReplies(true);
                viewBean.setTxt(String.format(holder.getContext().getString(R.string.string_child_total),
                        itemBean.getChildNum()));
                if (childList.size() == 3) {
                    // This changes only a copy of the bean's list, so each bind starts again from
                    // the original replies.
                    childList.set(2, viewBean);
                } else {
                    childList.add(viewBean);
                }
            }
            childLrv.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            // The comment type is set before refreshList so the child adapter binds the list with
            // it.
            childCommentAdapter.setCommentType(12);
            childCommentAdapter.refreshList(true, childList);
            childLrv.setAdapter(recyclerWrapperAdapter);
            // The nested list is a fixed preview, so paging and pull-to-refresh are turned off.
            childLrv.setLoadMoreEnabled(false);
            childLrv.setPullRefreshEnabled(false);
        } else {
            childLrv.setVisibility(View.GONE);
        }

        String content;
        if (TextUtils.isEmpty(itemBean.getTxt())) {
            content = itemBean.getContent();
        } else {
            content = itemBean.getTxt();
        }
        final ShrinkTextView contentTv = holder.getView(R.id.tv_comment_content);
        // Posted so the body is folded against the laid-out width; it always starts collapsed.
        contentTv.post(() -> {
            contentTv.setLayoutWidth(contentTv.getWidth());
            contentTv.setCloseText(content);
        });

        // The child listeners below are installed only when the parent listener exists, because
        // each of them calls it directly.
        if (getAdapter().getItemViewClickListener() != null) {
            replyCountTv.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            tvPraise.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            moreIv.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            childCommentAdapter.setItemClickListener((childPosition, data, v) -> {
                CommentBean commentBean = (CommentBean) childCommentAdapter.getList().get(childPosition);
                // Only a child with an empty id triggers the parent click, such as the view-all
                // bean, which gets no id here. The parent click receives the nested list view as
                // its view.
                if (TextUtils.isEmpty(commentBean.getId())) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), childLrv, position);
                }
            });
            childCommentAdapter.setActionListener(new CommentAdapter.CommentActionListener() {
                @Override
                public void onPraise(int childPosition, CommentBean bean) {
                    // Praise on a child is reported as a click on this parent row, with the nested
                    // list as the view, and not as a praise of the child.
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), childLrv, position);

                }

                @Override
                public void onReply(int childPosition, CommentBean bean) {
                    // Marks the reply as expanded; NewsCommentChildHolder reads the flag on its
                    // next bind to show the expanded text.
                    bean.setHasExpand(true);
                }
            });

        }

    }
}
