/*
 * Binds a news card that shows a horizontal list of items inside a horizontally refreshing layout,
 * built on the card title behaviour of NewsStyleCardTitleHolder. bindData calls the superclass
 * first and fills the list only when the card bean and its content list exist. It stores the
 * RecyclerView in a field so setScrollHor can scroll it later. Tapping an item, the card root or
 * the title, or pulling past the end leads to a detail page or the full list, chosen by whether
 * the site is variant X.
 */
package com.dravator.basic.core.holder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ConfigurableDecoration;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.model.response.news.MinshengBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.MinshengExpressAdapter;
import app.news.adapter.NewsListAdapter;
import app.jsbridge.DeepLinkRouter;
import app.session.UserManager;
import app.ui.LoginHelper;
import app.ui.RouteNavigator;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

/**
 * 新闻样式为民生快报
 */
public class MinshengExpressStyleHolder extends NewsStyleCardTitleHolder {

    /**
     * Last bound list. It stays null until a bind with content, and until then setScrollHor does
     * nothing.
     */
    private RecyclerView recyclerView;

    public MinshengExpressStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.minsheng_express);
    }

    @Override
    public boolean isHideMore(StyleCardBean bean) {
        // The more entry is hidden unless the site is variant X or the feature flag is on.
        return !SiteConfigHelper.isVariantX() && !AppFeatureConfig.isUnusedFeature();
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean carBean) {
        super.onClickTitle(context, carBean);
        // Title taps run the superclass handling and then open the full list through skipMore.
        skipMore(context);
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
        if (styleCardBean == null || styleCardBean.getContentList() == null) {
            return;
        }
        recyclerView = (RecyclerView) holder.getView(R.id.rv_service_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.mContext, LinearLayoutManager.HORIZONTAL, false));
        // The RecyclerView is reused across binds, so the decoration is added only once; adding it
        // on each bind would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ConfigurableDecoration(holder.mContext));
        }
        MinshengExpressAdapter adapter = new MinshengExpressAdapter();
        List<MinshengBean> minshengBeans = styleCardBean.getMinshengBeans();
        recyclerView.setAdapter(adapter);
        adapter.setList(minshengBeans);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Variant X opens a web page built from the current user id and the item's detail JSON
            // URL; other sites open a mini-app page for the item's id.
            if (SiteConfigHelper.isVariantX()) {
                MinshengBean minshengBean = adapter.getItem(i);
                RouteNavigator.openWebUrl(view.getContext(), "MediaConvergenceXinhua-MSB#/pages/detail/detail?hideTopView=1&userId=" + UserManager.getInstance().getUserId() + "&detailJsonUrl=" + minshengBean.getDetailJsonUrl());
            } else {
                LoginHelper.launcher.launchMiniAppPage(view.getContext(), "__UNI__APP_ID_PLACEHOLDER", "pages/publishDetail/publishDetail?id=" + minshengBeans.get(i).getId());
            }
        });
        holder.getView(R.id.rl_item_root).setOnClickListener(v -> {
            skipMore(v.getContext());
        });
        HorizontalSmoothRefreshLayout refreshLayout = (HorizontalSmoothRefreshLayout) holder.getView(R.id.refreshLayout);
        // A title flag of 0 enables pull-to-load-more. The footer and listener are installed only
        // on the first such bind, when no footer exists yet.
        if (styleCardBean.getIsShowTitle() == 0) {
            // 支持上拉更多
            refreshLayout.setDisableLoadMore(false);
            if (refreshLayout.getFooterView() == null) {
                refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                    @Override
                    public void onLoadingMore() {
                        super.onLoadingMore();
                        // Loading more opens the full list as a title tap does, then ends the
                        // loading state.
                        MinshengExpressStyleHolder.this.onClickTitle(refreshLayout.getContext(), styleCardBean);
                        refreshLayout.refreshComplete(100L);
                    }
                });
            }
        } else {
            // 不支持上拉更多
            refreshLayout.setDisableLoadMore(true);
        }
    }

    private void skipMore(Context context) {
        // Variant X switches to the tab at index 2; other sites launch the mini app.
        if (SiteConfigHelper.isVariantX()) {
            RouteNavigator.openTabByIndex(context, 2);
        } else {
            LoginHelper.launcher.launchMiniApp(context, "__UNI__APP_ID_PLACEHOLDER");
        }
    }
}
