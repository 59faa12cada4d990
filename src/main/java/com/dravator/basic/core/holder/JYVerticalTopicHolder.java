/*
 * Binds a topic card of content type 6: a tappable root opens the topic with the outer adapter's
 * channel id and name, above a vertical list of the topic's cover items shown through
 * TopicListAdapter. Cards of other types, or cards without a topic bean, keep only what the parent
 * bind set.
 */
package com.dravator.basic.core.holder;

import app.config.AppConstants;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.TopicListAdapter;

import app.ui.ListDividers;
import app.ui.RouteNavigator;

public class JYVerticalTopicHolder extends NewsCardViewHolder {
    public JYVerticalTopicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        if (data.getContentType() == 6) {
            NewsTopicBean newsTopicBean = data.getTopicBean();
            if (newsTopicBean != null) {
                holder.getView(R.id.rl_item_root).setOnClickListener(v -> {
                    AppConstants.tempValue = newsTopicBean.getId();
                    RouteNavigator.openNewsItemWithChannel(holder.getContext(), data, null, getAdapter().getChannelId(), getAdapter().getChannelName());
                });
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                // A new layout manager and adapter are made on every bind. Only the divider is
                // added once, because decorations accumulate on a reused view.
                LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(ListDividers.createDivider(holder.getContext()));
                }
                TopicListAdapter topicListAdapter = new TopicListAdapter();
                // Item clicks open the tapped item without channel data and do not set
                // AppConstants.tempValue, unlike the root click.
                topicListAdapter.setOnItemClickListener((adapter, view, position1) -> {
                    NewsItemBean item = (NewsItemBean) adapter.getItem(position1);
                    RouteNavigator.openNewsItemFromViewWithChannel(view, holder.getContext(), item, null, null, null);
                });
                recyclerView.setAdapter(topicListAdapter);
                topicListAdapter.setList(newsTopicBean.getCoverList());
            }
        }
    }
}
