/*
 * Binds a style card that splits its photo cards between a paging carousel and two fixed image
 * tiles on the right. With three or more cards the last two fill the top and bottom tiles and the
 * rest become carousel pages. With fewer cards, both tiles and the single carousel page get empty
 * beans. A null style card leaves the row as it was, and a null or empty list hides the whole
 * container.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.carousel.CarouselView3;

import app.news.adapter.NewsListAdapter;

import java.util.Collections;
import java.util.List;

import app.ui.RouteNavigator;

import app.carousel.PhotoCarouselAdapter;

/**
 * description ：轮播图组合样式卡片
 */
public class CarouselCombinationStyleCardHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {


    public CarouselCombinationStyleCardHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        if (styleCardBean == null) {
            return;
        }
        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        if (photoCarouselCardBeans != null && !photoCarouselCardBeans.isEmpty()) {
            holder.getView(R.id.cl_container).setVisibility(View.VISIBLE);
            int itemSize = photoCarouselCardBeans.size();
            Context context = holder.getContext();
            PhotoCarouselCardBean topBean;
            // For example, five cards put index 3 on the top tile and index 4 on the bottom tile,
            // leaving indices 0 to 2 for the carousel. One or two cards take the else branch and
            // show none of their own content.
            if (itemSize >= 3) {
                topBean = photoCarouselCardBeans.get(itemSize - 2);
            } else {
                topBean = new PhotoCarouselCardBean();
            }
            PhotoCarouselCardBean bottomBean;
            if (itemSize >= 3) {
                bottomBean = photoCarouselCardBeans.get(itemSize - 1);
            } else {
                bottomBean = new PhotoCarouselCardBean();
            }
            ImageView ivRightTop = holder.getImageView(R.id.iv_right_top);
            ImageView ivRightBottom = holder.getImageView(R.id.iv_right_bottom);
            ivRightTop.setOnClickListener(view -> {
                RouteNavigator.openPhotoCarouselCard(context, topBean);
            });
            ivRightBottom.setOnClickListener(view -> {
                RouteNavigator.openPhotoCarouselCard(context, bottomBean);
            });
            List<PhotoCarouselCardBean> pageData;
            if (itemSize >= 3) {
                // subList returns a view backed by the card list, so the carousel pages read the
                // same objects the bean holds.
                pageData = photoCarouselCardBeans.subList(0, itemSize - 2);
            } else {
                pageData = Collections.singletonList(new PhotoCarouselCardBean());
            }
            ImageLoader2.loadBlurredBackground(context, ivRightTop, 0.2f, topBean.getCoverImg_s(), R.drawable.vc_default_image_empty);
            ImageLoader2.loadBlurredBackground(context, ivRightBottom, 0.2f, bottomBean.getCoverImg_s(), R.drawable.vc_default_image_empty);

            CarouselView3 carousel = holder.itemView.findViewById(R.id.carousel);
            // Autoplay is stopped, then a fresh adapter is built for this bind; its click handler
            // looks up the tapped page by position in that adapter.
            carousel.stopAutoPlay();
            PhotoCarouselAdapter adapter = new PhotoCarouselAdapter(pageData);
            adapter.setOnItemClickListener((item, pos) -> RouteNavigator.openPhotoCarouselCard(context, adapter.getItem(pos)));
            carousel.setPages(adapter);
            // Indicators and looping are on only with more than one page, which, since the last
            // two cards go to the tiles, means at least four cards.
            carousel.setIndicatorsVisibility(pageData.size() > 1 ? View.VISIBLE : View.GONE);
            carousel.setInfinite(pageData.size() > 1);
        } else {
            holder.getView(R.id.cl_container).setVisibility(View.GONE);
        }
    }
}
