package com.ixbero.rtc.net.socket.message;

/**
 * A message received on the RTC socket: the event name and its data; the field names are the JSON
 * keys.
 */
public class ReceiveEvent {
    private String event;
    private ReceiveData data;

    public String getEvent() {
        return event;
    }

    public ReceiveData getData() {
        return data;
    }
}
