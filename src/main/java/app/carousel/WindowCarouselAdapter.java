/*
 * Binds a carousel page with a title, an optional description and an image: convert writes the
 * title and description text, shows the description view only when showDesc is true, and loads the
 * image with mode 0 and the default 1_1 drawable as placeholder and error image.
 */
package app.carousel;

import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

public class WindowCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {
    /**
     * Set by the two-argument constructor; the constructor that takes a layout id leaves it false,
     * so descriptions stay hidden unless the field is set.
     */
    public boolean showDesc;

    public WindowCarouselAdapter(List<T> datas, boolean showDesc) {
        this(R.layout.layout_carousel_window, datas);
        this.showDesc = showDesc;
    }

    public WindowCarouselAdapter(int layoutResId, List<T> datas) {
        super(layoutResId, datas);
    }

    @Override
    public void convert(BaseItemViewHolder helper, final T item) {
        TextView tvTitle = helper.itemView.findViewById(R.id.tv_title);
        TextView tvDesc = helper.itemView.findViewById(R.id.tv_desc);
        RCImageView ivImg = helper.itemView.findViewById(R.id.iv_img);
        tvDesc.setVisibility(showDesc ? View.VISIBLE : View.GONE);
        String title = item.getCarouselTitle();
        String desc = item.getCarouselDesc();
        String img = item.getCarouselImg();
        tvTitle.setText(title);
        tvDesc.setText(desc);
        int icoPlaceholder = R.drawable.vc_default_image_1_1;
        ImageLoader2.loadImageWithSize(0, helper.itemView.getContext(), ivImg, img, icoPlaceholder, icoPlaceholder);
    }
}
