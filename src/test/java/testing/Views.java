package testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Predicate;

/** Finds a view on a screen, as a person looks for it there. */
public final class Views {

    private Views() {
    }

    /** The first view under root (root included, depth first) that matches; null if none does. */
    public static View find(View root, Predicate<View> matches) {
        if (matches.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), matches);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown text view under root that holds exactly this text. */
    public static TextView shownText(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }

    /** The adapter of the first list under root whose adapter is of this type. */
    public static <A> A adapter(View root, Class<A> type) {
        View list = find(root, v -> v instanceof RecyclerView && type.isInstance(((RecyclerView) v).getAdapter()));
        return list == null ? null : type.cast(((RecyclerView) list).getAdapter());
    }
}
