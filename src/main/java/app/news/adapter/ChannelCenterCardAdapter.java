/*
 * Card variant of the channel binding, where each row shows a logo and a name and the logo source
 * is chosen per item. Items whose id starts with "icon_" get a local image looked up by that id.
 * All other items load their remote thumbnail. The layout and view type are fixed, and null items
 * are skipped.
 */
package app.news.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.ImageResourceUtils;

import java.util.List;

public class ChannelCenterCardAdapter extends BaseItemAdapter<ChannelBean, XYBaseViewHolder> {

    public ChannelCenterCardAdapter(Context context, List<ChannelBean> data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_child_channel_center_card;
    }

    @Override
    public void bindItem(XYBaseViewHolder xyBaseViewHolder, int position, ChannelBean item) {
        if (item != null) {
            ImageView mLogoImageView = xyBaseViewHolder.getView(R.id.iv_channel_logo);
            // The id must be non-null here, because startsWith is called on it directly. An id
            // such as "icon_x" is passed whole to setImageByName.
            if (item.getId().startsWith("icon_")){
                ImageResourceUtils.setImageByName(mLogoImageView,item.getId());
            }else {
                ImageLoader2.loadImageWithSize(1, xyBaseViewHolder.getContext(), mLogoImageView, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            }
            xyBaseViewHolder.setText(R.id.tv_channel_name, item.getName());
        }
    }

    @Override
    public int getItemType(int viewType) {
        return 0;
    }
}
