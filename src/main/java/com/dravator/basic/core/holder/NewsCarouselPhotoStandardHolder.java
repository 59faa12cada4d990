/*
 * Binds a news-list card that shows a row of photos as a swipeable carousel under the card's
 * optional title. Each bind sets the carousel's top margin from the title flag and hands the
 * card's photo list to one page adapter, which is kept for the holder's lifetime. It then chooses
 * looping, autoplay and indicator dots from the page count. A tap on a page records an analytics
 * exposure for the bound news item, then opens that photo card.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.carousel.CarouselView3;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.PhotoCarouselAdapter2;

import java.util.HashMap;
import java.util.List;

import app.ui.RouteNavigator;

public class NewsCarouselPhotoStandardHolder extends NewsStyleCardTitleHolder {

    /**
     * Carousel page adapter, null until the first bind that has a non-empty photo list.
     */
    private PhotoCarouselAdapter2 adapter;

    /**
     * Set only when the photo list is non-empty, so after a bind with no photos it still holds the
     * earlier item.
     */
    private NewsItemBean boundItemBean;

    public NewsCarouselPhotoStandardHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, final int position) {
        // The parent binder runs first; this method then adjusts the carousel below it.
        super.bindData(holder, itemBean, position);
        StyleCardBean cardBean = itemBean.getStyleCardBean();
        CarouselView3 carouselView = holder.getView(R.id.cv_photo_standard);
        // Autoplay is stopped before rebinding so a recycled view does not keep cycling the
        // previous item's pages; it restarts below only when there is more than one photo.
        carouselView.stopAutoPlay();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) carouselView.getLayoutParams();
        // With the title shown (flag 1) the carousel sits flush at top margin 0; any other value
        // gives it the standard card vertical margin, and setLayoutParams makes the new margin
        // take effect.
        if (cardBean.getIsShowTitle() == 1) {
            layoutParams.topMargin = 0;
        } else {
            int paddingNormal = holder.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
            layoutParams.topMargin = paddingNormal;
        }
        carouselView.setLayoutParams(layoutParams);
        List<PhotoCarouselCardBean> photoCarouselCardBeans = cardBean.getPhotoCarouselCardBeans();
        if (photoCarouselCardBeans != null && !photoCarouselCardBeans.isEmpty()) {
            carouselView.setVisibility(View.VISIBLE);
            boundItemBean = itemBean;
            // The adapter is created once per holder and reused on later binds, so the click
            // listener reads the item of the latest bind and the holder of the first bind.
            if (adapter == null) {
                adapter = new PhotoCarouselAdapter2(photoCarouselCardBeans
                        , cardBean.getPicRatio());
                // Builds analytics params from the list's channel, using empty id and name when no
                // channel is set, adds the bound item's content id under "id", records them as an
                // exposure, then opens the tapped photo card.
                adapter.setOnItemClickListener((photoCarouselCardBean, position1) -> {
                            ChannelBean channelBean = getAdapter().getChannel();
                            HashMap<String, String> param = AnalyticsParamsBuilder.newsItemParamsWithScroll(channelBean != null ? channelBean.getId() : ""
                                    , channelBean != null ? channelBean.getName() : ""
                                    , boundItemBean);
                            param.put("id", boundItemBean.getContentId());
                            AppStatisticUtils.getInstance()
                                    .trackExposure(param);
                            RouteNavigator.openPhotoCarouselCard(holder.mContext, photoCarouselCardBean);
                        }
                );
            }
            // Ratio and data are pushed on every bind because the reused adapter would otherwise
            // keep the first item's photos and ratio.
            adapter.setRatioIndex(cardBean.getPicRatio());
            adapter.setData(photoCarouselCardBeans);
            carouselView.setPages(adapter);
            // Two or more photos loop and autoplay with indicator dots; a single photo does not
            // loop, stays still because autoplay was stopped above, and hides the dots.
            if (photoCarouselCardBeans.size() > 1) {
                carouselView.startAutoPlay();
                carouselView.setInfinite(true);
                //显示指示点
                carouselView.setIndicatorsVisibility(View.VISIBLE);
            } else {
                carouselView.setInfinite(false);
                carouselView.setIndicatorsVisibility(View.GONE);
            }
        } else {
            // With a null or empty photo list the carousel is hidden.
            carouselView.setVisibility(View.GONE);
        }
    }
}
