// Stand-in for PictureSelector 2.x (the app's copy under com.dravator.luck.picture.lib; the served
// io.github.lucksiege 2.7.3 has another API): opens the picker (PictureSelectorActivity, on the system's
// document picker or camera), reads its result, and opens the preview of pictures, videos and audio.
package com.dravator.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** Picks from the gallery: mimeType is PictureMimeType.ofAll/ofImage/ofVideo/ofAudio. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    /** Takes a picture (ofImage) or records a video (ofVideo) with the camera. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** The media a picker returned (an ArrayList; empty when there is none). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        ArrayList<LocalMedia> result = data == null ? null
                : data.<LocalMedia>getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<>() : result;
    }

    static Intent putIntentResult(List<LocalMedia> media) {
        return new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(media));
    }

    /** Shows the pictures full screen, starting at position. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        if (activity == null) return;
        Intent intent = new Intent(activity, PictureExternalPreviewActivity.class);
        intent.putParcelableArrayListExtra(PictureExternalPreviewActivity.EXTRA_PREVIEW_LIST,
                medias == null ? new ArrayList<>() : new ArrayList<>(medias));
        intent.putExtra(PictureExternalPreviewActivity.EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    public void externalPictureVideo(String path) {
        playMedia(path);
    }

    public void externalPictureAudio(String path) {
        playMedia(path);
    }

    private void playMedia(String path) {
        if (activity == null || path == null) return;
        Intent intent = new Intent(activity, PictureExternalPreviewActivity.class);
        intent.putExtra(PictureExternalPreviewActivity.EXTRA_MEDIA_PATH, path);
        activity.startActivity(intent);
    }

    void startForResult(int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
