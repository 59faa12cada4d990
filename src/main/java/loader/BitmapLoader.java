package loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the picture being edited from its uri (file: or content:), saves edited pictures to files
 * and deletes them again.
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

    /** Writes the picture as a PNG to a new file in the cache folder; its file uri, or null when it can't be written. */
    public static Uri save(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "picture_edit");
        dir.mkdirs();
        try {
            File file = File.createTempFile("edit_", ".png", dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }

    /** Deletes the picture behind the uri: its file, or its content entry. */
    public static void delete(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) {
            new File(uri.getPath()).delete();
            return;
        }
        try {
            context.getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
