/*
 * Binds playback rows with a plain title and a blurred cover, loaded through ImageLoader2 with the
 * blur radius from app feature config.
 */
package app.news.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class PlaybackAdapter extends BaseQuickAdapter<LiveNewBean, XYBaseViewHolder> {

    public PlaybackAdapter() {
        super(R.layout.item_live_playback);
    }

    @Override
    public void convert(XYBaseViewHolder helper, LiveNewBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        RCImageView coverIv = helper.getView(R.id.iv_pic);
        float blurRadius = AppFeatureConfig.getBlurRadius();
        // The context comes from the row view rather than from the adapter, and the 16:9 drawable
        // is passed as the default image.
        ImageLoader2.loadBlurredBackground(helper.itemView.getContext(), coverIv, blurRadius, item.getCoverImg(), R.drawable.vc_default_image_16_9);
    }
}
