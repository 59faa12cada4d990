/*
 * Gives subclasses a fragment whose layout from getLayoutRes is inflated once and reused whenever
 * the view is re-created. onInit and onViewCreated(Bundle) serve as hooks, and the attached
 * Context is kept in a field until detach.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseInflateFragment extends BaseChooserFragment {

    public abstract int getLayoutRes();
    public void onViewCreated(Bundle savedInstanceState) {}
    public void onInit() {}

    public Context context;

    public View rootView;

    {
        // Runs at construction, so getArguments returns a non-null Bundle before any caller adds
        // values.
        setArguments(new Bundle());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        onInit();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A later call returns the cached view, first removing it from its old parent because a
        // view can belong to only one parent; onViewCreated(Bundle) therefore runs once per
        // instance.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
            onViewCreated(savedInstanceState);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.context = null;
    }

}
