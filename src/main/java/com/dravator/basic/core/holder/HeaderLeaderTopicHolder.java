/*
 * Binds a channel header whose item data is a list of NewsItemBean, shown through a
 * LeaderTopicAdapter; tapping an item opens it through RouteNavigator.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.LeaderTopicAdapter;

import java.util.List;

import app.ui.RouteNavigator;

public class HeaderLeaderTopicHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public HeaderLeaderTopicHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        List<NewsItemBean> dataList = (List<NewsItemBean>) data.getItemData();
        RecyclerView recyclerView = holder.findViewById(R.id.recyclerView);
        BaseQuickAdapter baseQuickAdapter;
        // The adapter is created once per view and given the new list on later binds. The click
        // listener is set again on every bind because it indexes the dataList captured here by the
        // tapped position.
        if (recyclerView.getAdapter() == null) {
            baseQuickAdapter = new LeaderTopicAdapter(dataList);
            recyclerView.setAdapter(baseQuickAdapter);
        } else {
            baseQuickAdapter = (LeaderTopicAdapter) recyclerView.getAdapter();
            baseQuickAdapter.setList(dataList);
        }
        baseQuickAdapter.setOnItemClickListener((adapter, view, position1) -> {
            NewsItemBean newsItemBean = dataList.get(position1);
            RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
        });
    }
}
