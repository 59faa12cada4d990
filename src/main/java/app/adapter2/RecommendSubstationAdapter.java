/*
 * Binds ChannelBean items to list_item_recommend_substation cells, loading the channel thumbnail
 * into ivItemIcon with the vc_default_image_1_1 placeholder and setting the channel name as
 * tvItemTitle.
 */
package app.adapter2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import imageloader.ImageLoader;

public class RecommendSubstationAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public RecommendSubstationAdapter() {
        super(R.layout.list_item_recommend_substation);
    }

    @Override
    public void convert(BaseViewHolder holder, ChannelBean item) {
        ImageView mDAVItemIcon = holder.getView(R.id.ivItemIcon);
        ImageLoader.with(getContext())
                .placeholder(R.drawable.vc_default_image_1_1)
                .load(item.getThumb())
                .into(mDAVItemIcon);
        // The title is set through the holder by view id, so no TextView lookup is needed here.
        holder.setText(R.id.tvItemTitle, item.getName());
    }
}
