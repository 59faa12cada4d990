/*
 * Tracks the activities passed to register in a list of weak references, so the list never keeps a
 * destroyed activity in memory. The first register call also installs one lifecycle listener on
 * the Application. That listener's destroy callback removes the destroyed activity, along with any
 * entries the garbage collector has already cleared. Both methods that change the list are static
 * synchronized, so STACK and the flag share one lock.
 */
package com.dravator.client;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the open client pages (weakly) from their creation until they are destroyed.
 */
public final class ActivityStackHelper {

    private static final List<WeakReference<Activity>> STACK = new ArrayList<>();
    /**
     * Set once by the first register; without it each call would add another listener to the
     * Application.
     */
    private static boolean callbacksRegistered;

    private ActivityStackHelper() {
    }

    public static synchronized void register(Activity activity) {
        if (activity == null) {
            return;
        }
        if (!callbacksRegistered) {
            activity.getApplication().registerActivityLifecycleCallbacks(new RemoveOnDestroy());
            callbacksRegistered = true;
        }
        STACK.add(new WeakReference<>(activity));
    }

    private static synchronized void remove(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = STACK.iterator();
        while (iterator.hasNext()) {
            Activity a = iterator.next().get();
            // Removes every match, so an activity registered twice leaves no entry; for an
            // activity never registered, this only prunes cleared references.
            if (a == null || a == activity) {
                iterator.remove();
            }
        }
    }

    private static final class RemoveOnDestroy implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
            remove(activity);
        }
    }
}
