/*
 * Callback that hands a single int to its listener.
 */
package callback;

public interface IntCallback {
    void onValue(int value);
}
