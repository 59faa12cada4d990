package media;

import java.util.Locale;

/**
 * Tells a video from other media, by what callers have at hand: an attachment's type ("video",
 * "video/mp4") or a media URL (its file extension, the query left aside).
 */
public final class MediaTypes {

    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".m3u8", ".mov", ".3gp", ".avi", ".flv", ".mkv", ".webm", ".m4v", ".ts"};

    private MediaTypes() {
    }

    public static boolean isVideo(String typeOrUrl) {
        if (typeOrUrl == null || typeOrUrl.isEmpty()) {
            return false;
        }
        String s = typeOrUrl.trim().toLowerCase(Locale.ROOT);
        if (s.equals("video") || s.startsWith("video/")) {
            return true;
        }
        int query = s.indexOf('?');
        if (query >= 0) {
            s = s.substring(0, query);
        }
        for (String ext : VIDEO_EXTENSIONS) {
            if (s.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }
}
