package app.camera;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.Config;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import compat.CameraCharacteristicsCompat;
import config.RequestOptions;
import androidx.core.util.Preconditions;
import workaround.ZoomOverride;

/**
 * A {@link ZoomHandler.ZoomImpl} based on {@link CaptureRequest#CONTROL_ZOOM_RATIO}.
 */
public final class ZoomControl implements ZoomHandler.ZoomImpl {

    public final CameraCharacteristicsCompat characteristics;
    public final Range<Float> zoomRatioRange;

    /**
     * The zoom ratio that the user has set.
     * <p>
     * This value is reset to default (1.0x) by {@link #resetZoom()}.
     */
    public float zoomRatio = 1.0f;

    /**
     * Zoom ratio the pending completer waits for in the capture results.
     */
    public float targetZoomRatio = 1.0f;

    /**
     * Completer of the pending zoom ratio change.
     */
    public CallbackToFutureAdapter.Completer<Void> completer;

    /**
     * Whether the zoom override option is added to the request; read from the characteristics on creation.
     */
    public boolean useZoomRatio = false;

    public ZoomControl(CameraCharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
        // The range is read once; getMaxZoom and getMinZoom assume it is present.
        this.zoomRatioRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        this.useZoomRatio = characteristics.hasZoomOverride();
    }

    @Override
    public void onCaptureResult(TotalCaptureResult totalCaptureResult) {
        // Results whose request has no zoom ratio are skipped, and the completer stays pending.
        if (completer != null) {
            CaptureRequest captureRequest = totalCaptureResult.getRequest();
            Float currentZoomRatio = captureRequest == null ? null : captureRequest.get(
                    CaptureRequest.CONTROL_ZOOM_RATIO);
            if (currentZoomRatio == null) {
                return;
            }

            // The float comparison is exact. It still matches because addRequestOption writes
            // zoomRatio unchanged into each request.
            if (targetZoomRatio == currentZoomRatio) {
                completer.set(null);
                completer = null;
            }
        }
    }

    @Override
    public void setZoomRatio(float zoomRatio, CallbackToFutureAdapter.Completer<Void> completer) {
        this.zoomRatio = zoomRatio;
        // Cancel the previous zoom operation if it hasn't been run yet.
        if (this.completer != null) {
            // The earlier completer fails here and is then replaced below, so only the newest one
            // can complete.
            this.completer.setException(new CameraControl.OperationCanceledException("There is a new zoomRatio being set"));
        }
        this.targetZoomRatio = this.zoomRatio;
        this.completer = completer;
    }

    @Override
    public Rect getCropSensorRegion() {
        // Throws if the characteristics have no active array size.
        return Preconditions.checkNotNull(characteristics.get(
                CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE));
    }

    @Override
    public float getMaxZoom() {
        return zoomRatioRange.getUpper();
    }

    @Override
    public float getMinZoom() {
        return zoomRatioRange.getLower();
    }

    @Override
    public void resetZoom() {
        // targetZoomRatio is left as it was; the pending completer is failed and cleared.
        zoomRatio = 1.0f;
        if (completer != null) {
            completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            completer = null;
        }
    }

    @Override
    public void addRequestOption(RequestOptions.Builder builder) {
        // The current ratio goes into every request at REQUIRED priority.
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, zoomRatio,
                Config.OptionPriority.REQUIRED
        );

        // The override option is added only when the characteristics reported it at creation.
        if (useZoomRatio) {
            ZoomOverride.apply(builder, Config.OptionPriority.REQUIRED);
        }
    }

}
