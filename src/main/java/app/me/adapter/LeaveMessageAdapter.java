/*
 * Binds leave-message items, all through one holder and layout.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.LeaveMessageHolder;

import app.news.adapter.MultiItemAdapter;

public class LeaveMessageAdapter extends MultiItemAdapter<LeaveMessageBean, XYBaseViewHolder> {

    public LeaveMessageAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_leave_message, LeaveMessageHolder.class);

    }

    @Override
    public int getItemType(LeaveMessageBean leaveMessageBean) {
        // Only type 0 is registered, so every item must report it.
        return 0;
    }

    @Override
    public String getItemKey(LeaveMessageBean leaveMessageBean) {
        // Each row is keyed by its bean id, so items that share an id share a key.
        return leaveMessageBean.getId();
    }
}
