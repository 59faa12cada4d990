package app.ui;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Forwards pager scroll and selection callbacks to a MagicIndicator; no unregister is offered, so
 * the listener lives as long as the pager.
 */
public class IndicatorBinder {


    public static void bindViewPager(MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
                indicator.onPageScrollStateChanged(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                indicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                indicator.onPageSelected(i);
            }
        });
    }

    public static void bindViewPager2(MagicIndicator indicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int position) {
                // Calls the base first, then forwards the same arguments to the indicator.
                super.onPageScrollStateChanged(position);
                indicator.onPageScrollStateChanged(position);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                super.onPageScrolled(i, v, i1);
                indicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                indicator.onPageSelected(i);
            }
        });
    }


}
