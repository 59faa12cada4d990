/*
 * Multi-type adapter for channel entries that registers a single view type, 0, tied to the channel
 * item layout and its holder. Every entity maps to that type and is given a null key.
 */
package app.adapter2;

import android.content.Context;

import app.news.adapter.MultiItemAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ChannelItemHolder;

public class ChannelItemAdapter extends MultiItemAdapter<ChannelBean, XYBaseViewHolder> {

    public ChannelItemAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.news_item_channel, ChannelItemHolder.class);
    }

    @Override
    public int getItemType(ChannelBean entity) {
        return 0;
    }

    @Override
    public String getItemKey(ChannelBean entity) {
        return null;
    }


}
