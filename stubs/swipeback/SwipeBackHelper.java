// Stands in for the SwipeBackLayout library's activity helper (ikew0ng's SwipeBackActivityHelper, not served by any
// registry): an activity creates it in onCreate (init) and hands it onPostCreate; the helper then moves the
// activity's content into a SwipeBackLayout, so the page can be dragged away from the left edge to finish it, and
// forgets the activity again when it is destroyed.
package swipeback;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dravator.xinhuasdk.base.parallaxbacklayout.ActivityHelper;
import com.dravator.xinhuasdk.base.swipeback.SwipeBackLayout;
import com.dravator.xinhuasdk.databinding.LayoutSwipebackXhmmBinding;

public class SwipeBackHelper {
    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;
    private ActivityHelper activityHelper;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    /** Inflates the swipe-back layer; it takes the content over in onPostCreate. */
    public void init() {
        swipeBackLayout = LayoutSwipebackXhmmBinding.inflate(activity.getLayoutInflater()).swipe;
    }

    /** Moves the activity's content, set by now, into the swipe-back layer. */
    public void onPostCreate() {
        activityHelper = new ActivityHelper(activity);
        swipeBackLayout.attachToActivity(activityHelper);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    activityHelper.onDestroy();
                }
            });
        }
    }

    public View findViewById(int id) {
        return swipeBackLayout == null ? null : swipeBackLayout.findViewById(id);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
