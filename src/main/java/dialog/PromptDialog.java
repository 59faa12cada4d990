/*
 * A DialogFragment built from public fields. The chaining setters fill in the title, the message
 * and the button texts with their listeners, and onCreateDialog reads them to build an AppCompat
 * AlertDialog when the fragment creates its dialog. Clicks go through onButtonClick, which hands
 * the listener the clicked button view; the AlertDialog closes itself afterwards.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A prompt with a title, a message and up to two buttons; each button runs its listener with the
 * button's view and then closes the dialog.
 */
public class PromptDialog extends DialogFragment {

    /**
     * These are set before show(). They are plain fields, not fragment arguments, so an instance
     * the system recreates starts with them null.
     */
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public PromptDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public PromptDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public PromptDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public PromptDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public void show(FragmentManager manager) {
        // Every prompt uses the same fixed tag.
        show(manager, "PromptDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message);
        // A null text means no button, while an empty string still adds one.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (dialog, which) -> onButtonClick(dialog, which, positiveListener));
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> onButtonClick(dialog, which, negativeListener));
        }
        return builder.create();
    }

    public final void onButtonClick(DialogInterface dialog, int which, View.OnClickListener listener) {
        // With a null listener the button only closes the dialog.
        if (listener != null) {
            // which is BUTTON_POSITIVE or BUTTON_NEGATIVE here, so getButton returns the button
            // that was clicked.
            listener.onClick(((AlertDialog) dialog).getButton(which));
        }
    }
}
