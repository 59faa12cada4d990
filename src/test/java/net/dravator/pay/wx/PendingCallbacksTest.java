/*
 * Checks that PendingCallbacks keeps a registered payment callback reachable on its own until take
 * is called for its transaction.
 */
package net.dravator.pay.wx;

import static org.junit.Assert.assertNotNull;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;

import java.lang.ref.WeakReference;

/** A payment's callback that only the pending list holds is still there when the payment's result comes. */
public class PendingCallbacksTest {

    @Test
    public void aCallbackNothingElseHoldsWaitsForTheResult() {
        WeakReference<IWXPay.ResultCallback> probe = register("prepay-1");
        // Up to 20 collections run, stopping early once the weak probe is cleared; register made
        // the callback in its own frame, so only the pending list can keep it alive.
        for (int i = 0; i < 20 && probe.get() != null; i++) {
            System.gc();
        }
        assertNotNull(PendingCallbacks.INSTANCE.take("prepay-1"));
    }

    private static WeakReference<IWXPay.ResultCallback> register(String transaction) {
        IWXPay.ResultCallback callback = new IWXPay.ResultCallback() {
            @Override
            public void onResult(BaseResp resp) {
            }
        };
        PendingCallbacks.INSTANCE.register(transaction, callback);
        return new WeakReference<>(callback);
    }
}
