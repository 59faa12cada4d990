/*
 * Binds each channel to one row of the choice-channel layout, showing its thumbnail through the
 * view holder's image helper and its name as text.
 */
package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.rft.R;

public class ChannelChoiceAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {

    public ChannelChoiceAdapter() {
        super(R.layout.rft_choice_channel_item);
    }
    @Override
    public void convert(@NonNull XYBaseViewHolder baseViewHolder, ChannelBean item) {
        baseViewHolder.setImgView(R.id.iv_img,item.getThumb());
        baseViewHolder.setText(R.id.tv_name,item.getName());
    }
}
