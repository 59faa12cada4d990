package app.indicator;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicatorBinder {


    /**
     * Forwards the ViewPager2 callbacks to the indicator, so the indicator follows page changes.
     */
    public static void bind(final MagicIndicator indicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int position) {
                // Each override calls super first, then passes the same arguments on.
                super.onPageScrollStateChanged(position);
                indicator.a(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                indicator.b(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int state) {
                super.onPageSelected(state);
                indicator.c(state);
            }
        });

    }


}
