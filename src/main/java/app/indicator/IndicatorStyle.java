/*
 * Mutable style holder for a page indicator: dot radius and gap, bar size, normal and selected
 * colours, and the size of a selected icon. The constructor sets a light grey normal colour, a red
 * selected colour, and a bar 3 dp wide and 3 dp high. Radius and gap stay 0 until they are
 * changed, and the two colour setters return this for chaining.
 */
package app.indicator;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

public class IndicatorStyle {
    /**
     * These defaults are converted with the system display metrics when the class loads, not with
     * the metrics of any particular context.
     */
    public final static int DEFAULT_WIDTH = dpToPx(22);
    public final static int DEFAULT_HEIGHT = dpToPx(24);
    public final static int DEFAULT_RADIUS = dpToPx(3);
    public final static int DEFAULT_STROKE_WIDTH = dpToPx(3);

    public int radius; //小园点半径
    public int gap; // 小圆点之间的间距
    public int lineWidth; // 条状长度
    public int lineHeight; // 条状高度
    public int normalColor; //正常显示颜色
    public int selectedColor; // 选中的显示颜色

    //选中的指示器icon宽度
    public int iconWidth = DEFAULT_WIDTH;
    //选中的指示器icon高度
    public int iconHeight = DEFAULT_HEIGHT;

    public IndicatorStyle() {
        normalColor = Color.parseColor("#eeeeee");
        selectedColor = Color.parseColor("#E02717");
        lineWidth = DEFAULT_STROKE_WIDTH;
        lineHeight = DEFAULT_RADIUS;
    }

    public static int dpToPx(float dp) {
        // applyDimension returns a float, which the cast truncates; for example, 22 dp at density
        // 2.0 gives 44 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public int getRadius() {
        return radius;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public int getGap() {
        return gap;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public int getSelectedColor() {
        return selectedColor;
    }


    public int getIconHeight() {
        return iconHeight;
    }

    public IndicatorStyle setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public IndicatorStyle setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }
}
