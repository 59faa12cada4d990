package callback;

import android.graphics.Bitmap;

/**
 * What a picture-edit tool tells its screen when the user leaves it: the edited bitmap on save,
 * or nothing on cancel.
 */
public interface EditCallback {
    void bitmapEditFinish(Bitmap bitmap);

    void bitmapEditCancel();
}
