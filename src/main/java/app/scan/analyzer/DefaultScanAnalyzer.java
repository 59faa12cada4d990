/*
 * Decodes QR codes only: it supplies a zxing QRCodeReader to ReaderScanAnalyzer's decoding passes.
 */
package app.scan.analyzer;

import scanconfig.AnalyzerConfig;

import com.google.zxing.Reader;

public class DefaultScanAnalyzer extends ReaderScanAnalyzer {

    public DefaultScanAnalyzer(AnalyzerConfig config) {
        super(config);
    }

    @Override
    public Reader createReader() {
        return new com.google.zxing.qrcode.QRCodeReader();
    }
}
