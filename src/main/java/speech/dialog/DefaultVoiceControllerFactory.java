/*
 * Supplies the default recognizer: every call returns a new VoiceRecognizerImpl, and the activity
 * argument plays no part.
 */
package speech.dialog;

import android.app.Activity;

import recognition.VoiceControllerFactory;
import recognition.VoiceRecognizer;

public class DefaultVoiceControllerFactory implements VoiceControllerFactory {
    @Override
    public VoiceRecognizer createController(Activity activity) {
        return new VoiceRecognizerImpl();
    }
}
