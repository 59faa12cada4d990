package effect;

import android.graphics.Bitmap;

/**
 * A picture filter: apply leaves the source as it is and returns a new filtered picture.
 */
public interface FilterEffect {
    Bitmap apply(Bitmap source);
}
