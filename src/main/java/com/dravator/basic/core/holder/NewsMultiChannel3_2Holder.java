/*
 * Binds a multi-channel style card as a logo plus a grid of channel icons, on top of the base
 * holder's title, carousel and logo stroke. The base bindData calls bindMultiChannel, which here
 * first runs the base version, then loads the logo with Glide and fills the grid RecyclerView
 * rvIndicator. The viewPager2 is hidden in every path. The grid's decoration and adapter are
 * created on the first bind and kept on the RecyclerView, so later binds of a recycled view only
 * replace the list.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.PhotoCarouselAdapter4;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;

public class NewsMultiChannel3_2Holder extends NewsMultiChannelV2BaseHolder {

    public NewsMultiChannel3_2Holder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindMultiChannel(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        super.bindMultiChannel(holder, newsItemBean);
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        Glide.with(holder.getContext()).load(styleCardBean.getLogo()).into((ImageView) holder.getView(R.id.iv_image));

        List<PhotoCarouselCardBean> cardBeans = styleCardBean.getPhotoCarouselCardBeans();
        // A null list is treated as empty, so both views are hidden below instead of the bind
        // failing.
        if (cardBeans == null) {
            cardBeans = new ArrayList<>();
        }
        ViewPager2 viewPager2 = holder.getView(R.id.viewPager2);
        RecyclerView recyclerView = holder.getView(R.id.rvIndicator);
        if (cardBeans.isEmpty()) {
            viewPager2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            return;
        }

        recyclerView.setVisibility(View.VISIBLE);
        viewPager2.setVisibility(View.GONE);

        Context context = holder.getContext();
        int rowNum = styleCardBean.getRowNum();
        // rowNum is the column count, and 0 falls back to 5, so 12 cards with rowNum 0 lay out as
        // rows of 5, 5 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(context, rowNum == 0 ? 5 : rowNum));
        // The check keeps a recycled view from stacking a new 10 dp transparent divider on each
        // bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ItemDivider.ItemDividerBuilder(holder.getContext())
                    .size(SizeUtils.dp2px(10))
                    .colorResId(R.color.trans)
                    .build());
        }
        PhotoCarouselAdapter4 adapter = (PhotoCarouselAdapter4) recyclerView.getAdapter();
        // Type, typography style and icon size are passed only when the adapter is first made. A
        // later card bound to the same view keeps the first card's values, and only the list
        // changes through setList.
        if (adapter == null) {
            adapter = new PhotoCarouselAdapter4(styleCardBean.getNewsType(), styleCardBean.getTypographyStyles(), styleCardBean.getIconSize());
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                PhotoCarouselCardBean cardBean = (PhotoCarouselCardBean) adapter1.getItem(position);//频道
                // A resourceType of 4 opens the card's URL through the web route; any other value
                // opens the channel by its code.
                if (cardBean.getResourceType() == 4) {
                    RouteNavigator.openWebUrl(context, cardBean.getChannelUrl());
                } else {
                    RouteNavigator.openLinkChannel(context, cardBean.getChannelCode());
                }
            });
            recyclerView.setAdapter(adapter);
        }
        adapter.setList(cardBeans);
    }
}
