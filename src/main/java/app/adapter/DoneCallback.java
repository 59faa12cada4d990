/*
 * Single-method callback signalling that some operation has finished.
 */
package app.adapter;

public interface DoneCallback {
    void onDone();
}
