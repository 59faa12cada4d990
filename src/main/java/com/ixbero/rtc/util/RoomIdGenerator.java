package com.ixbero.rtc.util;

/**
 * Names the room of a new call after the called and the calling user and the time it is made, so
 * each call gets its own room.
 */
public class RoomIdGenerator {

    private static volatile RoomIdGenerator instance;

    public static RoomIdGenerator getInstance() {
        if (instance == null) {
            synchronized (RoomIdGenerator.class) {
                if (instance == null) {
                    instance = new RoomIdGenerator();
                }
            }
        }
        return instance;
    }

    public String generate(String callId, String userId) {
        return userId + "_" + callId + "_" + System.currentTimeMillis();
    }
}
