/*
 * Binds rows for live broadcasts from a list given at construction, one LiveNewBean each. convert
 * sets an HTML title, an animated living indicator, a blurred cover and a state badge; null items
 * are skipped.
 */
package app.news.adapter2;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import app.ui.ImageLayoutHelper;

public class LiveOnLiveAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public LiveOnLiveAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_on_live, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveNewBean item) {
        if (item == null) return;

        // 设置标题 (使用Html.fromHtml处理富文本)
        helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));

        // 加载apng动图
        ImageLayoutHelper.loadApng(getContext(), helper.getView(R.id.iv_tv_living), R.drawable.ic_living_apng, -1);

        // 加载封面图
        RCImageView img = helper.getView(R.id.iv_image);
        // The blur radius is read from feature config on each bind, so a change affects rows bound
        // afterwards.
        float blurRadius = AppFeatureConfig.getBlurRadius();
        ImageLoader2.loadBlurredBackground(getContext(), img, blurRadius, item.getCoverImg(), R.drawable.vc_default_image_16_9);

        // 设置状态图标
        ImageView ivState = helper.getView(R.id.iv_state);
        int liveState = item.getLiveState();
        // Only states 1, 2 and 3 set an image; with any other value the view keeps what it already
        // shows, either from the layout or from a previous item in a recycled row.
        switch (liveState) {
            case 1: // 预告
                ivState.setImageResource(R.drawable.ic_live_notice);
                break;

            case 2: // 直播中
                ivState.setImageResource(R.drawable.ic_live_living2);
                break;

            case 3: // 回看
                ivState.setImageResource(R.drawable.ic_live_review);
                break;
        }
    }
}
