/*
 * Video player that can overlay a strip of scrolling bullet comments. initDanmuView creates and
 * attaches the strip once, and addDanmu queues styled single-line text onto it. Playback
 * completion releases and removes the strip, so a later session must call initDanmuView again
 * before addDanmu shows anything.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.item.PageItem;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.danmuku.DanMuView;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;

import app.news.comment.ScreenUtil;

import com.dravator.basic.common.utils.DensityUtils;

public class DanmuVideoPlayer extends StandardGSYVideoPlayer {
    public DanMuView danmuView;

    public DanmuVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmuVideoPlayer(Context context) {
        super(context);
    }

    public void addDanmu(String text) {
        // Without initDanmuView first, or after completion, the text is silently dropped.
        if (danmuView == null) {
            return;
        }
        PageItem pageItem = new PageItem();
        // Every item shares this fixed style: speed 6, one line, display time 50, 30 dp vertical
        // spacing and no looping. The text is white at 14 sp on the shape_dan_mu_bg background
        // with its own padding.
        pageItem.setSpeed(6f);//设置下弹幕的速度
        pageItem.setLines(1);//单行
        pageItem.setDisplayTime(50);//展示时间
        pageItem.verticalSpace = (DensityUtils.dp2px(mContext, 30));//设置上下间隙
        pageItem.setLoop(false);//是否循环
        pageItem.textSize = (DensityUtils.sp2px(mContext, 14));//文字大小
        pageItem.textColor = (ContextCompat.getColor(mContext, R.color.white));//文字颜色
        pageItem.paddingLeft = (DensityUtils.dp2px(mContext, 5));//padding
        pageItem.text = (text);
        pageItem.backgroundDrawable = (ContextCompat.getDrawable(mContext, R.drawable.shape_dan_mu_bg));
        pageItem.backgroundPaddingLeft = (DensityUtils.dp2px(mContext, 6));
        pageItem.backgroundPaddingTop = (DensityUtils.dp2px(mContext, 2));
        pageItem.backgroundPaddingRight = (DensityUtils.dp2px(mContext, 2));
        pageItem.backgroundPaddingBottom = (DensityUtils.dp2px(mContext, 6));

        danmuView.add(pageItem);
    }


    @Override
    public void onCompletion() {
        super.onCompletion();
        if (danmuView != null) {
            // Release, detach and clear the reference so the null check in initDanmuView lets a
            // new strip be built.
            danmuView.release();
            removeView(danmuView);
            danmuView = null;
        }
    }

    public void initDanmuView() {
        if (danmuView != null) {
            // This guard keeps a single strip per player.
            return;
        }
        danmuView = new DanMuView(mContext, null);
        // The strip is 50 dp tall across the full width. Its top margin is 48 dp in fullscreen, 80
        // dp for vertical players and none otherwise; fullscreen wins when both apply.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(50.0F));
        if (isIfCurrentIsFullscreen()) {
            layoutParams.topMargin = ScreenUtil.dp2px(48.0F);
        } else if (isVerticalPlayer()) {
            layoutParams.topMargin = ScreenUtil.dp2px(80.0F);
        }
        addView(danmuView, layoutParams);
        // prepare runs after addView, once the strip is attached.
        danmuView.prepare();
    }

    public boolean isVerticalPlayer(){
        // Vertical means an instance of XYVerticalPlayer or a subclass of it.
        return this instanceof XYVerticalPlayer;
    }
}
