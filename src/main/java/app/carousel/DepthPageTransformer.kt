/*
 * Gives ViewPager2 pages a depth stack: pages at or left of 0 keep full size and fade, pages up to
 * position 3 slide back over the current page and shrink by 0.1 per step, and farther pages are
 * reset.
 */
package app.carousel

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.core.view.ViewCompat

class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Z is elevation plus translationZ, so a page at position 1 gets -2 while any page left of
        // 0 sums to 0.
        ViewCompat.setElevation(page, -Math.abs(position))
        page.translationZ = -position
        val scale = 1 - 0.1f * position
        if (position <= 0f) {
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = 1 + position
        } else if (position <= THRESHOLD) {
            page.translationX = -position * (page.width / 1.07f)
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = 1f
        } else {
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = 1f
        }
    }

    companion object {
        private const val THRESHOLD = 3
    }
}
