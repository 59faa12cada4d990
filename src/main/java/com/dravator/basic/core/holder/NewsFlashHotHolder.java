/*
 * Binds a hot-news style card on top of the style-card title holder. After the parent binds, it
 * shows the header and either swaps the title views for a head image with a "view ranking" link or
 * keeps the default "more" text. An inner RecyclerView then shows the card's items, capped by the
 * card's read count and by five. The inner list's layout manager, divider and FlashHotAdapter are
 * created once and reused when the row is rebound, so only the list contents change. Tapping the
 * title opens the ranking screen with the card bean. Tapping an item opens it through
 * RouteNavigator.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import app.news.adapter.FlashHotAdapter;
import app.news.adapter.NewsListAdapter;

import java.util.List;

import app.ui.RouteNavigator;

public class NewsFlashHotHolder extends NewsStyleCardTitleHolder {

    public NewsFlashHotHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * This adapter is built only when the RecyclerView has none yet. Its click listener captures
     * the holder passed in on that first bind.
     */
    private FlashHotAdapter getFlashHotNewsAdapter(XYBaseViewHolder holder) {
        FlashHotAdapter flashHotAdapter = new FlashHotAdapter();
        flashHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsItemBean bean = (NewsItemBean) adapter.getItem(position);
            RouteNavigator.openNewsItem(holder.getContext(), bean);
        });
        return flashHotAdapter;
    }


    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.hot_news);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        // The parent's handling runs first. The ranking activity is then opened with the card
        // passed as the parcelable extra "styleCardBean".
        super.onClickTitle(context, styleCardBean);
        ARouter.getInstance().build("/news/FlashHotRankActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        LinearLayout mHeaderLayout = holder.getView(R.id.ll_header);
        // Variant G1 gets 12dp side padding, 8dp top and 16dp bottom. Every other variant keeps
        // the layout's padding.
        if (SiteConfigHelper.isVariantG1()) {
            mHeaderLayout.setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(8f), SizeUtils.dp2px(12f), SizeUtils.dp2px(16f));
        }
        mHeaderLayout.setVisibility(View.VISIBLE);

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        StyleCardBean styleCardBean = data.getStyleCardBean();
        ImageView imageView = holder.getView(R.id.iv_hot);
        TextView moreView = holder.getView(R.id.recommend_more);
        // With a head image, the four title views become INVISIBLE, so they keep their space while
        // the image is shown. The link text changes to "查看榜单" ("view ranking").
        if (styleCardBean != null && !TextUtils.isEmpty(styleCardBean.getHeadImg())) {
            View tvLabel = holder.getView(R.id.tv_label);
            View ivSubscribeLogo = holder.getView(R.id.iv_subscribe_logo);
            View layoutImageTitle = holder.getView(R.id.layout_image_title);
            View tvTitle = holder.getView(R.id.tv_title);
            tvLabel.setVisibility(View.INVISIBLE);
            ivSubscribeLogo.setVisibility(View.INVISIBLE);
            layoutImageTitle.setVisibility(View.INVISIBLE);
            tvTitle.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.VISIBLE);
            moreView.setText("查看榜单");
            ImageLoader2.loadImage(1, holder.getContext(), imageView, styleCardBean.getHeadImg());
        } else {
            imageView.setVisibility(View.GONE);
            moreView.setText(imageView.getContext().getString(R.string.news_more));
        }
        List<NewsItemBean> newsItemBeanList = styleCardBean.getContentList();
        if (newsItemBeanList != null && !newsItemBeanList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // The layout manager and divider are added only while none exist. Without these
            // checks, every rebind would stack another 10dp divider.
            if (recyclerView.getLayoutManager() == null) {
                LinearLayoutManager manager = new LinearLayoutManager(holder.getContext());
                recyclerView.setLayoutManager(manager);
            }
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new ItemDivider.ItemDividerBuilder(holder.getContext()).size(SizeUtils.dp2px(10f)).color(R.color.trans).build());
            }
            FlashHotAdapter baseQuickAdapter;
            // A recycled view already has a FlashHotAdapter attached, so only its list is swapped.
            if (recyclerView.getAdapter() == null) {
                baseQuickAdapter = getFlashHotNewsAdapter(holder);
                recyclerView.setAdapter(baseQuickAdapter);
            } else {
                baseQuickAdapter = (FlashHotAdapter) recyclerView.getAdapter();
            }
            int readNum = styleCardBean.getReadNum();
            // a read count of zero or less shows the whole list
            int maxItemCount = Math.min(readNum, 5);

            // Example with 8 items: readNum 3 shows 3, and readNum 9 is capped to 5 and shows 5.
            // readNum 0 gives 0, which fails the greater-than-zero test, so all 8 are shown.
            if (maxItemCount > 0 && newsItemBeanList.size() > maxItemCount) {
                baseQuickAdapter.setList(newsItemBeanList.subList(0, maxItemCount));
            } else {
                baseQuickAdapter.setList(newsItemBeanList);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
