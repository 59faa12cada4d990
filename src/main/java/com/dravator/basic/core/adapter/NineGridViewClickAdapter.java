/*
 * Nine-grid image adapter where tapping an image opens the photo-detail route with every image
 * path joined into one comma-separated string, plus the tapped index and a flag to show the bottom
 * counter.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.NineGridViewAdapter;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter {
    public int displayWidth;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo, boolean needInterval) {
        super(context, imageInfo, needInterval);
        displayWidth = DisplayUtils.getStatusBarHeight(context);
    }

    @Override
    public void onImageClick(Context context, NineGridView view, int index, List<ImageInfo> imageInfo) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", joinImagePaths(imageInfo))
                .withInt("photo_index", index)
                .withBoolean("isBottomNumShow", true)
                .navigation();
    }

    /**
     * Appends each path followed by a comma, then removes the last comma: paths "a.jpg" and
     * "b.jpg" give "a.jpg,b.jpg".
     */
    public static String joinImagePaths(List<ImageInfo> infos) {
        StringBuilder sb = new StringBuilder();
        for (ImageInfo info : infos) {
            sb.append(info.getPath()).append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
}
