/*
 * Ties a CameraX preview and frame analysis to the activity's lifecycle and passes frames to a
 * FrameAnalyzer on one worker thread. startCamera waits for the camera provider on the main
 * thread, then binds the back camera with both use cases. analyzeFrame hands each frame to the
 * analyzer while analyzeImage is true and closes it whatever happens. The analyzer reports through
 * onResult, which clears analyzeImage so later frames are skipped, and posts the result to the
 * callback on the main thread. release stops analysis, unbinds the camera and shuts the worker
 * down.
 */
package com.dravator.zxing;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.TorchState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.scan.analyzer.FrameAnalyzer;
import app.scan.analyzer.FrameResult;

/**
 * CameraScan on CameraX: binds a preview to the PreviewView and an analysis use case that hands
 * frames, one at a time, to the FrameAnalyzer on a worker thread. The first result stops
 * analysis and is delivered on the main thread.
 */
public class CameraXScan<T> implements CameraScan<T>, FrameAnalyzer.ResultCallback<T> {

    public final FragmentActivity activity;
    public final PreviewView previewView;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The single worker thread means frames are analyzed one after another, never at the same
     * time.
     */
    public final ExecutorService analyzeExecutor = Executors.newSingleThreadExecutor();

    public FrameAnalyzer<T> analyzer;
    public ScanResultCallback<T> callback;
    /**
     * Volatile because the worker thread reads it while the caller's thread and onResult write it.
     */
    public volatile boolean analyzeImage = true;
    public ProcessCameraProvider cameraProvider;
    public ImageAnalysis imageAnalysis;
    public Camera camera;

    public CameraXScan(FragmentActivity activity, PreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    @Override
    public CameraScan<T> setAnalyzer(FrameAnalyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    @Override
    public CameraScan<T> setOnScanResultCallback(ScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    @Override
    public void startCamera() {
        // Already bound: onResume calls this again after onCreate.
        if (camera != null) {
            return;
        }
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(activity);
        // The listener runs on the main executor, so binding and the camera field are set on the
        // main thread.
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
            } catch (Exception e) {
                // If the provider fails, camera stays null, so a later startCamera call tries
                // again.
                return;
            }
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            imageAnalysis.setAnalyzer(analyzeExecutor, this::analyzeFrame);
            // Unbinding first clears use cases already bound on this provider, so binding again
            // does not conflict with them.
            cameraProvider.unbindAll();
            // Bound to the activity's lifecycle, so the camera stops and restarts with the
            // activity.
            camera = cameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA,
                    preview, imageAnalysis);
        }, ContextCompat.getMainExecutor(activity));
    }

    public void analyzeFrame(@NonNull ImageProxy image) {
        try {
            if (analyzeImage && analyzer != null) {
                analyzer.analyze(image, this);
            }
        } finally {
            // CameraX delivers no further frame until this one is closed. The analyzer must be
            // done with the image when analyze returns.
            image.close();
        }
    }

    @Override
    public void onResult(FrameResult<T> result) {
        // Only the first result of a scan is delivered.
        if (!analyzeImage) {
            return;
        }
        analyzeImage = false;
        // Posting to the main handler lets the callback touch views.
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onScanResultCallback(result);
            }
        });
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void enableTorch(boolean torch) {
        if (camera != null) {
            camera.getCameraControl().enableTorch(torch);
        }
    }

    @Override
    public boolean isTorchEnabled() {
        if (camera == null) {
            return false;
        }
        // getValue returns null until the torch state has been published once, and that case
        // counts as off.
        Integer state = camera.getCameraInfo().getTorchState().getValue();
        return state != null && state == TorchState.ON;
    }

    @Override
    public void release() {
        // Cleared first, so a frame already being analyzed delivers no result.
        analyzeImage = false;
        if (imageAnalysis != null) {
            imageAnalysis.clearAnalyzer();
        }
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        camera = null;
        // shutdown lets a task already queued finish, but the executor accepts no new ones.
        analyzeExecutor.shutdown();
    }
}
