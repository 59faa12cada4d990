/*
 * Lists live-broadcast items through the shared multi-item adapter, using a single view type, 1,
 * that is bound with one layout and one holder class; items are keyed by their id.
 */
package adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftLiveHolder;

import app.news.adapter.MultiItemAdapter;

public class RftLiveAdapter extends MultiItemAdapter<RTFLiveBean, XYBaseViewHolder> {
    public RftLiveAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.rft_live_item, RftLiveHolder.class);
    }

    @Override
    public String getItemKey(RTFLiveBean item) {
        return item.getId();
    }

    @Override
    public int getItemType(RTFLiveBean item) {
        // Constant 1, so every item uses the only holder registered in the constructor.
        return 1;
    }
}
