/*
 * Checks how AdvertManager.parseSplashAd turns a Gson-parsed AdvertResponse into a SplashADResult
 * of video and picture lists, or into null. Each test hands raw advert JSON to response(), which
 * puts it into one OPEN_SCREEN space, and the assertions show which adverts are kept and where
 * their timings come from.
 */
package com.dravator.basic.dao.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dravator.basic.dao.model.response.advert.AdvertResponse;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The open screen space of a downloaded advert response becomes the splash video and picture lists. */
@RunWith(RobolectricTestRunner.class)
public class AdvertManagerTest {

    /**
     * The adverts text is pasted into the advertList array unchanged, so it must be comma-joined
     * JSON objects; displayVideoDuration is given as the string "8", while displayDuration is the
     * number 3.
     */
    private static AdvertResponse response(String adverts) {
        String json = "{\"data\":[{\"spaceCode\":\"OPEN_SCREEN\",\"displayDuration\":3,"
                + "\"displayVideoDuration\":\"8\",\"advertList\":[" + adverts + "]}]}";
        return new Gson().fromJson(json, AdvertResponse.class);
    }

    @Test
    public void currentVideoAdvertTakesTheSpaceVideoDurationAsHoldTime() {
        // v1's valid time starts in 2000 with no end, and v2's ends in 2000; only v1, with path
        // a.mp4, is expected to remain.
        SplashADResult result = AdvertManager.getInstance().parseSplashAd(response(
                "{\"id\":\"v1\",\"type\":2,\"videoUrl\":\"https://media.example/a.mp4\",\"videoDuration\":15,"
                        + "\"validTimeList\":[{\"launchType\":\"1\",\"startTime\":\"2000-01-01 00:00:00\"}]},"
                        + "{\"id\":\"v2\",\"type\":2,\"videoUrl\":\"https://media.example/b.mp4\","
                        + "\"validTimeList\":[{\"launchType\":\"1\",\"endTime\":\"2000-01-01 00:00:00\"}]}"));

        assertEquals(1, result.getVideoList().size());
        SplashADBean video = result.getVideoList().get(0);
        // 8 comes from the space's displayVideoDuration, not from the advert's videoDuration of 15
        // or the space's displayDuration of 3.
        assertEquals(8, video.getHoldTime());
        assertEquals(15, video.getVideoDuration());
        assertEquals("https://media.example/a.mp4", video.getPath());
        assertEquals(0, result.getPicList().size());
    }

    @Test
    public void noAdvertValidNowGivesNoSplash() {
        // An empty validTimeList leaves no advert valid, and the result is then null rather than
        // two empty lists.
        assertNull(AdvertManager.getInstance().parseSplashAd(response(
                "{\"id\":\"v2\",\"type\":2,\"validTimeList\":[]}")));
    }
}
