/*
 * Binds a channel header item whose data is a list of news items into a nested RecyclerView, using
 * the style 10 item layout with 6 dp gaps between entries. Tapping an entry opens that news item
 * through RouteNavigator.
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

public class TopNewsStyle10Holder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyle10Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        List<NewsItemBean> newsList = (List<NewsItemBean>) item.getItemData();
        RecyclerView rvTopNews = (RecyclerView) holder.findViewById(R.id.rv_top_news);
        // Recycled holders keep their decorations, so the divider is added only when none exists.
        // Without this check, every rebind would stack another 6 dp gap.
        if (rvTopNews.getItemDecorationCount() == 0) {
            ItemDivider divider = new ItemDivider.ItemDividerBuilder(holder.getContext())
                    .spacing(SizeUtils.dp2px(6.0F)).build();
            rvTopNews.addItemDecoration(divider);
        }
        TopNewsAdapter topNewsAdapter = new TopNewsAdapter(R.layout.news_item_top_news_style_10, newsList);
        rvTopNews.setAdapter(topNewsAdapter);
        // A new adapter is built on each bind, so pos indexes the list captured in this same bind.
        topNewsAdapter.setOnItemClickListener((adapter, view, pos) -> {
            NewsItemBean newsItemBean = newsList.get(pos);
            RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
        });
    }
}
