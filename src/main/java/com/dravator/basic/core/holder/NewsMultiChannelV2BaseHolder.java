/*
 * Base for multi-channel style cards. On top of its parent's title binding, it shows an optional
 * auto-playing photo carousel above or below the card and sets the logo stroke. bindData runs the
 * parent binding, then bindCarousel, then bindMultiChannel, which subclasses override to draw
 * their channel lists. bindDataPayloads forwards share, praise and collect payloads to the adapter
 * of the viewPager2 inside the card. showPage is a static helper for returning a pager to a page.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.PhotoCarouselAdapter5;

import java.util.List;

import app.ui.RouteNavigator;

public class NewsMultiChannelV2BaseHolder extends NewsStyleCardTitleHolder {

    /**
     * One carousel adapter per holder instance. It is made on the first bind that has carousel
     * items, then reused with its ratio and data reset on each bind.
     */
    private PhotoCarouselAdapter5 carouselAdapter;

    private void bindCarousel(XYBaseViewHolder holder, NewsItemBean newsItem) {
        StyleCardBean styleCard = newsItem.getStyleCardBean();
        if (styleCard == null) {
            return;
        }

        OnScreenCarouselView cvPhotoTop = (OnScreenCarouselView) holder.getView(R.id.cv_photo_top);
        OnScreenCarouselView cvPhotoBottom = (OnScreenCarouselView) holder.getView(R.id.cv_photo_bottom);

        // A showCarousel of 1 shows the carousel: a carouselPosition of 1 puts it at the top and
        // any other value at the bottom. Any other showCarousel value hides both views.
        if (styleCard.getShowCarousel() == 1) {
            if (styleCard.getCarouselPosition() == 1) {
                cvPhotoTop.setVisibility(View.VISIBLE);
                cvPhotoBottom.setVisibility(View.GONE);
                bindCarouselView(cvPhotoTop, styleCard);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cvPhotoTop.getLayoutParams();
                // When a title is shown, the top carousel sits right under it with no margin;
                // without a title it gets the list_item_margin spacing instead.
                if (styleCard.getIsShowTitle() == 1) { //是否显示标题： 0否 1是
                    layoutParams.topMargin = 0;
                } else {
                    layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
                }
                cvPhotoTop.setLayoutParams(layoutParams);
            } else {
                cvPhotoTop.setVisibility(View.GONE);
                cvPhotoBottom.setVisibility(View.VISIBLE);
                bindCarouselView(cvPhotoBottom, styleCard);
            }
        } else {
            cvPhotoTop.setVisibility(View.GONE);
            cvPhotoBottom.setVisibility(View.GONE);
        }
    }

    private void bindCarouselView(OnScreenCarouselView carouselView, StyleCardBean styleCard) {
        // Autoplay is stopped first so a recycled view does not keep cycling the previous card's
        // pages. It is restarted only when there is more than one item.
        carouselView.stopAutoPlay();
        List<PhotoCarouselCardBean> cardBeans = styleCard.getCarouselList();
        if (cardBeans == null || cardBeans.isEmpty()) {
            // This can hide the view that bindCarousel just made visible, so an enabled carousel
            // with an empty list shows nothing.
            carouselView.setVisibility(View.GONE);
        } else {
            if (carouselAdapter == null) {
                carouselAdapter = new PhotoCarouselAdapter5(cardBeans, styleCard.getPicRatio());
                carouselAdapter.setOnItemClickListener((photoCarouselBean, index) -> {
                    RouteNavigator.openPhotoCarouselCard(carouselView.getContext(), photoCarouselBean);
                });
            }
            carouselAdapter.setRatioIndex(styleCard.getPicRatio());
            carouselAdapter.setData(cardBeans);
            carouselView.setPages(carouselAdapter);
            // A single item neither loops nor autoplays and hides its indicator. Two or more items
            // loop without end and show indicators.
            if (cardBeans.size() > 1) {
                carouselView.startAutoPlay();
                carouselView.setInfinite(true);
                carouselView.setIndicatorsVisibility(View.VISIBLE);
            } else {
                carouselView.setInfinite(false);
                carouselView.setIndicatorsVisibility(View.GONE);
            }
        }
    }

    public NewsMultiChannelV2BaseHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    /**
     * Goes back to the given page after a rebind. When the pager already shows it, the page
     * callback kept in the pager's tag runs again, so the pager fits the new list.
     */
    protected static void showPage(ViewPager2 viewPager2, int position) {
        // ViewPager2 does not call onPageSelected when setCurrentItem targets the page already
        // shown, which is why the callback stored in the tag is called directly.
        if (viewPager2.getCurrentItem() == position) {
            Object callback = viewPager2.getTag(R.id.viewPager2);
            if (callback instanceof ViewPager2.OnPageChangeCallback) {
                ((ViewPager2.OnPageChangeCallback) callback).onPageSelected(position);
            }
        } else {
            viewPager2.setCurrentItem(position);
        }
    }

    @Override
    public boolean isHideMore(StyleCardBean styleCardBean) {
        // Every card bound by this holder reports its more entry as hidden.
        return true;
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, NewsItemBean newsItem, int position) {
        super.bindData(holder, newsItem, position);
        bindCarousel(holder, newsItem);
        bindMultiChannel(holder, newsItem);
    }

    public void bindMultiChannel(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        RCImageView view = (RCImageView) holder.getView(R.id.iv_image);
        // The inherited isPzh flag picks a transparent stroke; otherwise the stroke uses color_e5.
        view.setStrokeColor(isPzh ? Color.TRANSPARENT :  ContextCompat.getColor(holder.getContext(), R.color.color_e5));
    }

    @Override
    public void bindDataPayloads(@NonNull XYBaseViewHolder holder, NewsItemBean newsItem, int position, @NonNull List<Object> payloads) {
        super.bindDataPayloads(holder, newsItem, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) { //点赞转发收藏
                    // Each matching payload is passed to every page of the inner pager, which lets
                    // that adapter do a partial update instead of a full rebind. Other Integer
                    // values and non-Integer payloads get no extra handling here.
                    if ((int) payload == NewsListAdapter.PAYLOAD_SHARE_CHANGE || (int) payload == NewsListAdapter.PAYLOAD_PRAISE_CHANGE || (int) payload == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        ViewPager2 viewPager2 = holder.getView(R.id.viewPager2);
                        androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payload);
                        }
                    }
                }
            }
        }
    }
}
