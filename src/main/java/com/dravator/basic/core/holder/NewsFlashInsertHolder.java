/*
 * Binds a card that adds a short vertical list of news items below the binding done by
 * NewsCardViewHolder. The number of items shown comes from the first run of digits in the card's
 * channel code. A new NewsListAdapter is built and attached on each bind, and tapping an item
 * opens it through RouteNavigator.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.news.adapter.NewsListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.ListDividers;
import app.ui.RouteNavigator;

public class NewsFlashInsertHolder extends NewsCardViewHolder {

    public NewsFlashInsertHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * The method returns contentList itself, a subList view of it, or a new empty list. Examples
     * with 10 items: code "a3" gives the first 3, "a12" gives all 10, "a0" gives an empty list,
     * and a code with no digits gives all 10.
     */
    private List<NewsItemBean> extractNewsList(String channelCode, List<NewsItemBean> contentList) {
        // 如果 channelCode 为 null，直接返回原始 contentList
        if (channelCode == null) {
            return contentList;
        }
        // 使用正则表达式提取数字
        Pattern pattern = Pattern.compile("\\d+");
        // Only the first run of digits counts, so "a2b5" uses 2.
        Matcher matcher = pattern.matcher(channelCode);
        if (matcher.find()) {
            // parseInt throws when the digit run exceeds int range, for example eleven nines. That
            // case falls back to the whole list.
            try {
                // 提取到的数字转换为 int
                int extractedNumber = Integer.parseInt(matcher.group());
                // 如果提取的数字小于等于 0，返回空列表
                if (extractedNumber <= 0) {
                    return new ArrayList<>();
                }
                // 如果提取的数字大于 contentList 的大小，返回原始 contentList
                if (extractedNumber > contentList.size()) {
                    return contentList;
                }
                // 返回截取后的列表
                return contentList.subList(0, extractedNumber);
            } catch (NumberFormatException e) {
                // 处理数字转换异常
                System.err.println("提取的数字无法转换为 int: " + e.getMessage());
                return contentList;
            }
        }
        // 如果没有匹配到数字，返回原始 contentList
        return contentList;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        // The parent's binding runs first, and the inner list is filled afterwards.
        super.bindData(holder, data, position);

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        StyleCardBean styleCardBean = data.getStyleCardBean();
        List<NewsItemBean> newsItemBeanList = styleCardBean.getContentList();
        if (newsItemBeanList != null && !newsItemBeanList.isEmpty()) {
            String channelCode = styleCardBean.getChannelCode();
            recyclerView.setVisibility(View.VISIBLE);
            // The layout manager and divider are added once per view, so a rebind does not stack
            // dividers.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext(), RecyclerView.VERTICAL, false));
            }
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(ListDividers.createDivider(holder.getContext()));
            }
            // Unlike NewsFlashHotHolder, this holder creates and attaches a new adapter on every
            // bind instead of reusing the one already on the view.
            BaseQuickAdapter baseQuickAdapter = new NewsListAdapter(getAdapter().getContext());
            baseQuickAdapter.setOnItemClickListener((adapter2, view, position1) -> {
                NewsItemBean bean = (NewsItemBean) adapter2.getItem(position1);
                RouteNavigator.openNewsItem(holder.getContext(), bean);
            });
            // The items are first cut to the count taken from the channel code, then handed to the
            // adapter.
            baseQuickAdapter.setList(extractNewsList(channelCode, newsItemBeanList));
            recyclerView.setAdapter(baseQuickAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
