package com.ixbero.rtc;

/**
 * 可以接听前的回调接口
 */
public interface RtcAnswerBeforeCallback {

    /**
     * 是否可以接通
     *
     * @return true 能接通，false 不能接听
     */
    boolean canAnswer();

    /**
     * 房间号错误的回调
     */
    default void roomError() {
    }
}
