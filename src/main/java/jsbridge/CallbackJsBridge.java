package jsbridge;

import android.content.Context;

/**
 * The JS object ("callbacker") that the newsroom's editor and manuscript pages call back into.
 * The pages themselves (assets/www/html) are not part of the tree, so no call of theirs is known;
 * the object only keeps the page's context for them.
 */
public class CallbackJsBridge {

    private final Context context;

    public CallbackJsBridge(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
