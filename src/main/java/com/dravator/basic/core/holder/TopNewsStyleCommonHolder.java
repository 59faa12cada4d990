/*
 * Binds a top-news header that shows one news item per channel in a marquee list and moves to the
 * next item of every channel once each has scrolled past. bindData keeps only the channels that
 * have news, uses the first item of each as the first page, manages a spacing decoration and
 * installs a fresh marquee adapter. The marquee listener counts finished cycles; when the count
 * equals the channel count it resets and calls getNextPageNewsList, which advances the
 * currentShowIdx stored on each channel bean. Because that index lives on the data objects, the
 * page position is shared with anything else holding the same beans. Praise and collect payloads
 * are passed through to the marquee rows.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.decoration.SpacingItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.NewsListAdapter;
import app.news.adapter.TopNewsMarqueeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条新闻通用
 */
public class TopNewsStyleCommonHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyleCommonHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    /**
     * Advances each channel's stored index by one, wrapping to 0 past the end, and collects the
     * item at the new index. Example: 3 items at index 2 gives 3, which is not below 3, so it
     * wraps to 0. A null list gives an empty result. Each bean's news list must be non-null and
     * non-empty, which holds for the beans bindData keeps.
     */
    private List<NewsItemBean> getNextPageNewsList(List<TopNewsInfo.SyChannelBean> syChannelBeans) {
        List<NewsItemBean> news = new ArrayList<>();
        if (syChannelBeans != null) {
            for (TopNewsInfo.SyChannelBean syChannelBean : syChannelBeans) {
                int currentShowIdx = syChannelBean.getCurrentShowIdx();
                currentShowIdx++;
                List<NewsItemBean> newsItemBeans = syChannelBean.getNewsItemBeans();
                // Both branches store the index and take that item; only the wrap to 0 differs.
                if (currentShowIdx >= newsItemBeans.size()) {
                    currentShowIdx = 0;
                    syChannelBean.setCurrentShowIdx(currentShowIdx);
                    NewsItemBean newsItemBean = newsItemBeans.get(currentShowIdx);
                    news.add(newsItemBean);
                } else {
                    syChannelBean.setCurrentShowIdx(currentShowIdx);
                    NewsItemBean newsItemBean = newsItemBeans.get(currentShowIdx);
                    news.add(newsItemBean);
                }
            }
        }
        return news;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData headerData, int position) {
        List<TopNewsInfo.SyChannelBean> syChannelBeans = headerData.getItemData();
        List<TopNewsInfo.SyChannelBean> channelBeansTmp = new ArrayList<>();
        List<NewsItemBean> newsItemBeansTmp = new ArrayList<>();
        //取第一页新闻
        if (syChannelBeans != null) {
            for (TopNewsInfo.SyChannelBean syChannelBean : syChannelBeans) {
                List<NewsItemBean> newsItemBeans = syChannelBean.getNewsItemBeans();
                // Channels with null or empty news are left out, so each kept channel adds exactly
                // one row and later paging can always index into its list.
                if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                    channelBeansTmp.add(syChannelBean);
                    NewsItemBean newsItemBean = newsItemBeans.get(0);
                    newsItemBeansTmp.add(newsItemBean);
                }
            }
        }
        // Effectively final copy so the anonymous listener below can use it.
        final List<TopNewsInfo.SyChannelBean> channelBeans = channelBeansTmp;

        RecyclerView rvTopNews = holder.findViewById(R.id.rv_top_news);
        if (!channelBeans.isEmpty()) {
            //添加间隔
            if (rvTopNews.getItemDecorationCount() == 0) {
                rvTopNews.addItemDecoration(new SpacingItemDecoration() {
                    @Override
                    public ItemSpace getItemSpace(int position, RecyclerView parent) {
                        ItemSpace space = new ColoredItemSpace();
                        // Positions are compared against the current adapter's item count. A
                        // single-item list gets both the top and the bottom spacing.
                        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
                        if (position == 0) {
                            // First row: 8dp top spacing on sites with wide top-news spacing,
                            // otherwise 6dp.
                            space.top = SizeUtils.dp2px(SiteConfigHelper.isWideTopNewsSpacing() ? 8.0f : 6.0f);
                            space.bottom = position == count - 1 ? SizeUtils.dp2px(6.0f) : 0;
                        } else if (position == count - 1) {
                            space.top = 0;
                            // Last row: 6dp bottom spacing, raised to 12dp when wide spacing is
                            // on.
                            int bot = SizeUtils.dp2px(6.0f);
                            if (SiteConfigHelper.isWideTopNewsSpacing()) {
                                bot = SizeUtils.dp2px(12.0f);
                            }
                            space.bottom = bot;
                        } else {
                            space.top = 0;
                            space.bottom = 0;
                        }
                        return space;
                    }
                });
            }
        } else {
            // With no channels to show, the decoration at index 0 is removed, assuming it is the
            // spacing one added above.
            if (rvTopNews.getItemDecorationCount() > 0) {
                rvTopNews.removeItemDecorationAt(0);
            }
        }

        // A new adapter is built on every bind, so the cycle counter below also starts again from
        // 0; the outer list's background is passed to the adapter.
        TopNewsMarqueeAdapter adapter = new TopNewsMarqueeAdapter(R.layout.news_item_top_news_common, getAdapter().getRecyclerView().getBackground(), newsItemBeansTmp);
        // Single-element array so the anonymous listener can change the counter.
        int[] i = {0};
        adapter.setMarqueeListener(new Marquee2TextView.MarqueeListener() {
            @Override
            public void onMarqueeEnd() {
                // 所有频道都轮播一遍后切换到下一页
                i[0]++;
                // Example: with 3 channels, the third finished marquee brings the count to 3,
                // resets it to 0 and loads the next page.
                if (i[0] == channelBeans.size()) {
                    i[0] = 0;

                    adapter.setList(getNextPageNewsList(channelBeans));
                }
            }

            @Override
            public void onMarqueeStart() {
                // Only finished cycles count toward turning the page.
            }
        });
        rvTopNews.setAdapter(adapter);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData headerData, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, headerData, position, payloads);
        // 有局部刷新内容
        if (!payloads.isEmpty()) {
            for (Object object : payloads) {
                if (object instanceof Integer) {
                    // Only praise and collect payloads are handled; other payload values are
                    // ignored here.
                    if (((int) object) == NewsListAdapter.PAYLOAD_PRAISE_CHANGE || ((int) object) == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        RecyclerView rvTopNews = holder.findViewById(R.id.rv_top_news);
                        if (rvTopNews.getAdapter() != null) {
                            TopNewsMarqueeAdapter adapter = (TopNewsMarqueeAdapter) rvTopNews.getAdapter();
                            // Passes the payload to all marquee rows so they can refresh in place.
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount(),object);
                        }
                    }
                }
            }
        }
    }
}
