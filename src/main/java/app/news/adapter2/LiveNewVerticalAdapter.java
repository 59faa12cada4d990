/*
 * Binds each LiveNewBean into a vertical list row: title, start time as relative text, and the
 * cover image loaded twice, once sharp into iv_pic and once blurred into iv_background.
 */
package app.news.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import app.ui.TimeFormatUtils;

import imageloader.ImageLoader;

public class LiveNewVerticalAdapter extends BaseQuickAdapter<LiveNewBean, XYBaseViewHolder> {

    public LiveNewVerticalAdapter(List<LiveNewBean> dataList) {
        super(R.layout.item_live_new_preview_recycle_vertical, dataList);
    }

    @Override
    public void convert(XYBaseViewHolder helper, LiveNewBean entity) {
        RCImageView ivCover = helper.getView(R.id.iv_pic);
        helper.setText(R.id.tv_title, entity.getTitle());
        String textType1 = TimeFormatUtils.formatRelativeTime(entity.getStartTime());
        helper.setText(R.id.tv_time, textType1);
        RCImageView iv_background = helper.getView(R.id.iv_background);

        ImageLoader.Builder request = ImageLoader.with(helper.itemView.getContext())
                .load(entity.getCoverImg())
                .placeholder(R.drawable.vc_default_image_16_9)
                .error(R.drawable.vc_default_image_16_9);

        request.into(ivCover);

        // The background request is derived from the cover request, so it keeps the same URL.
        // Placeholder and error are overridden with 0, and blur(3, 3) is added before loading into
        // iv_background.
        ImageLoader.Builder request5 = request.placeholder(0).error(0);
        request5.blur(3, 3).into(iv_background);
    }
}
