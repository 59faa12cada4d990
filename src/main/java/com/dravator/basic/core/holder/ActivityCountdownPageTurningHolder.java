/*
 * Binds a channel header row whose item data is a list of countdown activities into a paging
 * carousel. bindData stops autoplay and returns early on an empty list. Otherwise it reuses one
 * ActivityCountdownAdapter kept on the binder, sets indicator colours, looping and margins from
 * the page count, then swaps in the new list and reattaches the pages. bindDataPayloads reruns the
 * full bind for the matching integer payload.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.carousel.CarouselView3;

import app.news.adapter.ActivityCountdownAdapter;
import app.news.adapter.ChannelHeaderAdapter;

import java.util.List;

import app.ui.RouteNavigator;

/**
 * description ：Carousel翻页组件样式卡片
 */
public class ActivityCountdownPageTurningHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {


    /**
     * Created on the first non-empty bind and kept for the life of this binder; later binds only
     * replace its data, so the click listener is registered once.
     */
    private ActivityCountdownAdapter adapter;

    public ActivityCountdownPageTurningHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData dataBean, int position) {
        List<ActivityCountdownResult.ActivityBean> items = (List<ActivityCountdownResult.ActivityBean>) dataBean.getItemData();

        CarouselView3 cv_countdown_activity = holder.findViewById(R.id.cv_countdown_activity);
        // Autoplay is stopped before the empty check, so a recycled row bound to an empty list
        // keeps its carousel stopped and its previous pages untouched.
        cv_countdown_activity.stopAutoPlay();
        if (items == null || items.isEmpty()) {
            return;
        }
        if (adapter == null) {
            adapter = new ActivityCountdownAdapter(items);
            // The listener gets the tapped page's item from the adapter, so it follows the lists
            // later passed to setData.
            adapter.setOnItemClickListener((item, pos) -> {
                ActivityCountdownResult.ActivityBean activityBean = item;
                String link = activityBean.getLink();
                if (!TextUtils.isEmpty(link)) {
                    RouteNavigator.openWebUrl(holder.getContext(), link);
                }
            });
        }
        cv_countdown_activity.setIndicatorColors(Color.parseColor("#ffdedede"), AppThemeInstance.getInstance().getThemeColor());
        // With two or more pages the carousel loops and shows indicators, and the bottom spacing
        // goes on the indicators for one site variant and on the carousel otherwise. A single page
        // gets no looping, zero bottom margin and hidden indicators.
        if (items.size() > 1) {
            if (SiteConfigHelper.isVariantP2()) {
                cv_countdown_activity.setIndicatorsBottomMargin(4);
            } else {
                cv_countdown_activity.setCarouselBottomMargin(10);
            }
            cv_countdown_activity.setInfinite(true);
            cv_countdown_activity.setIndicatorsVisibility(View.VISIBLE);
        } else {
            cv_countdown_activity.setInfinite(false);
            cv_countdown_activity.setCarouselBottomMargin(0);
            cv_countdown_activity.setIndicatorsVisibility(View.GONE);
        }
        // Data is replaced before setPages, so the pages are attached with the current list rather
        // than the one from the previous bind.
        adapter.setData(items);
        cv_countdown_activity.setPages(adapter);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Only Integer payloads equal to 20020 trigger work and every other payload is
                // ignored; each matching payload rebinds the whole row again.
                if (payload instanceof Integer) {
                    int type = (int) payload;
                    switch (type) {
                        //数据改变
                        case 20020:
                            bindData(holder, bean, position);
                            break;
                    }
                }
            }
        }
    }
}
