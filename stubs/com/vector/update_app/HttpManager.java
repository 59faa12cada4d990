// Stand-in for update-app's HttpManager (com.vector.update_app, JitPack only; not served by any registry),
// under the R8 member names the code uses: the app supplies the version check (C) and the download (R).
package com.vector.update_app;

import java.io.File;
import java.io.Serializable;

public interface HttpManager extends Serializable {
    /** Checks url for a newer version and answers through the callback. */
    void C(String url, a_2 callBack);

    /** Downloads url into path/fileName, telling the callback how it goes. */
    void R(String url, String path, String fileName, b_2 callBack);

    /** The version check's answer. */
    interface a_2 {
        /** onResponse */
        void a(UpdateAppBean updateAppBean);

        void onError(String error);
    }

    /** The download's progress and end. */
    interface b_2 {
        /** onProgress: progress from 0 to 1, total in bytes */
        void a(float progress, long total);

        /** onResponse: the downloaded file */
        void b(File file);

        /** onBefore: the download starts */
        void c();

        void onError(String error);
    }
}
