package app.news.adapter2;

import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

/**
 * Carousel pages whose image height follows a per-item ratio when one is given.
 */
public class LiveTopCarouselAdapter extends SimpleItemAdapter<NewsItemBean> {

    public LiveTopCarouselAdapter(List<NewsItemBean> data) {
        super(R.layout.layout_live_top_carousel_img, data);
    }

    @Override
    public void convert(BaseItemViewHolder helper, NewsItemBean item) {
        RCImageView ivImg = helper.itemView.findViewById(R.id.iv_img);
        String scale = item.getCarouselPicRatio();
        // With an empty ratio the layout's own ratio is kept, but a recycled view keeps the ratio
        // set for an earlier item.
        if (!TextUtils.isEmpty(scale)) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivImg.getLayoutParams();
            // The "H," prefix makes height the constrained side, so "3:1" on a 300px wide view
            // gives 100px of height.
            lp.dimensionRatio = "H," + scale;
            ivImg.setLayoutParams(lp);
        }
        ImageLoader2.loadBlurredBackground(ivImg.getContext(), ivImg, AppFeatureConfig.getCornerRadius(), item.getCarouselImg(), R.drawable.vc_default_image_3_1);
    }
}
