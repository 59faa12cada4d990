/*
 * Renders live rows for a list: the title as HTML, the begin time as a relative minute string, the
 * live bean's cover and a state badge picked from the live state. Everything except the title is
 * read from the item's nested live bean.
 */
package app.news.adapter2;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.ui.DateUtils2;

public class LiveOnListAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public LiveOnListAdapter() {
        super(R.layout.item_live_on_list);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemBean item) {
        NewsLiveBean liveBean = item.getLiveBean();
        // When the item has no live bean, nothing is set, so the recycled row keeps whatever it
        // showed before.
        if (liveBean != null) {
            // Html.fromHtml turns tags in the title into styled text, so a title like <b>News</b>
            // shows in bold without the markup.
            helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));
            helper.setText(R.id.tv_time, DateUtils2.formatRelativeMinute(liveBean.getBegintime()));

            RCImageView rcImageView = helper.getView(R.id.iv_image);
            ImageLoader2.loadBlurredBackground(getContext(), rcImageView, AppFeatureConfig.getCornerRadius(), liveBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);

            ImageView ivState = helper.getView(R.id.iv_state);
            // 1:预告 2 正在直播 3:回顾
            switch (liveBean.getState()) {
                case 1:
                    ivState.setImageResource(R.drawable.ic_live_notice);
                    break;
                case 2:
                    ivState.setImageResource(R.drawable.ic_live_living2);
                    break;
                case 3:
                    ivState.setImageResource(R.drawable.ic_live_review);
                    break;
            }

        }
    }
}
