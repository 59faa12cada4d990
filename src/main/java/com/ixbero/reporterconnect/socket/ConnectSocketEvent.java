/*
 * Envelope for one socket message: an event name plus its ConnectReceiveData payload, converted to
 * and from JSON by Gson in ConnectWebSocket.
 */
package com.ixbero.reporterconnect.socket;

public class ConnectSocketEvent {
    private String event;
    private ConnectReceiveData data;

    public ConnectReceiveData getData() {
        return data;
    }

    public String getEvent() {
        return event;
    }

    public void setData(ConnectReceiveData data) {
        this.data = data;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
