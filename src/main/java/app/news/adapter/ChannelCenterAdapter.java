/*
 * Binds channel entries into a single-type list where each row shows the channel's thumbnail and
 * name. The layout is fixed and every item reports type 0, so all rows are interchangeable. A null
 * entry is not bound, so its row keeps whatever it last showed.
 */
package app.news.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class ChannelCenterAdapter extends BaseItemAdapter<ChannelBean, XYBaseViewHolder> {

    public ChannelCenterAdapter(Context context, List<ChannelBean> data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_child_channel_center;
    }

    @Override
    public void bindItem(XYBaseViewHolder xyBaseViewHolder, int position, ChannelBean item) {
        if (item != null) {
            ImageView mLogoImageView = xyBaseViewHolder.getView(R.id.iv_channel_logo);
            // The same 1:1 default drawable is passed in both drawable slots, so the same default
            // image appears whichever one the loader uses.
            ImageLoader2.loadImageWithSize(1, xyBaseViewHolder.getContext(), mLogoImageView, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            xyBaseViewHolder.setText(R.id.tv_channel_name, item.getName());
        }
    }

    @Override
    public int getItemType(int viewType) {
        return 0;
    }
}
