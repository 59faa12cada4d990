package com.dravator.zxing;

import app.scan.analyzer.FrameAnalyzer;
import app.scan.analyzer.FrameResult;

/**
 * A camera scanner: starts the camera, runs each frame through the analyzer and hands the first
 * result to the callback. Setters return this so they can be chained.
 */
public interface CameraScan<T> {

    interface ScanResultCallback<T> {
        void onScanResultCallback(FrameResult<T> result);
    }

    CameraScan<T> setAnalyzer(FrameAnalyzer<T> analyzer);

    CameraScan<T> setOnScanResultCallback(ScanResultCallback<T> callback);

    /** While false, frames are closed without being analyzed. */
    CameraScan<T> setAnalyzeImage(boolean analyze);

    void startCamera();

    void enableTorch(boolean torch);

    boolean isTorchEnabled();

    void release();
}
