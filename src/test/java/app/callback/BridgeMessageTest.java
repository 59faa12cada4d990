/*
 * Round-trips a BridgeMessage through toJson and fromJsonList, checks that a queue that is not an
 * array throws JSONException, and checks BridgeUtils' parsing of a return url against the id built
 * from the fetch-queue command.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The page's message queue and return urls read back into the ids and data the bridge web view matches callbacks by. */
@RunWith(RobolectricTestRunner.class)
public class BridgeMessageTest {

    @Test
    public void replyToAJsCallTravelsBackWithItsCallbackId() throws JSONException {
        // The reply sets only callbackId and responseData, so after the round trip responseId and
        // handlerName come back null.
        BridgeMessage reply = new BridgeMessage();
        reply.setCallbackId("cb_1_100");
        reply.setResponseData("{\"url\":\"https://a.example/b\"}");

        List<BridgeMessage> read = BridgeMessage.fromJsonList("[" + reply.toJson() + "]");

        assertEquals(1, read.size());
        assertEquals("cb_1_100", read.get(0).getCallbackId());
        assertEquals("{\"url\":\"https://a.example/b\"}", read.get(0).getResponseData());
        assertNull(read.get(0).getResponseId());
        assertNull(read.get(0).getHandlerName());
    }

    @Test(expected = JSONException.class)
    public void queueThatIsNotAnArrayThrows() throws JSONException {
        BridgeMessage.fromJsonList("not a queue");
    }

    @Test
    public void fetchQueueReturnUrlMatchesTheIdOfItsCommand() {
        // For the fetch-queue command the generated id is the bare function name, the same text
        // that follows the return prefix in the url.
        String id = BridgeUtils.generateCallbackId("javascript:WebViewJavascriptBridge._fetchQueue();");
        String url = "yy://return/_fetchQueue/[{\"data\":\"https://a.example/b/c\"}]";

        assertEquals("_fetchQueue", id);
        assertEquals(id, BridgeUtils.getReturnId(url));
        assertEquals("[{\"data\":\"https://a.example/b/c\"}]", BridgeUtils.getReturnData(url));
        // A return url with nothing after its id yields null data.
        assertNull(BridgeUtils.getReturnData("yy://return/_fetchQueue"));
    }
}
