/*
 * Wraps PackageManager lookups for one stored Context. Each call fetches the PackageManager again
 * from that context, and NameNotFoundException goes straight to the caller. The shared instance
 * comes from PackageQueryHolder.
 */
package app.pkg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * 封装PackageManager的包信息查询，单例由 {@link PackageQueryHolder} 提供。
 */
public class PackageQuery {

    /**
     * Set once in the constructor. The holder passes the Application Context when one is
     * available.
     */
    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    @ResultIgnorabilityUnspecified
    public ApplicationInfo getApplicationInfo2(String pkgName, int pkgFlags) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        return pm.getApplicationInfo(pkgName, pkgFlags);
    }

    /**
     * Uses flags 0 because the label needs only the basic ApplicationInfo, which
     * getApplicationLabel then resolves.
     */
    public CharSequence getApplicationLabel2(String pkgName) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
        return pm.getApplicationLabel(info);
    }

    @ResultIgnorabilityUnspecified
    public PackageInfo getPackageInfo3(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        return pm.getPackageInfo(packageName, flags);
    }
}
