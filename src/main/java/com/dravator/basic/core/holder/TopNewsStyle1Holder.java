/*
 * Binds a channel header item holding a list of news items into a nested RecyclerView that uses
 * the style 1 layout and the outer list's background. Before that, setCardList turns the row into
 * a card with margins when the theme's list style is 2, and a site variant check picks the nested
 * list's padding. A full bind replaces the nested adapter, while praise and collect payloads
 * refresh the existing nested rows in place.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.NewsListAdapter;
import app.news.adapter.TopNewsAdapter;

import java.util.List;

import app.ui.RouteNavigator;

public class TopNewsStyle1Holder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Pixel margins are read from resources on the first card bind and then reused for every row
     * this binder handles. A value of 0 means not loaded yet.
     */
    private int horizontalMargin;
    private int topMargin;

    public TopNewsStyle1Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    /**
     * Runs only when the theme list style is 2, and leaves a layout without rl_item_root as it is.
     * The cast assumes the root's parent gives it MarginLayoutParams.
     */
    private void setCardList(XYBaseViewHolder holder) {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View rl_item_root = holder.getViewOrNull(R.id.rl_item_root);
            if (rl_item_root == null) return;
            rl_item_root.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rl_item_root.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            if (topMargin == 0) {
                topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
            }
            params.topMargin = topMargin;
            params.leftMargin = horizontalMargin;
            params.rightMargin = horizontalMargin;
            rl_item_root.setLayoutParams(params);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        setCardList(holder);
        List<NewsItemBean> newsList = (List<NewsItemBean>) item.getItemData();
        RecyclerView rvTopNews = (RecyclerView) holder.findViewById(R.id.rv_top_news);
        //按需设置列表间距
        if (SiteConfigHelper.isVariantP1()) {
            // Only the first matching variant applies. The U2 branch is skipped in festive display
            // mode, so such a build falls through to the G1 and L1 checks. With no match, padding
            // is not touched and the view keeps whatever it already had.
            rvTopNews.setPadding(0, SizeUtils.dp2px(6.0F), 0, 0);
        } else if (SiteConfigHelper.isVariantU2() && !AppThemeInstance.getInstance().isFestiveDisplayMode()) {
            rvTopNews.setPadding(0, SizeUtils.dp2px(0.0F), 0, SizeUtils.dp2px(4.0F));
        } else if (SiteConfigHelper.isVariantG1()) {
            rvTopNews.setPadding(0, SizeUtils.dp2px(10.0F), 0, 0);
        } else if (SiteConfigHelper.isVariantL1()) {
            rvTopNews.setPadding(0, 0, 0, SizeUtils.dp2px(8.0F));
        }
        // The outer RecyclerView's background is passed to the nested adapter, and a new adapter
        // replaces any previous one on every full bind.
        TopNewsAdapter topNewsAdapter = new TopNewsAdapter(R.layout.news_item_top_news_style_1, getAdapter().getRecyclerView().getBackground(), newsList);
        rvTopNews.setAdapter(topNewsAdapter);
        topNewsAdapter.setOnItemClickListener((adapter, view, pos) -> {
            NewsItemBean newsItemBean = newsList.get(pos);
            RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
        });
    }

    /**
     * Acts only on Integer payloads equal to a praise or collect change. Each one is forwarded to
     * every nested row, so those rows update in part instead of being rebuilt. Other payloads, and
     * a view with no nested adapter, are skipped.
     */
    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int type = (int) payload;
                    if (type == NewsListAdapter.PAYLOAD_PRAISE_CHANGE
                            || type == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        RecyclerView rvTopNews = (RecyclerView) holder.findViewById(R.id.rv_top_news);
                        if (rvTopNews.getAdapter() == null) continue;
                        TopNewsAdapter mAdapter = (TopNewsAdapter) rvTopNews.getAdapter();
                        mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount(), payload);
                    }
                }
            }
        }
    }
}
