/*
 * Binds a style card holding a horizontal carousel of photo cards into a RecyclerView inside the
 * list row. bindData sets up the inner list once and sets its top margin by whether the card title
 * is shown. It then either hands the photos to AutoRollHelper for auto-rolling or sets them on the
 * adapter directly. The inner adapter and RecyclerView are kept in fields so bindDataPayloads can
 * pause or resume the roll on later partial binds.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ConfigurableDecoration;
import app.news.adapter.NewsListAdapter;
import app.news.adapter.PhotoCarouselAdapter3;
import app.ui.AutoRollHelper;
import app.ui.RouteNavigator;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;

import java.util.HashMap;
import java.util.List;

public class NewsCarouselPhotoHorizontalHolder extends NewsStyleCardTitleHolder {
    /**
     * Created on the first non-empty bind and reused afterwards.
     */
    private PhotoCarouselAdapter3 adapter;

    /**
     * Reassigned on each full bind and read by bindDataPayloads, so a payload bind relies on an
     * earlier full bind.
     */
    private RecyclerView recyclerView;

    public NewsCarouselPhotoHorizontalHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        StyleCardBean bean = item.getStyleCardBean();

        recyclerView = holder.getView(R.id.rl_photo_horizontal);
        // The layout manager and decoration are added only when absent, because the RecyclerView
        // is reused across binds and a second decoration would stack its spacing.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ConfigurableDecoration(holder.getContext()));
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // With the title shown (flag 1) the list sits right under it; otherwise it gets the
        // standard vertical card margin.
        if (bean.getIsShowTitle() == 1) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        recyclerView.setLayoutParams(layoutParams);

        final List<PhotoCarouselCardBean> photoCarouselCardBeans = bean.getPhotoCarouselCardBeans();
        // With a null or empty list nothing is bound and the list is hidden.
        if (photoCarouselCardBeans != null && !photoCarouselCardBeans.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // The inner adapter is created once per holder; the click lambda is set on every bind
            // so it uses the current item and holder.
            if (adapter == null) {
                adapter = new PhotoCarouselAdapter3(photoCarouselCardBeans, bean.getPicRatio());
            }
            // A tap first records an exposure event with the channel id and name (empty when no
            // channel is set) plus the item's content id. It then opens the tapped photo card.
            adapter.setOnItemClickListener((photoCarouselCardBean, pos) -> {

                    ChannelBean channelBean = getAdapter().getChannel();
                    HashMap<String, String> params = AnalyticsParamsBuilder.newsItemParamsWithScroll(
                            channelBean != null ? channelBean.getId() : "",
                            channelBean != null ? channelBean.getName() : "", item);
                    params.put("id", item.getContentId());
                    AppStatisticUtils.getInstance().trackExposure(params);

                    RouteNavigator.openPhotoCarouselCard(holder.mContext, photoCarouselCardBean);
                });
            // The ratio is reapplied on each bind because the constructor only received the ratio
            // from the first bind.
            adapter.setRatioIndex(bean.getPicRatio());
            recyclerView.setAdapter(adapter);
            // Roll flag 1 hands the list to AutoRollHelper; any other value sets the data on the
            // adapter directly.
            int isRoll = bean.getRoll();
            if (isRoll == 1) {
                AutoRollHelper.INSTANCE.setupRoll(recyclerView, photoCarouselCardBeans);
            } else {
                adapter.setData(photoCarouselCardBeans);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        for (Object payload : payloads) {
            // The payload is forwarded to every row of the inner list only when that list's
            // adapter is a NewsListAdapter.
            if (recyclerView.getAdapter() instanceof NewsListAdapter) {
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payload);
            }
            // Integer payloads control auto-roll for rolling cards: PAYLOAD_PRAISE_CHANGE pauses
            // it and PAYLOAD_COLLECT_CHANGE resumes it. A missing style card skips the payload.
            if (payload instanceof Integer) {
                StyleCardBean styleCardBean = item.getStyleCardBean();
                if (styleCardBean == null) {
                    continue;
                }
                int type = (int) payload;
                if (type == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                    if (styleCardBean.getRoll() == 1) {
                        AutoRollHelper.INSTANCE.pauseRoll(recyclerView);
                    }
                } else if (type == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                    if (styleCardBean.getRoll() == 1) {
                        AutoRollHelper.INSTANCE.resumeRoll(recyclerView);
                    }
                }
            }
        }
    }
}
