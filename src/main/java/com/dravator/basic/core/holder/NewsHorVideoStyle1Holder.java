/*
 * Horizontal video card style that turns off read-state styling and cover rounding. On top of the
 * parent's binding, it paints the cover background black, limits the play button positions to 1
 * and 2, and makes the cover title open the news item.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import app.news.adapter.NewsListAdapter;
import app.ui.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.Arrays;

public class NewsHorVideoStyle1Holder extends NewsVideoHolder {

    public NewsHorVideoStyle1Holder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public boolean isReadDistinguished() {
        return false;
    }

    @Override
    public boolean isCoverImageRound() {
        return false;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {
        super.bindData(holder, newsItem, position);
        // Runs after super.bindData, so these settings apply on top of the parent's binding of the
        // shared videoPlayer.
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.black);
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2));
        // The listener is replaced on each bind so the title opens the item currently bound to
        // this row.
        videoPlayer.getCoverTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteNavigator.openNewsItem(holder.getContext(), newsItem);
            }
        });
    }

}
