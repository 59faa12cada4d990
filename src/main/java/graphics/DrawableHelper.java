package graphics;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints a drawable in place (after mutate(), so other users of the same resource keep their colour).
 */
public class DrawableHelper {

    /** A tintable wrapper of the drawable, for drawables that have no tint of their own on older platforms. */
    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable.mutate(), color);
    }
}
