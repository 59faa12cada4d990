/*
 * Binds a content-type 20 card that shows a hot icon and at most three news rows in a vertical
 * list. Tapping the more link or the card root opens the hot detail screen with the whole
 * StyleCardBean, and tapping a row opens that news item. It does not call the parent bindData, so
 * only the views set here are updated on each bind.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.ImageResourceUtils;

import app.news.adapter.HotNewsAdapter;
import app.news.adapter.NewsListAdapter;
import app.ui.RouteNavigator;

import java.util.List;

public class NewsRecommendFlashStyle3Holder extends NewsCardViewHolder {

    public NewsRecommendFlashStyle3Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean entity, int position) {
        // Other content types leave the views exactly as an earlier bind left them.
        if (entity == null || entity.getContentType() != 20) {
            return;
        }
        StyleCardBean style = entity.getStyleCardBean();
        // The hot icon is loaded by file name through ImageResourceUtils on every bind.
        ImageView iv = holder.getView(R.id.iv_hot);
        ImageResourceUtils.setImageByName(iv, "icon_jia_xiu_gui_yang_hot.png");
        holder.getView(R.id.tv_more).setOnClickListener(v -> skipMore(style));
        holder.getView(R.id.rl_item_root).setOnClickListener(v -> skipMore(style));

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        List<NewsItemBean> newsItemBeanList = style.getContentList();
        if (newsItemBeanList != null && !newsItemBeanList.isEmpty()) {
            // Visibility is set in both branches because a recycled view may have been hidden by
            // an earlier card with no items.
            recyclerView.setVisibility(View.VISIBLE);
            // The layout manager is attached only once; a reused view already has one.
            if (recyclerView.getLayoutManager() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            // The adapter is set only the first time; its data is replaced on every bind so that a
            // recycled view shows the current card's items.
            if (recyclerView.getAdapter() == null) {
                HotNewsAdapter adapter = new HotNewsAdapter();
                // The listener reads the row through adapter1.getItem, so although it is set only
                // once it follows the data swapped in by later binds.
                adapter.setOnItemClickListener((adapter1, view, position1) -> {
                    NewsItemBean itemBean = (NewsItemBean) adapter1.getItem(position1);
                    RouteNavigator.openNewsItem(holder.getContext(), itemBean);
                });
                recyclerView.setAdapter(adapter);
            }
            HotNewsAdapter adapter = (HotNewsAdapter) recyclerView.getAdapter();
            // Only the first three items are shown: a list of five becomes subList(0, 3), items 0
            // to 2, while three or fewer are shown as they are.
            if (newsItemBeanList.size() > 3) {
                adapter.replaceData(newsItemBeanList.subList(0, 3));
            } else {
                adapter.replaceData(newsItemBeanList);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void skipMore(StyleCardBean styleCardBean) {
        ARouter.getInstance().build("/news/JiaXiuGuiYangHotDetailActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }
}
