/*
 * Binds a hot-talk card on top of the small-picture-right card and shows praise, comment and
 * collect state from the adapter's NewsPropertiesBean for the item. Topic items hide the praise
 * and comment buttons and the collect layout, while the bottom container is forced visible after
 * the inherited setup. bindData runs the inherited binding first and then routes clicks on the
 * three buttons through setOnItemViewClickListener with the row position.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.news.adapter.NewsListAdapter;

public class NewsHotTalkPicRightHolder extends NewsSmallPicRightHolder {
    public NewsHotTalkPicRightHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * The base rule runs first, and topics then force both buttons GONE, so non-topic items keep
     * whatever the base decided.
     */
    @Override
    public void handleBottomOprBtnVisible(NewsItemBean bean, View tvPraise, View tvComment) {
        super.handleBottomOprBtnVisible(bean, tvPraise, tvComment);
        if (bean.isTopic()) {
            tvPraise.setVisibility(View.GONE);
            tvComment.setVisibility(View.GONE);
        }
    }

    /**
     * After the base setup the bottom container is always made visible, and collect_Layout shows
     * only when the item is not a topic.
     */
    @Override
    public void setBottomShareCommentPraise(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.setBottomShareCommentPraise(holder, bean, position);
        holder.setVisibility(R.id.ll_bottom_container, true);
        holder.setVisibility(R.id.collect_Layout, !bean.isTopic());
    }

    /**
     * Any of these views may be missing from the layout, so each block checks for null before
     * writing to it.
     */
    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        TextView tvPraise = (TextView) holder.getViewOrNull(R.id.tv_praise);
        TextView tvComment = (TextView) holder.getViewOrNull(R.id.tv_comment);
        TextView tvCollect = (TextView) holder.getViewOrNull(R.id.tv_collect);
        NewsListAdapter adapter = getAdapter();
        NewsPropertiesBean properties = adapter.getProperties(bean);
        if (tvPraise != null) {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(properties.isPraise() ? adapter.getLikeIcon() : adapter.getNoLikeIcon(), null, null, null);
            int praiseCount = properties.getPraiseCount();
            // A count of zero or less shows empty text, so only the icon is left.
            if (praiseCount > 0) {
                tvPraise.setText(NumberFormatUtils.formatCount(praiseCount));
            } else {
                tvPraise.setText("");
            }
        }
        if (tvComment != null) {
            int commentCount = properties.getCommentCount();
            // A shielded item shows no comment count, whatever its value.
            if (commentCount > 0 && !bean.isShield()) {
                tvComment.setText(NumberFormatUtils.formatCount(commentCount));
            } else {
                tvComment.setText("");
            }
        }
        TextView tvNewsCommentCount = (TextView) holder.getViewOrNull(R.id.tv_news_comment_num);
        if (tvNewsCommentCount != null && AppFeatureConfig.isShowCommentCountOnNewsList()) {
            int commentCount = properties.getCommentCount();
            // With isNthh set the badge needs more than 9 comments, so 10 shows and 9 hides, and
            // otherwise any count above 0 shows as raw digits, not the formatted count.
            if (commentCount > (isNthh ? 9 : 0)) {
                tvNewsCommentCount.setVisibility(View.VISIBLE);
                tvNewsCommentCount.setText("" + commentCount);
            } else {
                tvNewsCommentCount.setText("");
                tvNewsCommentCount.setVisibility(View.GONE);
            }
        }
        if (tvCollect != null) {
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(properties.isCollected() ? adapter.getCollectedIcon() : adapter.getCollectIcon(), null, null, null);
        }
    }

    /**
     * The bottom bar shows only when isFirstBasicFunction returns false for the holder's context.
     */
    @Override
    public boolean showBottomShareCommentPraise(XYBaseViewHolder holder, NewsItemBean bean) {
        return !AppFeatureConfig.isFirstBasicFunction(holder.getContext());
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);

        TextView tvPraise = (TextView) holder.getView(R.id.tv_praise);
        TextView tvComment = (TextView) holder.getView(R.id.tv_comment);
        TextView tvCollect = (TextView) holder.getView(R.id.tv_collect);

        setOnItemViewClickListener(tvPraise, position);
        setOnItemViewClickListener(tvComment, position);
        setOnItemViewClickListener(tvCollect, position);
    }

}
