/*
 * Binds carousel pages that hold a single cover image. Each item can override the image's aspect
 * ratio through getCarouselPicRatio.
 */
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

public class LiveTopCarouselAdapter extends SimpleItemAdapter<NewsItemBean> {

    public LiveTopCarouselAdapter(List<NewsItemBean> data) {
        super(R.layout.layout_live_top_carousel_img, data);
    }

    @Override
    public void convert(BaseItemViewHolder helper, NewsItemBean item) {
        RCImageView ivImg = helper.itemView.findViewById(R.id.iv_img);
        String scale = item.getCarouselPicRatio();
        // With an empty ratio the layout's own ratio, saved on the view's first bind, is restored.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivImg.getLayoutParams();
        // The tag, keyed by R.id.iv_img, holds the ratio from the XML layout, stored as "" when
        // there is none. It must be captured before any override, because lp is edited in place
        // and a later bind would otherwise read a previous item's ratio.
        if (ivImg.getTag(R.id.iv_img) == null) {
            ivImg.setTag(R.id.iv_img, lp.dimensionRatio == null ? "" : lp.dimensionRatio);
        }
        String layoutRatio = (String) ivImg.getTag(R.id.iv_img);
        if (!TextUtils.isEmpty(scale)) {
            // For example, a ratio of "3:1" becomes "H,3:1"; the H prefix makes ConstraintLayout
            // derive the view's height from that ratio.
            lp.dimensionRatio = "H," + scale;
        } else {
            lp.dimensionRatio = layoutRatio.isEmpty() ? null : layoutRatio;
        }
        ivImg.setLayoutParams(lp);
        ImageLoader2.loadBlurredBackground(ivImg.getContext(), ivImg, AppFeatureConfig.getCornerRadius(), item.getCarouselImg(), R.drawable.vc_default_image_3_1);
    }
}
