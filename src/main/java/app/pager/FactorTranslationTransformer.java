/*
 * Shifts each ViewPager2 page along the pager's scroll axis by factor times its page position, so
 * pages drift relative to their normal place. On every call it finds the pager through the page's
 * view hierarchy and reads the pager's current orientation.
 */
package app.pager;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class FactorTranslationTransformer implements ViewPager2.PageTransformer {
    public int factor;

    public FactorTranslationTransformer(int factor) {
        this.factor = factor;
    }

    @Override
    public void transformPage(View page, float position) {
        ViewPager2 viewPager = getViewPager(page);
        // Example: factor 200 and position -0.5 give -100 px, while the current page at position 0
        // is not moved.
        float offset = factor * position;
        if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setTranslationX(offset);
        } else {
            page.setTranslationY(offset);
        }
    }

    public final ViewPager2 getViewPager(View view) {
        ViewParent parent = view.getParent();
        ViewParent parentParent = parent.getParent();
        // A page must sit directly in a RecyclerView whose parent is the ViewPager2; any other
        // hierarchy throws IllegalStateException.
        if (parent instanceof RecyclerView && parentParent instanceof ViewPager2) {
            return (ViewPager2) parentParent;
        } else {
            throw new IllegalStateException(
                    "Expected the page view to be managed by a ViewPager2 instance.");
        }
    }

    public void setFactor(int factor) {
        this.factor = factor;
    }
}
