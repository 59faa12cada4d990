package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The tab indicator of the SGY home: the line under the selected title filled with a vertical
 * gradient, from the start colour at its top edge to the end colour at its bottom edge (a
 * highlight that fades out when the end colour is transparent).
 */
public class SGYTabPageIndicator extends LinePagerIndicator {

    private int startColor;
    private int endColor;
    private boolean gradient;

    public SGYTabPageIndicator(Context context) {
        super(context);
    }

    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.gradient = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gradient) {
            // The line sits lineHeight tall, yOffset above the bottom edge.
            float bottom = getHeight() - getYOffset();
            float top = bottom - getLineHeight();
            getPaint().setShader(new LinearGradient(0, top, 0, bottom, startColor, endColor, Shader.TileMode.CLAMP));
        }
        super.onDraw(canvas);
    }
}
