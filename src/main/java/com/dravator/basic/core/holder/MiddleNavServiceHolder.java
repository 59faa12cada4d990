/*
 * Binds a header item whose news items are shown as a grid of service entries. The grid has at
 * most the configured lines × items per line cells, and a "more" cell replaces any overflow.
 * Tapping the more cell opens the service tool page, and any other cell opens that news item.
 * bindData also applies the card styling shared with the other nav holders.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.ServiceNavigationAdapter;
import app.ui.RouteNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 服务频道下的中间导航holder
 */
public class MiddleNavServiceHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavServiceHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData middleNavEntity, int position) {
        setCardList(holder);

        RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.rv_service);
        // The column count equals the configured items per line.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.getContext(), AppFeatureConfig.getCenterNavLineItemNum()));
        List<NewsItemBean> data = (List<NewsItemBean>) middleNavEntity.getItemData();


        // Example: 2 lines × 4 items give 8 cells, so 12 items become the first 7 plus a more item
        // with content type 102, filling exactly 8 cells. Copying the subList into a new ArrayList
        // lets the more item be added without writing into the list held by the header data.
        int maxSeek = AppFeatureConfig.getCenterNavLineNum() * AppFeatureConfig.getCenterNavLineItemNum();
        if (data.size() > maxSeek) {
            NewsItemBean newsItemBean = new NewsItemBean("more", 102);
            data = new ArrayList<>(data.subList(0, maxSeek - 1));
            data.add(newsItemBean);
        }


        ServiceNavigationAdapter adapter = new ServiceNavigationAdapter(data);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            NewsItemBean item = adapter.getItem(i);
            // Content type 102 marks the more cell added above.
            if (item.getContentType() == 102) {
                RouteNavigator.openToolType(holder.getContext(), AppTheme.ToolType.serve);
            } else {
                RouteNavigator.openNewsItem(holder.getContext(), item);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Card margin in pixels, cached per binder until a non-zero value is read; it is applied only
     * for list style 2 when a root view exists.
     */
    private int horizontalMargin;

    private void setCardList(XYBaseViewHolder holder) {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View view = holder.getViewOrNull(R.id.rl_item_root);
            if (view == null) {
                return;
            }
            view.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            marginLayoutParams.leftMargin = marginLayoutParams.rightMargin = horizontalMargin;
            view.setLayoutParams(marginLayoutParams);
        }
    }
}
