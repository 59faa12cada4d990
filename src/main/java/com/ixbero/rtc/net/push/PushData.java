package com.ixbero.rtc.net.push;

/**
 * An answer of the call-invite push: the collapse id iOS devices group the call's notifications
 * under, sent again with the hang-up.
 */
class PushData {
    private String apnsCollapseId;

    public String getApnsCollapseId() {
        return apnsCollapseId;
    }
}
