package com.ixbero.rtc.net.socket.message;

/**
 * A message sent on the RTC socket: the event name (one of ActionEvent) and, for some events, its
 * data; the field names are the JSON keys.
 */
public class SendEvent {
    private String event;
    private ReceiveData data;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public ReceiveData getData() {
        return data;
    }

    public void setData(ReceiveData data) {
        this.data = data;
    }
}
