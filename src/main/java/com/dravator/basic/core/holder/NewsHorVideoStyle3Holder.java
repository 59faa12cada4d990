/*
 * Horizontal video card style like style 2, with a collect button added. It also refreshes the
 * share count whenever the parent sets news properties. Counts are read from the adapter's
 * property cache by content id.
 */
package com.dravator.basic.core.holder;

import android.widget.TextView;

import app.news.adapter.NewsListAdapter;

import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import java.util.Arrays;

public class NewsHorVideoStyle3Holder extends NewsVideoHolder {

    public NewsHorVideoStyle3Holder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public boolean isShowVideoCoverTitle() {
        return false;
    }

    @Override
    public boolean isReadDistinguished() {
        return false;
    }

    @Override
    public boolean isCoverImageRound() {
        return false;
    }

    /**
     * The parent's property update runs first, and then the share count is refreshed on top of it.
     */
    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean item, int layoutPosition) {
        super.setNewsProperties(holder, item, layoutPosition);
        convertProperties(holder, item);
    }

    /**
     * 设置列表中数据
     */
    private void convertProperties(XYBaseViewHolder holder, NewsItemBean item) {
        // Properties come from the adapter by content id, so the count reflects the adapter's
        // current data rather than the item itself.
        NewsPropertiesBean propertiesBean = getAdapter().getPropertiesById(item.getContentId());
        TextView tvShare = (TextView) holder.getViewOrNull(R.id.tv_share);

        // tv_share is fetched with getViewOrNull, so a layout without it skips the count.
        if (null != tvShare) {
            int count = propertiesBean.getShareCount();
            // A zero count shows empty text instead of "0". Example: 0 gives "", and any other
            // count goes through NumberFormatUtils.format.
            if (count == 0) {
                tvShare.setText("");
            } else {
                tvShare.setText(NumberFormatUtils.format(count));
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {
        super.bindData(holder, newsItem, position);
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2, 3, 4));

        TextView tvPraise = holder.getView(R.id.tv_praise);
        TextView tvComment = holder.getView(R.id.tv_comment);
        TextView tvCollect = holder.getView(R.id.tv_collect);
        // Collect taps use the same position-based listener as praise and comment.
        setOnItemViewClickListener(tvPraise, position);
        setOnItemViewClickListener(tvComment, position);
        setOnItemViewClickListener(tvCollect, position);
        holder.getView(R.id.tv_share).setOnClickListener(v -> {
            share(newsItem, holder);
        });
        // Only praise and comment are passed to the visibility helper, so collect visibility is
        // left as set by the layout.
        handleBottomOprBtnVisible(newsItem, tvPraise, tvComment);
    }

}
