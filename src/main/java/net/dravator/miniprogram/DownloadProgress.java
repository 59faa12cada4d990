/*
 * Immutable progress event that carries a download percentage and is compared by value.
 */
package net.dravator.miniprogram;

public final class DownloadProgress extends ProgressEvent {
    public final double percent;

    public DownloadProgress(double percent) {
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadProgress)) return false;
        DownloadProgress that = (DownloadProgress) other;
        // Double.compare makes NaN equal to itself and keeps 0.0 and -0.0 apart, which matches
        // Double.hashCode below.
        return Double.compare(this.percent, that.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(percent);
    }

    @Override
    public final String toString() {
        return "DownloadProgress(percent=" + percent + ")";
    }
}
