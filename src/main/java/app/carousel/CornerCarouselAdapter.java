/*
 * Binds a carousel page with a title over an image, where a global round-image flag sets the
 * corner radius of the container, the image, the title backdrop and the video container. convert
 * hides the title when it is empty, and otherwise applies the optional custom typeface, the text
 * and the line count in titleLines. The bottom bar is hidden on its own when the item says not to
 * show its title.
 */
package app.carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

import app.ui.FontManager;

public class CornerCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {

    /**
     * Line count for non-empty titles, read on each bind, so a change through setTitleLines
     * reaches a page only when that page is bound again.
     */
    public int titleLines = 2;

    public CornerCarouselAdapter(List<T> datas) {
        this(R.layout.layout_carousel_corner, datas);
    }

    public CornerCarouselAdapter(int layoutResId, List<T> datas) {
        super(layoutResId, datas);
    }

    @Override
    public void convert(BaseItemViewHolder helper, final T item) {
        RelativeLayout rlContainer = helper.itemView.findViewById(R.id.rl_container);
        TextView mTextView = helper.itemView.findViewById(R.id.tvTitle);
        final RCImageView imageView = helper.itemView.findViewById(R.id.ivImg);
        String carouselTitle = item.getCarouselTitle();
        if (TextUtils.isEmpty(carouselTitle)) {
            mTextView.setVisibility(View.GONE);
        } else {
            if (AppFeatureConfig.isCustomTypefaceEnabled()) {
                mTextView.setTypeface(FontManager.getInstance().getTypeface());
            }
            mTextView.setText(carouselTitle);
            mTextView.setVisibility(View.VISIBLE);
            mTextView.setLines(titleLines);
        }
        boolean isRound = BaseApplication.instance().isRoundImg();
        // The container is rounded only when the inflated layout really uses an RCRelativeLayout,
        // so a layout passed to the second constructor may use a plain RelativeLayout.
        if (rlContainer instanceof RCRelativeLayout) {
            ((RCRelativeLayout)rlContainer).setRadius(SizeUtils.dp2px(isRound ? 4.0F : 0.0F));
        }
        ImageLoader2.loadImageWithSize(0, helper.itemView.getContext(), imageView, item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        // Radius is 4dp in pixels when rounding is on, else 0; on a screen density of 3, for
        // example, 4dp gives 12px.
        imageView.setRadius(SizeUtils.dp2px(isRound ? 4.0F : 0.0F));

        FrameLayout flBottom = helper.itemView.findViewById(R.id.fl_container);
        flBottom.setBackgroundResource(isRound? R.drawable.shape_text_bg_gradient_corner:R.drawable.shape_text_bg_gradient_no_corner);
        flBottom.setVisibility(item.isNotShowCarouseTitle() ? View.GONE : View.VISIBLE);

        RCRelativeLayout video_player_container = helper.itemView.findViewById(R.id.video_player_container);
        video_player_container.setRadius(SizeUtils.dp2px(isRound ? 4.0F : 0.0F));

    }

    public void setTitleLines(int titleLines) {
        this.titleLines = titleLines;
    }
}
