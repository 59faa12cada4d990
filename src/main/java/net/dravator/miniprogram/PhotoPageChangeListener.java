package net.dravator.miniprogram;

import androidx.viewpager.widget.ViewPager;

import net.dravator.miniprogram.core.PhotoDetailActivity;

/**
 * Forwards only page selection to the activity so it can show the selected index; scroll callbacks
 * are ignored.
 */
public final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PhotoDetailActivity activity;

    public PhotoPageChangeListener(PhotoDetailActivity photoDetailActivity) {
        this.activity = photoDetailActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        this.activity.showPage(i);
    }
}
