/*
 * Binds a small-video card under a title header, showing its videos in a horizontal row built with
 * adapter item type 2 and the card's style type. Tapping a video opens the short video detail with
 * the whole content list and the tapped index. Tapping the title opens a web channel page on the
 * G1 variant and the more screen otherwise. After the list is bound, the row auto scrolls when
 * isWdxc is set, auto rolls for rolling cards, or gets a pull-to-load-more footer that acts like a
 * title tap. Payload updates are forwarded to every item of the inner adapter.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ConfigurableDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.NewsVideoListAdapter;
import app.ui.CardAutoScroll;
import app.ui.AutoRollHelper;
import app.ui.RouteNavigator;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class NewsRecommendVerticalVideoHolder extends NewsStyleCardTitleHolder {

    RecyclerView recyclerView;

    public NewsRecommendVerticalVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    @Override
    public String getLabel(Context context) {
        // The label comes from the small_video string resource of the given context.
        return context.getString(R.string.small_video);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        // On G1 a web page is opened with the card's channel id and channel code appended as query
        // values; other variants open the more activity with the card as a Parcelable.
        if (SiteConfigHelper.isVariantG1()) {
            RouteNavigator.openWebUrl(context, "MediaConvergenceXinhua-XH_Client#/pages/channel/video3_4?hideTopView=1&showstatusbar=0&id=" + styleCardBean.getChannelId()+"&alias="+styleCardBean.getChannelCode());
        } else {
            ARouter.getInstance()
                    .build("/main/styleCardMoreActivity")
                    .withParcelable("styleCardBean", styleCardBean)
                    .navigation();
        }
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
        final int styletype = styleCardBean.getStyleType();
        // A new adapter is built on every bind, typed by the card's style type, and it shares the
        // parent adapter's properties map.
        NewsVideoListAdapter videoListAdapter = new NewsVideoListAdapter(holder.getContext(), styletype);
        videoListAdapter.setPropertiesMap(getAdapter().getPropertiesMap());
        recyclerView = holder.getView(R.id.recyclerView);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // There is no top margin under a shown title; otherwise the list_item_card_margin_vertical
        // dimension is applied.
        if (styleCardBean.getIsShowTitle() == 1) {
            marginLayoutParams.topMargin = 0;
        } else {
            marginLayoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        recyclerView.setLayoutParams(marginLayoutParams);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoListAdapter);
        List<NewsItemBean> videoList = entity.getStyleCardBean().getContentList();
        // A null content list becomes an empty one so the six-item cap and refreshList always get
        // a list.
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        List<NewsItemBean> list = videoList;
        // On I2 only the first six videos are bound, so ten items become indices 0 to 5; auto roll
        // below still gets the full list.
        if (SiteConfigHelper.isVariantI2() && videoList.size() > 6) {
            list = videoList.subList(0, 6);
        }
        // Decorations pile up on a reused RecyclerView, so one is added only when none exists.
        if (recyclerView.getItemDecorationCount() == 0) {

            recyclerView.addItemDecoration(new ConfigurableDecoration(holder.mContext));
        }
        videoListAdapter.setDefaultItemType(2);
        videoListAdapter.refreshList(true, list);

        videoListAdapter.setItemClickListener((position1, object, type) -> {
            // The detail screen gets the whole content list, not the capped one, and the position
            // is folded into it by modulo: position 7 in a list of five opens index 2.
            ArrayList<NewsItemBean> newsItemBeans = (ArrayList<NewsItemBean>) styleCardBean.getContentList();
            RouteNavigator.openShortVideoDetail(newsItemBeans,
                    position1 % newsItemBeans.size(),
                    styleCardBean.getChannelId(),
                    styleCardBean.getFromChannelName(),
                    false,
                    10,
                    1,
                    4,
                    styleCardBean.getId(),
                    null);
        });
        // isWdxc takes precedence over the card's roll flag; when it is set, CardAutoScroll runs
        // and no roll or load-more setup is done.
        if(isWdxc){
            CardAutoScroll.INSTANCE.startAutoScroll(recyclerView);
        }else {
            if (styleCardBean.getRoll() == 1) {
                // 添加自动轮播功能
                AutoRollHelper.INSTANCE.setupAutoRoll(recyclerView, videoList);
            } else {
                HorizontalSmoothRefreshLayout refreshLayout = holder.getView(R.id.refreshLayout);
                // Load more is turned on only for cards without a shown title; the footer is
                // attached once per layout and kept by reused views, while the listener is
                // replaced on every bind so it uses the current card.
                if (styleCardBean.getIsShowTitle() == 0) {
                    refreshLayout.setDisableLoadMore(false);
                    if (refreshLayout.getFooterView() == null) {
                        refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                        refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                    }
                    refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                        @Override
                        public void onLoadingMore() {
                            super.onLoadingMore();
                            // A pull past the last video behaves like a title tap, then
                            // refreshComplete ends the loading state.
                            onClickTitle(refreshLayout.getContext(), styleCardBean);
                            refreshLayout.refreshComplete(100L);
                        }
                    });
                } else {
                    refreshLayout.setDisableLoadMore(true);
                }
            }
        }


        // With list style 2 the header's top padding becomes 4dp converted to pixels; the other
        // paddings keep their values, and a layout without the header is skipped.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View llHeader = holder.getViewOrNull(R.id.ll_header);
            if (llHeader != null) {
                llHeader.setPadding(llHeader.getPaddingLeft(),(int)DensityUtils.dpToPx(4.0F),llHeader.getPaddingRight(),llHeader.getPaddingBottom());
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean entity, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, entity, position, payloads);
        RecyclerView videoList = holder.getView(R.id.recyclerView);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Each payload is passed on to all items of the inner video adapter, so they can
                // update in place without a full rebind.
                RecyclerView.Adapter adapter = videoList.getAdapter();
                if (adapter instanceof NewsVideoListAdapter) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payload);
                }
                if (payload instanceof Integer) {
                    StyleCardBean styleCardBean = entity.getStyleCardBean();
                    // Integer payloads also steer auto roll on rolling cards: a praise change
                    // pauses it and a collect change resumes it.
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
