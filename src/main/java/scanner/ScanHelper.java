package scanner;

import android.app.Activity;
import android.content.Intent;

import com.dravator.zxing.ScanConfig;

/**
 * Starts the scan screen's setup for an activity and reads the text the screen returns.
 */
public final class ScanHelper {

    public final Activity activity;

    private ScanHelper(Activity activity) {
        this.activity = activity;
    }

    public static ScanHelper from(Activity activity) {
        return new ScanHelper(activity);
    }

    /** A fresh config for the scan screen. */
    public ScanConfig config() {
        return new ScanConfig();
    }

    /** The scanned text the screen put under KEY_RESULT, or null when there is none. */
    public static String parseResult(Intent data) {
        return data == null ? null : data.getStringExtra("KEY_RESULT");
    }
}
