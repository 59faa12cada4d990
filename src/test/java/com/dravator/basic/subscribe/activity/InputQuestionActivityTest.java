package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.subscribe.R;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import testing.ServerRule;
import testing.SignedInReader;

/**
 * Putting a question to a media (/subscribe/InputQuestionActivity, "mediaId" extra): a text
 * question is sent to the server stand-in with the media and, the "public" switch being on, marked
 * as open to others; the screen then closes. Pictures chosen with the picker are previewed all of
 * them, and a failed picture upload leaves the confirm button ready for another try.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InputQuestionActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    private ActivityController<InputQuestionActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        NewsDataManager.instance = null;
    }

    @Test
    public void aTextQuestionIsSentToTheMedia() {
        InputQuestionActivity activity = open();
        activity.contentEdit.setText("小区门口的路灯什么时候修？");
        activity.confirmClickView.performClick();
        assertTrue(waitFor(activity::isFinishing));

        List<JsonObject> asked = server.get().askedQuestions();
        assertEquals(1, asked.size());
        assertEquals("m1", asked.get(0).get("mediaId").getAsString());
        assertEquals("小区门口的路灯什么时候修？", asked.get(0).get("content").getAsString());
        assertEquals("1", asked.get(0).get("openIntention").getAsString());
    }

    private InputQuestionActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputQuestionActivity.class)
                .putExtra("mediaId", "m1");
        controller = Robolectric.buildActivity(InputQuestionActivity.class, intent).setup();
        return controller.get();
    }

    /** Hands the screen the pictures as the picker's result gives them. */
    private static void choosePictures(InputQuestionActivity activity, int count) throws IOException {
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            }
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getPath());
            chosen.add(media);
        }
        activity.onActivityResult(188, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", chosen));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void threeChosenPicturesAreAllPreviewed() throws IOException {
        InputQuestionActivity activity = open();
        choosePictures(activity, 3);
        activity.picRecyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img).performClick();

        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(2, preview.getIntExtra("position", -1));
        assertEquals(3, preview.getParcelableArrayListExtra("previewSelectList").size());
    }

    @Test
    public void aFailedPictureUploadLetsTheReaderConfirmAgain() throws IOException {
        InputQuestionActivity activity = open();
        choosePictures(activity, 1);
        activity.contentEdit.setText("路口的积水照片");
        activity.confirmClickView.performClick();
        // the stand-in takes no question pictures: the upload fails
        assertTrue(waitFor(activity.confirmView::isEnabled));
        assertTrue(server.get().askedQuestions().isEmpty());
    }
}
