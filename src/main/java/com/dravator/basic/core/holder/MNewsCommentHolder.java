/*
 * Binds one top-level comment row. It fills the avatar, name, region, date, praise state and
 * count, an owner-only more button, nested replies and the collapsible content from one response.
 * Visibility is set both ways on every bind, so a recycled row keeps nothing from its last item.
 * Replies go into an inner LRecyclerView through a new CommentAdapter, wrapped in an
 * LRecyclerViewAdapter, which is created on each bind. Action, praise, more and reply clicks are
 * forwarded to the outer adapter's item click listener with this row's position.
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
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.CommentAdapter;

import app.comment.CommentUserChecker;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MNewsCommentHolder extends BaseItemBinder<CommentAdapter, XYBaseViewHolder, MNewsCommentResponse> {
    public MNewsCommentHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder xyBaseViewHolder, MNewsCommentResponse mNewsCommentResponse, int position) {
        // The same resource serves as both placeholder and error image, chosen by site variant.
        int resource = SiteConfigHelper.isVariantP1() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;
        ImageLoader2.loadImageWithSize(3, xyBaseViewHolder.getContext(), xyBaseViewHolder.getImageView(R.id.iv_head), mNewsCommentResponse.getUserPortrait(), resource, resource);
        TextView iv_comment_action = xyBaseViewHolder.getTextView(R.id.iv_comment_action);
        int childNum = mNewsCommentResponse.getChildNum();
        // A reply count of zero leaves the text empty rather than showing "0".
        iv_comment_action.setText(childNum == 0 ? "" : String.valueOf(childNum));
        // The reply-count action view is shown only when the outer adapter is in detail mode,
        // whatever the count.
        iv_comment_action.setVisibility(getAdapter().isDetailMode() ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(mNewsCommentResponse.getUserName())) {
            // An empty name hides the view as INVISIBLE rather than GONE, which keeps its layout
            // space. A non-empty name sets it back to VISIBLE for recycled rows.
            xyBaseViewHolder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            xyBaseViewHolder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            xyBaseViewHolder.setText(R.id.tv_user_name, mNewsCommentResponse.getUserName());
        }
        String region = mNewsCommentResponse.getRegion();
        if (TextUtils.isEmpty(region)) {
            xyBaseViewHolder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            xyBaseViewHolder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            xyBaseViewHolder.setText(R.id.tv_comment_ip, xyBaseViewHolder.getContext().getString(R.string.from_format, region));
        }
        // Variant L1 shows a normalized date-time; every other variant shows a relative time.
        xyBaseViewHolder.setText(R.id.tv_comment_date, SiteConfigHelper.isVariantL1() ? DateUtils2.normalizeDateTime(mNewsCommentResponse.getCreateTime()) : DateUtils2.formatRelativeTimeDefault(mNewsCommentResponse.getCreateTime(), false));
        TextView tv_comment_praise = (TextView) xyBaseViewHolder.findViewById(R.id.tv_comment_praise);
        Drawable drawable;
        // Only zero counts as not praised; any other value takes the selected, theme-tinted
        // branch.
        if (mNewsCommentResponse.getIsPraise() == 0) {
            drawable = ContextCompat.getDrawable(xyBaseViewHolder.getContext(), R.drawable.ic_news_praise_xs);
            tv_comment_praise.setTextColor(ContextCompat.getColor(xyBaseViewHolder.getContext(), R.color.black_comment));
        } else {
            // The returned value is passed straight to setColorFilter and setTextColor as a color
            // int; it is never resolved as a resource.
            int themeColorRes = AppThemeInstance.getInstance().getThemeColor();
            drawable = ContextCompat.getDrawable(xyBaseViewHolder.getContext(), R.drawable.ic_news_praise_selected_xs);
            if (drawable != null) {
                (drawable).setColorFilter(themeColorRes, PorterDuff.Mode.SRC_ATOP);
            }
            tv_comment_praise.setTextColor(themeColorRes);
        }
        // Intrinsic bounds let the start icon size itself; it must be set on every bind because
        // the drawable differs between the two branches.
        tv_comment_praise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tv_comment_praise.setText(NumberFormatUtils.formatCount(mNewsCommentResponse.getPraiseNum()));
        ImageView iv_more = (ImageView) xyBaseViewHolder.getView(R.id.iv_more);
        // The more button appears only on comments whose user id matches the current user.
        iv_more.setVisibility(CommentUserChecker.isCurrentUser(mNewsCommentResponse.getUserId()) ? View.VISIBLE : View.GONE);
        LRecyclerView rlvChild = (LRecyclerView) xyBaseViewHolder.getView(R.id.rlv_child_comment);
        CommentAdapter commentAdapter = new CommentAdapter(xyBaseViewHolder.getContext());
        LRecyclerViewAdapter recyclerWrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        //添加子评论的adapter
        if (mNewsCommentResponse.getList() != null && !mNewsCommentResponse.getList().isEmpty()) {
            // Hidden with GONE in the else branch, so an earlier row's replies never linger when
            // recycled.
            rlvChild.setVisibility(View.VISIBLE);
            List<MNewsCommentResponse> childList = new ArrayList<>(mNewsCommentResponse.getList());
            // childNum is the total reply count, while getList may hold fewer. For example,
            // childNum 5 with two replies in the list gives two replies plus a content-only row
            // formatted with 5.
            if (mNewsCommentResponse.getChildNum() > 2) {
                MNewsCommentResponse childBottom = new MNewsCommentResponse();
                childBottom.setContent(String.format(xyBaseViewHolder.getContext().getString(R.string.string_child_total), mNewsCommentResponse.getChildNum()));
                // When exactly three children are present the third slot is overwritten by the
                // summary row, so at most two real replies plus the total show. Otherwise the row
                // is appended. Only a copy of the comment's list changes, so each bind starts
                // again from the original replies.
                if (childList.size() == 3) {
                    childList.set(2, childBottom);
                } else {
                    childList.add(childBottom);
                }
            }
            // The layout manager and the wrapped adapter are set only when there are replies to
            // show.
            rlvChild.setLayoutManager(new LinearLayoutManager(xyBaseViewHolder.getContext()));
            commentAdapter.setCommentType(22);
            commentAdapter.refreshList(true, childList);
            rlvChild.setAdapter(recyclerWrapperAdapter);
            // Load-more and pull-refresh are off, so the inner list shows exactly childList and
            // nothing more.
            rlvChild.setLoadMoreEnabled(false);
            rlvChild.setPullRefreshEnabled(false);
        } else {
            rlvChild.setVisibility(View.GONE);
        }
        ShrinkTextView tv_comment_content = (ShrinkTextView) xyBaseViewHolder.getView(R.id.tv_comment_content);
        // Deferred with post so it runs after layout, when getWidth returns the measured width
        // instead of 0 on a fresh view. The width is set before the text, so it is in place when
        // the content is applied.
        tv_comment_content.post(() -> {
            tv_comment_content.setLayoutWidth(tv_comment_content.getWidth());
            tv_comment_content.setCloseText(mNewsCommentResponse.getContent());
        });
        //评论列表点击事件
        if (getAdapter().getItemViewClickListener() != null) {
            // These listeners are attached only when a listener exists, and each captures the
            // position passed to this bind.
            iv_comment_action.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            tv_comment_praise.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            iv_more.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            commentAdapter.setPraiseListener(new CommentAdapter.MCommentActionListener() {
                @Override
                public void onPraise(int childPosition, MNewsCommentResponse commentResponse) {
                    // Praising a child only marks that child response as expanded; nothing is sent
                    // to the outer listener.
                    commentResponse.setHasExpand(true);
                }

                @Override
                public void onReply(int childPosition, MNewsCommentResponse commentResponse) {
                    // reports the parent comment's position, not the child's
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), rlvChild, position);
                }
            });
        }
    }

}
