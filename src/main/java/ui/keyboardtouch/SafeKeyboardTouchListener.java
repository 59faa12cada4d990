/*
 * When a touch lifts from an EditText, sets the shared SafeKeyboard to this listener's type. If
 * the keyboard is hidden it opens for that field; if it is showing it switches to that field.
 */
package ui.keyboardtouch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dravator.xinhuasdk.widget.safekeyboard.SafeKeyboard;

public class SafeKeyboardTouchListener implements View.OnTouchListener {
    public SafeKeyboard keyboard;
    public int keyboardType;

    public SafeKeyboardTouchListener(SafeKeyboard keyboard, int keyboardType) {
        this.keyboard = keyboard;
        this.keyboardType = keyboardType;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (null != keyboard && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            keyboard.setKeyboardType(keyboardType);
            if (!keyboard.isKeyboardShown()) {
                keyboard.showKeyboard((EditText) view);
            } else {
                keyboard.switchEditText((EditText) view);
            }
        }
        // Returns false so the touch is not consumed and the view still gets the event.
        return false;
    }
}
