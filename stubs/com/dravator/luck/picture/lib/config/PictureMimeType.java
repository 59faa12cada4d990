// Stand-in for PictureSelector 2.x's PictureMimeType (the app's copy under com.dravator.luck): the media
// kinds as ints (all 0, image 1, video 2, audio 3) and checks on MIME types and paths.
package com.dravator.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    public static int ofAll() { return TYPE_ALL; }
    public static int ofImage() { return TYPE_IMAGE; }
    public static int ofVideo() { return TYPE_VIDEO; }
    public static int ofAudio() { return TYPE_AUDIO; }

    public static String ofMP4() { return "video/mp4"; }

    /** The kind (ofImage/ofVideo/ofAudio) of a MIME type; anything not video or audio counts as an image. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) return TYPE_VIDEO;
            if (pictureType.startsWith("audio")) return TYPE_AUDIO;
        }
        return TYPE_IMAGE;
    }

    /** Same as {@link #pictureToVideo(String)}. */
    public static int isPictureType(String pictureType) {
        return pictureToVideo(pictureType);
    }

    public static boolean isVideo(String pictureType) {
        return pictureType != null && pictureType.startsWith("video");
    }

    public static boolean isHasImage(String pictureType) {
        return pictureType != null && pictureType.startsWith("image");
    }

    public static boolean isGif(String pictureType) {
        return pictureType != null && (pictureType.equalsIgnoreCase("image/gif"));
    }

    /** True for a content:// Uri string rather than a file path. */
    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
