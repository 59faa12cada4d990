/*
 * Binds photo-gallery images. Each image view is sized through ImageLayoutHelper from a ratio
 * string and a spacing value, then a blurred-background image is loaded into it. The spacing,
 * imageSize, is computed once in the constructor from dimension resources. The ratio comes from
 * ratioIndex, which setRatioIndex can change for later binds.
 */
package app.news.adapter;

import android.content.res.Resources;
import android.text.TextUtils;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import app.ui.ImageLayoutHelper;

import java.util.List;

/**
 * 图集、组图 adapter
 *
 */
public class PhotoCarouselAdapter3 extends SimpleItemAdapter<PhotoCarouselCardBean> {

    /**
     * Indices 0 and 1 both map to 1:1; ratioIndex must stay within 0 to 7.
     */
    public static final String[] ASPECT_RATIOS = {
            "1:1", "1:1", "2:1", "3:1", "3:2", "4:1", "5:1", "16:9"
    };

    public final int imageSize;

    public int ratioIndex;

    public PhotoCarouselAdapter3(List<PhotoCarouselCardBean> newsItemBeans, int ratioIndex) {
        super(R.layout.news_item_photo_carousel2, newsItemBeans);
        this.ratioIndex = ratioIndex;

        Resources resources = AppUtils.getAppContext().getResources();
        // Example: a 45px margin and a 3px divider at 3px per dp make imageSize 15*2 + 1*2 + 24 =
        // 56.
        int margin = resources.getDimensionPixelSize(R.dimen.list_item_margin);
        int divider = resources.getDimensionPixelSize(R.dimen.list_item_style_card_divider);
        int padding = 24;
        // Card margin and divider are converted by SizeUtils.px2dp, doubled, then summed with 24. The
        // result is passed to ImageLayoutHelper as the spacing to subtract.
        imageSize = SizeUtils.px2dp(margin) * 2
                + SizeUtils.px2dp(divider) * 2 + padding;
    }

    @Override
    public void convert(BaseItemViewHolder helper, PhotoCarouselCardBean item) {

        RCImageView ivImage = helper.itemView.findViewById(R.id.iv_image);

        String ratio = ASPECT_RATIOS[ratioIndex];
        boolean isSquare = TextUtils.equals(ratio, "1:1");
        // A 1:1 ratio, from index 0 or 1, passes 3 to the helper; every other ratio passes 2.
        int p = isSquare ? 3 : 2;
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(ivImage.getContext(),
                ivImage, p, ratio, imageSize);
        // Uses the small cover, getCoverImg_s, with the app-wide blur radius and an empty-image
        // placeholder.
        ImageLoader2.loadBlurredBackground(
                helper.itemView.getContext(),
                ivImage,
                AppFeatureConfig.getBlurRadius(),
                item.getCoverImg_s(),
                R.drawable.vc_default_image_empty
        );


    }

    public void setRatioIndex(int ratioIndex) {
        this.ratioIndex = ratioIndex;
    }
}
