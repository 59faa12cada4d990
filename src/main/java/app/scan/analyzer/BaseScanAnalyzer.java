/*
 * Chooses which rectangle of a luminance frame to decode and hands it to the subclass's
 * decodeRegion. Settings come from an AnalyzerConfig when one is given; without one, the default
 * hints and the field initial values apply.
 */
package app.scan.analyzer;

import android.graphics.Rect;

import com.google.zxing.DecodeHintType;

import scanconfig.AnalyzerConfig;
import scanconfig.ScanFormats;

import java.util.Map;

import com.google.zxing.Result;

public abstract class BaseScanAnalyzer extends BufferedFrameAnalyzer {

    /**
     * 一些扫码的基础hint
     */
    public Map<DecodeHintType, ?> hints;

    /**
     * 扫码config, 可从外部配置进来
     */
    public AnalyzerConfig config;

    /**
     * 解读失败时再用全局直方图二值化尝试
     */
    public boolean tryHarder = true;

    /**
     * 扫描框占比（取小边）
     */
    public float cropRatio = 0.8f;

    /**
     * 裁切框平移（x轴）
     */
    public int cropLeft = 0;

    /**
     * 裁切框平移（y轴）
     */
    public int cropTop = 0;


    public BaseScanAnalyzer(AnalyzerConfig config) {
        this.config = config;
        if (config != null) {
            hints = config.getHints();
            tryHarder = config.isTryHarder();
            cropRatio = config.getCropRatio();
            cropLeft = config.getOffsetX();
            cropTop = config.getOffsetY();
        } else {
            hints = ScanFormats.DEFAULT_HINTS;
        }
    }

    @Override
    public Result decode(byte[] bytes, int width, int height) {
        if (config != null) {
            //全部解读
            if (config.isFullAreaScan()) {
                // The full-area flag wins over any scan rectangle in the config.
                return decodeRegion(bytes, width, height, 0, 0, width, height);
            }

            //针对区域扫描
            Rect r = config.getScanRect();
            // The rectangle is taken in the coordinates of the frame passed to decode, which
            // BufferedFrameAnalyzer may already have rotated.
            if (r != null) {
                return decodeRegion(
                        bytes, width, height,
                        r.left, r.top, r.width(), r.height());
            }
        }

        //未指定区域时，按占比居中裁切出正方形扫描框
        int size = (int) (Math.min(width, height) * cropRatio);
        // Example: a 480×640 frame with cropRatio 0.8 gives size 384, left 48 and top 128. The
        // offsets are not clamped, so a square pushed past the frame edge fails inside
        // decodeRegion.
        return decodeRegion(bytes, width, height, (width - size) / 2 + cropLeft,
                (height - size) / 2 + cropTop, size, size);
    }


    public abstract Result decodeRegion(
            byte[] orig, int dataW, int dataH,
            int left, int top, int regionW, int regionH);


}
