/*
 * Stacks carousel pages as a deck: a page at or before position 0 stays clickable and fades as it
 * leaves, while pages up to position 2 shrink and shift vertically to sit behind it.
 */
package app.carousel

import android.view.View
import com.blankj.utilcode.util.SizeUtils

class CarouselPageTransformer(
    var offsetX: Int = 20,
    var offsetY: Int = 10
) : BaseCarouselTransformer() {
    override fun applySpecificTransform(page: View, position: Float) {
        page.translationZ = -position
        if (position <= 0f) {
            page.alpha = 1 + position
            page.translationY = 0f
            page.isClickable = true
        } else if (position <= 2) {
            // Scale drops by offsetX dp per step; if dp2px gives 40 px on a 1000 px page at
            // position 1, scale is 0.96.
            val scale = (page.width - SizeUtils.dp2px(offsetX * position)) / page.width.toFloat()
            page.alpha = 1f
            page.isClickable = false
            page.pivotX = page.width / 2f
            page.pivotY = page.height / 2f
            page.scaleX = scale
            page.scaleY = scale
            // The half-height term puts the scaled bottom edge back where the unscaled one was,
            // and offsetY dp per step then pushes the page lower.
            page.translationY =
                (-page.height * position + page.height * .5f * (1 - scale) + SizeUtils.dp2px(
                    offsetY * 1.0f
                ) * position)
        }
    }
}
