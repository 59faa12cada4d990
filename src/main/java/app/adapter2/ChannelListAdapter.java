/*
 * Binds each channel to one row layout: the holder's image helper loads the channel thumbnail into
 * the image view, and the text view shows the channel name.
 */
package app.adapter2;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import java.util.List;

/**
 * 栏目列表适配器
 */
public class ChannelListAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {


    /**
     * The given list becomes the adapter's data at construction.
     */
    public ChannelListAdapter(List<ChannelBean> data) {
        super(R.layout.item_xwm_channel, data);
    }

    @Override
    public void convert(XYBaseViewHolder helper, ChannelBean item) {


        TextView tvMenu = helper.getView(R.id.tv_name);

        helper.setImgView(R.id.iv_img, item.getThumb());

        tvMenu.setText(item.getName());


    }
}
