/*
 * Animates ViewPager2 pages so that a page moving away shrinks and fades toward minScale and
 * minAlpha while the current page stays full size and on top. Each call recomputes alpha, scale,
 * elevation and pivot from the page position, and the pivot moves along the scroll axis chosen by
 * orientation.
 */
package app.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class DepthPageTransformer implements ViewPager2.PageTransformer {
    public float minScale;
    public float minAlpha;
    public int orientation;

    public DepthPageTransformer(float minScale, float minAlpha, int orientation) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
        this.orientation = orientation;
    }

    /**
     * 根据系统自动改变view  这里用到了属性动画
     */
    @Override
    public void transformPage(View view, float position) {
        int width = view.getWidth();
        int height = view.getHeight();
        // Centres the pivot first; only the pivot on the scroll axis is moved below, so the other
        // axis stays centred.
        view.setPivotY( height >> 1);
        view.setPivotX(width >> 1);
        if (position < 0) {
            // Linear from minAlpha at -1 to 1 at 0: with minAlpha 0.5 and position -0.5, alpha =
            // 0.5 + 0.5 * 0.5 = 0.75.
            view.setAlpha(minAlpha + (1 - minAlpha) * (1 + position));
            view.setScaleX(minScale + (1 - minScale) * (1 + position));
            view.setScaleY(minScale + (1 - minScale) * (1 + position));
            // Pages nearer position 0 get a larger Z (99.5 at -0.5, 100 at 0), so the centred page
            // draws above its neighbours.
            view.setTranslationZ(100 + position);
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                // The pivot slides from the centre at 0 to the far edge (width) at -1, so a page
                // on the left shrinks toward its right edge.
                view.setPivotX(width * (0.5f + 0.5f * (-position)));
            } else {
                view.setPivotY(height * (0.5f + 0.5f * (-position)));
            }
        } else {
            view.setAlpha(minAlpha + (1 - minAlpha) * (1 - position));
            view.setScaleX(minScale + (1 - minScale) * (1 - position));
            view.setScaleY(minScale + (1 - minScale) * (1 - position));
            view.setTranslationZ(100 - position);
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                // Mirrors the left case: the pivot moves from the centre at 0 to the near edge (0)
                // at position 1.
                view.setPivotX(width * (0.5f * (1 - position)));
            } else {
                view.setPivotY(height * (0.5f * (1 - position)));
            }
        }

    }

    public void setMinAlpha(float minAlpha) {
        this.minAlpha = minAlpha;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

}
