package lifecycle;

/**
 * Told when the host of a {@link LifecycleFragment} starts, stops and is destroyed, so a view can
 * follow its screen's lifecycle.
 */
public interface LifecycleListener {

    void onStart();

    void onStop();

    void onDestroy();
}
