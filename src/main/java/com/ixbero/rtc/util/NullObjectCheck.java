package com.ixbero.rtc.util;

/**
 * Checks of the values a call cannot start without: a null value stops the call with a
 * NullPointerException that names it.
 */
public class NullObjectCheck {

    public static <T> T requestObjectNotNull(T object, String name) {
        if (object == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return object;
    }
}
