/*
 * Binds a carousel page with a title, an image and a video container, where the global round-image
 * flag picks both the image loading mode and the container's corner radius. An empty title hides
 * the text view; otherwise the custom typeface is applied when enabled.
 */
package app.carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

import app.ui.FontManager;

public class SevenCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {

    public SevenCarouselAdapter(List<T> datas) {
        super(R.layout.layout_carousel_seven, datas);
    }

    @Override
    public void convert(BaseItemViewHolder helper, final T item) {
        RCRelativeLayout videoPlayerContainer=helper.itemView.findViewById(R.id.video_player_container);
        TextView mTextView = helper.itemView.findViewById(R.id.tvTitle);
        final ImageView imageView = helper.itemView.findViewById(R.id.ivImg);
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

        boolean isRound = BaseApplication.instance().isRoundImg();
        // Mode 2 when rounding is on and mode 0 otherwise; the value goes straight to the loader.
        int scaleType = isRound ? 2 : 0;
        ImageLoader2.loadImageWithSize(scaleType, helper.itemView.getContext(), imageView, item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        // Both branches set the radius, so a recycled container never keeps a corner from an
        // earlier bind; rounding gives 4dp in pixels, for example 12px on a density of 3.
        if (isRound){
            videoPlayerContainer.setRadius(SizeUtils.dp2px(4.0F));
        }
        else {
            videoPlayerContainer.setRadius(0);
        }
    }
}
