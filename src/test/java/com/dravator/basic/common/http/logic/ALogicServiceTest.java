/*
 * Creates ALogicService under Robolectric and binds to it once, registering one listener with the
 * presenter cookie. It then binds again with an intent that differs only by action, and checks
 * that the service's callback list still holds exactly that one listener.
 */
package com.dravator.basic.common.http.logic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.SendRequestAidlInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ALogicServiceTest {

    @Test
    public void aSecondBindKeepsTheListenersOfTheFirst() throws Exception {
        Intent first = new Intent(RuntimeEnvironment.getApplication(), ALogicService.class);
        ALogicService service = Robolectric.buildService(ALogicService.class, first).create().get();
        // The binder is cast straight to the interface because the service runs in the test's own
        // process.
        SendRequestAidlInterface binder = (SendRequestAidlInterface) service.onBind(first);
        binder.registerListener(new OnReplayAidlInterface.Stub() {
            @Override
            public void handleReplay(int what, Bundle bundle) {
            }
        }, "presenter");

        // Setting an action makes this intent differ from the first; the returned binder is not
        // used.
        service.onBind(new Intent(first).setAction("second"));

        // One listener means the second bind neither dropped nor duplicated the first bind's
        // registration.
        assertEquals(1, ALogicService.getCallbackList(service).getRegisteredCallbackCount());
    }
}
