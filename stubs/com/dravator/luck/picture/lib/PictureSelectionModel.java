// Stand-in for PictureSelector 2.x's PictureSelectionModel (the app's copy under com.dravator.luck): the
// picker's options, kept in one current configuration that PictureSelectorActivity reads when it starts
// (the app also starts that activity itself right after building the options).
package com.dravator.luck.picture.lib;

import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** The options of the picker started last. */
    static final class Config {
        int mimeType;
        boolean camera;
        int selectionMode = MULTIPLE;
        int maxSelectNum = 9;
        int minSelectNum = 0;
        boolean enableCrop;
        float aspectRatioX;
        float aspectRatioY;
        int cropWidth;
        int cropHeight;
        boolean compress;
        int minimumCompressSize = 100;
        boolean isGif = true;
        int recordVideoSecond;
        int videoMaxSecond;
        int videoMinSecond;
        String[] mimeTypeConditions;
        List<LocalMedia> selectionMedias = new ArrayList<>();
    }

    static Config config = new Config();

    private final PictureSelector selector;
    private final Config selectionConfig;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        selectionConfig = new Config();
        selectionConfig.mimeType = mimeType;
        selectionConfig.camera = camera;
        config = selectionConfig;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        selectionConfig.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        selectionConfig.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        selectionConfig.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        selectionConfig.enableCrop = enableCrop;
        return this;
    }

    /** The crop's aspect ratio (x:y); a centre crop. */
    public PictureSelectionModel withAspectRatio(float aspectRatioX, float aspectRatioY) {
        selectionConfig.aspectRatioX = aspectRatioX;
        selectionConfig.aspectRatioY = aspectRatioY;
        return this;
    }

    /** The cropped picture's size in pixels. */
    public PictureSelectionModel cropWH(int cropWidth, int cropHeight) {
        selectionConfig.cropWidth = cropWidth;
        selectionConfig.cropHeight = cropHeight;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        selectionConfig.compress = compress;
        return this;
    }

    /** Pictures up to this many KB are not compressed. */
    public PictureSelectionModel minimumCompressSize(int size) {
        selectionConfig.minimumCompressSize = size;
        return this;
    }

    /** false leaves GIFs out of the result. */
    public PictureSelectionModel isGif(boolean isGif) {
        selectionConfig.isGif = isGif;
        return this;
    }

    /** The camera's longest video, in seconds. */
    public PictureSelectionModel recordVideoSecond(int recordVideoSecond) {
        selectionConfig.recordVideoSecond = recordVideoSecond;
        return this;
    }

    /** Longer videos are left out of the result. */
    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        selectionConfig.videoMaxSecond = videoMaxSecond;
        return this;
    }

    /** Shorter videos are left out of the result. */
    public PictureSelectionModel videoMinSecond(int videoMinSecond) {
        selectionConfig.videoMinSecond = videoMinSecond;
        return this;
    }

    /** Only files of these MIME types are offered. */
    public PictureSelectionModel queryMimeTypeConditions(String... mimeTypes) {
        selectionConfig.mimeTypeConditions = mimeTypes;
        return this;
    }

    /** Media picked earlier: they stay selected and lead the result. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        selectionConfig.selectionMedias = selectionMedia == null ? new ArrayList<>() : new ArrayList<>(selectionMedia);
        return this;
    }

    // The options below style the library's own grid, previews and crop screen. Here the system's picker
    // and camera show the media, so they change nothing and are accepted only for the callers' chains.

    public PictureSelectionModel theme(int themeStyleId) { return this; }
    public PictureSelectionModel imageSpanCount(int imageSpanCount) { return this; }
    public PictureSelectionModel previewImage(boolean enablePreview) { return this; }
    public PictureSelectionModel previewVideo(boolean enablePreview) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) { return this; }
    public PictureSelectionModel isCamera(boolean isCamera) { return this; }
    public PictureSelectionModel isZoomAnim(boolean zoomAnim) { return this; }
    public PictureSelectionModel synOrAsy(boolean synOrAsy) { return this; }
    public PictureSelectionModel glideOverride(int width, int height) { return this; }
    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) { return this; }
    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) { return this; }
    public PictureSelectionModel previewEggs(boolean previewEggs) { return this; }
    public PictureSelectionModel showOriginalBtn(boolean showOriginalBtn) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) { return this; }
    public PictureSelectionModel showCropFrame(boolean showCropFrame) { return this; }
    public PictureSelectionModel showCropGrid(boolean showCropGrid) { return this; }
    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) { return this; }
    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) { return this; }

    /** Opens the picker; its result comes to onActivityResult with this request code. */
    public void forResult(int requestCode) {
        selector.startForResult(requestCode);
    }
}
