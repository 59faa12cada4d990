/*
 * Grid/list adapter for channel entries: each row loads the channel icon and shows the channel
 * name from one fixed layout.
 */
package app.me.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.me.R;

public class ChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {
    public ChannelAdapter() {
        super(R.layout.item_aq_slide);
    }

    @Override
    public void convert(XYBaseViewHolder helper, ChannelBean item) {
        ImageView iv = helper.getView(R.id.iv_image);
        // Passes 0 for the first drawable argument and the 1:1 default image for the second, so
        // the two placeholder slots differ.
        ImageLoader2.loadImageWithSize(1, iv.getContext(), iv, item.getIcon(), 0, R.drawable.vc_default_image_1_1);
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getName());
    }
}
