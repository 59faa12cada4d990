/*
 * Binds a combination card: the card's content list, minus items of content type 20, is shown in a
 * nested list through a ContextAdapter. Item clicks record the card id in AppConstants.tempValue
 * and then open the item. The nested list view is kept in a field that bindDataPayloads reads, so
 * a payload bind relies on a full bind having run first. Payload binds forward each payload to the
 * nested adapter when it is a NewsListAdapter. For praise or collect changes on cards whose roll
 * is 1, they also update the auto-roll through AutoRollHelper.
 */
package com.dravator.basic.core.holder;

import app.config.AppConstants;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.news.adapter.ContextAdapter;
import app.news.adapter.NewsListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;
import app.ui.AutoRollHelper;
import app.ui.ListDividers;

import decoration.DividerDecoration;

public class CombinationStyleHolder extends NewsCardViewHolder {

    protected RecyclerView recyclerView;
    /**
     * One pool per holder instance, set on every bind, so the nested list's item views are
     * recycled from the same pool across binds.
     */
    private RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();

    public CombinationStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setRecycledViewPool(sharedPool);
        StyleCardBean styleCardBean = data.getStyleCardBean();
        // The decoration is chosen once per view: theme list style 2 gets the ListDividers
        // divider, and any other style gets a DividerDecoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                recyclerView.addItemDecoration(ListDividers.createDivider(holder.getContext()));
            } else {
                recyclerView.addItemDecoration(new DividerDecoration(holder.getContext()));
            }
        }
        List<NewsItemBean> livingList = new ArrayList<>();
        List<NewsItemBean> contentList = styleCardBean.getContentList();
        if (contentList != null && !contentList.isEmpty()) {
            // Each item's small cover is set to its carousel image. Type 20 items are collected
            // and removed only after the loop, because removing them inside the for-each would
            // throw ConcurrentModificationException. The removal changes the bean's own list, so
            // later binds see it already filtered.
            for (NewsItemBean bean : contentList) {
                bean.setMCoverImg_s(bean.getCarouselImgUrl());
                if (bean.getContentType() == 20) {
                    livingList.add(bean);
                }
            }
            contentList.removeAll(livingList);
        }
        // The tag holds the list object and is compared by identity. Rebinding the same card keeps
        // the current adapter, while a different list object, even one with equal items, gets a
        // new adapter.
        if (recyclerView != null && contentList == recyclerView.getTag()) {
            return;
        }
        recyclerView.setTag(contentList);
        ContextAdapter contextAdapter = new ContextAdapter(holder.getContext());
        contextAdapter.setEnableCollect(true);
        // The nested adapter takes the outer adapter's properties map and channel, so its items
        // use the same settings.
        contextAdapter.setPropertiesMap(getAdapter().getPropertiesMap());
        contextAdapter.setChannel(getAdapter().getChannel());
        contextAdapter.refreshList(true, contentList);
        contextAdapter.setItemClickListener((itemType, item, view) -> {
            AppConstants.tempValue = styleCardBean.getId();
            NewsItemBean itemBean = (NewsItemBean) item;
            RouteNavigator.openNewsItemFromViewWithChannel(view, holder.getContext(), itemBean, null, null, null);
        });
        // Item view clicks go to the outer adapter's listener with the nested adapter as the
        // source, and are ignored when no listener is set.
        contextAdapter.setItemViewClickListener((adapter, view, position1) -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(contextAdapter, view, position1);
            }
        });
        recyclerView.setAdapter(contextAdapter);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);

        if (!payloads.isEmpty()) {
            for (Object obj : payloads) {
                // Each payload triggers a full-range change on the nested adapter; for example,
                // two payloads on a list of 5 items notify items 0 to 4 twice.
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof NewsListAdapter) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), obj);
                }
                if (obj instanceof Integer) {
                    StyleCardBean styleCardBean = data.getStyleCardBean();
                    if ((Integer) obj == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        if (styleCardBean.getRoll() == 1) {
                            AutoRollHelper.instance.updateRollOnPraise(recyclerView);
                        }
                    } else if ((Integer) obj == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        if (styleCardBean.getRoll() == 1) {
                            AutoRollHelper.instance.updateRollOnCollect(recyclerView);
                        }
                    }
                }
            }
        }
    }

}
