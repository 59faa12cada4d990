/*
 * Binds a carousel page with an image and an optional title bar: convert shows the bottom bar only
 * when the adapter allows it and the item does not suppress its title, sets the title with the
 * optional custom typeface, and loads the image with the default 16_9 drawable as placeholder and
 * error image.
 */
package app.carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

import app.ui.FontManager;

public class NormalCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {
    /**
     * Fixed at construction; false hides the bottom bar on every page whatever the item says, and
     * the single-list constructor passes true.
     */
    public final boolean showBottomBar;

    public NormalCarouselAdapter(List<T> datas, boolean showBottomBar) {
        super(R.layout.layout_carousel_normal, datas);
        this.showBottomBar = showBottomBar;
    }

    public NormalCarouselAdapter(List<T> datas) {
        this(datas, true);
    }

    @Override
    public void convert(BaseItemViewHolder helper, final T item) {
        TextView mTextView = helper.itemView.findViewById(R.id.tvTitle);
        final ImageView imageView = helper.itemView.findViewById(R.id.ivImg);
        FrameLayout flBottom = helper.itemView.findViewById(R.id.flBottom);
        flBottom.setVisibility(showBottomBar && !item.isNotShowCarouseTitle() ? View.VISIBLE : View.GONE);
        String carouselTitle = item.getCarouselTitle();
        // An empty or null title hides only the text view; the bottom bar keeps the visibility
        // chosen above.
        if (TextUtils.isEmpty(carouselTitle)) {
            mTextView.setVisibility(View.GONE);
        } else {
            if (AppFeatureConfig.isCustomTypefaceEnabled()) {
                mTextView.setTypeface(FontManager.getInstance().getTypeface());
            }
            mTextView.setText(carouselTitle);
            mTextView.setVisibility(View.VISIBLE);
        }
        ImageLoader2.loadImageWithSize(0, helper.itemView.getContext(), imageView, item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }

}
