package view.ext

import android.view.View

/**
 * 可见
 */
fun View.visible() {
    // VISIBLE shows the view and keeps its layout space.
    this.visibility = View.VISIBLE
}

/**
 * 不可见
 */
fun View.gone() {
    // GONE hides the view and frees its layout space, unlike invisible().
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Shows each view given; called as visible(a, b) where no receiver is at hand.
 */
fun visible(vararg views: View?) {
    views.forEach { it?.visible() }
}

/**
 * Hides each view given and frees its layout space; called as gone(a, b).
 */
fun gone(vararg views: View?) {
    views.forEach { it?.gone() }
}
