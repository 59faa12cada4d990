package record;

/**
 * The playback position saved for one video, in milliseconds.
 */
public class ProgressRecord {

    private long progress;

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
