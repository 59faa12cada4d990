/*
 * Binds a channel header item's news list into a nested RecyclerView through
 * TopNewsMarqueeAdapter, using the style 7 layout and the outer list's background. A counter
 * shared by the marquee callbacks resets the adapter to the same list once it has counted as many
 * events as there are items. Praise and collect payloads refresh the existing nested rows instead
 * of rebuilding them.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.NewsListAdapter;
import app.news.adapter.TopNewsMarqueeAdapter;

import java.util.List;

public class TopNewsStyle7Holder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyle7Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        List<NewsItemBean> newsList = (List<NewsItemBean>) item.getItemData();
        RecyclerView rvTopNews = (RecyclerView) holder.findViewById(R.id.rv_top_news);
        TopNewsMarqueeAdapter topNewsAdapter = new TopNewsMarqueeAdapter(R.layout.news_item_top_news_style_7, getAdapter().getRecyclerView().getBackground(), newsList);
        // A one-element array lets the anonymous listener change the counter. It starts at 0 on
        // each bind.
        int[] index = {0};
        topNewsAdapter.setMarqueeListener(new Marquee2TextView.MarqueeListener() {
            // Start and end both advance the same counter. With 3 items, the third event takes it
            // to 3, so it goes back to 0 and the list is set again. An empty list never matches,
            // so the counter never resets.
            @Override
            public void onMarqueeStart() {
                index[0]++;
                if (index[0] == newsList.size()) {
                    index[0] = 0;
                    topNewsAdapter.setList(newsList);
                }
            }

            @Override
            public void onMarqueeEnd() {
                index[0]++;
                if (index[0] == newsList.size()) {
                    index[0] = 0;
                    topNewsAdapter.setList(newsList);
                }
            }
        });
        rvTopNews.setAdapter(topNewsAdapter);
    }

    /**
     * Handled as in style 1: praise or collect payloads are passed to every nested row, and a view
     * with no adapter is skipped.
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
                        TopNewsMarqueeAdapter mAdapter = (TopNewsMarqueeAdapter) rvTopNews.getAdapter();
                        mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount(), payload);
                    }
                }
            }
        }
    }
}
