/*
 * Binds a style-card row whose photos sit in a nested RecyclerView, after the superclass has bound
 * the card's shared part. Each holder creates one PhotoCarouselAdapter2 on its first bind that has
 * photos and keeps it; later binds only push the ratio and data and attach it again. The boundItem
 * field is shared between bindData and the photo click listener. A click therefore tracks
 * analytics for the item of the latest bind that had photos, then opens the tapped photo carousel
 * card.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridSpacingDecoration;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.PhotoCarouselAdapter2;

import java.util.HashMap;
import java.util.List;

import app.ui.RouteNavigator;

public class NewsTwoVerticalPhotoHolder extends NewsStyleCardTitleHolder {
    /**
     * Created once and kept for the life of the holder, so its click listener is registered only
     * once.
     */
    private PhotoCarouselAdapter2 adapter;

    /**
     * Item from the latest bind, read by the photo click listener.
     */
    private NewsItemBean boundItem;

    public NewsTwoVerticalPhotoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        StyleCardBean styleCardBean = item.getStyleCardBean();
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rl_photo_two_vertical);
        // A recycled RecyclerView keeps its decorations, so the spacing decoration is added only
        // when none is present yet.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingDecoration(helper.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider)));
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // With a title shown, the list sits directly under it; without a title it gets the card's
        // vertical margin as top spacing.
        if (styleCardBean.getIsShowTitle() == 1) {
            marginLayoutParams.topMargin = 0;
        } else {
            marginLayoutParams.topMargin = helper.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        // The layout params are set back so the changed margin takes effect.
        recyclerView.setLayoutParams(marginLayoutParams);
        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        // An empty or null list hides the list and returns early.
        if (photoCarouselCardBeans == null || photoCarouselCardBeans.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        // This is set only after the empty check, so a bind without photos keeps the previous item
        // while the list is hidden.
        boundItem = item;
        if (adapter == null) {
            adapter = new PhotoCarouselAdapter2(photoCarouselCardBeans, styleCardBean.getPicRatio());
            // The click listener is set on the first bind only and reports analytics for the item
            // of the latest bind.
            adapter.setOnItemClickListener((photoCarouselCardBean, i1) -> {
                // When the adapter has no channel, empty strings are passed for the channel id and
                // name.
                final ChannelBean channel = getAdapter().getChannel();
                HashMap<String, String> params = AnalyticsParamsBuilder.newsItemParamsWithScroll(channel != null ? channel.getId() : "",
                        channel != null ? channel.getName() : "",
                        boundItem);
                // The item's content id goes into the map under "id". Tracking happens before
                // navigation.
                params.put("id", boundItem.getContentId());
                AppStatisticUtils.getInstance().trackAction(params);
                RouteNavigator.openPhotoCarouselCard(helper.mContext, photoCarouselCardBean);
            });
        }
        // Ratio and data are pushed on every bind because the adapter outlives any single item;
        // setAdapter is called each time too.
        adapter.setRatioIndex(styleCardBean.getPicRatio());
        adapter.setData(photoCarouselCardBeans);
        recyclerView.setAdapter(adapter);
    }
}
