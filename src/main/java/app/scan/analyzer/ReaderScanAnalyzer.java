/*
 * Decodes a region of a luminance frame with a zxing Reader supplied by the subclass, trying
 * passes in order until one gives a result. First comes the plain crop, then optionally the frame
 * rotated 90°, then optionally the inverted crop. Each pass may repeat with a second binarizer
 * when its try-harder flag is set. Exceptions in any pass yield null, and the reader is reset
 * after every call that has a reader.
 */
package app.scan.analyzer;

import scanconfig.AnalyzerConfig;

import com.google.zxing.Reader;
import com.google.zxing.Result;

import com.google.zxing.common.HybridBinarizer;

/**
 * 针对基于Reader内核的扫码实现
 */
public abstract class ReaderScanAnalyzer extends BaseScanAnalyzer {

    public Reader reader;

    public ReaderScanAnalyzer(AnalyzerConfig config) {
        super(config);
        initReader();
    }

    @Override
    public Result decodeRegion(
            byte[] orig, int dataW, int dataH,
            int left, int top, int regionW, int regionH) {
        Result result = null;
        // A null reader makes every region decode to null.
        if (reader != null) {
            try {
                System.currentTimeMillis();

                // Building the source throws if the region does not fit inside the frame; the
                // catch below turns that into a null result.
                com.google.zxing.LuminanceSource source =
                        new com.google.zxing.PlanarYUVLuminanceSource(orig, dataW, dataH, left, top,
                                regionW, regionH, false);

                // 尝试原始解读
                result = decodeWith(source, tryHarder);

                // 支持多角度解读
                if ((null == result) && (null != config)) {
                    if (config.isSupportRotation()) {
                        byte[] rotatedData = new byte[orig.length];
                        for (int y = 0; y < dataH; y++) {
                            for (int x = 0; x < dataW; x++)
                                rotatedData[x * dataH + dataH - y - 1] = orig[x + y * dataW];
                        }

                        int tmp = left;
                        //noinspection SuspiciousNameCombination
                        left = dataH - top - regionH;
                        top = tmp;

                        int height = regionH;
                        //noinspection SuspiciousNameCombination
                        regionH = regionW;
                        regionW = height;
                        com.google.zxing.LuminanceSource rotatedSource = new com.google.zxing.PlanarYUVLuminanceSource(rotatedData, dataH, dataW, left,
                                top, regionW, regionH, false);
                        result = decodeWith(rotatedSource, config.isRotationTryHarder());
                    }

                    // 尝试反色
                    if ((null == result) && config.isSupportInverted()) {
                        // The inverted pass uses the unrotated source and runs only after the
                        // rotation pass, when enabled, has also failed.
                        result = decodeWith(source.invert(), config.isInvertedTryHarder());
                    }
                }
            } catch (Exception e) {
            } finally {
                reader.reset();
            }
        }
        return result;
    }

    /**
     * The GlobalHistogramBinarizer attempt runs only when tryHarder is set and the first attempt gave null. An
     * exception counts as no result.
     */
    public final Result decodeWith(com.google.zxing.LuminanceSource source, boolean tryHarder) {
        Result result = null;
        try {
            result = reader.decode(new com.google.zxing.BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (Exception ignored) {
        }

        if (tryHarder && (result == null)) {
            try {
                result = reader.decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.GlobalHistogramBinarizer(source)), hints);
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    public final void initReader() {
        // Called from this class's constructor, so an override of createReader runs before the
        // subclass's own field initializers.
        reader = createReader();
    }

    public abstract Reader createReader();
}
