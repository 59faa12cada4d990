package viewutil

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Image helpers for views. */
object ViewUtils {

    /** Loads a drawable resource into the view through Glide, as the app loads its other images. */
    @JvmStatic
    fun loadImage(view: ImageView, @DrawableRes resId: Int) {
        Glide.with(view).load(resId).into(view)
    }
}
