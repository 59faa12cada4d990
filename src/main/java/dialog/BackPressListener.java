package dialog;

/** A screen part that may handle the back key before its host does. */
public interface BackPressListener {

    /** Returns true when the back press was handled here. */
    boolean onBackPressed();
}
