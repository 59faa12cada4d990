package graphics;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints a drawable in place (after mutate(), so other users of the same resource keep their colour).
 */
public class DrawableHelper {

    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable.mutate(), color);
    }
}
