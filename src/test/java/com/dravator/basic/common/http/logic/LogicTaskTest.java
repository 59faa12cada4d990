/*
 * Registers one listener that records every reply code and throws on its first call, then sends
 * two replies with code 130 through a LogicTask that does no work of its own. Both codes must be
 * recorded, so an exception from one delivery does not cut the listener off from the next.
 */
package com.dravator.basic.common.http.logic;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.OnReplayAidlInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogicTaskTest {

    @Test
    public void aListenerThatFailsOnceStillGetsTheNextReply() {
        RemoteCallbackList<OnReplayAidlInterface> listeners = new RemoteCallbackList<>();
        List<Integer> replies = new ArrayList<>();
        listeners.register(new OnReplayAidlInterface.Stub() {
            @Override
            public void handleReplay(int what, Bundle bundle) {
                // Recording happens before the throw, so the failing first reply still lands in
                // the list.
                replies.add(what);
                if (replies.size() == 1) {
                    throw new IllegalStateException("the first reply fails");
                }
            }
        }, "presenter");
        Bundle param = new Bundle();
        // The presenter value matches the cookie the listener was registered with.
        param.putString("presenter", "presenter");
        // invokeLogic is empty because only replyRequest is exercised here.
        LogicTask task = new LogicTask(RuntimeEnvironment.getApplication(), listeners, param) {
            @Override
            public void invokeLogic() {
            }
        };

        task.replyRequest(130, param);
        task.replyRequest(130, param);

        // Two entries show the second reply was delivered after the first one threw.
        assertEquals(List.of(130, 130), replies);
    }
}
