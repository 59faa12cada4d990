/*
 * Binds one leave-message row: the message content, an unread marker, and the creation time as
 * relative text with false as the format flag.
 */
package com.dravator.basic.me.holder;

import app.me.adapter.LeaveMessageAdapter;

import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;

public class LeaveMessageHolder extends BaseItemBinder<LeaveMessageAdapter, XYBaseViewHolder, LeaveMessageBean> {

    public LeaveMessageHolder(LeaveMessageAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LeaveMessageBean item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.title_tv)).setText(item.getContent());
        // Only a read state of exactly 0 shows the marker. Any other value hides it with GONE, so
        // it takes no layout space.
        holder.itemView.findViewById(R.id.readState_iv).setVisibility(item.getReadState() == 0 ? View.VISIBLE : View.GONE);
        ((TextView) holder.itemView.findViewById(R.id.date_tv)).setText(DateUtils2.formatRelativeTime(item.getCreateTime(), false));
    }
}
