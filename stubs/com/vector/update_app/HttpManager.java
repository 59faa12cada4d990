// Stand-in for update-app's HttpManager (com.vector.update_app, JitPack only; not served by any registry):
// the app supplies the version check (asyncGet) and the download.
package com.vector.update_app;

import java.io.File;
import java.io.Serializable;

public interface HttpManager extends Serializable {
    /** Checks url for a newer version and answers through the callback. */
    void asyncGet(String url, Callback callBack);

    /** Downloads url into path/fileName, telling the callback how it goes. */
    void download(String url, String path, String fileName, FileCallback callBack);

    /** The version check's answer. */
    interface Callback {
        void onResponse(UpdateAppBean updateAppBean);

        void onError(String error);
    }

    /** The download's progress and end. */
    interface FileCallback {
        /** progress from 0 to 1, total in bytes */
        void onProgress(float progress, long total);

        /** the downloaded file */
        void onResponse(File file);

        /** the download starts */
        void onBefore();

        void onError(String error);
    }
}
