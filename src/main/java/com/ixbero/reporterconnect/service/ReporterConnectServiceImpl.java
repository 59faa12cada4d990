package com.ixbero.reporterconnect.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.service.ReporterConnectService;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.ixbero.reporterconnect.ReporterConnectClient;

/**
 * Opens the reporter-call screen for a reporter-connection push. The push carries the connection
 * record's id, the channel the newsroom waits on, the reporter's phone and the push title; the
 * reporter socket is reached at the site's room socket host, as for the multi-party call push. The
 * channel's auth (appId, token, nonce, gslb, timestamp) and the user fields are not in the push
 * and stay unset.
 */
@Route(path = "/reporterconnect/ReporterConnectService")
public class ReporterConnectServiceImpl implements ReporterConnectService {

    @Override
    public void init(Context context) {

    }

    /**
     * @param recordId  the connection record's id (the push's id)
     * @param channelId the channel of the call (the push's connectionId)
     * @param phone     the reporter's phone (the push's phone)
     * @param roomName  the name shown on the call screen (the push's title)
     * @param isCall    true when the app places the call; a push is the newsroom calling
     */
    @Override
    public void connectReporter(Context context, String recordId, String channelId, String phone, String roomName, boolean isCall) {
        ReporterConnectClient.builder(context)
                .socketHost(AppFeatureConfig.getXwmWebSocketRoomUrl())
                .recordId(recordId)
                .channelId(channelId)
                .phone(phone)
                .roomName(roomName)
                .isCall(isCall)
                .build()
                .rtc();
    }
}
