package app.camera;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import config.RequestOptions;

/**
 * Zooms a camera through a ZoomImpl, which writes the zoom into capture requests and sees it
 * arrive in their results.
 */
public interface ZoomHandler {

    interface ZoomImpl {
        void onCaptureResult(TotalCaptureResult totalCaptureResult);

        void setZoomRatio(float zoomRatio, CallbackToFutureAdapter.Completer<Void> completer);

        Rect getCropSensorRegion();

        float getMaxZoom();

        float getMinZoom();

        void resetZoom();

        void addRequestOption(RequestOptions.Builder builder);
    }
}
