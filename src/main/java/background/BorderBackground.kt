package background

import android.view.View
import androidx.annotation.DrawableRes

/**
 * Gives the view its bordered capsule background (a shape drawable with a stroke), in place of
 * whatever background it had.
 */
fun View.setBorderBackground(@DrawableRes borderRes: Int) {
    setBackgroundResource(borderRes)
}
