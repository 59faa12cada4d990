/*
 * Binds a service group row as a titled grid of service entries. Each bind takes the row's nested
 * recycler view and applies the theme's left divider colour. It gives the grid 4 columns (5 in
 * variant P2), a fresh child adapter wrapped for LRecyclerView, and a click handler that opens the
 * tapped service. The group's services then fill the grid, or the grid is hidden when the list is
 * empty. The title header and the top margin depend on whether the group has a name. The
 * recyclerView and adapter fields are overwritten on every bind, so they refer only to the row
 * bound most recently.
 */
package com.dravator.basic.main.holder;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter2.ServiceChildAdapter;
import app.adapter2.ServiceListAdapter;
import app.ui.RouteNavigator;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.ServeFont;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * Binds one service group as a titled grid of service entries. The spacing decoration is added
 * once per row's recycler view, so rebinding does not stack decorations on a reused recycler
 * view.
 */
public class ServiceListHolder extends BaseItemBinder<ServiceListAdapter, XYBaseViewHolder, ServiceGroupBean> {
    /**
     * One field shared by every row this binder serves; it holds the nested list of the last row
     * bound.
     */
    LRecyclerView recyclerView;
    ServiceChildAdapter adapter;

    public ServiceListHolder(ServiceListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ServiceGroupBean itemData, int position) {
        recyclerView = (LRecyclerView) holder.getView(R.id.recyclerview_comment);
        setThemeColor(holder);
        GridLayoutManager layoutManager;
        if (SiteConfigHelper.isVariantP2()) {
            layoutManager = new GridLayoutManager(holder.getContext(), 5);
        } else {
            layoutManager = new GridLayoutManager(holder.getContext(), 4);
        }
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 0, true));
        }
        // A new child adapter is set on every bind, so a reused row shows only the items of the
        // group bound now.
        adapter = new ServiceChildAdapter(holder.getContext());
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        // Pull-to-refresh and nested scrolling are turned off, leaving scrolling to the outer
        // list.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setItemClickListener((position1, item, view) -> {
            // isFastClick drops a tap that comes too soon after the previous one, so a double tap
            // opens the service once.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The cast relies on the child adapter passing ServiceBean items to the listener.
            ServiceBean bean = (ServiceBean) item;
            RouteNavigator.openServiceBean(holder.getActivity(), bean);
        });

        // getServiceList() must not be null here. An empty list hides the grid and skips
        // refreshList, so the new adapter stays empty.
        if (itemData.getServiceList().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.refreshList(true, itemData.getServiceList());
        }

        // The cast relies on the grid's parent being a LinearLayout.
        LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        if (TextUtils.isEmpty(itemData.getGroupname())) {
            holder.getView(R.id.ll_live_hood_view).setVisibility(View.GONE);
            // With no group title the header is hidden and a 10dp top margin stands in for it. The
            // other branch puts back the layout's 8dp, so a reused view does not keep it.
            layoutparams.topMargin = ScreenUtils.dip2px(holder.getContext(), 10);
            recyclerView.setLayoutParams(layoutparams);
        } else {
            holder.getView(R.id.ll_live_hood_view).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_name, itemData.getGroupname());
            layoutparams.topMargin = ScreenUtils.dip2px(holder.getContext(), 8);
            recyclerView.setLayoutParams(layoutparams);
        }
    }

    /**
     * 主题化颜色
     */
    private void setThemeColor(XYBaseViewHolder holder) {
        // When the serve style or its left-line colour is missing, view_line keeps the background
        // it already has. On a reused view, that may be one set by an earlier bind.
        AppTheme theme = AppThemeInstance.getInstance().getAppTheme();
        ServeFont font = theme.getStyle().getServe();
        if (font != null) {
            //左侧分割线颜色
            if (!TextUtils.isEmpty(font.getListLeftLine())) {
                // A plain rectangle filled with the parsed colour replaces the divider's
                // background.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor((ColorUtils.parseColor(font.getListLeftLine())));
                holder.getView(R.id.view_line).setBackground(drawable);
            }
        }
    }
}
