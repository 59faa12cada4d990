/*
 * Binds a content-type 20 card that shows a horizontal list of flash news items, on top of the
 * card binding done by NewsCardViewHolder. The picture and the more link both open the flash
 * detail screen with the whole StyleCardBean, while each list row opens its own news item through
 * RouteNavigator. The inner FlashListAdapter is created once per RecyclerView and refilled on
 * later binds, so a recycled card keeps its adapter but shows the current items.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.news.adapter.FlashListAdapter;
import app.news.adapter.NewsListAdapter;
import app.ui.CardAutoScroll;
import app.ui.RouteNavigator;

import java.util.List;

public class NewsRecommendFlashStyle2Holder extends NewsCardViewHolder {

    public NewsRecommendFlashStyle2Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean entity, int position) {
        super.bindData(holder, entity, position);
        // Other content types get only the parent binding; nothing below runs for them.
        if (entity == null || entity.getContentType() != 20) {
            return;
        }
        StyleCardBean style = entity.getStyleCardBean();
        holder.getView(R.id.iv_news_pic).setOnClickListener(v -> skipToNewsFlashDetail(style));
        holder.getView(R.id.tv_more).setOnClickListener(v -> skipToNewsFlashDetail(style));

        RecyclerView recyclerView = holder.getView(R.id.rv_flash);
        List<NewsItemBean> newsItemBeanList = style.getContentList();
        if (newsItemBeanList != null && !newsItemBeanList.isEmpty()) {
            // A recycled view keeps the adapter from an earlier bind, so that adapter is reused
            // and only its list is refreshed.
            FlashListAdapter flashListAdapter = null;
            if (recyclerView.getAdapter() != null) {
                flashListAdapter = (FlashListAdapter) recyclerView.getAdapter();
            } else {
                flashListAdapter = new FlashListAdapter(holder.getContext());
                recyclerView.setAdapter(flashListAdapter);
            }
            flashListAdapter.refreshList(true, newsItemBeanList);
            // The listener is replaced on every bind so it indexes into this bind's list rather
            // than a previous card's list.
            flashListAdapter.setItemClickListener((position1, o, view) -> {
                NewsItemBean itemBean = newsItemBeanList.get(position1);
                RouteNavigator.openNewsItem(holder.getContext(), itemBean);
            });
        } else if (recyclerView.getAdapter() != null) {
            recyclerView.setAdapter(null);
        }
        // Auto scroll starts only when the home page carousel setting equals 1, whether or not a
        // list was bound above.
        if (AppThemeInstance.getInstance().getHomePageSpecialCarouselSetting() == 1) {
            CardAutoScroll.INSTANCE.startAutoScroll(recyclerView);
        }
    }

    /**
     * Routes to the flash detail screen and passes the card as a Parcelable extra under the
     * styleCardBean key.
     */
    private void skipToNewsFlashDetail(StyleCardBean styleCardBean) {
        ARouter.getInstance().build("/news/NewsFlashActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }
}
