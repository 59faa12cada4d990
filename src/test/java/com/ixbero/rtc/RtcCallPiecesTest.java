/*
 * Unit checks of three helpers a call uses. Gson parses a RETURN_USER_INFO frame into
 * ReceiveEvent's nested data, UserIdGenerator derives ids that end with the given user id, and
 * TimeUtils.formatMs gives the call timer's text. The id test sets the tenant id on the shared
 * RtcClientOverallSetting and does not reset it.
 */
package com.ixbero.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixbero.rtc.manager.RtcClientOverallSetting;
import com.ixbero.rtc.net.socket.message.ReceiveEvent;
import com.ixbero.rtc.net.socket.message.RtcUser;
import com.ixbero.rtc.util.TimeUtils;
import com.ixbero.rtc.util.UserIdGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The pieces a call rests on: the socket's room-users answer as the web socket parses it, the ids
 * the call screens compare with endsWith, and the call timer's text.
 */
@RunWith(RobolectricTestRunner.class)
public class RtcCallPiecesTest {

    @Test
    public void socketAnswerGivesTheRoomUsers() {
        // The users sit three levels down: data, then roomResponse, then the userIds list of
        // objects.
        String text = "{\"event\":\"RETURN_USER_INFO\",\"data\":{\"roomId\":\"r1\",\"userId\":\"t_u1\","
                + "\"roomResponse\":{\"userIds\":[{\"userId\":\"t_u2\",\"getuiId\":\"c2\",\"icon\":\"http://h/2.png\"}]}}}";
        ReceiveEvent event = new Gson().fromJson(text, ReceiveEvent.class);
        assertEquals("RETURN_USER_INFO", event.getEvent());
        assertEquals("r1", event.getData().getRoomId());
        List<RtcUser> users = event.getData().getRoomResponse().getUserIds();
        assertEquals(1, users.size());
        assertEquals("t_u2", users.get(0).getUserId());
        assertEquals("c2", users.get(0).getGetuiId());
        assertEquals("http://h/2.png", users.get(0).getIcon());
    }

    @Test
    public void generatedIdsEndWithTheUserIdAndMarkTheHost() {
        // The tenant id is set before any id is generated.
        RtcClientOverallSetting.getInstance().setTenantId("t9");
        String id = UserIdGenerator.getInstance().generate("u1");
        String hostId = UserIdGenerator.getInstance().generate("u1", true);
        assertTrue(id.endsWith("u1"));
        assertTrue(hostId.endsWith("u1"));
        // The host flag changes the id, and the one-argument form matches generate with false, so
        // it gives the non-host id.
        assertTrue(!id.equals(hostId));
        assertEquals(id, UserIdGenerator.getInstance().generate("u1", false));
    }

    @Test
    public void callTimerShowsHoursOnlyPastAnHour() {
        // 59 000 ms is 59 s, shown as "00:59"; 3 599 000 ms is 59 min 59 s, "59:59"; 3 601 000 ms
        // is 1 h 0 min 1 s, the first value shown with hours, "01:00:01".
        assertEquals("00:59", TimeUtils.formatMs(59_000L));
        assertEquals("59:59", TimeUtils.formatMs(3_599_000L));
        assertEquals("01:00:01", TimeUtils.formatMs(3_601_000L));
    }
}
