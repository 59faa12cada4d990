/*
 * Carousel adapter that binds only the carousel image of each CarouselData item into an
 * RCImageView, using layout_carousel_zw_home unless another layout id is given, and passing the
 * 16:9 default drawable for both of ImageLoader2's drawable arguments.
 */
package app.carousel;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

public class HomeCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {

    public HomeCarouselAdapter(List<T> list) {
        this(R.layout.layout_carousel_zw_home, list);
    }

    /**
     * Any other layout given here must contain an RCImageView with id ivImg, because convert looks
     * it up with that type.
     */
    public HomeCarouselAdapter(int layoutResId, List<T> list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(BaseItemViewHolder holder, T item) {
        RCImageView ivImg = holder.itemView.findViewById(R.id.ivImg);

        ImageLoader2.loadImageWithSize(0, holder.itemView.getContext(), ivImg, item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
