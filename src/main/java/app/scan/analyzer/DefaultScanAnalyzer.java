package app.scan.analyzer;

import scanconfig.AnalyzerConfig;

import ng.h_2;

public class DefaultScanAnalyzer extends ReaderScanAnalyzer {

    public DefaultScanAnalyzer(AnalyzerConfig config) {
        super(config);
    }

    /**
     * Called from ReaderScanAnalyzer's constructor, before this class's own initializers run.
     */
    @Override
    public h_2 createReader() {
        return new gh.a_2();
    }
}
