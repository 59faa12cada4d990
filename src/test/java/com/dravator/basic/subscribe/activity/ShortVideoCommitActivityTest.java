/*
 * One test saves a recorded video. It writes two small temporary files for the video and the
 * cover, passes their paths in a Bundle under "bundle", types a title, taps save, and waits for
 * the screen to finish. It then reads user u1's own posts back from the ServerRule server and
 * checks the first one. setUp stores a signed-in user with media m1 and sets the app state to 1.
 * tearDown destroys the screen, clears the user, sets the state back to -1, and drops
 * NewsDataManager's instance.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.os.Bundle;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import app.session.UserManager;
import testing.ServerRule;

/**
 * Saving a recorded short video (/subscribe/shortVideoActivity, its arguments as a Bundle under
 * "bundle"): the video and its chosen cover are uploaded to the server stand-in and saved under the
 * title typed in, as a post of the user's media under review; the screen then closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShortVideoCommitActivityTest {

    /**
     * The uploads and the saved post go to this server; firstOwnPost reads them back from it.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<ShortVideoCommitActivity> controller;

    @Before
    public void setUp() {
        StateHolder.getInstance().setState(1);
        // The saved post must take this user's media id, m1, which the test checks.
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUsername("读者小王");
        user.setMediaId("m1");
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Storing null signs the user out, so a later test does not start signed in.
        UserManager.getInstance().saveUserInfo(null);
        StateHolder.getInstance().setState(-1);
        // The manager keeps services bound to this test's server, so the next test must build a
        // new one.
        NewsDataManager.instance = null;
    }

    /** The first post of user u1's list, as the server stand-in answers it. */
    private JsonObject firstOwnPost() throws Exception {
        // The query asks for page 1 of user u1's posts, 10 per page; server.call returns the
        // response body as a JSON string.
        JsonObject page = JsonParser.parseString(server.call("mpapi/api/mp/paipai/getMyPaiPaiV2", "userId=u1&pageNum=1&pageSize=10")).getAsJsonObject();
        // Each list entry holds its post as a JSON string in "data", so that string is parsed a
        // second time into an object.
        return JsonParser.parseString(page.getAsJsonArray("list").get(0).getAsJsonObject().get("data").getAsString()).getAsJsonObject();
    }

    @Test
    public void aSavedVideoBecomesAPostUnderReview() throws Exception {
        File video = File.createTempFile("pai", ".mp4");
        // The content only needs to be a readable, non-empty file to upload; the test never
        // inspects it again.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        File cover = File.createTempFile("cover", ".jpg");
        Files.write(cover.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Bundle args = new Bundle();
        // The activity's own key constants name the Bundle entries, so the keys cannot drift from
        // what it reads.
        args.putString(ShortVideoCommitActivity.FILE_PATH, video.getPath());
        args.putLong(ShortVideoCommitActivity.FILE_DURATION, 15000L);
        args.putString(ShortVideoCommitActivity.COVER_IMAGE_PATH, cover.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoCommitActivity.class)
                .putExtra("bundle", args);
        controller = Robolectric.buildActivity(ShortVideoCommitActivity.class, intent).setup();
        ShortVideoCommitActivity activity = controller.get();
        activity.fileNameEdit.setText("江边晨跑");
        // One click on save starts both uploads and then the save of the post.
        activity.saveButton.performClick();
        // The activity finishes only after the save, so the server query below sees the new post.
        assertTrue(waitFor(activity::isFinishing));

        JsonObject post = firstOwnPost();
        assertEquals("江边晨跑", post.get("title").getAsString());
        assertEquals("m1", post.get("mediaId").getAsString());
        // A newly saved post comes back with state 2, not as published.
        assertEquals(2, post.get("state").getAsInt());
        // the address the server gave the uploaded cover
        assertTrue(post.get("coverImg").getAsString(), post.get("coverImg").getAsString().matches("img/\\w+\\.jpg"));
    }
}
