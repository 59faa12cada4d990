/*
 * Declares a callback that receives a playback event with its source, time, type and suspend flag.
 */
package app.surface;

import event.EventSource;

public interface PlaybackEventListener {
    void onEvent(EventSource eventSource, String eventTime, int eventType, boolean suspendMode);
}
