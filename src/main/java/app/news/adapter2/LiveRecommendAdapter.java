/*
 * Shows LiveNewBean entries, each with a sized picture, a title and a state badge. Unlike the
 * NewsItemBean adapters, the cover and the live state are read straight from the bean rather than
 * from a nested live bean.
 */
package app.news.adapter2;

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

public class LiveRecommendAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {
    public LiveRecommendAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_recommend, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveNewBean item) {
        RCImageView rivPic = helper.getView(R.id.iv_pic);
        // The picture's size is set through ImageLayoutHelper with the arguments 2, "16:9" and 47
        // before the image is requested.
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(getContext(), rivPic, 2, "16:9", 47);
        ImageLoader2.loadBlurredBackground(getContext(), rivPic, AppFeatureConfig.getCornerRadius(), item.getCoverImg(), R.drawable.vc_default_image_16_9);
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView ivState = helper.getView(R.id.iv_state);

        // The mapping matches the other live lists: 1 shows the notice icon, 2 the living icon and
        // 3 the review icon. Any other state leaves the icon unchanged.
        switch (item.getLiveState()) {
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
