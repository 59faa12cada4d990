package recognition;

import android.app.Activity;

/**
 * Builds the recognizer a voice dialog uses; a TtsService hands its engine's factory out through
 * getEngine().
 */
public interface VoiceControllerFactory {

    VoiceRecognizer createController(Activity activity);
}
