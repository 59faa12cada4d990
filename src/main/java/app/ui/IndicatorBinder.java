/*
 * Forwards page-change events from a ViewPager or ViewPager2 to a MagicIndicator so the indicator
 * tracks scrolling, selection and scroll state. Each call registers a new anonymous listener that
 * is never removed, so binding the same pager twice delivers every event to the indicator twice.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndicatorBinder {


    public static void bindViewPager(MagicIndicator indicator, ViewPager viewPager) {
        // addOnPageChangeListener adds to the pager's listeners, so others already registered keep
        // receiving events alongside this one.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }

    public static void bindViewPager2(MagicIndicator indicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // The base callback runs first, then the same arguments go unchanged to the
                // indicator.
                super.onPageScrollStateChanged(state);
                indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicator.onPageSelected(position);
            }
        });
    }


}
