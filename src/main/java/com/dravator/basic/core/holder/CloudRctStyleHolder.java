/*
 * Binds a style card whose content appears as a horizontal list of CloudRctBean items inside a
 * horizontal refresh layout, where pulling past the end acts as a "more" action. bindData runs the
 * parent bind first. Then, only when the card and its content list are present, it builds a fresh
 * adapter and stores the list view in a field that setScrollHor later scrolls. When
 * getIsShowTitle() is 0 the load-more footer is enabled and opens the card through onClickTitle;
 * any other value disables it.
 */
package com.dravator.basic.core.holder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ConfigurableDecoration;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.model.response.news.CloudRctBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.news.adapter.CloudRctAdapter;
import app.news.adapter.NewsListAdapter;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class CloudRctStyleHolder extends NewsStyleCardTitleHolder {

    /**
     * List view from the last bind that had content, or null until such a bind has run.
     * setScrollHor checks for null, so a scroll request that arrives earlier does nothing.
     */
    private RecyclerView recyclerView;

    public CloudRctStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.cloud_rct);
    }


    @Override
    public void setScrollHor(int scrollHor) {
        if (recyclerView != null) {
            recyclerView.scrollBy(scrollHor, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        StyleCardBean styleCardBean = data.getStyleCardBean();
        // Cards without a content list leave the views and this field as an earlier bind left
        // them.
        if (styleCardBean != null && styleCardBean.getContentList() != null) {
            recyclerView = holder.getView(R.id.rv_service_content);
            // A new horizontal layout manager is set on each bind. The decoration is added only
            // when none exists, because decorations stack on a reused view and would otherwise be
            // applied twice.
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.mContext, LinearLayoutManager.HORIZONTAL, false));
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new ConfigurableDecoration(holder.mContext));
            }
            // A new adapter on each bind means a recycled view shows only this card's items.
            CloudRctAdapter cloudRctAdapter = new CloudRctAdapter();
            List<CloudRctBean> cloudRctmentBeans = styleCardBean.getCloudRctmentBeans();
            recyclerView.setAdapter(cloudRctAdapter);
            cloudRctAdapter.setList(cloudRctmentBeans);

            HorizontalSmoothRefreshLayout refreshLayout = holder.getView(R.id.refreshLayout);

            //是否显示更多
            if (styleCardBean.getIsShowTitle() == 0) {
                refreshLayout.setDisableLoadMore(false);
                // The footer is attached once per reused layout, and the listener is replaced on
                // every bind so it always uses the current card.
                if (refreshLayout.getFooterView() == null) {
                    refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                    refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                }
                refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                    @Override
                    public void onLoadingMore() {
                        super.onLoadingMore();
                        onClickTitle(refreshLayout.getContext(), styleCardBean);
                        // Ends the load-more state after 100 ms, so the footer springs back.
                        refreshLayout.refreshComplete(100L);
                    }
                });
            } else {
                refreshLayout.setDisableLoadMore(true);
            }
        }
    }


}
