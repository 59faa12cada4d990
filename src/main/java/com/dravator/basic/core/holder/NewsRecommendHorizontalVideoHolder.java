/*
 * Binds a video card under a title header from NewsStyleCardTitleHolder, showing the card's videos
 * in a horizontal row. Each bind sets the row's top margin and builds a new adapter. It then
 * either starts auto roll through AutoRollHelper or sets up a pull-to-load-more footer that opens
 * the more screen, the same target as tapping the title. Payload updates with praise or collect
 * codes pause or resume the auto roll on rolling cards.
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
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.NewsVideoListAdapter;
import app.ui.AutoRollHelper;
import app.ui.RouteNavigator;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class NewsRecommendHorizontalVideoHolder extends NewsStyleCardTitleHolder {

    RecyclerView recyclerView;

    public NewsRecommendHorizontalVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getLabel(Context context) {
        return "视频";
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        // The parent handling runs first, then the more screen opens with the card as a Parcelable
        // extra.
        super.onClickTitle(context, styleCardBean);
        ARouter.getInstance()
                .build("/main/styleCardMoreActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }

    @Override
    public void setScrollHor(int scrollH) {
        if (recyclerView != null) {
            recyclerView.scrollBy(scrollH, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean entity, int position) {
        super.bindData(holder, entity, position);
        StyleCardBean styleCardBean = entity.getStyleCardBean();
        recyclerView = holder.getView(R.id.recyclerView);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // A shown title sits right above the row, so the margin is 0; without a title the row gets
        // the list_item_card_margin_vertical dimension instead.
        if (styleCardBean.getIsShowTitle() == 1) {
            marginLayoutParams.topMargin = 0;
        } else {
            marginLayoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        recyclerView.setLayoutParams(marginLayoutParams);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);


        NewsVideoListAdapter videoListAdapter = new NewsVideoListAdapter(holder.getContext());

        recyclerView.setAdapter(videoListAdapter);
        List<NewsItemBean> videoList = styleCardBean.getContentList();
        // A missing list is replaced by an empty one so the size check and refreshList below
        // always get a list.
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        List<NewsItemBean> list = videoList;
        // On the I2 variant at most six videos are shown: ten items become subList(0, 6), items 0
        // to 5; the auto roll below still receives the whole list.
        if (SiteConfigHelper.isVariantI2() && videoList.size() > 6) {
            list = videoList.subList(0, 6);
        }
        // Decorations accumulate on a reused RecyclerView, so one is added only when there is
        // none.
        if (recyclerView.getItemDecorationCount() == 0) {

            recyclerView.addItemDecoration(new ConfigurableDecoration(holder.mContext));
        }
        videoListAdapter.setDefaultItemType(1);
        videoListAdapter.refreshList(true, list);
        videoListAdapter.setItemClickListener((position1, object, type) -> {
            NewsItemBean videoEntity = (NewsItemBean) object;

            RouteNavigator.openNewsItem(holder.getContext(), videoEntity);
        });
        // Rolling cards rely on AutoRollHelper and get no load-more setup.
        if (styleCardBean.getRoll() == 1){
            // 添加自动轮播功能
            AutoRollHelper.INSTANCE.setupAutoRoll(recyclerView, videoList);
        }else {
            HorizontalSmoothRefreshLayout refreshLayout = holder.getView(R.id.refreshLayout);
            // Load more is enabled only when the title is hidden, so a pull past the end stands in
            // for the missing title tap.
            if (styleCardBean.getIsShowTitle() == 0){
                refreshLayout.setDisableLoadMore(false);
                // The footer is attached only once per layout, and reused views keep it; the
                // listener is set on every bind, so it uses the current styleCardBean.
                if (refreshLayout.getFooterView() == null){
                    refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                    refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                }
                refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                    @Override
                    public void onLoadingMore() {
                        super.onLoadingMore();
                        // Pulling past the last video opens the same more screen as the title,
                        // then refreshComplete ends the loading state.
                        onClickTitle(refreshLayout.getContext(), styleCardBean);
                        refreshLayout.refreshComplete(100L);
                    }
                });
            }else {
                refreshLayout.setDisableLoadMore(true);
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean entity, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, entity, position, payloads);
        RecyclerView videoList = holder.getView(R.id.recyclerView);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    StyleCardBean styleCardBean = entity.getStyleCardBean();
                    // A praise change pauses the auto roll and a collect change resumes it, and
                    // only on cards whose roll flag equals 1.
                    if ((int) payload == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        if (styleCardBean.getRoll() == 1) {
                            AutoRollHelper.INSTANCE.pauseAutoRoll(videoList);
                        }
                    } else if ((int) payload == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        if (styleCardBean.getRoll() == 1) {
                            AutoRollHelper.INSTANCE.resumeAutoRoll(videoList);
                        }
                    }
                }
            }
        }
    }
}
