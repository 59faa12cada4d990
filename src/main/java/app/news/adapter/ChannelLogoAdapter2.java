/*
 * Shows only each channel's logo in a single-layout list built on BaseItemAdapter. The logo is a
 * local drawable named by the thumb value when ColorUtils.loadDrawable finds one. Otherwise it is
 * loaded as an image, with the 2:1 default image as both placeholder and error image.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class ChannelLogoAdapter2 extends BaseItemAdapter<ChannelBean, XYBaseViewHolder> {

    public ChannelLogoAdapter2(Context context, List<ChannelBean> itemBeanList) {
        super(context, itemBeanList);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, ChannelBean data) {
        // A null entry is skipped, so the recycled view keeps whatever image it showed before.
        if (data != null) {
            ImageView imgLogo = holder.getView(R.id.iv_channel_logo);
            Drawable icon = ColorUtils.loadDrawable(getContext(), data.getThumb());
            if (icon != null) {
                imgLogo.setImageDrawable(icon);
            } else {
                ImageLoader2.loadImageWithSize(1, holder.getContext(), imgLogo, data.getThumb(),
                        R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_2_1);
            }
        }
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_child_channel_dg_activityt;
    }
}
