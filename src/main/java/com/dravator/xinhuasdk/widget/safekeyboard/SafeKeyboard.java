package com.dravator.xinhuasdk.widget.safekeyboard;

import android.app.Activity;
import android.widget.EditText;

import keyboard.KeyboardController;
import keyboard.KeyboardPopup;

/**
 * The app's own keyboard for password fields: typed keys never pass through the system input
 * method. It shows in a popup at the bottom (keyboard.KeyboardPopup) and types into the field it
 * is shown for; the keyboard type picks the pages it offers (1 digits, 5 letters and digits, 6
 * letters, digits and symbols) and the key state the page it opens on (1 digits, 2 letters, 3
 * symbols).
 */
public class SafeKeyboard {
    public final KeyboardPopup popup;
    public int keyboardType;
    public int keyState;

    private SafeKeyboard(Builder builder) {
        popup = new KeyboardPopup(builder.activity);
        keyboardType = builder.keyboardType;
        keyState = builder.keyState;
        KeyboardController controller = popup.keyboardController;
        if (controller != null) {
            controller.shuffleDigits = builder.shuffleDigits;
            controller.shuffleLetters = builder.shuffleLetters;
            controller.vibrate = builder.vibrate;
            controller.setPreviewEnabled(builder.showPreview);
            controller.keyboardType = keyboardType;
            controller.rebuild(keyState);
        }
        if (builder.editText != null) {
            popup.hideSystemKeyboard(builder.editText);
            if (controller != null) {
                controller.bindEditText(builder.editText);
            }
        }
    }

    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }

    public void setKeyboardType(int keyboardType) {
        this.keyboardType = keyboardType;
        if (popup.keyboardController != null) {
            popup.keyboardController.setKeyboardType(keyboardType);
        }
    }

    public boolean isKeyboardShown() {
        return popup.dialog != null && popup.dialog.isShowing();
    }

    public void showKeyboard(EditText editText) {
        popup.show(editText);
    }

    /**
     * Moves the shown keyboard to another field, keeping the page it is on.
     */
    public void switchEditText(EditText editText) {
        popup.hideSystemKeyboard(editText);
        if (popup.keyboardController != null) {
            popup.keyboardController.bindEditText(editText);
        }
    }

    public void hideKeyboard() {
        popup.hide();
    }

    public static class Builder {
        public final Activity activity;
        public EditText editText;
        public int keyboardType = KeyboardController.TYPE_LETTER_NUMBER;
        public int keyState = KeyboardController.PAGE_LETTER;
        public boolean showPreview = true;
        public boolean vibrate = true;
        public boolean shuffleDigits;
        public boolean shuffleLetters;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder bindEditText(EditText editText) {
            this.editText = editText;
            return this;
        }

        public Builder setKeyboardType(int keyboardType) {
            this.keyboardType = keyboardType;
            return this;
        }

        public Builder setKeyState(int keyState) {
            this.keyState = keyState;
            return this;
        }

        public Builder setShowPreview(boolean showPreview) {
            this.showPreview = showPreview;
            return this;
        }

        public Builder setVibrate(boolean vibrate) {
            this.vibrate = vibrate;
            return this;
        }

        public Builder setShuffleDigits(boolean shuffleDigits) {
            this.shuffleDigits = shuffleDigits;
            return this;
        }

        public Builder setShuffleLetters(boolean shuffleLetters) {
            this.shuffleLetters = shuffleLetters;
            return this;
        }

        public SafeKeyboard build() {
            return new SafeKeyboard(this);
        }
    }
}
