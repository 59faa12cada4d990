/*
 * Binds a carousel page with a title, an image and a video play button, and rounds both the image
 * and the video container by 4dp when the global round-image flag is on, else sets their radius to
 * 0. The title also becomes the whole page's content description for accessibility services.
 */
package app.carousel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

public class ShshHomeCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {

    public ShshHomeCarouselAdapter(List<T> datas) {
        this(R.layout.layout_carousel_shsj_home, datas);
    }

    public ShshHomeCarouselAdapter(int layoutResId, List<T> datas) {
        super(layoutResId, datas);
    }

    @Override
    public void convert(BaseItemViewHolder helper, final T item) {
        helper.itemView.setContentDescription(item.getCarouselTitle());
        TextView mTextView = helper.itemView.findViewById(R.id.tvTitle);
        // The title is set with no empty check and the view's visibility is not changed here, so
        // an empty title leaves a blank text view in whatever visibility the layout gives it.
        mTextView.setText(item.getCarouselTitle());

        RCImageView imageView = helper.itemView.findViewById(R.id.ivImg);
        ImageView ivVideoPlayBtn = helper.itemView.findViewById(R.id.iv_video_play_btn);
        // The play button appears only for video items and is hidden otherwise, which also resets
        // recycled pages.
        ivVideoPlayBtn.setVisibility(item.isVideoNews() ? View.VISIBLE : View.GONE);

        boolean isRound = BaseApplication.instance().isRoundImg();
        ImageLoader2.loadImageWithSize(0, helper.itemView.getContext(), imageView, item.getCarouselImg(),
                R.drawable.vc_default_image_3_1, R.drawable.vc_default_image_3_1);
        imageView.setRadius(SizeUtils.dp2px(isRound ? 4.0F : 0.0F));

        RCRelativeLayout video_player_container = helper.itemView.findViewById(R.id.video_player_container);
        video_player_container.setRadius(SizeUtils.dp2px(isRound ? 4.0F : 0.0F));

    }
}
