/*
 * Binds a "service" style card: a horizontal list of the card's content items with a title. The
 * title, and pull-to-load-more when the card hides its title, both open the service page. Each
 * bind builds a new item adapter and picks a grid or linear layout from the card's show type. It
 * swaps item decorations so they match that layout. It keeps the bound RecyclerView so outside
 * code can scroll it sideways through setScrollHor.
 */
package com.dravator.basic.core.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridEdgeDecoration;
import app.decoration.CardDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.NewsVideoListAdapter;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import app.ui.RouteNavigator;

public class ServiceStyleHolder extends NewsStyleCardTitleHolder {

    /**
     * The list from the most recent bind of a card with content; null until such a bind happens.
     * setScrollHor scrolls it.
     */
    private RecyclerView recyclerView;

    public ServiceStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.service);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        // Opens the service page with the card as a parcel, "isAnimation" set to true, and custom
        // open animations.
        super.onClickTitle(context, styleCardBean);

        ARouter.getInstance().build("/main/activity/ServiceActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .withBoolean("isAnimation", true)
                .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                .navigation();
    }

    @Override
    public void setScrollHor(int dx) {
        // Calls made before any card with content has been bound do nothing.
        if (recyclerView!=null) {
            recyclerView.scrollBy(dx,0);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        StyleCardBean styleCardBean = data.getStyleCardBean();
        if (styleCardBean != null && styleCardBean.getContentList() != null) {
            recyclerView = holder.getView(R.id.rv_service_content);
            // A new adapter is built on every bind, using default item type 5 and the card's show
            // type as its layout style.
            NewsVideoListAdapter adapter = new NewsVideoListAdapter(holder.getContext());
            adapter.setDefaultItemType(5);
            adapter.setLayoutStyle(styleCardBean.getShowType());
            List<NewsItemBean> newsList = styleCardBean.getContentList();
            // Show type 4 lays the items out in two horizontal rows; any other value uses a single
            // horizontal row.
            if (4 == styleCardBean.getShowType()) {
                GridLayoutManager layoutManager = new GridLayoutManager(holder.getContext(), 2, RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                // Decorations stay on a recycled RecyclerView, so one is added only when none is
                // present; otherwise spacing would stack up with each bind. If the view was first
                // bound in the other mode, that mode's decoration is replaced.
                if (recyclerView.getItemDecorationCount() == 0 || !(recyclerView.getItemDecorationAt(0) instanceof GridEdgeDecoration)) {
                    while (recyclerView.getItemDecorationCount() > 0) {
                        recyclerView.removeItemDecorationAt(0);
                    }
                    recyclerView.addItemDecoration(new GridEdgeDecoration(holder.mContext));
                }
                // The bottom padding is 12dp in grid mode and 10dp in single-row mode.
                recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(12.0F));
            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                if (recyclerView.getItemDecorationCount() == 0 || !(recyclerView.getItemDecorationAt(0) instanceof CardDecoration)) {
                    while (recyclerView.getItemDecorationCount() > 0) {
                        recyclerView.removeItemDecorationAt(0);
                    }
                    recyclerView.addItemDecoration(new CardDecoration(holder.mContext));
                }
                recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(10.0F));
            }
            recyclerView.setAdapter(adapter);
            // The adapter is attached before the list is loaded into it.
            adapter.refreshList(true, newsList);
            // A service bean takes precedence over a mini program; a clicked item with neither
            // does nothing.
            adapter.setItemClickListener((position1, object, view) -> {
                NewsItemBean newsItemBean = (NewsItemBean) object;
                if (newsItemBean.getServiceBean() != null) {
                    RouteNavigator.openServiceBean(holder.getActivity(), newsItemBean.getServiceBean());
                } else if (newsItemBean.getMiniProgramBean() != null) {
                    RouteNavigator.openMiniProgram(holder.getActivity(), newsItemBean.getMiniProgramBean());
                }
            });
            // The cast assumes the list's parent supplies margin layout params.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
            // With the title shown (1) there is no top margin; any other value uses the
            // list_item_margin dimension.
            if (styleCardBean.getIsShowTitle() == 1) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
            }
            recyclerView.setLayoutParams(layoutParams);
            HorizontalSmoothRefreshLayout refreshLayout = holder.getView(R.id.refreshLayout);
            // Load-more is enabled only when isShowTitle is exactly 0, so the pull stands in for
            // the title click; any other value disables it.
            if (styleCardBean.getIsShowTitle() == 0) {
                refreshLayout.setDisableLoadMore(false);
                // The footer is installed only once per recycled layout, and the listener is
                // replaced on every bind so it always uses the current card.
                if (refreshLayout.getFooterView() == null) {
                    refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                    refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                }
                refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                    @Override
                    public void onLoadingMore() {
                        super.onLoadingMore();
                        onClickTitle(refreshLayout.getContext(), styleCardBean);
                        // Ends the load-more state after a 100 ms delay, because the pull only
                        // navigates and loads nothing.
                        refreshLayout.refreshComplete(100L);
                    }
                });
            } else {
                refreshLayout.setDisableLoadMore(true);
            }
        }
    }
}
