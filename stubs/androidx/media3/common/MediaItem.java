// Stands in for androidx.media3.common.MediaItem (media3 is not served): the address of one piece of media,
// played by the stand-in ExoPlayer.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {

    /** Where the media is loaded from. */
    public static final class LocalConfiguration {
        public final Uri uri;

        LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    public final LocalConfiguration localConfiguration;

    private MediaItem(Uri uri) {
        this.localConfiguration = new LocalConfiguration(uri);
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }
}
