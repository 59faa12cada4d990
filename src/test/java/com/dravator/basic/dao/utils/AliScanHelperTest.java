/*
 * Checks AliScanHelper.parseTextScanResult by feeding it an OkHttp Response built in memory and a
 * Recorder callback. A block suggestion is expected to report the flagged context through
 * onKeyValue, and a pass suggestion to report the whole scanned text through onKeyRemoved.
 */
package com.dravator.basic.dao.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.dravator.basic.common.base.BaseApplication;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** A text scan answer: flagged words are cut out of the content by their positions, each once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AliScanHelperTest {

    /**
     * Response.Builder needs a request, protocol, code and message before build(), so a request
     * with a fixed URL is attached; nothing is sent over the network.
     */
    private static Response answer(String json) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/green/text/scan").build())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), json))
                .build();
    }

    /**
     * Each callback overwrites result, so an assertion sees only the last call, with its kind
     * marked by the prefix.
     */
    private static class Recorder implements KeyValueCallback {
        String result;

        @Override
        public void onKeyRemoved(String key) {
            result = "removed:" + key;
        }

        @Override
        public void onKeyChanged(String key, String newValue) {
            result = "changed:" + key;
        }

        @Override
        public void onKeyValue(String key, String newValue) {
            result = "value:" + key;
        }
    }

    @Test
    public void flaggedWordsAreReportedOnce() {
        String text = "这里有坏词和坏词以及好词";
        // In the text, 坏词 sits at indexes 3 to 4 and 6 to 7, so the end-exclusive positions 3..5
        // and 6..8 cover both occurrences under one context.
        String json = "{\"code\":200,\"data\":[{\"code\":200,\"content\":\"" + text + "\",\"results\":[{"
                + "\"label\":\"abuse\",\"suggestion\":\"block\",\"details\":[{\"label\":\"abuse\",\"contexts\":[{"
                + "\"context\":\"坏词\",\"positions\":[{\"startPos\":3,\"endPos\":5},{\"startPos\":6,\"endPos\":8}]}]}]}]}]}";
        Recorder recorder = new Recorder();
        AliScanHelper.parseTextScanResult(answer(json), recorder, text);
        // The key must be exactly 坏词, not the word once per position, even though it has two
        // positions.
        assertEquals("value:坏词", recorder.result);
    }

    @Test
    public void passedTextIsCleared() {
        String text = "一段正常的话";
        // A normal label with a pass suggestion and no details.
        String json = "{\"code\":200,\"data\":[{\"code\":200,\"content\":\"" + text + "\",\"results\":[{"
                + "\"label\":\"normal\",\"suggestion\":\"pass\"}]}]}";
        Recorder recorder = new Recorder();
        AliScanHelper.parseTextScanResult(answer(json), recorder, text);
        // The removed key is the text passed as the third argument, not a word from the answer.
        assertEquals("removed:" + text, recorder.result);
    }
}
