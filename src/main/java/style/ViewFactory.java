package style;

import android.content.Context;
import android.view.View;

/**
 * Builds the view that a toast shows its message in (its text view, colours and background).
 */
public interface ViewFactory<V extends View> {

    V createView(Context context);
}
