// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.MeasureHelper (not served): sizes a render view
// to the playing video by GSYVideoType's show type. Default fits the video inside the space keeping its aspect
// ratio, 16_9 and 4_3 fit that ratio inside the space, FULL covers the space keeping the aspect ratio (the overflow
// is cut off by the parent), MATCH_FULL fills the space exactly.
package com.shuyu.gsyvideoplayer.utils;

import android.view.View;

public class MeasureHelper {

    /** Where the video's size and sample aspect ratio come from. */
    public interface MeasureFormVideoParamsListener {
        int getCurrentVideoWidth();

        int getCurrentVideoHeight();

        int getVideoSarNum();

        int getVideoSarDen();
    }

    private final MeasureFormVideoParamsListener paramsListener;
    private int measuredWidth;
    private int measuredHeight;

    public MeasureHelper(MeasureFormVideoParamsListener paramsListener) {
        this.paramsListener = paramsListener;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    /** Measures for the given specs; a view turned by 90 or 270 degrees swaps the video's sides. */
    public void prepareMeasure(int widthMeasureSpec, int heightMeasureSpec, int rotation) {
        int videoWidth = 0;
        int videoHeight = 0;
        if (paramsListener != null) {
            videoWidth = paramsListener.getCurrentVideoWidth();
            videoHeight = paramsListener.getCurrentVideoHeight();
            int sarNum = paramsListener.getVideoSarNum();
            int sarDen = paramsListener.getVideoSarDen();
            if (sarNum > 0 && sarDen > 0) {
                videoWidth = videoWidth * sarNum / sarDen;
            }
        }
        if (rotation % 180 != 0) {
            int t = videoWidth;
            videoWidth = videoHeight;
            videoHeight = t;
        }
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        int showType = GSYVideoType.getShowType();
        if (showType == GSYVideoType.SCREEN_MATCH_FULL || videoWidth <= 0 || videoHeight <= 0) {
            measuredWidth = width;
            measuredHeight = height;
            return;
        }
        float aspect;
        if (showType == GSYVideoType.SCREEN_TYPE_16_9) {
            aspect = rotation % 180 != 0 ? 9f / 16f : 16f / 9f;
        } else if (showType == GSYVideoType.SCREEN_TYPE_4_3) {
            aspect = rotation % 180 != 0 ? 3f / 4f : 4f / 3f;
        } else {
            aspect = (float) videoWidth / videoHeight;
        }
        int specWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int specHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            specWidth = videoWidth;
        }
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            specHeight = videoHeight;
        }
        if (specWidth <= 0 || specHeight <= 0) {
            measuredWidth = width;
            measuredHeight = height;
            return;
        }
        boolean widerThanSpace = aspect > (float) specWidth / specHeight;
        if (showType == GSYVideoType.SCREEN_TYPE_FULL) {
            // cover: the side that would leave a gap is stretched to the space, the other overflows
            widerThanSpace = !widerThanSpace;
        }
        if (widerThanSpace) {
            measuredWidth = specWidth;
            measuredHeight = Math.round(specWidth / aspect);
        } else {
            measuredHeight = specHeight;
            measuredWidth = Math.round(specHeight * aspect);
        }
    }
}
