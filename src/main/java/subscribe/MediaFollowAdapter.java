/*
 * Shows followed media subscriptions. Every item uses view type 1, which is bound by
 * MediaFollowItemHolder with the item_media_follow layout, and each item is keyed by its id.
 */
package subscribe;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.MediaFollowItemHolder;

import app.news.adapter.MultiItemAdapter;

public class MediaFollowAdapter extends MultiItemAdapter<SubscribeBean, XYBaseViewHolder> {
    public MediaFollowAdapter(Context mContext) {
        super(mContext);
        registerHolder(1, R.layout.item_media_follow, MediaFollowItemHolder.class);
    }

    @Override
    public int getItemType(SubscribeBean item) {
        return 1;
    }

    @Override
    public String getItemKey(SubscribeBean item) {
        // The key is the bean's id, so items with the same id share a key.
        return item.getId();
    }
}
