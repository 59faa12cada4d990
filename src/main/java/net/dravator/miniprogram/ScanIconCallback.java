/*
 * Tries to read a QR code from a drawable that finished loading. If decoding yields text, it adds
 * an option to the list dialog that opens that text through CCMPSDK. Decoding is done by
 * MPScanService, and the option is added on the UI thread.
 */
package net.dravator.miniprogram;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import ui.imagetarget.DrawableCallback;
import net.dravator.miniprogram.services.MPScanService;

/**
 * Decodes a QR code from a loaded image and, if one is found, adds an option
 * that opens it.
 */
public final class ScanIconCallback implements DrawableCallback {

    public final BaseWebFragment host;
    public final MPScanService scanService;

    public final BottomListDialog clickHost;

    public ScanIconCallback(BaseWebFragment host, MPScanService scanService,BottomListDialog clickHost) {
        this.host = host;
        this.scanService = scanService;
        this.clickHost = clickHost;
    }

    @Override
    public void onSuccess(Drawable drawable) {
        // Only bitmap drawables are scanned; any other drawable type is skipped without notice.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null or empty decode result means no code was found, and the dialog is left as it
            // is.
            scanService.decode(host.context, bitmap, result -> {
                if (result != null && !result.isEmpty()) {
                    // The option changes the dialog, so it is posted to the UI thread in case
                    // decode answers on another thread.
                    host.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            clickHost.addQrCodeOption((adapter, view, position) ->
                                    CCMPSDK.INSTANCE.open(host.context, result)
                            );
                        }
                    });
                }
                return null;
            });
        }
    }
}
