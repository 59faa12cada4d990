package com.dravator.basic.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;

/**
 * 获取视频截图
 */
public class VideoFrameUtils {
    public static Bitmap getVideoFrame(Context mContext, String url) {
        String path = url;
        if (PictureMimeType.isContent(url)) {
            path = PictureFileUtils.getPath(mContext, Uri.parse(url));
        }
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            // With no time given, the retriever chooses which frame to return.
            Bitmap bitmap = media.getFrameAtTime();
            return bitmap;
        } finally {
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
    }
}
