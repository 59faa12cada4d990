/*
 * Adjusts pager widgets by writing their private fields through reflection. It clears a
 * first-layout flag, and it sets a fixed scroll duration either by swapping in a DurationScroller
 * for ViewPager and VerticalViewPager or by replacing ViewPager2's inner layout manager with a
 * Carousel2ScrollLayoutManger. Each reflective step sits in a try block that prints and swallows
 * exceptions, so a failure does not crash and leaves any change made before the failing step in
 * place. The typed overloads only route to the View-based methods, which choose a branch by
 * runtime type.
 */
package app.pager;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.carousel.Carousel2ScrollLayoutManger;
import com.dravator.carousel.VerticalViewPager;

import java.lang.reflect.Field;

public class ViewPagerHelper {

    public static void resetFirstLayout(ViewPager viewPager) {
        restorePagerState(viewPager);
    }

    public static void resetFirstLayout(VerticalViewPager viewPager) {
        restorePagerState(viewPager);
    }

    public static void restorePagerState(View view) {
        try {
            Field firstLayout = null;
            // The current item is set to itself before the flag is written; any other view type
            // leaves firstLayout null, so nothing is changed.
            if (view instanceof ViewPager) {
                firstLayout = ViewPager.class.getDeclaredField("mFirstLayout");
                ((ViewPager) view).setCurrentItem(((ViewPager) view).getCurrentItem());
            } else if (view instanceof VerticalViewPager) {
                // Looks the field up by the name Q on VerticalViewPager; a missing field raises
                // NoSuchFieldException, which the catch below handles.
                firstLayout = VerticalViewPager.class.getDeclaredField("Q");
                ((VerticalViewPager) view).setCurrentItem(((VerticalViewPager) view).getCurrentItem());
            }
            if (firstLayout != null) {
                firstLayout.setAccessible(true);
                // Writes false into the private flag of this particular pager instance.
                firstLayout.set(view, false);
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCarouselLayoutManager(ViewPager2 viewPager, int scrollValue) {
        try {
            // Relies on the RecyclerView being ViewPager2's first child; any other child type
            // causes a ClassCastException, which the catch below handles.
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // Without a layout manager there is nothing to wrap, so the pager is left untouched.
            if (layoutManager == null) return;

            // The new manager wraps the existing LinearLayoutManager and receives scrollValue,
            // which setScrollDuration passes as the duration.
            Carousel2ScrollLayoutManger carousel2ScrollLayoutManger = new Carousel2ScrollLayoutManger(viewPager.getContext(),
                    ((LinearLayoutManager) layoutManager), scrollValue);

            // Installing the manager on the RecyclerView alone is not enough, because ViewPager2
            // keeps its own references to it, and the steps below repoint those.
            recyclerView.setLayoutManager(carousel2ScrollLayoutManger);

            // Replacing ViewPager2's private mLayoutManager makes the pager's own calls go to the
            // new manager.
            Field layoutManagerFiled = ViewPager2.class.getDeclaredField("mLayoutManager");
            layoutManagerFiled.setAccessible(true);
            layoutManagerFiled.set(viewPager, carousel2ScrollLayoutManger);

            // The scroll event adapter and the page transformer adapter each hold their own
            // mLayoutManager, and each one present is overwritten so that scroll state and page
            // transforms use the same manager.
            Field adapterField = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            adapterField.setAccessible(true);
            Object adapter = adapterField.get(viewPager);
            if (adapter != null) {
                Field mLayoutManagerFiled =  adapter.getClass().getDeclaredField("mLayoutManager");
                mLayoutManagerFiled.setAccessible(true);
                mLayoutManagerFiled.set(adapter, carousel2ScrollLayoutManger);
            }
            Field mHelperField = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            mHelperField.setAccessible(true);
            Object mhelper = mHelperField.get(viewPager);
            if (mhelper != null) {
                Field  pageLayoutManagrField = mhelper.getClass().getDeclaredField("mLayoutManager");
                pageLayoutManagrField.setAccessible(true);
                pageLayoutManagrField.set(mhelper, carousel2ScrollLayoutManger);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setScrollDuration(ViewPager viewPager, int duration, Interpolator interpolator) {
        setScrollDuration((View) viewPager, duration, interpolator);
    }

    public  static void setScrollDuration(ViewPager2 viewPager2, int duration) {
        setScrollDuration((View) viewPager2, duration, null);
    }

    public static void setScrollDuration(VerticalViewPager viewPager, int duration, Interpolator interpolator) {
        setScrollDuration((View) viewPager, duration, interpolator);
    }

    public static void setScrollDuration(View view, int duration, Interpolator interpolator) {
        // Zero or negative durations are ignored, and the default scrolling stays in place.
        if (duration <= 0) return;
        if (view instanceof ViewPager2) {
            // For ViewPager2 the interpolator is not used; the duration goes to the carousel
            // layout manager instead.
            setCarouselLayoutManager((ViewPager2) view, duration);
        } else {
            try {
                Field scroller = null;
                if (view instanceof ViewPager) {
                    scroller = ViewPager.class.getDeclaredField("mScroller");
                } else if (view instanceof VerticalViewPager) {
                    // Scroller field named j on VerticalViewPager.
                    scroller = VerticalViewPager.class.getDeclaredField("j");
                }
                if (scroller != null) {
                    scroller.setAccessible(true);
                    DurationScroller durationScroller = new DurationScroller(view.getContext(), interpolator);
                    // Replaces the pager's scroller; a null interpolator goes straight to
                    // Scroller, which then uses its own default curve.
                    scroller.set(view, durationScroller);
                    durationScroller.setDuration(duration);
                }
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
}
