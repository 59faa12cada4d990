/*
 * Shows substation channels as rows of a name and a thumbnail image. The thumbnail is loaded
 * through ImageLoader with the adapter's context, and a square default image stands in while it
 * loads. The whole row is rebuilt on every bind from the channel bean alone.
 */
package app.news.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import imageloader.ImageLoader;

/**
 * 分站栏目
 */

public class SubstationChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public SubstationChannelAdapter() {
        super(R.layout.list_item_channel_substation);
    }

    @Override
    public void convert(BaseViewHolder holder, ChannelBean item) {
        TextView title = holder.getView(R.id.tv_title);
        ImageView img = holder.getView(R.id.iv_img);
        title.setText(item.getName());
        ImageLoader.with(getContext()).placeholder(R.drawable.vc_default_image_1_1).load(item.getThumb()).into(img);
    }
}
