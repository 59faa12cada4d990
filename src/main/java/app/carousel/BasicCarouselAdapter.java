/*
 * Binds one carousel page. convert shows or hides the title, limits it to the line count fixed at
 * construction, toggles the play icon for video items and loads the carousel image. Subclasses
 * pick the line count through the protected constructor; the public one passes two.
 */
package app.carousel;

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
 * Plain carousel page (style 101): the image with its title below in two lines and a play icon
 * for video items.
 */
public class BasicCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {

    private final int titleMaxLines;

    public BasicCarouselAdapter(List<T> datas) {
        this(datas, 2);
    }

    protected BasicCarouselAdapter(List<T> datas, int titleMaxLines) {
        super(R.layout.layout_carousel_title_img, datas);
        this.titleMaxLines = titleMaxLines;
    }

    @Override
    public void convert(BaseItemViewHolder helper, final T item) {
        TextView tvTitle = helper.itemView.findViewById(R.id.tvTitle);
        String carouselTitle = item.getCarouselTitle();
        // Views are recycled, so the title's visibility is set on every bind.
        if (TextUtils.isEmpty(carouselTitle) || item.isNotShowCarouseTitle()) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setMaxLines(titleMaxLines);
            tvTitle.setText(carouselTitle);
            tvTitle.setVisibility(View.VISIBLE);
        }
        // The icon is set to shown or hidden on every bind, so a recycled page that held a video
        // item does not keep the icon for a picture item.
        helper.itemView.findViewById(R.id.iv_play).setVisibility(item.isVideoNews() ? View.VISIBLE : View.GONE);
        ImageView imageView = helper.itemView.findViewById(R.id.ivImg);
        // The same 16:9 default drawable fills both drawable arguments.
        ImageLoader2.loadImageWithSize(1, helper.itemView.getContext(), imageView, item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
