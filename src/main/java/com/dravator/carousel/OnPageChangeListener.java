package com.dravator.carousel;

/**
 * Page changes of a carousel; positions are real item indexes, never the padded loop positions.
 */
public interface OnPageChangeListener {

    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    void onPageSelected(int position);

    default void onPageScrollStateChanged(int state) {
    }
}
