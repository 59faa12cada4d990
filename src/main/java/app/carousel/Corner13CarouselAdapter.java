/*
 * Shows only a carousel image: convert passes the item's image URL to the loader with mode 2, the
 * app-wide image radius and the default 3_1 drawable for placeholder and error.
 */
package app.carousel;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

public class Corner13CarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {

    public Corner13CarouselAdapter(List<T> datas) {
        this(R.layout.layout_carousel_corner13, datas);
    }

    /**
     * Any layout passed here must hold an RCImageView with id ivImg, which convert looks up.
     */
    public Corner13CarouselAdapter(int layoutResId, List<T> datas) {
        super(layoutResId, datas);
    }

    @Override
    public void convert(BaseItemViewHolder helper, final T item) {
        RCImageView imageView = helper.itemView.findViewById(R.id.ivImg);
        ImageLoader2.loadImageWithTargetAndSize(2, helper.itemView.getContext(), imageView, item.getCarouselImg(), AppFeatureConfig.getImageRadius(), null, R.drawable.vc_default_image_3_1, R.drawable.vc_default_image_3_1);
    }
}
