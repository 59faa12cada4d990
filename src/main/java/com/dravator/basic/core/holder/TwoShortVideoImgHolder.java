/*
 * Binds a vertical short-video cell: cover image, source name, duration label and play count. The
 * parent's cover loading is turned off, and bindData sets the cover through the vertical-video
 * image setter instead. The play count comes from whichever of two adapter types hosts the holder.
 * A TYPE_HOT_TALK payload refreshes only that count without rebinding the cell.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.news.adapter.ShortVideoAdapter;
import app.news.adapter.NewsListAdapter;
import app.news.adapter.NewsVideoListAdapter;
import app.news.adapter.MultiItemAdapter;

import java.util.List;

import app.ui.DateUtils2;

public class TwoShortVideoImgHolder extends ShortVideoImgHolder {

    public TwoShortVideoImgHolder(MultiItemAdapter adapter) {
        super(adapter);
    }

    /**
     * Subscribed items use the media name; other items use their source name. A null item, an
     * empty name, or a subscribed item with no media name falls back to the app channel from
     * AppUtils. A subscribed item never falls back to its own source name.
     */
    private String getSourceName(NewsItemBean itemBean, Context mContext) {
        if (itemBean != null) {
            if (itemBean.isSubscribe()) {
                MediaBean mediaBean = itemBean.getMediaBean();
                if (mediaBean != null && !TextUtils.isEmpty(mediaBean.getMediaName())) {
                    return mediaBean.getMediaName();
                }
            } else if (!TextUtils.isEmpty(itemBean.getSourceName())) {
                return itemBean.getSourceName();
            }
        }
        return AppUtils.getChannel(mContext);
    }

    /**
     * Empty so the parent draws no cover; bindData sets the cover itself.
     */
    @Override
    public void loadCoverImage(XYBaseViewHolder helper, NewsItemBean item) {
    }

    @Override
    public void setNewsProperties(XYBaseViewHolder helper, NewsItemBean data, int position) {
        TextView tvVisit = (TextView) helper.getViewOrNull(com.dravator.basic.core.R.id.tv_visit);
        MultiItemAdapter adapter = getAdapter();

        // Only ShortVideoAdapter and NewsVideoListAdapter supply properties; under any other
        // adapter the bean stays null and the label is left untouched.
        NewsPropertiesBean propertiesBean = null;
        if (adapter instanceof ShortVideoAdapter) {
            propertiesBean = ((ShortVideoAdapter) adapter).getPropertiesOrDefault(data);
        } else if (adapter instanceof NewsVideoListAdapter) {
            propertiesBean = ((NewsVideoListAdapter) adapter).getItemProperties(data);
        }

        if (tvVisit != null && propertiesBean != null) {
            int readCount = propertiesBean.getReadCount();
            // Zero reads hides the label; otherwise the formatted count gets the suffix "次播放"
            // (plays).
            if (readCount == 0) {
                tvVisit.setText("");
                tvVisit.setVisibility(View.GONE);
            } else {
                tvVisit.setText(NumberFormatUtils.formatCount(readCount) + "次播放");
                tvVisit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean data, int position) {
        super.bindData(helper, data, position);
        ImageView iv_pic = helper.getImageView(com.dravator.basic.core.R.id.iv_pic);
        helper.setImgViewForVerticalVideo(iv_pic.getId(), data.getMCoverImg_s());
        helper.setText(com.dravator.basic.core.R.id.tv_source_name, getSourceName(data, helper.getContext()));

        // The article's duration wins over the media's; with neither it stays 0. Any non-positive
        // value hides the label.
        int duration = 0;
        if (data.getArticleBean() != null) {
            duration = data.getArticleBean().getDuration();
        } else if (data.getMediaBean() != null) {
            duration = data.getMediaBean().getDuration();
        }
        if (duration > 0) {
            helper.setVisibility(com.dravator.basic.core.R.id.tv_duration, View.VISIBLE);
            helper.setText(com.dravator.basic.core.R.id.tv_duration, DateUtils2.formatDuration(duration));
        } else {
            helper.setVisibility(com.dravator.basic.core.R.id.tv_duration, View.GONE);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder helper, NewsItemBean data, int position, List<Object> payload) {
        super.bindDataPayloads(helper, data, position, payload);
        if (!payload.isEmpty()) {
            for (Object o : payload) {
                if (o instanceof Integer) {
                    // TYPE_HOT_TALK is reused here as a payload signal that re-reads the play
                    // count only.
                    if ((Integer) o == NewsListAdapter.TYPE_HOT_TALK) {
                        setNewsProperties(helper, data, position);
                    }
                }
            }
        }
    }
}
