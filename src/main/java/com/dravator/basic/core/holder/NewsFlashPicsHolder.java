/*
 * Binds a news card that shows a horizontal strip of flash pictures under a title row. bindData
 * lets the parent bind the title first and then restyles the title and "more" label. It then fills
 * a RecyclerView from the card's content list. Tapping a picture opens that news item, and tapping
 * the title runs the parent's title handling and then opens the card's channel. The strip's layout
 * manager, decoration and adapter live on the recycled RecyclerView, so each is created once and
 * reused on later binds.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ConfigurableDecoration;
import app.news.adapter.NewsFlashPicAdapter;
import app.news.adapter.NewsListAdapter;
import app.ui.RouteNavigator;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

/**
 * des 快讯图片pics
 */
public class NewsFlashPicsHolder extends NewsStyleCardTitleHolder {
    public NewsFlashPicsHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Creates the picture adapter and wires item clicks to open the tapped NewsItemBean. The
     * holder is captured only to supply a Context when the click happens.
     */
    private NewsFlashPicAdapter getNewsAdapter(String channelId, String ratio, XYBaseViewHolder holder) {
        NewsFlashPicAdapter newsFlashPicAdapter = new NewsFlashPicAdapter(channelId, ratio);
        newsFlashPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(position);
            RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
        });
        return newsFlashPicAdapter;
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        jumpChannel(context, styleCardBean);
    }

    /**
     * Builds a minimal ChannelBean from the card: channel id as id, channel code as alias, card
     * title as name.
     */
    private void jumpChannel(Context context, StyleCardBean styleCardBean) {
        ChannelBean channelBean = new ChannelBean();
        channelBean.setId(styleCardBean.getChannelId());
        channelBean.setAlias(styleCardBean.getChannelCode());
        channelBean.setName(styleCardBean.getTitle());
        RouteNavigator.openChannel(context, channelBean);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int layoutPosition) {
        super.bindData(holder, data, layoutPosition);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_more = holder.getView(R.id.recommend_more);

        // Set explicitly on every bind because the TextView may come from a recycled row.
        tv_title.getPaint().setFakeBoldText(false);
        tv_more.setText(R.string.see_more);
        tv_more.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.black_40));

        RecyclerView view = holder.getView(R.id.recycler_view);

        StyleCardBean bean = data.getStyleCardBean();
        String channelId = bean.getChannelId();
        List<NewsItemBean> contentList = bean.getContentList();
        // A null or empty list only hides the strip, and any adapter already attached keeps its
        // old items.
        if (contentList == null || contentList.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            // Both checks keep a recycled RecyclerView from getting a second layout manager or a
            // stacked decoration on each rebind.
            if (view.getLayoutManager() == null) {
                view.setLayoutManager(new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false));
            }
            if (view.getItemDecorationCount() == 0) {
                view.addItemDecoration(new ConfigurableDecoration(
                        (int) DensityUtils.dpToPx(16.0f),
                        0,
                        (int) DensityUtils.dpToPx(6.0f),
                        0,
                        (int) DensityUtils.dpToPx(6.0f),
                        (int) DensityUtils.dpToPx(16.0f)));
            }
            NewsFlashPicAdapter newsAdapter;
            // The ratio and channel id are read only when the adapter is first created, and later
            // binds of this view keep them. Example: code "pic_3_4" splits into three parts and
            // gives "3:4", while "pic_3" gives two parts and keeps "9:16".
            if (view.getAdapter() == null) {
                String[] ratioArray = bean.getChannelCode().split("_");
                String ratio = "9:16";
                if (ratioArray.length > 2) {
                    ratio = ratioArray[1] + ":" + ratioArray[2];
                }
                newsAdapter = getNewsAdapter(channelId, ratio, holder);
                view.setAdapter(newsAdapter);
            } else {
                newsAdapter = (NewsFlashPicAdapter) view.getAdapter();
            }
            // Replaces the adapter's items with this card's list on every bind, including reused
            // adapters.
            newsAdapter.setList(contentList);
        }
    }
}
