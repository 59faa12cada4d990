/*
 * Lazily creates one shared PackageQuery inside a synchronized method. The first caller's context
 * decides which context it wraps, and contexts passed on later calls are ignored.
 */
package app.pkg;

import android.content.Context;

/**
 * 持有 {@link PackageQuery} 的单例，首次使用时基于Application Context创建
 */
public class PackageQueryHolder {

    public static final PackageQueryHolder sharedInstance = new PackageQueryHolder();

    public PackageQuery packageQuery = null;

    public static PackageQuery get(Context context) {
        return sharedInstance.getOrCreate(context);
    }

    public final synchronized PackageQuery getOrCreate(Context context) {
        if (packageQuery == null) {
            final Context appContext;
            // Falls back to the context passed in when getApplicationContext() returns null.
            if (context.getApplicationContext() != null) {
                appContext = context.getApplicationContext();
            } else {
                appContext = context;
            }
            packageQuery = new PackageQuery(appContext);
        }
        return packageQuery;
    }
}
