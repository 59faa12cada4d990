/*
 * Binds a style-card news item as a titled block whose body is a horizontal list of the card's
 * content items, with a site-specific header look. bindData calls the parent binder, adjusts the
 * header layout, then sets up the inner list's layout manager, decoration and adapter once per
 * view and gives it the card's list on every bind. Tapping an inner item opens it with the outer
 * adapter's channel and channel name, and tapping the title opens the card's channel. The
 * recyclerView field keeps the last bound inner list so setScrollHor can scroll it sideways.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ConfigurableDecoration;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.ImageResourceUtils;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.NewsVideoListAdapter;

import java.util.List;

import app.ui.RouteNavigator;

public class TopicFlashHolder extends NewsStyleCardTitleHolder {
    /**
     * Inner list from the most recent bind with content; null until then, in which case
     * setScrollHor does nothing.
     */
    protected RecyclerView recyclerView;

    public TopicFlashHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Switches the header between two layouts by a site flag. The casts require rl_container to
     * sit in a FrameLayout and the header and "more" views in LinearLayouts. Flag on: background
     * image shown, 41dp header, 10dp top margin, "more" aligned to the top; flag off: image
     * hidden, 50dp header, no margin, "more" centred vertically.
     */
    private void setJiaXiuBackground(XYBaseViewHolder holder) {
        RelativeLayout rlContainer = holder.getView(R.id.rl_container);
        FrameLayout.LayoutParams flLayoutParams = (FrameLayout.LayoutParams) rlContainer.getLayoutParams();

        LinearLayout llHeader = holder.getView(R.id.ll_header);
        LinearLayout.LayoutParams llLayoutParams = (LinearLayout.LayoutParams) llHeader.getLayoutParams();

        TextView more = holder.getView(R.id.recommend_more);
        LinearLayout.LayoutParams moreParams = (LinearLayout.LayoutParams) more.getLayoutParams();

        ImageView ivBg = holder.getView(R.id.iv_bg);
        if (SiteConfigHelper.isJiaXiu()) {
            ivBg.setVisibility(View.VISIBLE);
            String iconName = "icon_jia_xiu_topic_horizontal_blue.png";
            ImageResourceUtils.setImageByName(ivBg, iconName);
            llLayoutParams.height = DisplayUtils.dp2px(41.0F);
            flLayoutParams.topMargin = DisplayUtils.dp2px(10.0F);
            moreParams.gravity = Gravity.TOP;
        } else {
            ivBg.setVisibility(View.GONE);
            llLayoutParams.height = DisplayUtils.dp2px(50.0F);
            flLayoutParams.topMargin = DisplayUtils.dp2px(0.0F);
            moreParams.gravity = Gravity.CENTER_VERTICAL;
        }

        // Setting the params again makes the views pick up the changed values.
        rlContainer.setLayoutParams(flLayoutParams);
        llHeader.setLayoutParams(llLayoutParams);
        more.setLayoutParams(moreParams);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        // Builds a minimal channel from the card's id, code and title, with source type "inner",
        // and opens it after the parent's click handling.
        ChannelBean channelBean = new ChannelBean();
        channelBean.setId(styleCardBean.getChannelId());
        channelBean.setAlias(styleCardBean.getChannelCode());
        channelBean.setName(styleCardBean.getTitle());
        channelBean.setSourceType("inner");
        RouteNavigator.openChannel(context, channelBean);
    }

    @Override
    public void setScrollHor(int scrollHor) {
        if (recyclerView != null) {
            recyclerView.scrollBy(scrollHor, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        setJiaXiuBackground(holder);
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        // When there is no card or no content list, the inner list is not touched and keeps
        // whatever it showed before.
        if (styleCardBean != null && styleCardBean.getContentList() != null) {
            recyclerView = holder.getView(R.id.rv_topic);
            // Layout manager, decoration and adapter are created only on the first bind of a view
            // and reused when it is recycled.
            if (recyclerView.getLayoutManager() == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
            }
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new ConfigurableDecoration(holder.mContext));
            }
            List<NewsItemBean> list = styleCardBean.getContentList();
            NewsVideoListAdapter mAdapter;
            if (recyclerView.getAdapter() == null) {
                mAdapter = new NewsVideoListAdapter(holder.getContext());
                mAdapter.setDefaultItemType(4);
                recyclerView.setAdapter(mAdapter);
            } else {
                // The cast assumes rv_topic only ever holds a NewsVideoListAdapter.
                mAdapter = (NewsVideoListAdapter) recyclerView.getAdapter();
            }
            mAdapter.setList(list);
            // The listener is set again on each bind; the clicked data is cast to NewsItemBean.
            mAdapter.setItemClickListener((position1, data, view) -> {
                NewsItemBean newsItemBean1 = (NewsItemBean) data;
                RouteNavigator.openNewsItemInChannelNamed(holder.getContext(), newsItemBean1, null, getAdapter().getChannel(), getAdapter().getChannelName());
            });

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
            // With the card title shown the list sits right under it; otherwise it gets the
            // standard list item margin on top.
            if (styleCardBean.getIsShowTitle() == 1) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
            }
            recyclerView.setLayoutParams(layoutParams);
        }
    }
}
