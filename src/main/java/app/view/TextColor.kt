package app.view

import android.widget.TextView

/** Sets the text's colour (a colour value, not a resource id). */
fun TextView.applyTextColor(color: Int) {
    setTextColor(color)
}
