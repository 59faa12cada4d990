/*
 * Binds a top-level comment in a comment popup: avatar, name, region, time, praise count and
 * state, and the body in a ShrinkTextView. Its replies appear in a nested LRecyclerView backed by
 * a new CommentAdapter. User actions are forwarded to an optional ItemActionListener. Taps on the
 * body and on replies are forwarded only when the owning adapter is in detail mode. Praise,
 * load-more and long-press menu callbacks are not gated that way. Each bind also posts the comment
 * bean on the default EventBus.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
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
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.CommentAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.comment.CommentUserChecker;

import org.greenrobot.eventbus.EventBus;

public class NewsCommentPopHolder extends BaseItemBinder<CommentAdapter, XYBaseViewHolder, CommentBean> {

    /**
     * This listener is optional. Every callback checks it for null, so the row binds and responds
     * to taps even when none is set.
     */
    private ItemActionListener itemActionListener;

    public NewsCommentPopHolder(CommentAdapter adapter) {
        super(adapter);
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean data, int position) {
        // The bean is posted on every bind, including rebinds during scrolling, so subscribers can
        // receive the same bean more than once.
        EventBus.getDefault().post(data);
        // The same drawable serves as both the placeholder and the error image for the avatar.
        int resId = SiteConfigHelper.isVariantP1()
                ? R.drawable.ic_default_head_dg
                : R.drawable.ic_circle_replace;
        ImageLoader2.loadImageWithSize(3, holder.getContext(), holder.getImageView(R.id.iv_head), data.getHeadImg(), resId, resId);
        if (TextUtils.isEmpty(data.getUsername())) {
            // A missing name uses INVISIBLE, which keeps the name's space in the layout. A missing
            // region uses GONE and collapses its view.
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, data.getUsername());
        }

        String region = data.getRegion();
        if (TextUtils.isEmpty(region)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, region));
        }
        holder.setText(R.id.tv_comment_date, SiteConfigHelper.isVariantL1()
                ? DateUtils2.normalizeDateTime(data.getCreateTime())
                : DateUtils2.formatRelativeTimeDefault(data.getCreateTime(), false));
        TextView textView = (TextView) holder.findViewById(R.id.tv_comment_praise);
        textView.setText(NumberFormatUtils.formatNumber(data.getPraiseNum()));
        Drawable drawable;
        // An isPraise of 0 shows the plain icon with comment-black text. Any other value tints the
        // selected icon and the count with the theme colour.
        if (data.getIsPraise() == 0) {
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            textView.setTextColor(holder.getActivity().getResources().getColor(R.color.black_comment));
        } else {
            int defaultThemeColor = AppThemeInstance.getInstance().getThemeColor();
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            if (drawable != null) {
                // SRC_ATOP paints the theme colour over the icon's opaque pixels and keeps its
                // shape.
                drawable.setColorFilter(defaultThemeColor, PorterDuff.Mode.SRC_ATOP);
            }
            textView.setTextColor(defaultThemeColor);
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // This listener is replaced at the end of bindData when the adapter has an item-view click
        // listener.
        textView.setOnClickListener(v -> {
            if (itemActionListener != null) {
                itemActionListener.onPraiseClick(position, data);
            }
        });

        LRecyclerView lRecyclerView = holder.getView(R.id.rlv_child_comment);
        // A new CommentAdapter and wrapper are created on every bind. Nothing in the reply list
        // survives a rebind except what is stored on the beans themselves.
        CommentAdapter commentAdapter = new CommentAdapter(holder.getContext());
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(commentAdapter);
        if (data.getList() == null || data.getList().size() <= 0) {
            lRecyclerView.setVisibility(View.GONE);
        } else {
            lRecyclerView.setVisibility(View.VISIBLE);
            // a placeholder row without id offers to load the remaining replies
            if (data.getChildNum() > 2 && data.getList().size() == 2) {
                CommentBean child = new CommentBean();
                child.setTxt(holder.getContext().getString(R.string.string_expand_more));
                data.getList().add(child);
            }
            lRecyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            commentAdapter.setCommentType(15);
            commentAdapter.refreshList(true, data.getList());
            commentAdapter.setActionListener(new CommentAdapter.CommentActionListener() {
                @Override
                public void onPraise(int childPosition, CommentBean bean) {
                    if (itemActionListener != null && getAdapter().isDetailMode()) {
                        itemActionListener.onChildItemClick(position, childPosition, bean);
                    }
                }

                @Override
                public void onReply(int position, CommentBean bean) {
                    bean.setHasExpand(true);
                }
            });
            commentAdapter.setItemClickListener((index, itemType, pView) -> {
                // Only the id-less placeholder row reacts to a click. It passes the parent
                // comment's id to onRetryClick.
                CommentBean commentBean = (CommentBean) commentAdapter.getList().get(index);
                if(TextUtils.isEmpty(commentBean.getId())){
                    if (itemActionListener != null) {
                        itemActionListener.onRetryClick(position,data.getId());
                    }
                }

            });
            commentAdapter.setOnItemLongClickListener((itemPosition, commentView) -> {
                CommentBean commentBean = (CommentBean) commentAdapter.getList().get(itemPosition);
                // A long press opens the menu only on the current user's own replies. Passing
                // isParent false marks the target as a reply.
                if (itemActionListener != null && CommentUserChecker.isCurrentUser(commentBean.getUserId())) {
                    itemActionListener.onCommentMenu(commentBean, false);
                }
            });
            lRecyclerView.setAdapter(adapter);
            // Pull-to-refresh and load-more are both turned off, so the nested list only shows
            // what the bean already holds.
            lRecyclerView.setPullRefreshEnabled(false);
            lRecyclerView.setLoadMoreEnabled(false);
        }
        String content = TextUtils.isEmpty(data.getTxt()) ? data.getContent() : data.getTxt();
        ShrinkTextView shrinkTextView = (ShrinkTextView) holder.getView(R.id.tv_comment_content);
        // The work is posted so the width is measured before the text is set and its line count is
        // checked, as in the child holder.
        shrinkTextView.post(() -> {
            shrinkTextView.setLayoutWidth(shrinkTextView.getWidth());
            shrinkTextView.setCloseText(content);

            // With three or more lines, the view's listener handles taps and onExpand does nothing
            // here. Shorter text gets a plain click listener. Either way, onItemClick is reported
            // only in detail mode.
            if (shrinkTextView.getLineCount() >= 3) {

                shrinkTextView.setContentListener(new ShrinkTextView.ExpandListener() {
                    @Override
                    public void onExpand() {
                    }

                    @Override
                    public void onContentClick() {
                        if(itemActionListener != null && getAdapter().isDetailMode()){
                            itemActionListener.onItemClick(position, data);
                        }
                    }
                });
            } else {
                shrinkTextView.setOnClickListener(v -> {
                    if(itemActionListener != null && getAdapter().isDetailMode()){
                        itemActionListener.onItemClick(position, data);
                    }
                });
            }
            // For another user's comment the listener returns false, leaving the long press
            // unconsumed.
            shrinkTextView.setOnLongClickListener(v -> {
                if (itemActionListener != null && CommentUserChecker.isCurrentUser(data.getUserId())) {
                    itemActionListener.onCommentMenu(data, true);
                    return true;
                }
                return false;
            });
        });
        // When the adapter has an item-view click listener, it overrides the praise listener set
        // above. Praise taps then go there with the row position instead of to onPraiseClick.
        if (getAdapter().getItemViewClickListener() != null) {
            textView.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
        }
    }


    /**
     * In these callbacks, position is the parent row's adapter position and childPosition is the
     * index within its reply list.
     */
    public interface ItemActionListener {
        void onItemClick(int position, CommentBean commentBean);
        void onRetryClick(int position,String commentId);

        void onPraiseClick(int position, CommentBean bean);

        void onCommentMenu(CommentBean bean, boolean isParent);

        void onChildItemClick(int position, int childPosition, CommentBean bean);
    }
}
