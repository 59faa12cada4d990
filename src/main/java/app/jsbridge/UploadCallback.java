package app.jsbridge;

import com.dravator.basic.dao.model.others.jsbridge.XhJsUploadInfoBean;

import java.util.HashMap;

/**
 * Forwards each page read by ChunkedFileLoader to JsUploader.upload, together with the upload
 * settings that were fixed when this object was built.
 */
public final class UploadCallback implements ChunkedFileLoader.PageDataListener {
    public final JsUploader owner;

    public final int mode;
    public final int flags;
    public final String callbackName;
    public final String tag;
    public final String token;
    public final HashMap headers;
    public final HashMap params;
    public final XhJsUploadInfoBean uploadInfo;

    public UploadCallback(JsUploader owner, int mode, int flags, String callbackName, String tag, String token, HashMap headers, HashMap params, XhJsUploadInfoBean uploadInfo) {
        this.owner = owner;
        this.mode = mode;
        this.flags = flags;
        this.callbackName = callbackName;
        this.tag = tag;
        this.token = token;
        this.headers = headers;
        this.params = params;
        this.uploadInfo = uploadInfo;
    }

    @Override
    public final void onPageLoaded(int pageIndex, long offset, byte[] data) {
        // The page's index, offset and data are passed along unchanged, including null data from a
        // failed read.
        JsUploader.upload(this.owner, this.mode, this.flags, this.callbackName, this.tag, this.token, this.headers, this.params, this.uploadInfo, pageIndex, offset, data);
    }
}
