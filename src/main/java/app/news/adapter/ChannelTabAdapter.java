/*
 * Shows channel names as tabs on a rounded background whose colour is picked once per adapter by
 * the constructor flag.
 */
package app.news.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class ChannelTabAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    /**
     * Fixed at construction, so every row of one adapter gets the same background; a different
     * look needs a separate adapter instance.
     */
    public final boolean ishighlighted;
    public ChannelTabAdapter(List<ChannelBean> data , boolean ischoose) {
        super(R.layout.item_sgy_mhwy_list, data);
        this.ishighlighted = ischoose;
    }

    @Override
    public void convert(BaseViewHolder helper, ChannelBean item) {
        // Null entries are skipped and keep the recycled row's old text and background.
        if (item != null) {
            TextView textView = helper.getView(R.id.tv_channel_name);
            textView.setText(item.getName());
            if(ishighlighted){
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_corner_8_ff8f74));
            }else {
                textView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_corner_8_72afff));
            }
        }
    }
}
