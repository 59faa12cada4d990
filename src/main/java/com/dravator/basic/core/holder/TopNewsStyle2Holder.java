/*
 * Binds a channel header item whose data is a list of news items into a nested RecyclerView with
 * the style 2 item layout and no extra spacing. A tap opens the entry through RouteNavigator.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.TopNewsAdapter;

import java.util.List;

import app.ui.RouteNavigator;

public class TopNewsStyle2Holder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyle2Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        List<NewsItemBean> newsList = (List<NewsItemBean>) item.getItemData();
        RecyclerView rvTopNews = (RecyclerView) holder.findViewById(R.id.rv_top_news);
        // A new adapter replaces the old one on each bind, and the click handler indexes the list
        // captured in that same bind.
        TopNewsAdapter topNewsAdapter = new TopNewsAdapter(R.layout.news_item_top_news_style_2, newsList);
        rvTopNews.setAdapter(topNewsAdapter);
        topNewsAdapter.setOnItemClickListener((adapter, view, pos) -> {
            NewsItemBean newsItemBean = newsList.get(pos);
            RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
        });
    }
}
