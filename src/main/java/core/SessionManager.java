package core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities, oldest first: an activity is added when it is created and
 * removed when it is destroyed.
 */
public class SessionManager {

    private final List<Activity> activityList = new ArrayList<>();

    public SessionManager(Application application) {
        // Registration happens once per instance. A second SessionManager would register a second
        // set of callbacks with its own separate list.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities created before this constructor ran are never added, so the list only
                // covers activities opened after registration.
                activityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // remove() finds the activity by equals, which is identity for Activity. An
                // activity that was never added is simply ignored.
                activityList.remove(activity);
            }
        });
    }

    public List<Activity> getActivityList() {
        // Returns the same list object the callbacks edit, not a copy, so readers see later
        // additions and removals.
        return activityList;
    }
}
