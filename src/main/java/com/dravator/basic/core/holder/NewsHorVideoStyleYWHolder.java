/*
 * Binds a video card on top of the inherited NewsVideoHolder binding, returning false for both the
 * cover-title and read-distinction checks, then wires this row's praise, comment and share
 * buttons.
 */
package com.dravator.basic.core.holder;

import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.news.adapter.NewsListAdapter;

import java.util.Arrays;

public class NewsHorVideoStyleYWHolder extends NewsVideoHolder {

    public NewsHorVideoStyleYWHolder(NewsListAdapter adapter) {
        super(adapter);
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
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        // This is set after super.bindData, so for this bind it is the last play-button position
        // list applied to the shared videoPlayer field.
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2, 3, 4));

        TextView tvPraise = (TextView) holder.getView(R.id.tv_praise);
        TextView tvComment = (TextView) holder.getView(R.id.tv_comment);

        setOnItemViewClickListener(tvPraise, position);
        setOnItemViewClickListener(tvComment, position);

        holder.getView(R.id.tv_share).setOnClickListener(v -> share(bean, holder));
        // Visibility is left to handleBottomOprBtnVisible, so a subclass can change which of the
        // two buttons show.
        handleBottomOprBtnVisible(bean, tvPraise, tvComment);
    }
}
