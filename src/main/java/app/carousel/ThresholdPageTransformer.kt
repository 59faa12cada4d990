/*
 * Builds the depth stack with a caller-chosen depth: pages up to threshold slide back by
 * width/1.08 and shrink by 0.1 per step, and pages beyond it are made fully transparent rather
 * than reset to visible.
 */
package app.carousel

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.core.view.ViewCompat

class ThresholdPageTransformer(val threshold: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        ViewCompat.setElevation(page, -Math.abs(position))
        page.translationZ = -position
        val scale = 1 - 0.1f * position
        if (position <= 0f) {
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = 1 + position
        } else if (position <= threshold) {
            page.translationX = -position * (page.width / 1.08f)
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = 1f
        } else {
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = 0f
        }
    }

    companion object
}
