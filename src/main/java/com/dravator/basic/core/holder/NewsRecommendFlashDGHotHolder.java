/*
 * Binds a type-20 style card as a header over a short list shown through a DongGuanHotAdapter in a
 * nested RecyclerView. Taps on the row, the title (through onClickTitle) and, in variant P1, the
 * "more" text all open the hot-detail screen with the whole card. SiteConfigHelper variants change
 * the header: G1 adds padding, and P1 hides it and shows a local hot image with a "more" link.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.news.adapter.DongGuanHotAdapter;
import app.news.adapter.NewsListAdapter;

import java.util.List;

import app.ui.RouteNavigator;

/**
 * @desc 精选/热点
 */
public class NewsRecommendFlashDGHotHolder extends NewsStyleCardTitleHolder {
    public NewsRecommendFlashDGHotHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Every "open the list" path ends here, so the route and extra key live in one place.
     */
    private void skipMore(StyleCardBean styleCardBean) {
        ARouter.getInstance().build("/news/JiaXiuGuiYangHotDetailActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        // The base title handling runs first, then the detail screen opens.
        super.onClickTitle(context, styleCardBean);
        skipMore(styleCardBean);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        if (newsItemBean == null || newsItemBean.getContentType() != 20) {
            return;
        }
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();

        LinearLayout llHeader = (LinearLayout) holder.getView(R.id.ll_header);
        // Padding is set only for G1; other variants keep the layout's padding.
        if (SiteConfigHelper.isVariantG1()) {
            llHeader.setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(8f), SizeUtils.dp2px(12f), 0);
        }
        RCImageView ivHot = (RCImageView) holder.getView(R.id.iv_hot);
        TextView tvMore = (TextView) holder.getView(R.id.tv_more);
        if (SiteConfigHelper.isVariantP1()) {
            llHeader.setVisibility(View.GONE);
            ivHot.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.VISIBLE);
            // 图片用本地资源
            ImageResourceUtils.setImageByName(ivHot, "icon_dg_hot.png");
            tvMore.setOnClickListener(v -> skipMore(styleCardBean));
        } else {
            // Non-P1 variants hide the image and link but leave the header as laid out.
            ivHot.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        }

        // 标题区域 跳转list列表
        holder.getView(R.id.rl_item_root).setOnClickListener(v -> {
            skipMore(styleCardBean);
        });
        //  热点 list列表
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        List<NewsItemBean> newsBeanList = styleCardBean.getContentList();
        // A null or empty content list hides the nested list and leaves the adapter's old data in
        // place.
        if (newsBeanList == null || newsBeanList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The RecyclerView stays with the recycled row, so its layout manager is set only
            // once.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            }
            // The adapter is created only once per view, and its data is reloaded on every bind.
            if (recyclerView.getAdapter() == null) {
                DongGuanHotAdapter adapter = new DongGuanHotAdapter();
                // Taps look items up in the adapter's own data, so they open the entry listed at
                // that index now.
                adapter.setOnItemClickListener((adapter1, view, position1) -> {
                    NewsItemBean bean = (NewsItemBean) adapter1.getItem(position1);
                    RouteNavigator.openNewsItem(holder.getContext(), bean);
                });
                recyclerView.setAdapter(adapter);
            }
            DongGuanHotAdapter adapter = (DongGuanHotAdapter) recyclerView.getAdapter();
            // P1 多显示一条数据
            int MAX_COUNT = SiteConfigHelper.isVariantP1() ? 5 : 4;
            if (newsBeanList.size() > MAX_COUNT) {
                adapter.replaceData(newsBeanList.subList(0, MAX_COUNT));
            } else {
                adapter.replaceData(newsBeanList);
            }
        }
    }
}
