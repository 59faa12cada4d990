package jo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Reports each change of a form field's text to the listener together with the field itself, so
 * one listener can tell the media application's fields apart.
 */
public class MediaTextWatcher implements TextWatcher {
    public final View view;
    public final TextChangeListener listener;

    public MediaTextWatcher(View view, TextChangeListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null) {
            listener.onTextChanged(s, view);
        }
    }

    public interface TextChangeListener {
        void onTextChanged(CharSequence text, View view);
    }
}
