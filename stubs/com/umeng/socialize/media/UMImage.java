// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served by any registry): a shared image.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** An image to share (or a thumbnail): a bitmap, a drawable resource, a local file or an image URL. */
public class UMImage extends BaseMediaObject {
    private final Context context;
    private final Bitmap bitmap;
    private final int resId;
    private final String url;

    public UMImage(Context context, Bitmap bitmap) {
        this(context, bitmap, 0, null);
    }

    public UMImage(Context context, int resId) {
        this(context, null, resId, null);
    }

    public UMImage(Context context, String url) {
        this(context, null, 0, url);
    }

    private UMImage(Context context, Bitmap bitmap, int resId, String url) {
        this.context = context;
        this.bitmap = bitmap;
        this.resId = resId;
        this.url = url;
    }

    /** The image as a bitmap, decoded or downloaded as needed; null when it can't be had. */
    public Bitmap asBitmap() {
        if (bitmap != null) {
            return bitmap;
        }
        if (resId != 0 && context != null) {
            return BitmapFactory.decodeResource(context.getResources(), resId);
        }
        if (url == null || url.isEmpty()) {
            return null;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return BitmapFactory.decodeFile(url.startsWith("file://") ? url.substring("file://".length()) : url);
    }
}
