package com.dravator.basic.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.util.List;

/**
 * Gives a {@link NineGridView} its images: one image view per picture, loaded from the picture's
 * thumbnail (or its full path when there is none). Subclasses decide what a tap on a picture does.
 */
public abstract class NineGridViewAdapter {

    protected final Context context;
    private final List<ImageInfo> imageInfo;
    private final boolean needInterval;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo, boolean needInterval) {
        this.context = context;
        this.imageInfo = imageInfo;
        this.needInterval = needInterval;
    }

    /** Called when the picture at index is tapped. */
    public abstract void onImageClick(Context context, NineGridView view, int index, List<ImageInfo> imageInfo);

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /** Whether the grid leaves a gap between its pictures. */
    public boolean isNeedInterval() {
        return needInterval;
    }

    public ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /** Loads the picture into imageView; cornerRadius 0 keeps square corners. */
    public void onDisplayImage(Context context, ImageView imageView, ImageInfo info, int cornerRadius) {
        String url = TextUtils.isEmpty(info.getPath_s()) ? info.getPath() : info.getPath_s();
        if (cornerRadius > 0) {
            Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(cornerRadius)).into(imageView);
        } else {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
