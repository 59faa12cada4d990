/*
 * Toolbar entry adapter that sets each channel's name as text. It loads the channel thumbnail into
 * the logo view and shows the default square drawable while loading.
 */
package app.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import imageloader.ImageLoader;

public class ToolbarAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public ToolbarAdapter() {
        super(R.layout.list_item_home_toolbar);
    }

    @Override
    public void convert(BaseViewHolder holder, ChannelBean item) {
        holder.setText(R.id.tv_name, item.getName());
        ImageLoader.with(getContext())
                .load(item.getThumb())
                .placeholder(R.drawable.vc_default_image_1_1)
                .into(holder.getView(R.id.ic_logo));
    }
}
