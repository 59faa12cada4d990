/*
 * Shows a list of pop-up activities of one of two kinds, chosen for the whole adapter by itemType
 * rather than item by item. Type 1 reads items as live activity results and type 2 as Rft activity
 * results; both use the same layout but bind through different holders.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ActivityHolder;
import com.dravator.basic.core.holder.ActivityRftHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;

/**
 * 弹出活动
 */
public class ActivityAdapter<T> extends MultiItemAdapter<T, XYBaseViewHolder> {

    public int itemType;

    public ActivityAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.item_pop_activity, ActivityHolder.class);
        registerHolder(2, R.layout.item_pop_activity, ActivityRftHolder.class);
    }

    @Override
    public String getItemKey(T bean) {
        // The cast follows itemType, so every item must be of the kind set through setItemType.
        // With the default 0, no branch matches and the key is null.
        if (itemType == 1) {
            return ((LiveActivityListResult) bean).getActivityId();
        } else if (itemType == 2) {
            return ((RftActivityListResult) bean).getActivityId();
        }
        return null;
    }

    @Override
    public int getItemType(T bean) {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
