/*
 * Binds items exactly like TopicHorizontalItemHolder but uses the no-stroke background drawables,
 * rounded or square by the rounded-image setting.
 */
package com.dravator.basic.core.holder;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;

import app.news.adapter.NewsVideoListAdapter;

public class TopicHorizontalItemNoStrokeHolder extends TopicHorizontalItemHolder {

    public TopicHorizontalItemNoStrokeHolder(NewsVideoListAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getItemBgRes() {
        int res;
        if(BaseApplication.instance().isRoundImg()){
            res  = R.drawable.shape_horizontal_video_bg_no_stroke;
        }else{
            res = R.drawable.shape_horizontal_video_bg_no_stroke_corners_0;
        }
        return res;
    }
}
