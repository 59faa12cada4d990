/*
 * Binds a topic card with content type 6: the topic title, rendered as HTML when not empty, a
 * header that opens the topic, and a horizontal list of cover items through TopicCoverAdapter.
 * bindData stores the list view in the recyclerView field before calling handleHorizontalStyle,
 * which reads that field, so handleHorizontalStyle needs that assignment first. Clicks on the
 * header or on a cover store the topic id in AppConstants.tempValue before navigating.
 * bindDataPayloads forwards payloads to the nested adapter only when it is a NewsListAdapter.
 */
package com.dravator.basic.core.holder;

import app.config.AppConstants;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ConfigurableDecoration;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.news.adapter.TopicCoverAdapter;
import app.news.adapter.NewsListAdapter;

import java.util.List;

import app.ui.RouteNavigator;

public class HjTopicStyleHolder extends NewsCardViewHolder {
    /**
     * Nested list view, assigned only when a type 6 card with a topic bean is bound, and null
     * before that.
     */
    RecyclerView recyclerView;

    public HjTopicStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    public void handleHorizontalStyle(XYBaseViewHolder holder, NewsItemBean data) {
        NewsTopicBean newsTopicBean = data.getTopicBean();
        // The layout manager, decoration and adapter are each created only when the reused view
        // lacks them, so repeated binds keep them and only swap the list and listener.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ConfigurableDecoration(holder.mContext));
        }
        List<NewsItemBean> coverList = newsTopicBean.getCoverList();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        TopicCoverAdapter topicCoverAdapter;
        if (adapter == null) {
            topicCoverAdapter = new TopicCoverAdapter(holder.getContext());
            recyclerView.setAdapter(topicCoverAdapter);
        } else {
            topicCoverAdapter = (TopicCoverAdapter) adapter;
        }
        topicCoverAdapter.setList(coverList);
        // The listener is set again on each bind so it captures the current topic's id.
        topicCoverAdapter.setOnItemClickListener((adapter1, view, position) -> {
            AppConstants.tempValue = newsTopicBean.getId();
            NewsItemBean item = (NewsItemBean) adapter1.getItem(position);
            RouteNavigator.openNewsItem(holder.getContext(), item);
        });
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        if (data.getContentType() == 6) {
            NewsTopicBean newsTopicBean = data.getTopicBean();
            if (newsTopicBean != null) {
                TextView tvTitle = holder.getView(R.id.tv_title);
                // An empty title skips Html.fromHtml and is set as it is, which also covers null.
                if (!TextUtils.isEmpty(newsTopicBean.getTitle())) {
                    tvTitle.setText(Html.fromHtml(newsTopicBean.getTitle()));
                } else {
                    tvTitle.setText(newsTopicBean.getTitle());
                }
                ImageView logo = holder.findViewById(R.id.iv_logo);
                // The logo is hidden for every topic bound here.
                logo.setVisibility(View.GONE);
                holder.getView(R.id.ll_header).setOnClickListener(v -> {
                    AppConstants.tempValue = newsTopicBean.getId();
                    RouteNavigator.openNewsItemWithChannel(holder.getContext(), data, null, getAdapter().getChannelId(), getAdapter().getChannelName());
                });
                recyclerView = holder.getView(R.id.recyclerView);
                handleHorizontalStyle(holder, data);
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object obj : payloads) {
                // The field is read on each pass, so this is the list view from the latest full
                // bind.
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof NewsListAdapter) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), obj);
                }
            }
        }

    }
}
