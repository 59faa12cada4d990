/*
 * A FrameLayout that stretches every child to its full size. On API 26 and up, it clips out two
 * 8dp circles centred on its left and right edges, 118dp above the bottom, leaving notches at the
 * sides.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dravator.basic.common.utils.DensityUtils;

/**
 * 自动裁剪两边，显示圆形凹陷海报
 */
public class AqPosterFrameLayout extends FrameLayout {
    public final Path clipPath = new Path();

    public AqPosterFrameLayout(Context context) {
        super(context);
        init();
    }

    public AqPosterFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AqPosterFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        // FrameLayout skips onDraw by default. Enabling drawing lets the clip run.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float offsetY = getHeight() - DensityUtils.dpToPx(118.0F);
        float radius = DensityUtils.contextDpToPx(getContext(), 8.0F);
        clipPath.reset();
        // The clip is set after super.onDraw, so it affects what is drawn afterwards on this
        // canvas, including the children.
        clipPath.addCircle(0, offsetY, radius, Path.Direction.CW);
        clipPath.addCircle(getWidth(), offsetY, radius, Path.Direction.CW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(clipPath); // 裁剪路径 API 26 以上才能用
        }
    }

    @Override
    public void onLayout(boolean changedSize, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child layout params, margins and gravity are ignored.
            child.layout(0, 0, right - left, bottom - top); // 子 View 全屏铺满
        }
    }
}
