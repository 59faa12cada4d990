/*
 * Binds substation channels into rows, each showing the channel name and its thumbnail, with a
 * default image shown while the thumbnail loads.
 */
package app.adapter2;

import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

/**
 * 类描述:子站Adapter
 */
public class SubstationAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public SubstationAdapter() {
        super(R.layout.list_item_substation);
    }

    @Override
    public void convert(BaseViewHolder helper, ChannelBean item) {
        TextView name = helper.getView(R.id.tv_name);
        name.setText(item.getName());
        ImageView iv = helper.getView(R.id.iv_img);
        // The shared list row layout provides the name and image views, and the thumbnail URL
        // comes from the channel bean.
        ImageLoader.with(getContext()).placeholder(R.drawable.vc_default_image_1_1).load(item.getThumb()).into(iv);
    }
}
