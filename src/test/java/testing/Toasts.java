package testing;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A toast's words, whether the app gave it its own text view (ToastUtils2) or made it with Toast.makeText,
 * which on SDK 35 has no view and keeps its text in the shadow.
 */
public final class Toasts {

    private Toasts() {
    }

    /** The latest toast's text, or null when none has shown. */
    public static String latest() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        return view instanceof TextView ? ((TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Whether any toast shown so far had this text, wherever later toasts came. */
    public static boolean showed(String text) {
        if (ShadowToast.showedToast(text)) return true;
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() instanceof TextView && text.contentEquals(((TextView) toast.getView()).getText())) return true;
        }
        return false;
    }
}
