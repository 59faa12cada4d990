/*
 * Binds topic cover rows: the item's title over a blurred rendering of its carousel image, using a
 * 16:9 default image.
 */
package app.news.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class TopicCoverAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public TopicCoverAdapter(Context context) {
        super(R.layout.item_hj_cover_topic);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemBean item) {
        helper.<TextView>getView(R.id.tv_title).setText(item.getTitle());
        RCImageView ivPic = helper.getView(R.id.iv_pic);
        // Blur options come from the shared feature config, so every row uses the same blur
        // settings.
        ImageLoader2.loadBlurredBackground(getContext(), ivPic,
                AppFeatureConfig.getBlurOption(),
                item.getCarouselImgUrl(), R.drawable.vc_default_image_16_9);
    }

}
