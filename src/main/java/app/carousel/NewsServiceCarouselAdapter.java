/*
 * Carousel adapter for NewsItemBean items that loads each item's getMCoverImg_s image into the
 * ivImg view of layout_carousel_hj_service, passing the 16:9 default drawable for both of
 * ImageLoader2's drawable arguments.
 */
package app.carousel;

import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

public class NewsServiceCarouselAdapter extends SimpleItemAdapter<NewsItemBean> {

    public NewsServiceCarouselAdapter(List<NewsItemBean> list) {
        super(R.layout.layout_carousel_hj_service, list);
    }

    @Override
    public void convert(BaseItemViewHolder holder, NewsItemBean item) {
        ImageView ivImg = holder.itemView.findViewById(R.id.ivImg);

        ImageLoader2.loadImageWithSize(0, holder.itemView.getContext(), ivImg, item.getMCoverImg_s(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
