/*
 * Each test works on a bare activity with audio recording granted and a shown VoiceBoardDialog
 * whose result callback appends to results. Touches go straight to the dialog's onTouch with
 * synthetic events. Robolectric's ShadowSpeechRecognizer stands in for the recognizer, so a test
 * hands it a result itself. The tests read and set the dialog's fields directly: state, pressTime
 * and its views. Moving pressTime 2000 ms into the past makes the press count as long.
 */
package speech.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;

import com.dravator.basic.common.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.List;

/**
 * The push-to-talk panel of voice input (search, comments): hold the button to speak, release to
 * get the text, slide up to cancel; a press shorter than a second is taken as nothing heard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VoiceBoardDialogTest {

    private ActivityController<Activity> controller;
    private VoiceBoardDialog dialog;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // The permission is granted before the dialog exists, so pressing the button can start
        // listening instead of asking for it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        dialog = new VoiceBoardDialog(activity);
        dialog.setResultCallback(results::add);
        dialog.show();
    }

    @After
    public void tearDown() {
        // The recognizer is released before the dialog is dismissed, and the activity the dialog
        // hangs on is destroyed last.
        dialog.releaseRecognizer();
        dialog.dismiss();
        controller.destroy();
    }

    private boolean touch(int action, float rawY) {
        // A fresh event has no offset, so getRawY returns the rawY given here; the x of 10 plays
        // no part in these tests.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 10f, rawY, 0);
        return dialog.onTouch(dialog.speechButton, event);
    }

    @Test
    public void holdingAndReleasingDeliversTheRecognisedTextAndCloses() {
        assertEquals("按住说话", dialog.resultText.getText().toString());

        touch(MotionEvent.ACTION_DOWN, 10000f);
        assertEquals("松开结束,上滑取消", dialog.operationHint.getText().toString());
        assertEquals(View.VISIBLE, dialog.loadingImage.getVisibility());
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertNotNull(recognizer);
        ShadowSpeechRecognizer shadow = Shadow.extract(recognizer);
        assertNotNull(shadow.getLastRecognizerIntent());

        // Pushing the press time back two seconds makes the release count as a long press, not a
        // nothing-heard one.
        dialog.pressTime -= 2000;
        touch(MotionEvent.ACTION_UP, 10000f);
        Bundle bundle = new Bundle();
        ArrayList<String> texts = new ArrayList<>();
        texts.add("今天的新闻");
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, texts);
        // The result is delivered after the release, as a real recognizer would deliver it once
        // speech ends.
        shadow.triggerOnResults(bundle);
        // Idling runs whatever the dialog posted to the main thread before the callback and
        // dismissal are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals("今天的新闻", results.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aShortPressShowsTheNothingHeardHint() {
        touch(MotionEvent.ACTION_DOWN, 10000f);
        touch(MotionEvent.ACTION_UP, 10000f);

        // With no pressTime shift, down and up come in the same instant, which the test expects to
        // give state 3.
        assertEquals(3, dialog.state);
        assertEquals("抱歉，我没听清楚", dialog.resultText.getText().toString());
        assertTrue(results.isEmpty());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void slidingUpAndReleasingCancelsWithoutResult() {
        touch(MotionEvent.ACTION_DOWN, 10000f);
        // This is a 20000-pixel upward slide from the press point, and the test expects it to put
        // the dialog into state 2.
        touch(MotionEvent.ACTION_MOVE, -10000f);
        assertEquals(2, dialog.state);
        assertEquals(View.VISIBLE, dialog.speechCancelRoot.getVisibility());

        dialog.pressTime -= 2000;
        touch(MotionEvent.ACTION_UP, -10000f);
        assertEquals(0, dialog.state);
        assertEquals("按住说话", dialog.resultText.getText().toString());
        assertTrue(results.isEmpty());
    }
}
