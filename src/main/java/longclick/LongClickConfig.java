package longclick;

/**
 * What a long press on a web page offers: whether long press is handled at all, whether the menu
 * offers to recognise a QR code in the pressed image ("avi") and to send the image to WeChat, and
 * where a recognised link is opened.
 */
public class LongClickConfig {

    /** Opens a link found in a long-pressed image. */
    public interface OnOpenUrlListener {
        void onOpenUrl(String url);
    }

    public static class Options {
        private boolean enabled;
        private boolean aviEnabled;
        private boolean wxEnabled;
        private OnOpenUrlListener onOpenUrl;

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isAviEnabled() {
            return aviEnabled;
        }

        public boolean isWxEnabled() {
            return wxEnabled;
        }

        public OnOpenUrlListener getOnOpenUrl() {
            return onOpenUrl;
        }
    }

    private final Options options;

    private LongClickConfig(Options options) {
        this.options = options;
    }

    public Options getOptions() {
        return options;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Options options = new Options();

        public Builder setLongClickEnabled(boolean enabled) {
            options.enabled = enabled;
            return this;
        }

        public Builder setAviEnabled(boolean aviEnabled) {
            options.aviEnabled = aviEnabled;
            return this;
        }

        public Builder setWxEnabled(boolean wxEnabled) {
            options.wxEnabled = wxEnabled;
            return this;
        }

        public Builder setOnOpenUrl(OnOpenUrlListener onOpenUrl) {
            options.onOpenUrl = onOpenUrl;
            return this;
        }

        public LongClickConfig build() {
            return new LongClickConfig(options);
        }
    }
}
