/*
 * Shows a custom keyboard panel in a bottom dialog for an EditText and keeps the system soft
 * keyboard away from that field. The constructor inflates the panel, sets up the dialog window and
 * creates one KeyboardController that is reused for every field. show() first hides the system
 * keyboard. If that hide actually ran, it waits 400 ms through a Handler before showFor() opens
 * the dialog and binds the field; otherwise it opens at once. hide() calls the controller's
 * onHide() before dismissing, and both panel buttons route to hide().
 */
package keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dravator.xinhuasdk.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class KeyboardPopup implements View.OnClickListener {
    public Dialog dialog;
    public View contentView;
    public Activity activity;
    public Handler handler;
    public List<String> buff;
    public KeyboardController keyboardController;

    /**
     * A new instance has buff and dialog null, so both branches run on each construction. Any
     * exception is printed and swallowed, which can leave dialog or keyboardController null;
     * showFor(), show() and hide() check for null before using them.
     */
    public KeyboardPopup(Activity activity) {
        try {
            this.activity = activity;
            if (buff == null) {
                buff = new ArrayList<String>();
            }

            if (dialog == null) {
                LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
                contentView = mLayoutInflater.inflate(R.layout.keyboard_key_board_popu, null);
                dialog = new Dialog(activity, R.style.keyboard_popupAnimation);
                contentView.findViewById(R.id.keyboard_finish).setOnClickListener(this);
                contentView.findViewById(R.id.keyboard_back_hide).setOnClickListener(this);
            }

            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(true);

            Window dialogWindow = dialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.keyboard_popupAnimation);
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // FLAG_NOT_FOCUSABLE keeps input focus on the activity's window, so the bound EditText
            // stays focused while the panel is open.
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            initController();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless the dialog is showing, so repeated calls are harmless. The controller is
     * notified before dismiss() runs.
     */
    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            if (keyboardController != null) {
                keyboardController.onHide();
            }
            dialog.dismiss();
        }
    }

    /**
     * The null check means the controller is created at most once and then reused on every later
     * show.
     */
    public final void initController() {
        try {
            if (keyboardController == null) {
                keyboardController = new KeyboardController(activity, contentView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the dialog before binding the field. If construction failed, the call is silently
     * ignored.
     */
    public final void showFor(EditText editText) {
        if (dialog != null && keyboardController != null) {
            dialog.show();
            keyboardController.bindEditText(editText);
        }
    }

    /**
     * The local boolean named activity hides the activity field. The method returns true only when
     * the input method was active and hideSoftInputFromWindow returned true. The reflection step
     * does not affect the result.
     */
    public boolean hideSystemKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean activity = imm.isActive();
        if (activity) {
            activity = imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        try {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            // Calling setShowSoftInputOnFocus(false) stops later focus on the field from reopening
            // the system keyboard. If the method is missing, setting the input type to TYPE_NULL
            // is the fallback.
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(editText, false);
        } catch (NoSuchMethodException e) {
            editText.setInputType(EditorInfo.TYPE_NULL);
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return activity;
    }

    public void show(EditText editText) {
        if (dialog != null && dialog.isShowing())
            return;
        if (hideSystemKeyboard(editText)) {
            if (handler == null) {
                // new Handler() binds to the calling thread's Looper, so show() must be called on
                // a thread that has one, such as the UI thread.
                handler = new Handler();
            }
            // The 400 ms delay gives the system keyboard time to close before the panel appears.
            handler.postDelayed(() -> {
                showFor(editText);
            }, 400);
        } else {
            if (dialog != null && keyboardController != null) {
                dialog.show();
                keyboardController.bindEditText(editText);
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();

            // Both the finish button and the back-hide button just dismiss the panel.
            if (id == R.id.keyboard_finish) {
                hide();
            } else if (id == R.id.keyboard_back_hide) {//隐藏
                hide();
            }
        } catch (Exception e) {
        e.printStackTrace();
        }
    }
}
