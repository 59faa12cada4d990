package recognition;

/**
 * Receives what a speech recognizer reports: results and errors, with the recognizer's event type.
 */
public interface RecognizeListener {

    void onRecognizeEvent(Object data, int type);

    /** The recognizer is ready and listening. */
    void onListeningEvent(Object data, int type);

    /** Text recognised so far, while the user still speaks. */
    void onPartialEvent(Object data, int type);

    /** Listening ended without any speech heard. */
    void onNoSpeechEvent();

    /** The recognised text once the recognizer has stopped. */
    void onFinalEvent(Object data, int type);
}
