/*
 * Carousel adapter showing each CarouselData item's title and image, with the image's corner
 * radius set by an app-wide switch: 4 dp when BaseApplication reports isRoundImg, otherwise 0 for
 * square corners.
 */
package app.carousel;

import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

public class RoundCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {


    public RoundCarouselAdapter(List<T> list) {
        this(R.layout.layout_carousel_gy_politics, list);
    }

    public RoundCarouselAdapter(int layoutResId, List<T> list) {
        super(layoutResId, list);
    }


    @Override
    public void convert(BaseItemViewHolder holder, T item) {
        RCImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);

        tvTitle.setText(item.getCarouselTitle());

        // The switch is read on every bind, so a change applies to rows bound afterwards.
        boolean isRound = BaseApplication.instance().isRoundImg();
        ImageLoader2.loadImageWithSize(0, holder.itemView.getContext(), ivImg, item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        // SizeUtils.dp2px scales dp by screen density; at a density of 2, for example, 4 dp gives
        // 8 px, while 0 stays 0.
        ivImg.setRadius(SizeUtils.dp2px(isRound ? 4 : 0));
    }
}
