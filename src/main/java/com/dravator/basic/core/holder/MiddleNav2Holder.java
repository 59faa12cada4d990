/*
 * Binds a channel-header row whose nested RecyclerView lists the header's ChannelBean items
 * through a ChannelNavAdapter. The adapter is built on the first bind and refilled on later binds.
 * Tapping an item opens that channel through RouteNavigator. Under list style 2, card styling is
 * applied to the row root before the list is bound.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.ChannelNavAdapter;

import java.util.List;

import app.ui.RouteNavigator;

public class MiddleNav2Holder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public MiddleNav2Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    /**
     * Card margin in pixels, looked up once and then reused; 0 marks it as not yet loaded.
     */
    private int horizontalMargin;

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData itemData, int position) {
        setCardList(holder);
        // Unchecked cast: getItemData must return ChannelBean elements.
        List<ChannelBean> headerItems = (List<ChannelBean>) itemData.getItemData();
        RecyclerView mRecyclerView = holder.getView(R.id.recyclerView);
        ChannelNavAdapter adapter;
        // An existing adapter is reused with the new list; the cast expects any adapter already
        // present to be a ChannelNavAdapter.
        if (mRecyclerView.getAdapter() == null) {
            adapter = new ChannelNavAdapter(holder.getContext(), headerItems);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter = (ChannelNavAdapter) mRecyclerView.getAdapter();
            adapter.setList(headerItems);
        }
        // Replaced on each bind; the clicked object is cast to ChannelBean before routing.
        adapter.setItemClickListener((position1, v, view1) -> {
            ChannelBean channelBean = (ChannelBean) v;
            RouteNavigator.openChannel(view1.getContext(), channelBean);
        });
    }
    private void setCardList(XYBaseViewHolder holder) {
        // Any list style other than 2 leaves the root untouched.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View item_root = holder.getViewOrNull(R.id.rl_item_root);
            // If the layout has no rl_item_root, card styling is skipped.
            if (item_root == null) {
                return;
            }
            item_root.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) item_root.getLayoutParams();
            // For example, on the first styled bind the dimension is read, and later binds reuse
            // the stored pixel value.
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            layoutParams.leftMargin = horizontalMargin;
            layoutParams.rightMargin = horizontalMargin;
            item_root.setLayoutParams(layoutParams);
        }
    }
}
