package app.member;

/**
 * The politics platform's licence for this app, as the platform answers it: whether it is granted
 * and until when (epoch milliseconds).
 */
public class PlatformLicense {

    private boolean granted;
    private long expireTime;

    public boolean isGranted() {
        return granted;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /** A licence is in force only while granted and not yet expired. */
    public boolean isValidAt(long now) {
        return granted && expireTime > now;
    }
}
