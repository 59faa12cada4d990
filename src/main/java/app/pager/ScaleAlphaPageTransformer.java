/*
 * Scales and fades pages of a classic ViewPager by their position: pages more than one page away
 * sit at minScale and minAlpha, and pages between -1 and 1 blend linearly up to full size and
 * opacity at 0. The pivot moves along the scroll axis so that shrinking pages pull toward the
 * current one; orientation 0 selects the X axis and any other value selects the Y axis.
 */
package app.pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {
    public float minScale;
    public float minAlpha;
    public int orientation;

    public ScaleAlphaPageTransformer(float minScale, float minAlpha, int orientation) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
        this.orientation = orientation;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        int width = view.getWidth();
        int height = view.getHeight();
        view.setPivotY(height >> 1);
        view.setPivotX(width >> 1);
        // Pages further than one page to the left keep the minimum values with the pivot on the
        // far edge, which matches what the middle branch gives at exactly -1 (width * (0.5 + 0.5)
        // = width), so there is no jump.
        if (position < -1) {
            view.setAlpha(minAlpha);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            if (orientation == 0) {
                view.setPivotX(width);
            } else {
                view.setPivotY(height);
            }
        } else if (position <= 1) {
            if (position < 0) {
                // Example: with minAlpha 0.4 and position -0.25, alpha = 0.4 + 0.6 * 0.75 = 0.85.
                view.setAlpha(minAlpha + (1 - minAlpha) * (1 + position));
                view.setScaleX(minScale + (1 - minScale) * ( 1 + position));
                view.setScaleY(minScale + (1 - minScale) * (1 + position));
                if (orientation == 0) {
                    view.setPivotX(width * (0.5f + 0.5f * (-position)));
                } else {
                    view.setPivotY(height * (0.5f + 0.5f * (- position)));
                }

            } else {
                view.setAlpha(minAlpha + (1 - minAlpha) * (1 - position));
                view.setScaleX(minScale + (1 - minScale) * (1 - position));
                view.setScaleY(minScale + (1 - minScale) * (1 - position));
                if (orientation == 0) {
                    // At position 1 this gives pivot 0, the same value that the branch for
                    // positions past 1 sets.
                    view.setPivotX(width * (0.5f * (1 - position)));
                } else {
                    view.setPivotY(height * ( 0.5f * (1 - position)));
                }

            }
        } else {
            // Pages more than one page to the right keep the minimum values with the pivot at the
            // near edge.
            view.setAlpha(minAlpha);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            if (orientation == 0) {
                view.setPivotX(0);
            } else {
                view.setPivotY(0);
            }
        }
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMinAlpha() {
        return minAlpha;
    }
}
