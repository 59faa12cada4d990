/*
 * Shows on-demand program entries through the multi-item adapter, with one view type, 1, bound by
 * a single layout and holder; each entry is keyed by its id.
 */
package adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftVodListHolder;

import app.news.adapter.MultiItemAdapter;

public class RftVodListAdapter extends MultiItemAdapter<ProgramBean, XYBaseViewHolder> {
    public RftVodListAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.rft_vod_list_item, RftVodListHolder.class);
    }

    @Override
    public String getItemKey(ProgramBean item) {
        return item.getId();
    }

    @Override
    public int getItemType(ProgramBean item) {
        // Constant 1, so every entry maps to the only holder registered in the constructor.
        return 1;
    }
}
