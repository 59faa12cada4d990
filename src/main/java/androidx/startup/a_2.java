package androidx.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Discovers initializer components declared in the manifest, initializes them together with
 * their dependencies and hands the initialized components to the caller.
 */
public final class a_2 {
    /**
     * Shared instance, published through the volatile read in the double-checked lock below.
     */
    public static volatile a_2 d;
    /**
     * Lock for creating the shared instance and for every lookup through c, so components are
     * created one at a time.
     */
    public static final Object e = new Object();
    public final Context c;
    /**
     * Component classes found in the manifest meta-data; used for discovery checks only, not for
     * caching results.
     */
    public final Set<Class<? extends Initializer<?>>> b;
    /**
     * Results of create, keyed by component class; a key present here is never created again.
     */
    public final Map<Class<?>, Object> a;

    public a_2(Context context) {
        // Holds the application context so the shared instance does not keep an activity alive.
        c = context.getApplicationContext();
        b = new HashSet<>();
        a = new HashMap<>();
    }

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @param context The context.
     * @return The shared instance.
     */
    public static a_2 e(Context context) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (d == null) {
            synchronized(e) {
                if (d == null) {
                    d = new a_2(context);
                }
            }
        }
        return d;
    }

    /**
     * Reads the provider's meta-data and initializes the components listed there.
     */
    public void a() {
        try {
            Trace.beginSection("Startup");
            ComponentName provider = new ComponentName(c.getPackageName(), InitializationProvider.class.getName());
            // Throws StartupException if the provider is not in the manifest; the trace section is
            // closed in every case.
            b(c.getPackageManager().getProviderInfo(provider, PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException exception) {
            throw new StartupException(exception);
        } finally {
            Trace.endSection();
        }
    }

    public void b(Bundle metadata) {
        // Only meta-data entries whose value equals this string are treated as components; other
        // keys are ignored.
        String startup = c.getString(R.string.androidx_startup);
        try {
            if (metadata != null) {
                Set<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // Every matching key must name a loadable class, otherwise the whole pass
                        // fails with StartupException.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            Class<? extends Initializer<?>> component = ((Class<? extends Initializer<?>>) (clazz));
                            b.add(component);
                        }
                    }
                }
                // Each discovered component shares one initializing set, so a cycle across
                // components is reported too.
                for (Class<? extends Initializer<?>> component : b) {
                    d(component, initializing);
                }
            }
        } catch (ClassNotFoundException exception) {
            throw new StartupException(exception);
        }
    }

    /**
     * Initializes the component and its dependencies.
     *
     * @param component The component to initialize.
     * @param <T> The result type.
     * @return The initialized component.
     */
    public <T> T c(Class<? extends Initializer<?>> component) {
        // Lookup and creation run under the shared lock, so a component requested from two threads
        // is created once.
        synchronized(e) {
            Object instance = a.get(component);
            if (instance == null) {
                instance = d(component, new HashSet<Class<?>>());
            }
            return ((T) (instance));
        }
    }

    public final <T> T d(Class<? extends Initializer<?>> component, Set<Class<?>> initializing) {
        boolean traceEnabled = Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // A component already on the current chain means a dependency cycle; for example A
            // depends on B, which depends on A.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
            Object result;
            if (!a.containsKey(component)) {
                initializing.add(component);
                try {
                    Initializer<?> instance = component.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer<?>>> dependencies = instance.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz1 : dependencies) {
                            // Dependencies are created before this component's create runs, depth
                            // first.
                            if (!a.containsKey(clazz1)) {
                                d(clazz1, initializing);
                            }
                        }
                    }
                    result = instance.create(c);
                    // Removed from the chain only after success, so a later request for the same
                    // component is not taken as a cycle.
                    initializing.remove(component);
                    a.put(component, result);
                } catch (Throwable throwable) {
                    // Any failure, including a nested StartupException or the cycle error, is
                    // wrapped again at each level.
                    throw new StartupException(throwable);
                }
            } else {
                result = a.get(component);
            }
            return ((T) (result));
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Retrieves the initialized component for the provided {@link Class}.
     *
     * @param clazz The component.
     * @param <T> The result type.
     * @return The initialized component.
     */
    public <T> T f(Class<? extends Initializer<T>> clazz) {
        return c(clazz);
    }

    /**
     * Checks whether the provided component was discovered in the manifest.
     *
     * @param component The component.
     * @return Whether the component was discovered.
     */
    public boolean g(Class<? extends Initializer<?>> component) {
        return b.contains(component);
    }
}
