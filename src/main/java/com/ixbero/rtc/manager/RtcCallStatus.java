package com.ixbero.rtc.manager;

//音视频通信通话状态信息
public enum RtcCallStatus {
    /**
     * Call-level states; the chat counterpart is RtcChatStatus, which adds CALL_ING.
     */
    CALL_IDLE,                  //空闲中
    ANSWER_ING,                 //应答中
    CALL_ON,                    //通话中
    CALL_OFF,                   //通话结束
    CALL_ERROR,                 //通话异常
    CALL_CONNECTION             //通话重连
}
