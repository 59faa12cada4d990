package app.ui2.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks the pages beside the one shown: the page in the middle keeps its full size, a page one
 * step or more away is drawn at minScale, and pages in between scale linearly while they scroll.
 */
public class ScalePageTransformer implements ViewPager2.PageTransformer {

    private final float minScale;

    public ScalePageTransformer(Context context, float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * distance;
        page.setPivotX(position < 0 ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
