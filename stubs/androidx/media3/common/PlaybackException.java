// Stands in for androidx.media3.common.PlaybackException (media3 is not served): the error a player reports
// to its listeners.
package androidx.media3.common;

public class PlaybackException extends Exception {

    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
