package helper;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** The fragment manager of the activity a view's context belongs to. */
public class FragmentManagerHelper {

    /** Null when the context does not lead to a FragmentActivity. */
    public static FragmentManager getFragmentManager(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return ((FragmentActivity) context).getSupportFragmentManager();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
