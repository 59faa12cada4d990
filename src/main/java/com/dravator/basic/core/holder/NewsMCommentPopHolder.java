/*
 * Binds one row of a comment list: avatar, name, region, time, praise count and state, a nested
 * list of replies, and the comment body. Click handling goes to an ItemActionListener set from
 * outside. bindData fills each view from the MNewsCommentResponse and attaches listeners that
 * capture the row position and data. On every bind the replies get a new CommentAdapter, wrapped
 * for an LRecyclerView. Content and reply taps also need the owning adapter to be in detail mode.
 * Long presses are forwarded only for comments whose user id CommentUserChecker reports as the
 * current user.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.comment.CommentUserChecker;
import app.news.adapter.BaseItemAdapter;
import app.news.adapter.CommentAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;
public class NewsMCommentPopHolder extends BaseItemBinder<CommentAdapter, XYBaseViewHolder, MNewsCommentResponse> {


    public void setItemActionListener(ItemActionListener itemActionListener) {
        mItemActionListener = itemActionListener;
    }


    /**
     * Receives all row callbacks and may stay null. While it is null, taps on praise, content,
     * replies and expand-more do nothing, and long presses are not consumed.
     */
    private ItemActionListener mItemActionListener;


    public NewsMCommentPopHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse data, int position) {

        // EventBus is used as it stands; it is handed the bound comment before any view is filled.
        EventBus.getDefault().post(data);
        // Variant P1 uses a different default avatar. The same drawable serves as both the
        // placeholder and the error image.
        int replaceDrawable = SiteConfigHelper.isVariantP1() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;
        ImageLoader2.loadImageWithSize(3, holder.getContext(), holder.getImageView(R.id.iv_head), data.getUserPortrait(), replaceDrawable, replaceDrawable);
        // An empty name leaves the field INVISIBLE, not GONE, so the row keeps its layout; the
        // non-empty branch shows the field again on a recycled row.
        if (TextUtils.isEmpty(data.getUserName())) {
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, data.getUserName());
        }

        // The region label is removed entirely (GONE) when empty, unlike the name. When present,
        // the region is put into the from_format string.
        if (TextUtils.isEmpty(data.getRegion())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);

        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, data.getRegion()));
        }
        // Variant L1 shows a normalized absolute time. Every other variant shows a relative time,
        // with false passed as the second argument.
        String createTime;
        if(SiteConfigHelper.isVariantL1()){
            createTime=DateUtils2.normalizeDateTime(data.getCreateTime());
        }else{
            createTime=DateUtils2.formatRelativeTimeDefault(data.getCreateTime(),false);
        }
        holder.setText(R.id.tv_comment_date,createTime);
        TextView textView = (TextView) holder.findViewById(R.id.tv_comment_praise);
        textView.setText(NumberFormatUtils.format(data.getPraiseNum()));

        Drawable drawablePraise;
        // isPraise 0 means not praised and gets the plain icon with grey text. Any other value
        // gets the selected icon with red text.
        if (data.getIsPraise() == 0) {
            drawablePraise = ContextCompat.getDrawable(holder.getContext(), R.drawable.icon_praise_small);
            textView.setTextColor(holder.getActivity().getResources().getColor(R.color.theme_second_text_color));
        } else {
            drawablePraise = ContextCompat.getDrawable(holder.getContext(), R.drawable.icon_praise_small_selected);
            textView.setTextColor(holder.getActivity().getResources().getColor(R.color.color_theme_red));
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawablePraise, null, null, null);
        // This value is in pixels, not dp.
        textView.setCompoundDrawablePadding(4);
        // This listener is replaced at the end of bindData when the adapter has an item view click
        // listener, since a view holds only one click listener.
        textView.setOnClickListener(v -> {
            if (mItemActionListener != null) {
                mItemActionListener.onPraiseClick(position, data);
            }
        });




        LRecyclerView listChild = (LRecyclerView) holder.getView(R.id.rlv_child_comment);
        // A new child adapter and wrapper are created on each bind, even when the reply list is
        // empty and they go unused.
        CommentAdapter commentAdapter = new CommentAdapter<>(holder.getContext());
        LRecyclerViewAdapter childWrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        if (data.getList() == null || data.getList().isEmpty()) {
            listChild.setVisibility(View.GONE);
        } else {
            listChild.setVisibility(View.VISIBLE);
            // Example: childNum 5 with two loaded replies appends a third entry that holds only
            // the expand-more text. The list then has 3 entries, so rebinding the same data fails
            // the size == 2 test and no second placeholder is added. This step changes the data's
            // own list.
            if (data.getChildNum() > 2 && data.getList().size() == 2) {
                MNewsCommentResponse commentResponse = new MNewsCommentResponse();
                commentResponse.setContent(holder.getContext().getString(R.string.string_expand_more));
                data.getList().add(commentResponse);
            }
            listChild.setLayoutManager(new LinearLayoutManager(holder.getContext()));

            commentAdapter.setCommentType(25);
            commentAdapter.refreshList(true, data.getList());

            //回复点击
            commentAdapter.setPraiseListener(new CommentAdapter.MCommentActionListener() {
                @Override
                public void onReply(int childPosition, MNewsCommentResponse childData) {
                    // Reply taps are forwarded with both the parent row position and the child
                    // position, and only in detail mode.
                    if (mItemActionListener != null&&getAdapter().isDetailMode()) {
                        mItemActionListener.onChildCommentClick(position, childPosition, childData);
                    }
                }

                @Override
                public void onPraise(int childPosition, MNewsCommentResponse parentData) {
                    // Praise on a child entry only marks the passed item as expanded. Nothing is
                    // forwarded to the row listener.
                    parentData.setHasExpand(true);
                }
            });
            //展开更多点击
            commentAdapter.setItemClickListener((position1, item, view) -> {
                // Only an entry with an empty or null id counts as the expand-more row; the
                // placeholder appended above is given content alone. Taps on real replies have no
                // effect here.
                String commentId = ((MNewsCommentResponse) commentAdapter.getList().get(position1)).getId();
                if (TextUtils.isEmpty(commentId)) {
                    if (mItemActionListener != null) {
                        mItemActionListener.onExpandMore(position, data.getId());
                    }
                }
            });

            commentAdapter.setOnItemLongClickListener((position1, item) -> {
                MNewsCommentResponse commentData = (MNewsCommentResponse) commentAdapter.getList().get(position1);
                if (mItemActionListener != null  && CommentUserChecker.isCurrentUser(commentData.getUserId())) {
                    mItemActionListener.onOwnCommentLongClick(commentData);
                }
            });

            // The adapter is set only after its list and listeners are ready. Pull refresh and
            // load more are switched off, so the nested list stays static.
            listChild.setAdapter(childWrapperAdapter);
            listChild.setPullRefreshEnabled(false);
            listChild.setLoadMoreEnabled(false);
        }


        String content = data.getContent();
        // 三行及以上由展开监听处理内容点击，否则直接监听点击
        ShrinkTextView contentView = (ShrinkTextView) holder.getView(R.id.tv_comment_content);


        // Posted so it runs after layout, when getWidth returns the real width. ShrinkTextView
        // needs that width before setCloseText so the line count reflects actual wrapping.
        contentView.post(() -> {
            contentView.setLayoutWidth(contentView.getWidth());
            contentView.setCloseText(content);
            // With 3 or more lines, taps go through the ExpandListener. With fewer lines, a plain
            // click listener is used.
            if (contentView.getLineCount() >= 3) {
                contentView.setContentListener(new ShrinkTextView.ExpandListener() {
                    @Override
                    public void onExpand() {

                    }


                    @Override
                    public void onContentClick() {
                        if (mItemActionListener != null&&getAdapter().isDetailMode()) {
                            mItemActionListener.onContentClick(position, data);
                        }
                    }
                });

            } else {
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemActionListener != null&&getAdapter().isDetailMode()) {
                            mItemActionListener.onContentClick(position, data);
                        }
                    }
                });
            }

            contentView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns true, consuming the long press, only for the current user's own
                    // comment. Otherwise it returns false so the press passes on.
                    if (mItemActionListener != null  && CommentUserChecker.isCurrentUser(data.getUserId())) {
                        mItemActionListener.onOwnCommentLongClick(data);
                        return true;
                    }
                    return false;
                }
            });

        });

        // When set, this replaces the praise listener attached above. Praise taps then reach
        // itemViewClick instead of onPraiseClick.
        if (this.getAdapter().getItemViewClickListener() != null) {
            textView.setOnClickListener(v -> {
                this.getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), v, position);
            });
        }
    }

    /**
     * Positions passed to these callbacks are the values bindData received when the row was bound.
     */
    public interface ItemActionListener {

        void onContentClick(int commentPosition, MNewsCommentResponse comment);

        void onChildCommentClick(int commentPosition, int childPosition, MNewsCommentResponse childComment);

        void onPraiseClick(int position, MNewsCommentResponse data);

        void onExpandMore(int position, String id);

        void onOwnCommentLongClick(MNewsCommentResponse commentResponse);
    }
}
