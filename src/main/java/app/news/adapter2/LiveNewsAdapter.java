/*
 * Binds live news rows from LiveNewBean items through convert. Each row gets an HTML-formatted
 * title, a start time shown as relative time, a blurred cover, and a state badge chosen from the
 * live state.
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

import app.ui.TimeFormatUtils;

public class LiveNewsAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public LiveNewsAdapter() {
        super(R.layout.item_live_on_list);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveNewBean item) {
        // A null item returns before anything is set, so the recycled row keeps whatever it showed
        // before.
        if (item == null) return;

        // 设置标题 (使用Html.fromHtml处理富文本)
        helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));

        // 设置时间
        helper.setText(R.id.tv_time, TimeFormatUtils.formatRelativeTime(item.getStartTime()));

        // 加载封面图
        RCImageView img = helper.getView(R.id.iv_image);
        // The blur radius comes from app-wide feature config and is read on every bind, so a
        // change affects rows bound afterwards.
        float blurRadius = AppFeatureConfig.getBlurRadius();
        // The 16:9 default drawable is passed as the default image for the cover.
        ImageLoader2.loadBlurredBackground(getContext(), img, blurRadius, item.getCoverImg(), R.drawable.vc_default_image_16_9);

        // 设置状态图标
        ImageView ivState = helper.getView(R.id.iv_state);
        int liveState = item.getLiveState();
        // Only states 1, 2 and 3 set an icon; any other value clears the recycled view's previous
        // badge.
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

            default:
                ivState.setImageDrawable(null);
                break;
        }
    }
}
