package upload;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;

/**
 * The manuscript editor page's "upload" bridge: the page asks for a picture or a video to insert,
 * the gallery opens for the fragment (request 188), and the fragment's onActivityResult uploads
 * the pick and hands its address back to the page (setImgNode / setVideoNode).
 */
public class UploadJsBridge {

    private static final int REQUEST_MEDIA = 188;

    private final Fragment fragment;

    public UploadJsBridge(Fragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void chooseImage() {
        openGallery(PictureMimeType.ofImage());
    }

    @JavascriptInterface
    public void chooseVideo() {
        openGallery(PictureMimeType.ofVideo());
    }

    /** Bridge calls arrive on the WebView's thread; the gallery is opened on the main thread. */
    private void openGallery(int mimeType) {
        fragment.requireActivity().runOnUiThread(() ->
                PictureSelector.create(fragment).openGallery(mimeType).maxSelectNum(1).forResult(REQUEST_MEDIA));
    }
}
