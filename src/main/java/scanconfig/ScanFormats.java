package scanconfig;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Decode hints for the scan analyzers. QR_CODE reads QR codes in UTF-8, trying harder; it is also
 * the default.
 */
public final class ScanFormats {

    public static final Map<DecodeHintType, Object> QR_CODE = qrHints();

    public static final Map<DecodeHintType, Object> DEFAULT_HINTS = QR_CODE;

    private ScanFormats() {
    }

    private static Map<DecodeHintType, Object> qrHints() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return Collections.unmodifiableMap(hints);
    }
}
