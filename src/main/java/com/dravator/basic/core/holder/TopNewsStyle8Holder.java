/*
 * Binds a channel header item's news list into a nested RecyclerView driven by
 * NoPicTopStyle8Adapter, which is created once per view and reused on later binds. setCardList
 * adds card styling with side margins when the theme list style is 2. A tap opens the item in the
 * outer adapter's channel and redraws that row. TYPE_HOT_TALK and 20022 payloads update the nested
 * adapter in place.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.NewsListAdapter;
import app.news.adapter.NoPicTopStyle8Adapter;

import java.util.List;

import app.ui.RouteNavigator;

public class TopNewsStyle8Holder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Side margin in pixels, read on the first card bind and reused for every row. A value of 0
     * means not loaded yet.
     */
    private int horizontalMargin;

    public TopNewsStyle8Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    /**
     * Runs only for list style 2 and a layout that has rl_item_root. The cast assumes the root's
     * parent gives it MarginLayoutParams.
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
        // Recycled views keep their decorations, so the size_5 gap is added just once.
        if (rvTopNews.getItemDecorationCount() == 0) {
            ItemDivider divider = new ItemDivider.ItemDividerBuilder(holder.getContext())
                    .spacingRes(R.dimen.size_5).build();
            rvTopNews.addItemDecoration(divider);
        }
        NoPicTopStyle8Adapter newsListAdapter;
        // Configuration happens only at creation. setShowAuthor is true when the first item bound
        // to this view has type 20012, and later binds keep that value.
        if (rvTopNews.getAdapter() == null) {
            newsListAdapter = new NoPicTopStyle8Adapter(holder.getContext());
            newsListAdapter.setHideDivider(true);
            newsListAdapter.setListPattern(109);
            newsListAdapter.setShowAuthor(item.getType() == 20012);
            rvTopNews.setAdapter(newsListAdapter);
        } else {
            newsListAdapter = (NoPicTopStyle8Adapter) rvTopNews.getAdapter();
        }
        newsListAdapter.setList(newsList);
        // The listener is set again on each bind and reads the adapter's current list, which a
        // 20022 payload may replace.
        newsListAdapter.setOnItemClickListener((adapter, view, pos) -> {
            NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(pos);
            RouteNavigator.openNewsItemInChannel(holder.getContext(), newsItemBean, null, getAdapter().getChannel());
            // Marks only the tapped row with the TYPE_HOT_SPECIAL payload, so it redraws in part.
            adapter.notifyItemChanged(pos, NewsListAdapter.TYPE_HOT_SPECIAL);
        });
    }

    /**
     * TYPE_HOT_TALK merges the outer adapter's news properties into the nested rows. 20022 reloads
     * them from the item's current data, which the click listener then reads through getItem.
     * Other payloads are skipped, as is a view whose adapter is not a NoPicTopStyle8Adapter.
     */
    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int type = (int) payload;
                    if (type == NewsListAdapter.TYPE_HOT_TALK) {
                        RecyclerView rvTopNews = (RecyclerView) holder.findViewById(R.id.rv_top_news);
                        if (rvTopNews.getAdapter() instanceof NoPicTopStyle8Adapter) {
                            ((NoPicTopStyle8Adapter) rvTopNews.getAdapter()).mergeProperties(getAdapter().getNewsProperties());
                        }
                    } else if (type == 20022) {
                        RecyclerView rvTopNews = (RecyclerView) holder.findViewById(R.id.rv_top_news);
                        if (rvTopNews.getAdapter() instanceof NoPicTopStyle8Adapter) {
                            ((NoPicTopStyle8Adapter) rvTopNews.getAdapter()).setList((List<NewsItemBean>) item.getItemData());
                        }
                    }
                }
            }
        }
    }
}
