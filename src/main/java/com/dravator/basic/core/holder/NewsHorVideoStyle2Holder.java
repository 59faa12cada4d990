/*
 * Horizontal video card style with no cover title, read-state styling or rounded cover. It adds
 * bottom praise, comment and share buttons, and allows play button positions 1 to 4.
 */
package com.dravator.basic.core.holder;

import android.widget.TextView;

import app.news.adapter.NewsListAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.Arrays;

public class NewsHorVideoStyle2Holder extends NewsVideoHolder {

    public NewsHorVideoStyle2Holder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public boolean isShowVideoCoverTitle() {
        return false;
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
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2, 3, 4));

        TextView tvPraise = holder.getView(R.id.tv_praise);
        TextView tvComment = holder.getView(R.id.tv_comment);
        // Praise and comment taps go through the position-based item-view click listener. Share is
        // handled here directly with the bound item and holder.
        setOnItemViewClickListener(tvPraise, position);
        setOnItemViewClickListener(tvComment, position);
        holder.getView(R.id.tv_share).setOnClickListener(v -> {
            share(newsItem, holder);
        });
        // Praise and comment visibility is decided by the inherited helper from the item.
        handleBottomOprBtnVisible(newsItem, tvPraise, tvComment);
    }

}
