/*
 * Hosts a local HTML rich-text editor in a WebView and uploads the images or videos picked in a
 * media selector, inserting each uploaded item into the editor page. initData configures the
 * WebView, registers the callbacker and upload JavaScript bridges, starts the presenter and loads
 * editor.html after a 500 ms delay. A picker result arrives in onActivityResult, which fills
 * filePaths and type; submitUpload then sends them through the presenter's regular or fast upload
 * path, chosen by bizType, while a progress dialog shows. The presenter answers through
 * handleUploadFiles, handleFastUploadFiles or handleError, which call editor JavaScript functions
 * and close that dialog.
 */
package com.dravator.rmcb.work.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.rmcb.common.BizType;
import com.dravator.rmcb.dao.model.params.FastUploadParams;
import com.dravator.rmcb.dao.model.params.UploadFileNewParams;
import com.dravator.rmcb.dao.model.response.work.FastUploadResult;
import com.dravator.rmcb.dao.model.response.work.UploadNewsResult;
import com.dravator.rmcb.dao.presenter.work.UploadFilesNewPresenter;
import com.dravator.rmcb.dao.wrapper.work.UploadFilesNewWrapper;
import com.dravator.rmcb.work.activity.CreateManuscriptActivity;

import java.util.ArrayList;
import java.util.List;

import upload.UploadJsBridge;

import ui.dialog.MessageProgressDialog;

import jsbridge.CallbackJsBridge;

public class CreateManusFragment extends BaseWebViewFragment implements UploadFilesNewWrapper.View {

    /**
     * Upload kind codes; type holds the one for the current selection and is sent with regular
     * uploads, and only TYPE_IMAGE and TYPE_VIDEO are ever assigned to it in this class.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_FILE = 4;
    public int type = TYPE_IMAGE;
    /**
     * Chooses the upload path in submitUpload; it stays 0 when no arguments bundle is given.
     */
    public int bizType = 0;

    /**
     * Local paths of the current selection, rebuilt on each picker result, whereas resultIds grows
     * with every successful regular upload and is never cleared here.
     */
    public final List<String> filePaths = new ArrayList<>();
    public final List<String> resultIds = new ArrayList<>();
    public MessageProgressDialog progressDialog;

    /**
     * Filled only through setPresenter, and submitUpload dereferences it.
     */
    public UploadFilesNewWrapper.Presenter presenter;
    public String contentId = "";

    /**
     * The keys written here are read back in initBundle, so both places must use the same key
     * names.
     */
    public static CreateManusFragment newInstance(String contentId, int bizType) {
        CreateManusFragment fragment = new CreateManusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("contentId", contentId);
        bundle.putInt("bizType", bizType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs webView to exist, so it runs from initData; JavaScript must be enabled for the bridges
     * and for the javascript: URLs used by the upload callbacks.
     */
    public final void setupWebView() {
        webView.requestFocusFromTouch();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setNeedInitialFocus(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);

        settings.setDefaultTextEncodingName("utf-8");
        // append the app marker to the user agent
        String newUserAgent = settings.getUserAgentString();
        newUserAgent = newUserAgent + " dravator";
        settings.setUserAgentString(newUserAgent);
        // JS-to-Java callback bridge
        CallbackJsBridge bridge = new CallbackJsBridge(getContext());
        // Script in the loaded page reaches this object as the global named callbacker.
        webView.addJavascriptInterface(bridge, "callbacker");
    }

    public final void loadEditor() {
        webView.loadUrl("file:///android_asset/www/html/editor.html");
    }

    /**
     * The editor load is posted 500 ms later on a Handler for the current thread, while the
     * presenter start and the upload bridge registration run at once, so both happen before
     * editor.html starts loading.
     */
    public void initUploader() {

        Runnable runnable = () -> loadEditor();
        new Handler().postDelayed(runnable, 500);

        new UploadFilesNewPresenter(requireContext(), this).start();

        webView.addJavascriptInterface(new UploadJsBridge(this), "upload");
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {

    }

    @Override
    public void onProgressChanged(int newProgress) {

    }


    @Override
    public void initBundle(Bundle bundle) {
        // With a null bundle contentId stays empty and bizType stays 0; a present bundle without
        // the contentId key would set contentId to null.
        if (bundle != null) {
            contentId = bundle.getString("contentId");
            bizType = bundle.getInt("bizType");
        }
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base setup runs first, then the WebView settings and callbacker bridge, and only
        // then initUploader, which schedules the editor load.
        super.initData(savedInstanceState);
        setupWebView();
        initUploader();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 188 is handled; cancelled picks and other codes are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (!selectList.isEmpty()) {
                        // filePaths is cleared at the start of each iteration, so picking three
                        // items leaves only the third item's path, and type also reflects that
                        // last item.
                        for (LocalMedia media : selectList) {
                            //reset
                            filePaths.clear();
                            if (media.getMimeType() == PictureMimeType.ofImage()) {
                                type = TYPE_IMAGE;
                                // Images prefer the compressed file; without one, a content URI
                                // path is resolved to a file path through PictureFileUtils.
                                if (TextUtils.isEmpty(media.getCompressPath())) {
                                    String path = media.getPath();
                                    if (PictureMimeType.isContent(path)) {
                                        path = PictureFileUtils.getPath(requireContext(), Uri.parse(path));
                                    }
                                    filePaths.add(path);
                                } else {
                                    filePaths.add(media.getCompressPath());
                                }
                            } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                                // Videos use the original path, resolved the same way when it is a
                                // content URI; items of any other MIME type add no path.
                                type = TYPE_VIDEO;
                                String path = media.getPath();
                                if (PictureMimeType.isContent(path)) {
                                    path = PictureFileUtils.getPath(requireContext(), Uri.parse(path));
                                }
                                filePaths.add(path);
                            }
                        }
                        // Called once after the loop rather than once per item.
                        submitUpload();
                    }
                    break;
            }
        }
    }

    public final void submitUpload() {
        // RMCB sends the whole path list with type and contentId, while NEW_MEDIA sends only the
        // first path and passes 4 when type is 1 and 2 otherwise.
        if (BizType.RMCB.getValue() == bizType) {
            UploadFileNewParams params = new UploadFileNewParams();
            params.setFilePaths(filePaths);
            params.setType(type);
            params.setId(contentId);
            presenter.uploadFiles(params);
        } else if (BizType.NEW_MEDIA.getValue() == bizType) {
            FastUploadParams params = new FastUploadParams(contentId, filePaths.get(0), type == 1 ? 4 : 2);
            presenter.fastUpload(params);
        }

        // Created after the request call and stored in the field the three result handlers
        // dismiss; it is shown even when bizType matches neither branch.
        progressDialog = new MessageProgressDialog(requireContext());
        progressDialog.setMessage("上传中");
        progressDialog.show();
    }

    @Override
    public int getContentView() {
        return com.dravator.rmcb.R.layout.fragment_base_webview;
    }

    @Override
    public void handleUploadFiles(UploadNewsResult uploadResult) {
        // Each regular upload result appends its id, so getFileArrList holds every item uploaded
        // during this fragment's lifetime.
        resultIds.add(uploadResult.getId());
        // The returned path is placed between double quotes in a javascript: URL, calling
        // setImgNode for images and setVideoNode with path and cover otherwise, based on the
        // latest selection's type.
        if (type == TYPE_IMAGE) {
            // image
            webView.loadUrl("javascript:setImgNode(\"" + uploadResult.getPath() + "\")");
        } else {
            // video
            String path;
            String cover;
            path = uploadResult.getPath();
            cover = uploadResult.getCover();
            webView.loadUrl("javascript:setVideoNode(\"" + path + "\",\"" + cover + "\")");
        }

        progressDialog.dismiss();
    }

    @Override
    public void handleFastUploadFiles(FastUploadResult uploadResult) {
        // A null result or null obj skips the editor insert but still closes the dialog; fast
        // uploads give no cover, so an empty string is passed for videos, and no id is recorded.
        if (uploadResult != null && uploadResult.getObj() != null) {
            if (type == TYPE_IMAGE) {
                // image
                webView.loadUrl("javascript:setImgNode(\"" + uploadResult.getObj().getUrl() + "\")");
            } else {
                // video
                String path;
                String cover;
                path = uploadResult.getObj().getUrl();
                cover = "";
                webView.loadUrl("javascript:setVideoNode(\"" + path + "\",\"" + cover + "\")");
            }
        }

        progressDialog.dismiss();
    }

    @Override
    public void handleDeleteResult(BaseResponse delResult) {

    }

    /**
     * Returns the live resultIds list itself, so callers see later additions.
     */
    public List<String> getFileArrList() {
        return resultIds;
    }


    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
        // Loading state is forwarded only when the host is a CreateManuscriptActivity;
        // requireActivity throws if the fragment is not attached.
        if (requireActivity() instanceof CreateManuscriptActivity) {
            ((CreateManuscriptActivity) requireActivity()).showLoadingDialog(isLoading);
        }
    }

    @Override
    public void handleError(boolean isNeedRefreshToken, String tag, int which, String message) {
        // Shows the server message in a toast, logs it with the which code appended, and closes
        // the dialog that submitUpload created.
        ToastUtils2.showToast("上传失败：" + message);
        Logger2.e2(message + which);
        progressDialog.dismiss();
    }

    @Override
    public void setPresenter(UploadFilesNewWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
