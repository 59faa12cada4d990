/*
 * Shows only a carousel image: convert loads the item's image URL with mode 0 and the default 16_9
 * drawable for placeholder and error, then sets the image view's radius to 0 so its corners stay
 * square.
 */
package app.carousel;

import android.content.Context;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

public class SgyHomeCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {
    public SgyHomeCarouselAdapter(List<T> datas) {
        this(R.layout.layout_carousel_sgy_home, datas);
    }

    /**
     * A custom layout must still contain an RCImageView with id ivImg.
     */
    public SgyHomeCarouselAdapter(int layoutResId, List<T> datas) {
        super(layoutResId, datas);
    }

    @Override
    public void convert(BaseItemViewHolder helper, final T item) {
        RCImageView imageView = helper.itemView.findViewById(R.id.ivImg);
        Context context = helper.itemView.getContext();
        String img = item.getCarouselImg();
        int imgDefault = R.drawable.vc_default_image_16_9;
        ImageLoader2.loadImageWithSize(0, context, imageView, img, imgDefault, imgDefault);
        imageView.setRadius(0);
    }
}
