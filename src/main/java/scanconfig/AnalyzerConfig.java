package scanconfig;

import android.graphics.Rect;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/**
 * What a scan analyzer decodes and where in the frame: the hints, the scan box (the whole frame,
 * a given rect, or a centred square of cropRatio of the short side moved by the offsets), and the
 * extra rotated and inverted attempts.
 */
public class AnalyzerConfig {

    public Map<DecodeHintType, ?> hints = ScanFormats.DEFAULT_HINTS;
    public boolean tryHarder = true;
    public float cropRatio = 0.8f;
    public int offsetX;
    public int offsetY;
    public boolean fullAreaScan;
    public Rect scanRect;
    public boolean supportRotation;
    public boolean rotationTryHarder;
    public boolean supportInverted;
    public boolean invertedTryHarder;

    public Map<DecodeHintType, ?> getHints() {
        return hints;
    }

    public boolean isTryHarder() {
        return tryHarder;
    }

    public float getCropRatio() {
        return cropRatio;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public boolean isFullAreaScan() {
        return fullAreaScan;
    }

    public Rect getScanRect() {
        return scanRect;
    }

    public boolean isSupportRotation() {
        return supportRotation;
    }

    public boolean isRotationTryHarder() {
        return rotationTryHarder;
    }

    public boolean isSupportInverted() {
        return supportInverted;
    }

    public boolean isInvertedTryHarder() {
        return invertedTryHarder;
    }

    public AnalyzerConfig setFormats(Map<DecodeHintType, ?> hints) {
        this.hints = hints;
        return this;
    }

    public AnalyzerConfig setTryHarder(boolean tryHarder) {
        this.tryHarder = tryHarder;
        return this;
    }

    public AnalyzerConfig setCropRatio(float cropRatio) {
        this.cropRatio = cropRatio;
        return this;
    }

    public AnalyzerConfig setCropLeft(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public AnalyzerConfig setCropTop(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }
}
