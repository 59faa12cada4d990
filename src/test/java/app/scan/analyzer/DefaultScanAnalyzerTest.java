/*
 * Feeds the synthetic 320x240 frames from QrFrames to DefaultScanAnalyzer, using a callback that
 * keeps the last result and counts failures. The first test passes a null config and expects the
 * centred code to be read. The second test first limits the scan rect to a corner that the code
 * does not reach and expects one failure and no result. It then sets fullAreaScan on the same
 * config object and expects the same analyzer to decode the next frame.
 */
package app.scan.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Rect;


import com.dravator.basic.common.base.BaseApplication;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import scanconfig.AnalyzerConfig;

/**
 * A camera frame holding a QR code goes through the app's QR analyzer: the centred scan box
 * reads it, a scan rect beside the code reads nothing and hands the buffer back for the next
 * frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DefaultScanAnalyzerTest {

    /**
     * The last result passed to onResult; it stays null while every frame fails.
     */
    private FrameResult<Result> found;
    /**
     * The number of onFailure calls, used to check that a frame that reads nothing reports exactly
     * one failure.
     */
    private int failures;

    private final FrameAnalyzer.ResultCallback<Result> callback = new FrameAnalyzer.ResultCallback<Result>() {
        @Override
        public void onResult(FrameResult<Result> result) {
            found = result;
        }

        @Override
        public void onFailure(Exception e) {
            failures++;
        }
    };

    @Test
    public void readsQrCodeInCentredScanBox() throws Exception {
        new DefaultScanAnalyzer(null).analyze(QrFrames.frame("https://example.test/news/42"), callback);

        assertNotNull(found);
        assertEquals("https://example.test/news/42", found.getData().getText());
        assertEquals(QrFrames.W, found.size.width);
    }

    @Test
    public void scanRectBesideCodeReadsNothingAndNextFrameStillDecodes() throws Exception {
        AnalyzerConfig config = new AnalyzerConfig();
        // The code is drawn over x 80 to 239 and y 40 to 199, so this 60x60 top-left square holds
        // none of it.
        config.scanRect = new Rect(0, 0, 60, 60);
        DefaultScanAnalyzer analyzer = new DefaultScanAnalyzer(config);

        analyzer.analyze(QrFrames.frame("scan me"), callback);
        assertNull(found);
        assertEquals(1, failures);

        // The same config instance is changed, not replaced, and the next analyze call is expected
        // to pick up the new flag.
        config.fullAreaScan = true;
        analyzer.analyze(QrFrames.frame("scan me"), callback);
        assertNotNull(found);
        assertEquals("scan me", found.getData().getText());
    }
}
