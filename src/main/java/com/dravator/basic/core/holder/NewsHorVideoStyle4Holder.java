/*
 * Binds a video card through the inherited NewsVideoHolder binding with the cover title hidden,
 * then replaces the news picture with a blurred copy of the item's small cover image.
 */
package com.dravator.basic.core.holder;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.news.adapter.NewsListAdapter;

public class NewsHorVideoStyle4Holder extends NewsVideoHolder {

    public NewsHorVideoStyle4Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isShowVideoCoverTitle() {
        return false;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        holder.setImgBlur(R.id.iv_news_pic, bean.getMCoverImg_s());
    }

}
