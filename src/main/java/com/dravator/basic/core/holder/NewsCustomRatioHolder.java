/*
 * Binds a news card whose cover image takes its aspect ratio and channel from the adapter, when
 * that adapter is a CustomRatioNewsAdapter. bindData sets the title, a title colour chosen by
 * TextColorHelper from the item id, and the cover image. For content type 4 it also shows a
 * duration badge. The other per-type bind hooks inherited from NewsViewHolder are overridden as
 * empty, so bindData does all of this holder's work.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.TextColorHelper;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.news.adapter.CustomRatioNewsAdapter;
import app.news.adapter.NewsListAdapter;

import app.ui.ImageLayoutHelper;

public class NewsCustomRatioHolder extends NewsViewHolder {

    /**
     * Holds a ConstraintLayout dimensionRatio string such as "16:9". It stays null when the
     * adapter is not a CustomRatioNewsAdapter, and the layout's own ratio then applies.
     */
    private String customRatio;
    /**
     * This value is passed to getChannelCoverImg. It is null for other adapter types.
     */
    private String channelId;

    public NewsCustomRatioHolder(NewsListAdapter adapter) {
        super(adapter);
        // Ratio and channel are read once, at construction. Later changes on the adapter are not
        // seen by this holder.
        if (adapter instanceof CustomRatioNewsAdapter) {
            CustomRatioNewsAdapter adapter1 = (CustomRatioNewsAdapter) adapter;
            customRatio = adapter1.getRatio();
            channelId = adapter1.getChannelId();
        }
    }

    /**
     * These empty overrides leave all binding for this holder to bindData.
     */
    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean data, int position) {

    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean data, int position) {

    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean data, int position) {

    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean data, int position) {

    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean data, int position) {

    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean data, int position) {

    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean data, int position) {

    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean data, int position) {

    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean data, int position) {

    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        holder.setRadius(AppFeatureConfig.getLayoutColumnCount());
        holder.setText(R.id.tv_news_title, data.getTitle());
        TextColorHelper.applyTextColor((TextView) holder.getView(R.id.tv_news_title),data.getId());
        RCImageView rcImageView = (RCImageView) holder.getView(R.id.iv_news_pic);
        // The existing layout params are changed in place. A null or empty ratio leaves the
        // layout's ratio untouched.
        if (!TextUtils.isEmpty(customRatio)) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rcImageView.getLayoutParams();
            params.dimensionRatio = customRatio;
        }
        holder.setImgView(R.id.iv_news_pic,
                data.getChannelCoverImg(channelId),
                ImageLayoutHelper.getInstance().getDefaultImageResId(customRatio));
        LinearLayout llDuration = (LinearLayout) holder.getView(R.id.ll_duration);
        // Content type 4 shows the duration from its article bean. Every other type hides the
        // badge, so a recycled view does not keep an old value.
        if (data.getContentType() == 4) {
            llDuration.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_duration, DateUtils2.formatDuration(data.getArticleBean().getDuration()));
        } else {
            llDuration.setVisibility(View.GONE);
        }
    }
}
