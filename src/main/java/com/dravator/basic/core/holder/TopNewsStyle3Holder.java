/*
 * Binds a channel header item whose data is a list of news items into a nested RecyclerView, using
 * the style 3 item layout with 12 dp gaps between entries. A tap opens the entry through
 * RouteNavigator.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.TopNewsAdapter;

import java.util.List;

import app.ui.RouteNavigator;

public class TopNewsStyle3Holder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyle3Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        List<NewsItemBean> newsList = (List<NewsItemBean>) item.getItemData();
        RecyclerView rvTopNews = (RecyclerView) holder.findViewById(R.id.rv_top_news);
        // Recycled holders keep their decorations, so the divider is added only once. Without this
        // check, each rebind would add another 12 dp gap.
        if (rvTopNews.getItemDecorationCount() == 0) {
            ItemDivider divider = new ItemDivider.ItemDividerBuilder(holder.getContext())
                    .spacing(SizeUtils.dp2px(12.0F)).build();
            rvTopNews.addItemDecoration(divider);
        }
        // A new adapter is built on every bind, so pos in the click handler indexes the list
        // captured here.
        TopNewsAdapter topNewsAdapter = new TopNewsAdapter(R.layout.news_item_top_news_style_3, newsList);
        rvTopNews.setAdapter(topNewsAdapter);
        topNewsAdapter.setOnItemClickListener((adapter, view, pos) -> {
            NewsItemBean newsItemBean = newsList.get(pos);
            RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
        });
    }
}
