/*
 * Binds a style-card news item as a titled horizontal list of topic cards. bindData builds a new
 * layout manager and TopicCardAdapter on every bind, adds a decoration once, and sets the list's
 * top margin by title visibility. It then either starts auto-rolling the list or sets up
 * horizontal pull-to-load-more, which opens the card's "more" page just as a title tap does.
 * Praise and collect payloads are used to pause and resume the auto-roll.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ConfigurableDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.TopicCardAdapter;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import app.ui.RouteNavigator;
import app.ui.AutoRollHelper;

public class TopicNoPicHolder extends NewsStyleCardTitleHolder {
    /**
     * Inner list from the most recent bind with content; setScrollHor does nothing while it is
     * null.
     */
    private RecyclerView recyclerView;

    public TopicNoPicHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.news_special);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        // Opens the "more" page by route path and passes the whole card along as a parcelable
        // extra.
        ARouter.getInstance()
                .build("/main/styleCardMoreActivity")
                .withParcelable("styleCardBean",styleCardBean)
                .navigation();
    }

    @Override
    public void setScrollHor(int scrollHor) {
        if (recyclerView != null) {
            recyclerView.scrollBy(scrollHor, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        if (styleCardBean != null && styleCardBean.getContentList() != null) {
            recyclerView = holder.getView(R.id.rv_topic);
            //设置为横向列表
            LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);

            recyclerView.setLayoutManager(layoutManager);
            List<NewsItemBean> list = styleCardBean.getContentList();

            TopicCardAdapter mAdapter = new TopicCardAdapter(list);
            recyclerView.setAdapter(mAdapter);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new ConfigurableDecoration(holder.mContext));
            }

            // Tapping a card opens the item directly, without channel information.
            mAdapter.setListener(data -> RouteNavigator.openNewsItem(holder.getContext(), data));

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
            if (styleCardBean.getIsShowTitle() == 1) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
            }
            recyclerView.setLayoutParams(layoutParams);
            // Roll value 1 starts auto-rolling over the card's list, and the refresh layout is
            // left untouched in that case.
            if (styleCardBean.getRoll() == 1) {
                // 横向滚动样式
                AutoRollHelper.Roller.startRoll(recyclerView, list);
            } else {
                HorizontalSmoothRefreshLayout refreshLayout = holder.getView(R.id.refreshLayout);
                // Load-more is enabled only when the title is hidden (value 0); any other value
                // disables it, so the title stays the way to reach the "more" page.
                if(styleCardBean.getIsShowTitle() == 0){
                    refreshLayout.setDisableLoadMore(false);
                    // The footer is installed once per reused refresh layout; the listener is
                    // set on every bind, so it opens the current card.
                    if (refreshLayout.getFooterView() == null) {
                        // 如果内容未填满屏幕，设置禁止自动加载更多
                        refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                        refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                    }
                    refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                        @Override
                        public void onLoadingMore() {
                            super.onLoadingMore();
                            // Pulling past the end opens the "more" page like a title tap, then
                            // the load-more state is finished after 100 ms so the footer resets.
                            TopicNoPicHolder.this.onClickTitle(refreshLayout.getContext(),styleCardBean);
                            refreshLayout.refreshComplete(100L);
                        }
                    });
                }else{
                    refreshLayout.setDisableLoadMore(true);
                }
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, newsItemBean, position, payloads);
        // 有局部刷新内容
        if (!payloads.isEmpty()) {
            for (Object object : payloads) {
                if (object instanceof Integer) {
                    // Items without a style card are skipped; the praise and collect payloads are
                    // reused here to pause and resume auto-roll.
                    StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                    // Items without a style card are skipped, so getRoll is never called on null.
                    if (styleCardBean == null) {
                        continue;
                    }
                    RecyclerView topicList = holder.getView(R.id.rv_topic);
                    // Roll state changes only for cards whose roll value is 1; other payloads and
                    // non-rolling cards are ignored.
                    if (((int) object) == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        // 横向滚动样式 停止滚动
                        if (styleCardBean.getRoll() == 1) {
                            AutoRollHelper.Roller.pauseRoll(topicList);
                        }
                    } else if (((int) object) == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        // 横向滚动样式 继续滚动
                        if (styleCardBean.getRoll() == 1) {
                            AutoRollHelper.Roller.resumeRoll(topicList);
                        }
                    }
                }
            }
        }
    }
}
