/*
 * Forwards WebView chrome events to the owning BaseWebFragment. These events cover entering and
 * leaving full screen, load progress, titles, file choosing, geolocation prompts, and camera or
 * microphone requests. Load progress also drives the host's shared useCustomLayout flag, which
 * CustomWebViewClient resets on each navigation. Media requests show a confirmation dialog before
 * the host asks for system permissions.
 */
package net.dravator.miniprogram;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.List;

/**
 * WebChromeClient implementation handling progress, title, permissions, file choosing and full-screen media.
 */
public final class CustomWebChromeClient extends WebChromeClient {

    public final BaseWebFragment host;

    public CustomWebChromeClient(BaseWebFragment host) {
        this.host = host;
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        host.exitFullScreen();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        host.showCustomView(view, callback);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress can still arrive after the fragment leaves its activity; in that case the host
        // is not updated.
        if (host.getActivity() == null) {
            return;
        }
        host.onLayoutChanged(newProgress);

        // At 99 or above, onDestroyView2 runs only on the first crossing. For example, progress 50
        // sets the flag false, 99 sets it true and calls onDestroyView2, and 100 then does
        // nothing. A later value below 99 re-arms the call.
        if (newProgress >= 99) {
            if (!host.useCustomLayout) {
                host.useCustomLayout = true;
                host.onDestroyView2();
            }
        } else {
            host.useCustomLayout = false;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Returning true tells the WebView that this client handles the chooser. The callback
        // itself is passed on to the helper.
        if (webView == null) {
            return true;
        }
        FilePickerHelper.openFileChooser(host, filePathCallback, fileChooserParams);
        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (TextUtils.isEmpty(title)) {
            host.onPageMessage("");
            return;
        }
        if (!TextUtils.isEmpty(view.getUrl()) && view.getUrl().contains(title)) {
            host.onPageMessage("");
        } else {
            host.onPageMessage(title);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Every prompt goes to the helper so that every request gets an answer.
        FilePickerHelper.handleGeolocationPermission(host, origin, callback, new EnableFlagAction(this));
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        String[] resources = request.getResources();
        List<String> resourceList = Arrays.asList(resources);

        final boolean hasVideo = resourceList.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        final boolean hasAudio = resourceList.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        // Requests for any resource other than camera or microphone are denied without asking the
        // user.
        if (!hasVideo && !hasAudio) {
            request.deny();
            return;
        }

        final Uri originUri = request.getOrigin();
        // A null origin leaves the message with no prefix.
        final String originStr = originUri != null ? originUri.toString() : "";
        String message = originStr + "\t\t申请使用你的";

        if (hasVideo && hasAudio) {
            message += "摄像头和麦克风";
        } else if (hasVideo) {
            message += "摄像头";
        } else if (hasAudio) {
            message += "麦克风";
        }

        // The dialog cannot be cancelled, so a back press or an outside tap cannot dismiss it
        // without an answer. Agreeing hands the flags, the request and the full resources array to
        // the host.
        new AlertDialog.Builder(host.activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    dialog.dismiss();
                    host.requestMediaPermissions(hasVideo, hasAudio, request, resources);
                })
                .setNegativeButton("拒绝", (dialog, which) -> {
                    dialog.dismiss();
                    request.deny();
                })
                .show();
    }

    /**
     * The body is empty, so a cancelled request leaves any open dialog as it is.
     */
    @Override
    public void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
    }
}
