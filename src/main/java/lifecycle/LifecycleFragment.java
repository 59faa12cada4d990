package lifecycle;

import androidx.fragment.app.Fragment;

/**
 * A fragment without a view, added to an activity only to pass the activity's start, stop and
 * destroy on to one {@link LifecycleListener}.
 */
public class LifecycleFragment extends Fragment {

    private LifecycleListener lifecycleListener;

    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    public void removeLifecycleListener() {
        lifecycleListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleListener != null) {
            lifecycleListener.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleListener != null) {
            lifecycleListener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleListener != null) {
            lifecycleListener.onDestroy();
        }
    }
}
