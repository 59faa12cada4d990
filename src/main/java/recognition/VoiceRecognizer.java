package recognition;

/**
 * A speech recognizer driven by the voice dialog: start listening, stop (deliver the final result),
 * cancel (drop it), release. Results of type T go to the listener.
 */
public interface VoiceRecognizer<T> {

    void setListener(RecognizeListener listener);

    void start();

    void stop();

    void cancel();

    void release();
}
