package com.dravator.xinhuasdk.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows whether the app is in front: keeps its started activities from the application's
 * activity callbacks. When the monitor is first asked for while the process is in front, an
 * activity started before (such as the one that opened the asking activity) counts too, until it
 * stops or every activity seen starting has stopped. Listeners hear when the first activity
 * starts (foreground) and when the last one stops (background).
 */
public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {
    private static volatile AppStateMonitor instance;

    private final Set<Activity> started = new HashSet<>();

    /** An activity was started before the monitor was made, so its start was not seen. */
    private boolean startedBefore;

    private final List<OnAppStatusListener> listeners = new CopyOnWriteArrayList<>();

    public interface OnAppStatusListener {
        void onBackground(Activity activity);

        void onForeground(Activity activity);
    }

    private AppStateMonitor(Application application) {
        startedBefore = isProcessInFront(application);
    }

    public static AppStateMonitor getInstance(Application application) {
        if (instance == null) {
            synchronized (AppStateMonitor.class) {
                if (instance == null) {
                    instance = new AppStateMonitor(application);
                    application.registerActivityLifecycleCallbacks(instance);
                }
            }
        }
        return instance;
    }

    public void addListener(OnAppStatusListener listener) {
        listeners.add(listener);
    }

    /** True while at least one activity of the app is started (shown). */
    public boolean isActive() {
        return startedBefore || !started.isEmpty();
    }

    /** True once no activity of the app is started any more. */
    public boolean isInBackground() {
        return !isActive();
    }

    private static boolean isProcessInFront(Application application) {
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == Process.myPid()) {
                return process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
            }
        }
        return false;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        boolean active = isActive();
        started.add(activity);
        if (!active) {
            for (OnAppStatusListener listener : listeners) {
                listener.onForeground(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (isActive()) {
            if (!started.remove(activity) || started.isEmpty()) {
                startedBefore = false;
            }
            if (!isActive()) {
                for (OnAppStatusListener listener : listeners) {
                    listener.onBackground(activity);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
