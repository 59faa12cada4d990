/*
 * Binds ChannelBean items to item_politic_channel rows showing the channel's thumbnail and name;
 * the list given to the constructor becomes the adapter's initial data.
 */
package app.adapter2;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import java.util.List;

public class PoliticChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {

    public PoliticChannelAdapter(List<ChannelBean> channels) {
        super(R.layout.item_politic_channel, channels);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder baseViewHolder, ChannelBean channelBean) {
        TextView mItemName = baseViewHolder.getView(R.id.tv_name);
        // The thumbnail value goes to XYBaseViewHolder.setImgView for the iv_img view.
        baseViewHolder.setImgView(R.id.iv_img, channelBean.getThumb());
        mItemName.setText(channelBean.getName());
    }
}
