/*
 * Binds a card whose content list is shown as a horizontal row of videos, with the card header
 * hidden. Each bind builds a new horizontal layout manager and a new NewsVideoListAdapter, and a
 * tapped video opens through RouteNavigator. The RecyclerView kept from the last bind is what
 * setScrollHor moves sideways.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ConfigurableDecoration;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.NewsVideoListAdapter;
import app.ui.RouteNavigator;

import java.util.List;

public class NewsRecommendHorizontalVideoCQLJHolder extends NewsCardViewHolder {
    RecyclerView recyclerView;

    public NewsRecommendHorizontalVideoCQLJHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setScrollHor(int scrollH) {
        if (recyclerView != null) {
            recyclerView.scrollBy(scrollH, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean entity, int position) {
        super.bindData(holder, entity, position);
        holder.getView(R.id.ll_header).setVisibility(View.GONE);
        recyclerView = holder.getView(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);


        NewsVideoListAdapter videoListAdapter = new NewsVideoListAdapter(holder.getContext());

        recyclerView.setAdapter(videoListAdapter);
        List<NewsItemBean> videoList = entity.getStyleCardBean().getContentList();
        // Decorations add up on a reused RecyclerView, so one is added only when none is present.
        if (recyclerView.getItemDecorationCount() == 0) {

            recyclerView.addItemDecoration(new ConfigurableDecoration(holder.mContext));
        }
        videoListAdapter.setDefaultItemType(1);
        videoListAdapter.refreshList(true, videoList);
        // The listener is set on the fresh adapter each bind, and the clicked object is cast to
        // NewsItemBean before it is opened.
        videoListAdapter.setItemClickListener((position1, object, type) -> {
            NewsItemBean videoEntity = (NewsItemBean) object;
            RouteNavigator.openNewsItem(holder.getContext(), videoEntity);
        });
    }
}
