/*
 * Binds ChannelBean items to item_wzbk_channel rows showing only the channel name in tv_name; the
 * constructor's list becomes the initial data.
 */
package app.adapter2;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import java.util.List;

public class WzbkChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {

    public WzbkChannelAdapter(List<ChannelBean> channelBeans) {
        super(R.layout.item_wzbk_channel, channelBeans);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder baseViewHolder, ChannelBean channelBean) {
        ChannelBean channelBean1 = channelBean;
        // A null item returns before binding, leaving the recycled row's previous name in place.
        if (channelBean1 == null){
            return;
        }

        String channelName = channelBean1.getName();
        baseViewHolder.setText(R.id.tv_name, channelName);
    }
}
