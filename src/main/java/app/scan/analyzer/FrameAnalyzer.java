/*
 * Contract for analyzing one camera frame and reporting a decoded result or a failure through a
 * callback.
 */
package app.scan.analyzer;

import androidx.camera.core.ImageProxy;

public interface FrameAnalyzer<T> {

    /**
     * 基于二进制帧的分析接口
     */
    void analyze(ImageProxy image, ResultCallback<T> callback);

    interface ResultCallback<T> {
        void onResult(FrameResult<T> result);

        void onFailure(Exception e);
    }
}
