/*
 * Binds one cover item of a topic's horizontal list. It sets muted time and source colors for
 * night or day mode, the relative publish time, the source name, a cover image with a blurred
 * backdrop, and a title colored through TextColorHelper by item id. A null item leaves the views
 * unchanged.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.TextColorHelper;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.news.adapter.NewsVideoListAdapter;

public class TopicWithPicContentHolder extends BaseItemBinder<NewsVideoListAdapter, XYBaseViewHolder, NewsItemBean> {

    public TopicWithPicContentHolder(NewsVideoListAdapter adapter) {
        super(adapter);
    }

    /**
     * Both flags are read once, when the holder is constructed, so a later config change affects
     * only holders created after it.
     */
    private final boolean isZssm = SiteConfigHelper.isSourceHidden();
    private final boolean isHideTime = AppFeatureConfig.isTopicNoShowTime();

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        if (newsItemBean == null) {
            return;
        }
        TextView tvTime = holder.getTextView(R.id.tv_time);
        TextView tvSource = holder.getTextView(R.id.tv_source);

        if (NightModeManager.getInstance().isNightMode()) {
            tvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
            tvSource.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
        } else {
            tvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
            tvSource.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
        }

        // Visibility is set on every bind, so a recycled view never keeps another item's state.
        if (isHideTime) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(DateUtils2.formatRelativeTimeDefault(newsItemBean.getPublishTime(), false));
        }

        String sourceName = newsItemBean.getSourceName();
        if (isZssm || TextUtils.isEmpty(sourceName)) {
            tvSource.setVisibility(View.GONE);
        } else {
            tvSource.setVisibility(View.VISIBLE);
            tvSource.setText(sourceName);
        }

        holder.setImgView(R.id.iv_pic, newsItemBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        // The blur uses the carousel image when there is one, and otherwise the same small cover
        // as the main image.
        holder.setImgBlur(R.id.iv_pic, TextUtils.isEmpty(newsItemBean.getCarouselImgUrl()) ? newsItemBean.getMCoverImg_s() : newsItemBean.getCarouselImgUrl());

        RCImageView rcImageView = (RCImageView) holder.getView(R.id.iv_pic);
        // Only the bottom corners are made square; the other radii stay as the view has them.
        rcImageView.setBottomLeftRadius(0);
        rcImageView.setBottomRightRadius(0);

        holder.setText(R.id.tv_title, newsItemBean.getTitle());
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextColorHelper.applyTextColor(tvTitle, newsItemBean.getId());
    }
}
