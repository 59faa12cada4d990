/*
 * Fills each banner page from a carousel item. It reuses the titled image layout but hides the
 * title and play icon, so only the picture shows, and puts the title in the content description
 * instead.
 */
package banner;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

/**
 * Banner carousel page (style 100): the image alone, with no title, as an advert banner shows.
 */
public class BannerCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {

    public BannerCarouselAdapter(List<T> datas) {
        super(R.layout.layout_carousel_title_img, datas);
    }

    @Override
    public void convert(BaseItemViewHolder helper, final T item) {
        // Hidden on every bind rather than in the layout, because this layout is shared with the
        // carousel pages that do show a title and play icon.
        helper.itemView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        helper.itemView.findViewById(R.id.iv_play).setVisibility(View.GONE);
        helper.itemView.setContentDescription(item.getCarouselTitle());
        ImageView imageView = helper.itemView.findViewById(R.id.ivImg);
        ImageLoader2.loadImageWithSize(1, helper.itemView.getContext(), imageView, item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
