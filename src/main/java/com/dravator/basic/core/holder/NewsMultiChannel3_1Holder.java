/*
 * Fills a card showing a logo and one set of tiles from a list of PhotoCarouselCardBean. The
 * ViewPager2 stays hidden even when there is data; only the indicator RecyclerView is shown. Each
 * bind picks either a grid or a horizontal list as the layout manager. The PhotoCarouselAdapter4
 * is built on the first bind of a view and afterwards only receives new lists. Tapping a tile
 * opens a web page or a channel, depending on its resource type.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.PhotoCarouselAdapter4;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;

public class NewsMultiChannel3_1Holder extends NewsMultiChannelV2BaseHolder {


    public NewsMultiChannel3_1Holder(NewsListAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindMultiChannel(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        super.bindMultiChannel(holder, newsItemBean);
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();


        ImageView imageView = (ImageView) holder.getView(R.id.iv_image);
        // The logo is loaded on every bind, whether or not there are cards.
        Glide.with(holder.getContext()).load(styleCardBean.getLogo()).into(imageView);


        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        if (photoCarouselCardBeans == null) {
            photoCarouselCardBeans = new ArrayList<>();
        }


        ViewPager2 viewPager2 = (ViewPager2) holder.getView(R.id.viewPager2);
        RecyclerView rvIndicator = (RecyclerView) holder.getView(R.id.rvIndicator);






        // The early return on an empty list also guarantees the grid span count below is at least
        // 1.
        if (photoCarouselCardBeans.isEmpty()) {
            viewPager2.setVisibility(View.GONE);
            rvIndicator.setVisibility(View.GONE);
            return;
        }


        rvIndicator.setVisibility(View.VISIBLE);
        viewPager2.setVisibility(View.GONE);

        Context context = holder.getContext();

        LinearLayoutManager linearLayoutManager;
        // GridLayoutManager extends LinearLayoutManager, which is why the variable has this type.
        // Example: newsType 3, typography 1 and 4 cards give a 4-column grid with every tile in
        // one row, while 6 cards fall back to a horizontal list. The layout manager is replaced on
        // every bind.
        if (styleCardBean.getNewsType() == 3 && styleCardBean.getTypographyStyles() == 1 && photoCarouselCardBeans.size() <= 5) {
            linearLayoutManager = new GridLayoutManager(context, photoCarouselCardBeans.size());

        } else {
            linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        }

        rvIndicator.setLayoutManager(linearLayoutManager);

        RecyclerView.Adapter adapter = rvIndicator.getAdapter();
        PhotoCarouselAdapter4 adapter4;
        if (adapter == null) {
            // Constructor arguments come from the first card bound to this view. Later binds only
            // replace the list.
            adapter4 = new PhotoCarouselAdapter4(styleCardBean.getNewsType(), styleCardBean.getTypographyStyles(), styleCardBean.getIconSize());
            adapter4.setOnItemClickListener((adapter1, view, position) -> {
                PhotoCarouselCardBean photoCarouselCardBean = (PhotoCarouselCardBean) adapter1.getItem(position);
                // resourceType 4 opens channelUrl as a web page. Any other value opens the channel
                // by channelCode.
                if (photoCarouselCardBean.getResourceType() == 4) {
                    //链接
                    RouteNavigator.openWebUrl(context, photoCarouselCardBean.getChannelUrl());

                } else {
                    //频道
                    RouteNavigator.openLinkChannel(context, photoCarouselCardBean.getChannelCode());

                }

            });
            rvIndicator.setAdapter(adapter4);
        } else {
            adapter4 = (PhotoCarouselAdapter4) adapter;
        }
        adapter4.setList(photoCarouselCardBeans);
    }
}
