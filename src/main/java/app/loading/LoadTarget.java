/*
 * Value holder for what LoadHelper needs to wrap a view: the context, the target view, its parent
 * container and the target's position in that container.
 */
package app.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LoadTarget {
    public Context context;
    public View targetView;
    public ViewGroup container;
    /**
     * Child position at which LoadHelper inserts the LoadLayout inside container.
     */
    public int index;

    public LoadTarget(Context context, ViewGroup container, View targetView, int index) {
        this.context = context;
        this.container = container;
        this.targetView = targetView;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public Context getContext() {
        return context;
    }

    public View getTargetView() {
        return targetView;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
