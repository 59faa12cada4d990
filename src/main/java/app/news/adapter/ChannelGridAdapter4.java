/*
 * Binds each channel into a grid cell that shows its icon and its name in white. The icon is first
 * looked up as a local drawable from the thumb value through ColorUtils.loadDrawable. Only when
 * that yields null is the icon fetched as an image, with the 1:1 default image as placeholder. The
 * icon's square size is worked out again from the screen width on every bind.
 */
package app.news.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * 频道宫格，每行四个
 */
public class ChannelGridAdapter4 extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public ChannelGridAdapter4(List<ChannelBean> data) {
        super(R.layout.item_child_channel, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChannelBean item) {
        if (item != null) {
            ImageView imgLogo = helper.getView(R.id.iv_channel_logo);
            Drawable icon = ColorUtils.loadDrawable(getContext(), item.getThumb());
            if (icon != null) {
                imgLogo.setImageDrawable(icon);
            } else {
                ImageLoader2.loadImageWithSize(1, imgLogo.getContext(), imgLogo, item.getThumb(),
                        R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            }

            // Four icons share the screen width left after reserving 255dp. For example, a 1080px
            // screen at density 3 reserves 765px and leaves 315px, so each side is 315 / 4 = 78px
            // after integer division.
            int imgSize = (DensityUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(255.0F));
            imgSize = imgSize / 4;
            ViewGroup.LayoutParams layoutParams = imgLogo.getLayoutParams();
            // The existing layout params object is changed in place, with width and height kept
            // equal so the icon stays square.
            layoutParams.width = imgSize;
            layoutParams.height = imgSize;

            TextView textView = helper.getView(R.id.tv_channel_name);
            textView.setText(item.getName());
            textView.setTextColor(Color.WHITE);
        }
    }
}
