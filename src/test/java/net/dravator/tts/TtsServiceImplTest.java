/*
 * Drives the read-aloud service obtained through ARouter against Robolectric's TextToSpeech
 * shadow. The SpeechManager statics are cleared before each test and written back after it. The
 * engine's initialisation is finished by hand through the shadow, and the main looper is idled so
 * posted work runs before the spoken text is checked. The second test calls release first, so the
 * next speak must bring up an engine that is not shut down.
 */
package net.dravator.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.service.TtsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.speech.SpeechManager;
import com.iflytek.cloud.SpeechSynthesizer;
import kotlin.Unit;

/**
 * The read-aloud service (/tts/TtsService) the list player and the web pages use: the state the
 * player marks through setSpeechRate is the state getState reports, and a text handed to speak
 * reaches the speech engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TtsServiceImplTest {

    /**
     * These hold the SpeechManager statics as they were before the test; tearDown writes them back
     * so the nulling done here does not carry into other tests in the same process.
     */
    private int state;
    private SpeechManager manager;
    private SpeechSynthesizer synthesizer;

    @Before
    public void setUp() {
        // a synthesizer of its own, on an engine this test starts
        state = SpeechManager.state;
        manager = SpeechManager.instance;
        synthesizer = SpeechManager.synthesizer;
        SpeechManager.instance = null;
        SpeechManager.synthesizer = null;
        // ARouter must be initialised before navigation(TtsService.class) can resolve the service.
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        SpeechManager.state = state;
        SpeechManager.instance = manager;
        SpeechManager.synthesizer = synthesizer;
    }

    @Test
    public void theMarkedStateIsReportedAndTheTextIsSpoken() {
        TtsService service = ARouter.getInstance().navigation(TtsService.class);

        // Two different values are set in turn, so the assertions show that getState follows the
        // latest call rather than keeping the first one.
        service.setSpeechRate(2);
        assertEquals(2, service.getState());
        service.setSpeechRate(1);
        assertEquals(1, service.getState());

        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow never completes init by itself, so SUCCESS is delivered by hand; the idle
        // then runs whatever the service posted in reply, before speak is called.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        // The six callbacks are Kotlin function types and all return Unit.INSTANCE; only the
        // spoken text is asserted, not which callbacks fire.
        service.speak("今天有雨", false, () -> Unit.INSTANCE, (a, b, c, info) -> Unit.INSTANCE,
                () -> Unit.INSTANCE, () -> Unit.INSTANCE, (a, b, c) -> Unit.INSTANCE, error -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("今天有雨", shadowOf(engine).getLastSpokenText());
        service.stop();
    }

    @Test
    public void aTextIsSpokenAgainAfterRelease() {
        TtsService service = ARouter.getInstance().navigation(TtsService.class);
        service.setSpeechRate(1);
        service.release();

        // the screen is opened again: a live engine speaks
        service.speak("明天转晴", false, () -> Unit.INSTANCE, (a, b, c, info) -> Unit.INSTANCE,
                () -> Unit.INSTANCE, () -> Unit.INSTANCE, (a, b, c) -> Unit.INSTANCE, error -> Unit.INSTANCE);
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // This is checked before onInit: the last instance is the one made after release, and it
        // must still be live.
        assertFalse(shadowOf(engine).isShutdown());
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("明天转晴", shadowOf(engine).getLastSpokenText());
        service.stop();
    }
}
