/*
 * Robolectric tests of ScanServiceImpl. One walks a scan from the host's request through the scan
 * screen's camera analysis and back to the callback. The other round-trips a string through the
 * generate and decode methods. Robolectric starts no activity by itself, so the first test builds
 * ScanActivity from the intent the host recorded. It then hands the scan screen's result back to
 * the host by hand.
 */
package net.dravator.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.zxing.CameraXScan;
import com.dravator.zxing.ScanActivity;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.scan.analyzer.QrFrames;
import kotlin.Unit;

/**
 * The app's QR service: scanQrCode opens the scan screen, a camera frame with a code closes it
 * and the text reaches the caller's callback; a code the service generates decodes back to its
 * text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScanServiceImplTest {

    private ActivityController<ScanActivity> scanController;

    @After
    public void tearDown() {
        // Only the first test builds the scan screen; running it down keeps it from staying
        // resumed after the test.
        if (scanController != null) {
            scanController.pause().stop().destroy();
        }
    }

    @Test
    public void scannedFrameTextReachesCallback() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array lets the callback lambda write the text it gets.
        String[] scanned = {null};
        new ScanServiceImpl().scanQrCode(host, text -> {
            scanned[0] = text;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        Intent scanIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scanIntent.getComponent().getClassName());

        scanController = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup();
        ScanActivity scan = scanController.get();
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked")
        CameraXScan<Result> camera = (CameraXScan<Result>) scan.getCameraScan();
        // The frame goes straight to the analyzer. An empty task is then submitted to the analysis
        // executor and awaited, and the main looper is idled so anything posted back to it runs
        // before the checks.
        camera.imageAnalysis.analyze(QrFrames.frame("https://example.test/news/7"));
        camera.analyzeExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(scan.isFinishing());
        ShadowActivity shadowScan = shadowOf(scan);
        assertEquals(Activity.RESULT_OK, shadowScan.getResultCode());
        // The host only gets a result when it is fed in like this; the callback must then have
        // received the scanned text.
        shadowOf(host).receiveResult(scanIntent, shadowScan.getResultCode(), shadowScan.getResultIntent());
        assertEquals("https://example.test/news/7", scanned[0]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void generatedCodeDecodesBackToItsText() {
        ScanServiceImpl service = new ScanServiceImpl();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap code = service.generateQrCode(host, "二维码 42", 300, 300, null);
        assertEquals("二维码 42", service.decodeQrCode(host, code));
    }
}
