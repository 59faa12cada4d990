/*
 * Binds photo carousel cards. Each image gets a corner radius from the site style and a
 * width:height ratio taken from a fixed table by ratioIndex, and its cover is loaded with a
 * placeholder.
 */
package app.news.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pager.SimpleItemAdapter;
import app.pager.BaseItemViewHolder;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class PhotoCarouselAdapter2 extends SimpleItemAdapter<PhotoCarouselCardBean> {
    public int ratioIndex;

    /**
     * ratioIndex indexes this table, so it must be 0 to 7. For example, 2 gives "2:1" and 7 gives
     * "16:9", while any value outside that range throws ArrayIndexOutOfBoundsException when a card
     * is bound.
     */
    public static final String[] ASPECT_RATIOS = new String[]{"", "1:1", "2:1", "3:1", "3:2", "4:1", "5:1", "16:9"};

    public PhotoCarouselAdapter2(List<PhotoCarouselCardBean> data, int ratioIndex) {
        super(R.layout.news_item_photo_carousel, data);
        this.ratioIndex = ratioIndex;
    }

    @Override
    public void convert(BaseItemViewHolder holder, PhotoCarouselCardBean item) {
        RCImageView rcImageView = holder.itemView.findViewById(R.id.iv_image);
        // Corner radius follows the site style, 8 or 4 before conversion by SizeUtils.dp2px.
        float radius = SiteConfigHelper.isLargeCornerStyle() ? 8.0f : 4.0f;
        rcImageView.setRadius(com.blankj.utilcode.util.SizeUtils.dp2px(radius));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rcImageView.getLayoutParams();
        // The ratio string becomes the ConstraintLayout dimension ratio, which sizes the image's
        // free side from its fixed one.
        layoutParams.dimensionRatio = ASPECT_RATIOS[ratioIndex];
        rcImageView.setLayoutParams(layoutParams);

        Context context = holder.itemView.getContext();
        int placeholderRes = R.drawable.vc_default_image_empty;
        ImageLoader2.loadImageWithSize(0, context, rcImageView, item.getCoverImg_s(), placeholderRes, placeholderRes);
    }

    /**
     * Only stores the index and sends no notify, so the new ratio applies only to cards bound
     * afterwards.
     */
    public void setRatioIndex(int ratioIndex) {
        this.ratioIndex = ratioIndex;
    }
}
