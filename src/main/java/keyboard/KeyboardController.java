/*
 * Listens to the CustomKeyboardView for key actions and edits the bound EditText directly at its
 * selection. Without a bound field, only the page and shift keys take effect. The keyboard type
 * decides which pages exist. showPage builds each page's Keyboard from XML the first time it is
 * shown, optionally shuffling its digit or letter keys, and caches it until rebuild clears the
 * cache. The shift state is kept across page turns and applied again to every page shown.
 */
package keyboard;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.EditText;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.keyboard.CustomKeyboardView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drives the key board of the keyboard popup: types the tapped keys into the bound EditText,
 * deletes, shifts the letters and turns between the pages the keyboard type allows (digits,
 * letters, symbols).
 */
public class KeyboardController implements KeyboardView.OnKeyboardActionListener {
    /**
     * Page ids that showPage accepts. Page turns follow the order pages() returns, not these
     * values.
     */
    public static final int PAGE_NUMBER = 1;
    public static final int PAGE_LETTER = 2;
    public static final int PAGE_SYMBOL = 3;

    /** digits only */
    public static final int TYPE_NUMBER = 1;
    /** letters and digits */
    public static final int TYPE_LETTER_NUMBER = 5;
    /** letters, digits and symbols */
    public static final int TYPE_FULL = 6;

    public final Activity activity;
    public final CustomKeyboardView keyboardView;
    public EditText editText;
    public int keyboardType = TYPE_LETTER_NUMBER;
    /**
     * Starts on the letter page, which the default TYPE_LETTER_NUMBER allows; the constructor
     * shows it at once.
     */
    public int page = PAGE_LETTER;
    /**
     * Read only when a page is built, so a change takes effect after rebuild.
     */
    public boolean shuffleDigits;
    public boolean shuffleLetters;
    public boolean vibrate = true;
    public boolean shifted;
    public Keyboard numberKeyboard;
    public Keyboard letterKeyboard;
    public Keyboard symbolKeyboard;

    public KeyboardController(Activity activity, View contentView) {
        this.activity = activity;
        keyboardView = contentView.findViewById(R.id.keyboard_view);
        keyboardView.setOnKeyboardActionListener(this);
        showPage(page);
    }

    public void bindEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * Dropping the field makes later character and delete keys do nothing until bindEditText is
     * called again.
     */
    public void onHide() {
        editText = null;
    }

    public void setKeyboardType(int keyboardType) {
        this.keyboardType = keyboardType;
        // For example, switching to TYPE_NUMBER while the letter page shows moves to the number
        // page, the only one allowed. When the page is still allowed, the view is left as it is.
        if (!pages().contains(page)) {
            showPage(pages().get(0));
        }
    }

    public void setPreviewEnabled(boolean previewEnabled) {
        keyboardView.setPreviewEnabled(previewEnabled);
    }

    /**
     * The pages of the keyboard type, in the order the page key turns through them.
     */
    public List<Integer> pages() {
        List<Integer> pages = new ArrayList<>();
        // Every type but TYPE_NUMBER gets letters, and only TYPE_FULL gets symbols: TYPE_FULL
        // gives [letter, number, symbol], TYPE_LETTER_NUMBER gives [letter, number] and
        // TYPE_NUMBER gives [number].
        if (keyboardType != TYPE_NUMBER) {
            pages.add(PAGE_LETTER);
        }
        pages.add(PAGE_NUMBER);
        if (keyboardType == TYPE_FULL) {
            pages.add(PAGE_SYMBOL);
        }
        return pages;
    }

    /**
     * Builds the pages again (after a change of the shuffle options) and shows the given one.
     */
    public void rebuild(int page) {
        numberKeyboard = null;
        letterKeyboard = null;
        symbolKeyboard = null;
        showPage(page);
    }

    public void showPage(int page) {
        // A page the type does not allow falls back to the first allowed one, so the stored page
        // is one the type allows.
        if (!pages().contains(page)) {
            page = pages().get(0);
        }
        this.page = page;
        Keyboard keyboard;
        if (page == PAGE_NUMBER) {
            if (numberKeyboard == null) {
                numberKeyboard = new Keyboard(activity, R.xml.keyboard_number);
                if (shuffleDigits) {
                    shuffle(numberKeyboard, '0', '9');
                }
            }
            keyboard = numberKeyboard;
        } else if (page == PAGE_LETTER) {
            if (letterKeyboard == null) {
                letterKeyboard = new Keyboard(activity, R.xml.keyboard_letter);
                if (shuffleLetters) {
                    shuffle(letterKeyboard, 'a', 'z');
                }
            }
            keyboard = letterKeyboard;
        } else {
            if (symbolKeyboard == null) {
                symbolKeyboard = new Keyboard(activity, R.xml.keyboard_symbol);
            }
            keyboard = symbolKeyboard;
        }
        keyboardView.setKeyboard(keyboard);
        // Each Keyboard object holds its own shift state, so the controller's flag is pushed onto
        // whichever page is now shown.
        keyboardView.setShifted(shifted);
    }

    /**
     * Mixes the keys typing the characters from..to among their places, so where a key sits tells
     * an onlooker nothing.
     */
    public static void shuffle(Keyboard keyboard, char from, char to) {
        List<Keyboard.Key> keys = new ArrayList<>();
        List<int[]> codes = new ArrayList<>();
        List<CharSequence> labels = new ArrayList<>();
        for (Keyboard.Key key : keyboard.getKeys()) {
            // Only keys whose first code lies in from..to take part, e.g. '0' to '9' on the number
            // page. Other keys keep their places.
            if (key.codes.length > 0 && key.codes[0] >= from && key.codes[0] <= to) {
                keys.add(key);
                codes.add(key.codes);
                labels.add(key.label);
            }
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            order.add(i);
        }
        // One permutation moves codes and labels together, so each key still types what its label
        // shows.
        Collections.shuffle(order);
        for (int i = 0; i < keys.size(); i++) {
            keys.get(i).codes = codes.get(order.get(i));
            keys.get(i).label = labels.get(order.get(i));
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            List<Integer> pages = pages();
            // Steps to the next allowed page and wraps around. With TYPE_FULL on the symbol page,
            // index 2 gives (2 + 1) % 3 = 0, the letter page. With TYPE_NUMBER the single page
            // stays.
            showPage(pages.get((pages.indexOf(page) + 1) % pages.size()));
            return;
        }
        // Shift is a toggle shared by all pages and stays on after a letter is typed.
        if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            shifted = !shifted;
            keyboardView.setShifted(shifted);
            return;
        }
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        // A TextView reports -1 when it has no selection, so both ends are clamped to 0.
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(0, editText.getSelectionEnd());
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // A selection is deleted as a whole. With only a caret, the character before it goes,
            // and at position 0 nothing is deleted.
            if (end > start) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else if (primaryCode > 0) {
            char c = (char) primaryCode;
            if (shifted && Character.isLetter(c)) {
                c = Character.toUpperCase(c);
            }
            // min and max order the ends, because a selection dragged backwards has its start
            // after its end.
            text.replace(Math.min(start, end), Math.max(start, end), String.valueOf(c));
        }
    }

    @Override
    public void onPress(int primaryCode) {
        if (vibrate) {
            keyboardView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
        if (editText != null) {
            int start = Math.max(0, editText.getSelectionStart());
            int end = Math.max(0, editText.getSelectionEnd());
            editText.getText().replace(Math.min(start, end), Math.max(start, end), text);
        }
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
