/*
 * Binds a TV or radio program replay item into a news card. The title and blurred cover come from
 * the program's VOD news record when present, and from the program itself otherwise.
 */
package com.dravator.basic.core.holder;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.rtf.ProgramVodNewsVo;

import app.news.adapter.NewsListAdapter;

public class NewsBigPicTVReviewHolder extends NewsCardViewHolder {
    public NewsBigPicTVReviewHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean item, final int position) {
        super.bindData(holder, item, position);
        TelevisionRadioProgramBean bean = item.getTvRadioProgramBean();

        // The program must carry VOD data, since it is read without a null check; only the VOD
        // news record inside it may be null.
        ProgramVodNewsVo programVodNewsVo = bean.getProgramVodData().getProgramVodNewsVo();
        String title = programVodNewsVo == null ? bean.getProgramName() : programVodNewsVo.getTitle();
        holder.setText(R.id.tv_news_title, title);

        String coverImg = programVodNewsVo == null ? bean.getCover_s() : programVodNewsVo.getmCoverImg_s();
        holder.setImgBlur(R.id.iv_news_pic, coverImg, R.drawable.vc_default_image_16_9);
    }
}
