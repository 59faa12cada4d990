package loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * Loads the picture being edited from its uri (file: or content:).
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /** The decoded picture, or null when the uri can't be read or holds no image. */
    public static Bitmap load(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return BitmapFactory.decodeFile(uri.getPath());
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
