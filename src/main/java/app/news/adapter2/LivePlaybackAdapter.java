/*
 * Binds past-live rows with a title, a picture and an optional begin time. The time view is shown
 * only when SiteConfigHelper.isVariantO1() is true, and its text comes from the item's live bean.
 */
package app.news.adapter2;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.ui.DateUtils2;

/**
 * 历史直播adapter
 */
public class LivePlaybackAdapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {
    public LivePlaybackAdapter() {
        super(R.layout.item_live_playback);
    }

    @Override
    public void convert(XYBaseViewHolder helper, NewsItemBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        TextView textView = helper.getTextView(R.id.tv_time);
        // Visibility depends only on the site variant, not on whether a live bean exists.
        textView.setVisibility(SiteConfigHelper.isVariantO1() ? View.VISIBLE : View.GONE);
        NewsLiveBean liveBean = item.getLiveBean();
        if (liveBean != null) {
            textView.setText(DateUtils2.formatRelativeMinute(liveBean.getBegintime()));
        }
        RCImageView rcImageView = helper.getView(R.id.iv_pic);
        // Unlike the time, the cover is taken from the item itself via getMCoverImg_s. It is drawn
        // with the shared corner radius and a 16:9 default image.
        ImageLoader2.loadBlurredBackground(helper.itemView.getContext(), rcImageView, AppFeatureConfig.getCornerRadius(), item.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
    }
}
