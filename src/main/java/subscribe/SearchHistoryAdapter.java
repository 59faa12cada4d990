/*
 * Shows search history strings, each bound by PaiSearchItemHolder with the serach_history_item
 * layout, all as view type 0.
 */
package subscribe;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.PaiSearchItemHolder;

import app.news.adapter.MultiItemAdapter;

public class SearchHistoryAdapter extends MultiItemAdapter<String, XYBaseViewHolder> {
    public SearchHistoryAdapter(Context mContext) {
        super(mContext);
        registerHolder(0, R.layout.serach_history_item, PaiSearchItemHolder.class);
    }

    @Override
    public int getItemType(String item) {
        return 0;
    }

    @Override
    public String getItemKey(String item) {
        // Every item gets a null key.
        return null;
    }
}
