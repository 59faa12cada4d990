/*
 * List adapter for news items with one registered view type: every NewsItemBean is bound by
 * SubscribeItemHolder on the item_subs_more layout and keyed by its id. currentId and spanCount
 * are only stored here, for holders or callers to read.
 */
package subscribe;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.SubscribeItemHolder;

import app.news.adapter.MultiItemAdapter;

/**
 * 发现更多适配器
 */
public class SubscribeNewsAdapter extends MultiItemAdapter<NewsItemBean, XYBaseViewHolder> {


    public String currentId;
    public int spanCount;

    public SubscribeNewsAdapter(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
        registerHolder(1, R.layout.item_subs_more, SubscribeItemHolder.class);
    }

    @Override
    public String getItemKey(NewsItemBean item) {
        return item.getId();
    }

    public String getCurrentId() {
        return currentId;
    }


    @Override
    public int getItemType(NewsItemBean itemBean) {
        // Always 1, the one type registered in the constructor, so every item gets
        // SubscribeItemHolder.
        return 1;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }
}
