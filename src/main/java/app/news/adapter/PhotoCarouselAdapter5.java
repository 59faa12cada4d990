/*
 * Binds photo carousel cards to rounded images and then loads each card's small cover image. Each
 * image's aspect ratio is picked by index from a fixed table, and its corner radius depends on a
 * site setting.
 */
package app.news.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

public class PhotoCarouselAdapter5 extends SimpleItemAdapter<PhotoCarouselCardBean> {

    /**
     * ratioIndex must stay within 0 to 7, because a larger or negative value throws when convert
     * reads the table. Index 7, for instance, makes each image 16:9 within its constraints.
     */
    public static final String[] ASPECT_RATIOS = {"", "1:1", "2:1", "3:1", "3:2", "4:1", "5:1", "16:9"};
    public int ratioIndex;

    public PhotoCarouselAdapter5(List<PhotoCarouselCardBean> items, int ratioIndex) {
        super(R.layout.news_item_photo_carousel, items);
        this.ratioIndex = ratioIndex;
    }

    @Override
    public void convert(BaseItemViewHolder helper, PhotoCarouselCardBean item) {
        RCImageView imageView = helper.itemView.findViewById(R.id.iv_image);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setRadius(SizeUtils.dp2px(SiteConfigHelper.isLargeImageRadius() ? 8.0F : 4.0F));
        ConstraintLayout.LayoutParams imgLayoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        imgLayoutParams.dimensionRatio = ASPECT_RATIOS[ratioIndex];
        imageView.setLayoutParams(imgLayoutParams);

        // 加载图片
        ImageLoader2.loadImageWithSize(0, helper.itemView.getContext(), imageView, item.getCoverImg_s(), R.drawable.vc_default_image_empty, R.drawable.vc_default_image_empty);
    }

    /**
     * Only the field changes, so bound items take the new ratio only when they are next bound.
     */
    public void setRatioIndex(int ratioIndex) {
        this.ratioIndex = ratioIndex;
    }
}
