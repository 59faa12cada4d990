package styling

import android.widget.TextView

/**
 * The text's colour as one property: reading gives the colour now drawn, setting colours the text.
 */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) {
        setTextColor(value)
    }
