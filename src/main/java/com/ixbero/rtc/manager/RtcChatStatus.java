package com.ixbero.rtc.manager;

//一对一音视频通信聊天状态信息
public enum RtcChatStatus {
    /**
     * Chat-level states, kept separate from RtcCallStatus so ANSWER_ING can exist in both.
     */
    CHAT_IDLE,                  //空闲中
    ANSWER_ING,                 //应答中
    CALL_ING,                   //通话中
    CHAT_ON,                    //沟通中
    CHAT_OFF,                   //沟通结束
    CHAT_ERROR,                 //沟通异常
    CHAT_CONNECTION             //沟通重连
}
