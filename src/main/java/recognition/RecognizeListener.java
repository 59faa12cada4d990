package recognition;

/**
 * Receives what a speech recognizer reports: results and errors, with the recognizer's event type.
 */
public interface RecognizeListener {

    void onRecognizeEvent(Object data, int type);
}
