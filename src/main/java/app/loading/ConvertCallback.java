/*
 * Callback hook that LoadHelper.setCallback pairs with a status class; it receives a context and a
 * view.
 */
package app.loading;

import android.content.Context;
import android.view.View;

public interface ConvertCallback {
    void convert(Context context, View onReloadView);
}
