package dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the dialogs built from a layout: sourceRootId is the inflated content, and each dialog
 * binds the click listeners of its own views.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** The inflated content view of the dialog. */
    public View sourceRootId;

    /** Sets the click listeners on the views of sourceRootId. */
    public abstract void bindClickListeners();
}
