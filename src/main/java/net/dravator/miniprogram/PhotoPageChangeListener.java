/*
 * Forwards each newly selected ViewPager page index to PhotoDetailActivity.showPage; scroll and
 * scroll-state events are ignored.
 */
package net.dravator.miniprogram;

import androidx.viewpager.widget.ViewPager;

import net.dravator.miniprogram.core.PhotoDetailActivity;

public final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PhotoDetailActivity activity;

    public PhotoPageChangeListener(PhotoDetailActivity photoDetailActivity) {
        this.activity = photoDetailActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // position is the zero-based index of the newly selected page.
        this.activity.showPage(position);
    }
}
