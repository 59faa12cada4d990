/*
 * Binds a carousel page with the image above and the title below: convert sets the title with the
 * optional custom typeface or hides it when empty, and loads the image with mode 1 and the default
 * 16_9 drawable as placeholder and error image.
 */
package app.carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

import app.ui.FontManager;

public class TopImgBottomTitleCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {

    public TopImgBottomTitleCarouselAdapter(List<T> datas) {
        super(R.layout.layout_carousel_top_img_bottom_title, datas);
    }

    @Override
    public void convert(BaseItemViewHolder helper, final T item) {
        TextView mTextView = helper.itemView.findViewById(R.id.tvTitle);
        // When the app theme's list style is 2 the title background becomes transparent (color 0);
        // for other styles it is not touched here and keeps the layout's background.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            mTextView.setBackgroundColor(0);
        }
        ImageView imageView = helper.itemView.findViewById(R.id.ivImg);
        String carouselTitle = item.getCarouselTitle();
        if (TextUtils.isEmpty(carouselTitle)) {
            mTextView.setVisibility(View.GONE);
        } else {
            if (AppFeatureConfig.isCustomTypefaceEnabled()) {
                mTextView.setTypeface(FontManager.getInstance().getTypeface());
            }
            mTextView.setText(carouselTitle);
            mTextView.setVisibility(View.VISIBLE);
        }
        ImageLoader2.loadImageWithSize(1, helper.itemView.getContext(), imageView, item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }

}
