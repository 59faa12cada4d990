package callback;

/**
 * Asked by the editing view when the user taps a text on the picture to type it again.
 */
public interface TextEditListener {
    void onTextInputRequested();
}
