package app.view

import android.view.View

/** The same padding, in pixels, on all four sides. */
fun View.applyPadding(padding: Int) {
    setPadding(padding, padding, padding, padding)
}
