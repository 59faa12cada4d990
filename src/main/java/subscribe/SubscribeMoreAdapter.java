/*
 * Multi-type list adapter for subscription items that registers a single view type, so every
 * SubscribeBean is shown through FollowMoreItemHolder on the item_subs_more layout and keyed by
 * its id.
 */
package subscribe;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.FollowMoreItemHolder;

import app.news.adapter.MultiItemAdapter;

/**
 * 发现更多适配器
 */
public class SubscribeMoreAdapter extends MultiItemAdapter<SubscribeBean, XYBaseViewHolder> {


    /**
     * No setter is defined in this class, so this stays null unless assigned through the public
     * field.
     */
    public String currentId;
    public int spanCount;

    public SubscribeMoreAdapter(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
        registerHolder(1, R.layout.item_subs_more, FollowMoreItemHolder.class);
    }

    @Override
    public String getItemKey(SubscribeBean item) {
        return item.getId();
    }

    public String getCurrentId() {
        return currentId;
    }


    @Override
    public int getItemType(SubscribeBean itemBean) {
        return 1;
    }

}
