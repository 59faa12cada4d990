package com.ixbero.rtc.manager;

/**
 * Told each second of a running call how long it has lasted.
 */
public interface RtcCallingTimeListener {

    /** @param time seconds since the call was connected */
    void onCalling(int time);
}
