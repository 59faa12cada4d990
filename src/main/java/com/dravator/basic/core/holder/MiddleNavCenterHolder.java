package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import app.news.adapter.ChannelCenterAdapter;
import app.news.adapter.ChannelHeaderAdapter;
import app.ui.RouteNavigator;

import java.util.List;

public class MiddleNavCenterHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavCenterHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData middleNavEntity, int position) {
        List<ChannelBean> channelBeans = (List<ChannelBean>) middleNavEntity.getItemData();
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        ChannelCenterAdapter middleNavAdapter;
        // The adapter is created on first bind and replaced on rebind, so channelBeans from
        // later binds always reach the adapter that is shown.
        if (recyclerView.getAdapter() == null) {
            middleNavAdapter = new ChannelCenterAdapter(holder.getContext(), channelBeans);
            recyclerView.setAdapter(middleNavAdapter);
        } else {
            middleNavAdapter = new ChannelCenterAdapter(holder.getContext(), channelBeans);
            recyclerView.swapAdapter(middleNavAdapter, false);
        }
        // The click listener is set again on every bind, so the current adapter always routes
        // clicks through the current holder.
        middleNavAdapter.setItemClickListener((childPosition, item, view) -> {
            ChannelBean channel = (ChannelBean) item;
            RouteNavigator.openChannel(view.getContext(), channel);
        });
    }
}
