/*
 * Robolectric tests for the tip-off creation screen, each run with the test server up and a reader
 * signed in by the inner rule. The first test fills the title and content fields, calls submit
 * with the submit view and waits for the screen to finish. It then attaches MyShotListFragment to
 * a plain FragmentActivity and polls its adapter for the two tip-offs in order. The second test
 * feeds picker results through the activity's shadow, first two pictures and then a video, and
 * taps every tile still shown. The choose helper takes the Intent the screen started for a result
 * and answers it with RESULT_OK and the chosen media.
 */
package com.dravator.basic.me.shot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import testing.ServerRule;
import testing.SignedInReader;

/**
 * A tip-off (CreateShotActivity): the signed-in user fills in a title and details and submits; the
 * screen closes, and my tip-offs (MyShotListFragment, the list of MyShotListActivity) list it first,
 * waiting for review, above the user's earlier one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CreateShotActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSubmittedTipOffIsListedAmongMine() {
        CreateShotActivity create = Robolectric.buildActivity(CreateShotActivity.class).setup().get();
        create.titleEdit.setText("人民路口井盖松动");
        create.contentEdit.setText("人民路与中山路路口的井盖松动，车辆经过响声很大。");
        // Calls submit directly with the submit view, as its click handler would.
        create.submit(create.submitView);
        // waitFor keeps running the main looper until isFinishing turns true, so asynchronous work
        // started by submit can complete first.
        assertTrue(waitFor(create::isFinishing));

        // my tip-offs (MyShotListActivity's list)
        MyShotListFragment mine = MyShotListFragment.newInstance();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        List<String> shown = new ArrayList<>();
        // Each poll clears and rebuilds shown from the adapter, so once two entries are present
        // the list holds exactly that snapshot, each title joined with its state.
        assertTrue(waitFor(() -> {
            shown.clear();
            for (Object o : mine.adapter.getList()) shown.add(((ShotBean) o).getTitle() + " " + ((ShotBean) o).getState());
            return shown.size() == 2;
        }));
        // Order matters: the new tip-off comes first with state 1, and the earlier one follows
        // with state 2.
        assertEquals(List.of("人民路口井盖松动 1", "小区门口路灯不亮 2"), shown);
    }

    @Test
    public void aVideoChosenAfterTwoPicturesLeavesNoStalePictureToTap() {
        CreateShotActivity create = Robolectric.buildActivity(CreateShotActivity.class).setup().get();
        // pickImages starts the picker for a result; choose answers that request with the two
        // pictures.
        create.pickImages();
        choose(create, new LocalMedia("/sdcard/DCIM/a.jpg", 0, PictureMimeType.ofImage(), "image/jpeg"),
                new LocalMedia("/sdcard/DCIM/b.jpg", 0, PictureMimeType.ofImage(), "image/jpeg"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, create.mediaRecycler.getChildCount()); // the two pictures and the add tile

        create.pickVideo();
        // The video is chosen after the pictures, so the tiles walked below are whatever the media
        // list shows once the switch to video is handled.
        choose(create, new LocalMedia("/sdcard/DCIM/c.mp4", 5000, PictureMimeType.ofVideo(), "video/mp4"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, create.videoLayout.getVisibility());
        // the user taps each tile the screen still shows
        for (int i = 0; i < create.mediaRecycler.getChildCount(); i++) {
            View tile = create.mediaRecycler.getChildAt(i);
            // Only tiles on screen are tapped, and no assertion follows, so the test passes as
            // long as none of these clicks throws.
            if (tile.isShown()) {
                tile.performClick();
            }
        }
    }

    /** The picker the screen started hands back the media the user chose. */
    private static void choose(CreateShotActivity create, LocalMedia... media) {
        ShadowActivity screen = shadowOf(create);
        // Takes the next activity-for-result request the screen made; its intent is what
        // receiveResult matches to route the answer back.
        Intent picker = screen.getNextStartedActivityForResult().intent;
        // The chosen media travel under "extra_result_media" as a parcelable array list, with
        // RESULT_OK as the result code.
        screen.receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", new ArrayList<>(List.of(media))));
    }
}
