/*
 * Int codes for call kinds; the annotation exists only in source.
 */
package com.ixbero.rtc.net.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CallType {
    int AUDIO = 1;
    int VIDEO = 2;
}
