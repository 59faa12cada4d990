package app.indicator;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicatorBinder {


    /**
     * Forwards the ViewPager2 callbacks to the indicator, so the indicator follows page changes.
     */
    public static void bind(final MagicIndicator indicator, ViewPager2 viewPager) {
        viewPager.j(new ViewPager2.i_2() {
            @Override
            public void a(int position) {
                // Each override calls super first, then passes the same arguments on.
                super.a(position);
                indicator.a(position);
            }

            @Override
            public void b(int position, float positionOffset, int positionOffsetPixels) {
                super.b(position, positionOffset, positionOffsetPixels);
                indicator.b(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void c(int state) {
                super.c(state);
                indicator.c(state);
            }
        });

    }


}
