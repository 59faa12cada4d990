/*
 * Binds one news item as a card in a horizontal list: text colours follow night mode, the
 * background follows the rounded-image setting, and the image is the blurred carousel picture with
 * square bottom corners. Title is always set; source and time are shown depending on site
 * configuration. getItemBgRes is the hook subclasses override to pick other backgrounds.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.news.adapter.NewsVideoListAdapter;

import com.dravator.basic.common.utils.NightModeManager;

public class TopicHorizontalItemHolder extends BaseItemBinder<NewsVideoListAdapter, XYBaseViewHolder, NewsItemBean> {

    public TopicHorizontalItemHolder(NewsVideoListAdapter adapter) {
        super(adapter);
    }

    /**
     * Read once when the binder is created, in the instance initializer; a later change to the
     * site setting is not seen by this instance.
     */
    private final boolean isZssm ;
    {
        isZssm = SiteConfigHelper.isZssm();
    }

    /**
     * Rounded-corner background when the app uses rounded images, the square-corner variant
     * otherwise.
     */
    public int getItemBgRes(){
        int res;
        if(BaseApplication.instance().isRoundImg()){
            res = R.drawable.shape_horizontal_video_bg;
        }else{
            res = R.drawable.shape_horizontal_video_bg_corners_0;
        }

        return res;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        TextView titleTv = holder.getTextView(R.id.tv_title);
        TextView timeTv = holder.getTextView(R.id.tv_time);
        TextView sourceTv = holder.getTextView(R.id.tv_source);

        // Colours are set on every bind because recycled views may still carry the other mode's
        // colours.
        if (NightModeManager.getInstance().isNightMode()){
            titleTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_dd));
            timeTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
            sourceTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
        } else {
            titleTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_22));
            timeTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
            sourceTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
        }

        holder.getView(R.id.recommend_layout).setBackgroundResource(getItemBgRes());
        holder.setVisibility(R.id.iv_play, View.GONE);
        holder.setImgBlur(R.id.iv_pic, newsItemBean.getCarouselImgUrl(), R.drawable.vc_default_image_16_9);
        RCImageView iv_pic = holder.getView(R.id.iv_pic);
        // Only the bottom corners are cleared; the top radii stay as the view defines them.
        iv_pic.setBottomLeftRadius(0);
        iv_pic.setBottomRightRadius(0);
        holder.setText(R.id.tv_title, newsItemBean.getTitle());
        String sourceName = newsItemBean.getSourceName();

        // The source line is hidden on that site or when the item has no source name.
        if (isZssm || TextUtils.isEmpty(sourceName)) {
            sourceTv.setVisibility(View.GONE);
        } else {
            sourceTv.setVisibility(View.VISIBLE);
            sourceTv.setText(sourceName);
        }
        // Adaptive formatting takes precedence; when neither time style is enabled, tv_time is not
        // written here.
        if (SiteConfigHelper.isAdaptiveTimeStyle()) {
            String time = DateUtils2.formatDateAdaptive(newsItemBean.getPublishTime());
            holder.setText(R.id.tv_time, time);
        } else if (SiteConfigHelper.isRelativeTimeStyle()) {
            String time = DateUtils2.formatRelativeTimeDefault(newsItemBean.getPublishTime(), false);
            holder.setText(R.id.tv_time, time);
        }
    }
}
