/*
 * Lists cloud entries with a single view type; each row is bound by the entry list holder and
 * keyed by its entry code.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsEntryListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;

public class CloudEntryAdapter extends MultiItemAdapter<CloudEntryDetailResult, XYBaseViewHolder> {

    public boolean enabled;

    public CloudEntryAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.news_item_entry, NewsEntryListHolder.class);
    }

    @Override
    public String getItemKey(CloudEntryDetailResult bean) {
        return bean.getEntryCode();
    }

    @Override
    public int getItemType(CloudEntryDetailResult bean) {
        // Every entry maps to type 1, the only holder registered in the constructor.
        return 1;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
