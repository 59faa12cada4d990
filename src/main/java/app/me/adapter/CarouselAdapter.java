/*
 * Pager adapter that shows one news item's carousel image per page in a 16:9 layout.
 */
package app.me.adapter;

import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.R;

import java.util.List;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

public class CarouselAdapter extends SimpleItemAdapter<NewsItemBean> {
    public CarouselAdapter(List<NewsItemBean> list) {
        super(R.layout.item_carousel_16_9, list);
    }

    @Override
    public void convert(BaseItemViewHolder holder, NewsItemBean item) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_img);
        // The 16:9 default drawable is passed for both placeholder arguments, so loading and
        // fallback states look the same.
        ImageLoader2.loadImageWithSize(0, imageView.getContext(), imageView, item.getMCarouselImg_s(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
