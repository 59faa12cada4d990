/*
 * Base View for indicators that keeps an anti-aliased Paint and an IndicatorStyle with a normal
 * and a selected color. The color setters write only into the style, and the paint takes the
 * style's normal color once, in the constructor.
 */
package com.dravator.basic.core.widget.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.indicator.IndicatorStyle;

public class BaseIndicator extends View {
    public Paint paint;
    public IndicatorStyle colors = new IndicatorStyle();

    public void setNormalColor(int color) {
        this.colors.setNormalColor(color);
    }

    public void setSelectedColor(int color) {
        this.colors.setSelectedColor(color);
    }

    /**
     * Both shorter constructors chain down to the three-argument one, so every instance gets its
     * paint there.
     */
    public BaseIndicator(Context context) {
        this(context,null);
    }

	public BaseIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BaseIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        paint = new Paint();
		paint.setAntiAlias(true);
		 paint.setColor(Color.TRANSPARENT);
		 paint.setColor(colors.getNormalColor());
    }
}
