/*
 * Carousel adapter that binds only each item's carousel image into the ivImg view of the 4:1
 * layout, passing the 4:1 default drawable for both of ImageLoader2's drawable arguments.
 */
package app.carousel;

import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

public class EerduosiCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {

    public final boolean showTitle;

    public EerduosiCarouselAdapter(List<T> list) {
        // The single-argument form passes true for showTitle.
        this(list, true);
    }

    public EerduosiCarouselAdapter(List<T> list, boolean show) {
        super(R.layout.layout_carousel_eerduosi_4_1, list);
        // Stored once and never changed afterwards, since the field is final.
        showTitle = show;
    }

    @Override
    public void convert(BaseItemViewHolder holder, T item) {
        ImageView ivImg = holder.itemView.findViewById(R.id.ivImg);

        ImageLoader2.loadImageWithSize(0, holder.itemView.getContext(), ivImg, item.getCarouselImg(),
                R.drawable.vc_default_image_4_1, R.drawable.vc_default_image_4_1);
    }
}
