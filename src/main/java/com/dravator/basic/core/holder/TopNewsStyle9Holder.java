/*
 * Binds a channel-header row that shows a logo and a nested list of news items, and opens a tapped
 * item inside the outer adapter's channel. bindData first applies optional card styling, then
 * resolves the logo drawable by name, reuses or creates the inner adapter and hands it the
 * header's news list. bindDataPayloads handles integer payloads without a full rebind: the value
 * 20022 re-sends the list and click listener, while praise and collect payloads are passed on to
 * every inner row. The horizontal card margin is loaded once and kept in a field for later binds.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.ChannelHeaderTop9Data;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.NewsListAdapter;
import app.news.adapter.TopNewsStyle9Adapter;

import java.util.List;

import app.ui.RouteNavigator;

/**
 * 头条新闻9
 */
public class TopNewsStyle9Holder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {


    public TopNewsStyle9Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    /**
     * Card margin in pixels; zero means not loaded yet, so the first card-style bind reads the
     * dimension and later binds reuse it.
     */
    private int horizontalMargin;

    /**
     * Runs only when the theme's list style is 2: gives rl_item_root the card background and equal
     * left and right margins, and does nothing if the layout has no such view.
     */
    private void setCardList(XYBaseViewHolder holder) {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View rlItemRoot = holder.getViewOrNull(R.id.rl_item_root);
            if (rlItemRoot == null) return;
            rlItemRoot.setBackgroundResource(R.drawable.shape_news_list_card);
            // The cast requires the root's parent to supply margin layout params.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlItemRoot.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            // Both sides get the same value, so the card is centred horizontally.
            layoutParams.rightMargin = layoutParams.leftMargin = horizontalMargin;
            rlItemRoot.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData headerData, int position) {

        setCardList(holder);

        ChannelHeaderTop9Data channelHeader9Data = headerData.getItemData();
        ImageView ivTitle = holder.getView(R.id.iv_logo);
        String iconName = "icon_top_news_style9_logo";
        // The drawable is looked up by name at runtime; a result of 0 means no such resource, so
        // the default 1:1 placeholder is shown instead.
        int resId = ColorUtils.getResIdByName(holder.getContext(), iconName);
        if (resId != 0) {
            ivTitle.setImageResource(resId);
        } else {
            ivTitle.setImageResource(R.drawable.vc_default_image_1_1);
        }
        RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);
        TopNewsStyle9Adapter topNewsStyle9Adapter;
        // A recycled view keeps its inner adapter, so it is created only on the first bind; the
        // cast assumes rv_top_news only ever holds a TopNewsStyle9Adapter.
        if (recyclerView.getAdapter() == null) {
            topNewsStyle9Adapter = new TopNewsStyle9Adapter();
            recyclerView.setAdapter(topNewsStyle9Adapter);
        } else {
            topNewsStyle9Adapter = (TopNewsStyle9Adapter) recyclerView.getAdapter();
        }
        List<NewsItemBean> newsList = channelHeader9Data.getNewsList();
        topNewsStyle9Adapter.setList(newsList);
        // The listener is replaced on every bind so it captures this bind's newsList; position1
        // indexes that same list, which is what setList just received.
        topNewsStyle9Adapter.setOnItemClickListener((adapter1, view, position1) -> {
            NewsItemBean newsItemBean = newsList.get(position1);
            RouteNavigator.openNewsItemInChannel(holder.getContext(), newsItemBean, null, getAdapter().getChannel());
        });
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData headerData,int position, List<Object> payloads) {
        super.bindDataPayloads(holder, headerData, position, payloads);
        // 有局部刷新内容
        if (!payloads.isEmpty()) {
            for (Object object : payloads) {
                if (object instanceof Integer) {
                    // For payload 20022 the existing adapter is refilled and the listener reset;
                    // nothing happens unless the adapter is already a TopNewsStyle9Adapter.
                    if (((int) object) == 20022) {
                        RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);
                        if (recyclerView.getAdapter() instanceof TopNewsStyle9Adapter) {
                            ChannelHeaderTop9Data channelHeader3Data = headerData.getItemData();
                            TopNewsStyle9Adapter topNewsStyle9Adapter = (TopNewsStyle9Adapter) recyclerView.getAdapter();
                            List<NewsItemBean> newsList = channelHeader3Data.getNewsList();
                            topNewsStyle9Adapter.setList(newsList);
                            topNewsStyle9Adapter.setOnItemClickListener((adapter1, view, position1) -> {
                                NewsItemBean newsItemBean = newsList.get(position1);
                                RouteNavigator.openNewsItemInChannel(holder.getContext(), newsItemBean, null, getAdapter().getChannel());
                            });
                        }
                    }else if (((int) object) == NewsListAdapter.PAYLOAD_PRAISE_CHANGE || ((int) object) == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);
                        if (recyclerView.getAdapter() != null) {
                            TopNewsStyle9Adapter topNewsStyleCommonAdapter = (TopNewsStyle9Adapter) recyclerView.getAdapter();
                            // The same payload object is passed to every inner row, letting each
                            // one update its praise or collect state through its own partial bind.
                            topNewsStyleCommonAdapter.notifyItemRangeChanged(0, topNewsStyleCommonAdapter.getItemCount(),object);
                        }
                    }
                }
            }
        }
    }
}
