// Stands in for androidx.camera.core.ImageAnalysis (CameraX is not served): the use case that hands each
// camera frame to an Analyzer on the given executor. Frames reach it through analyze(ImageProxy).
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {

    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public Executor executor;
    public Analyzer analyzer;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    /** Hands one frame to the analyzer, if one is set; a frame with no analyzer is closed. */
    public void analyze(ImageProxy image) {
        Analyzer a = analyzer;
        Executor e = executor;
        if (a == null || e == null) {
            image.close();
            return;
        }
        e.execute(() -> a.analyze(image));
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
