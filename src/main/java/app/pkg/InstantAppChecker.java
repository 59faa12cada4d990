package app.pkg;

import android.content.Context;

import platform.VersionUtils;

/**
 * 即时应用检测工具类 用于判断当前应用是否为即时应用（Instant App）
 */
public class InstantAppChecker {

    /**
     * The Application Context that cachedInstantResult belongs to. It is compared with == and not
     * equals, so a different context object always triggers a fresh check.
     */
    public static Context appContext;

    /**
     * Null until the first check finishes. It is reset to null before each fresh check, and both
     * branches set it again before it is unboxed and returned.
     */
    public static Boolean cachedInstantResult;

    /**
     * 判断当前应用是否为即时应用，结果按Application Context缓存
     * 
     * @param applicationContext 任意上下文，内部会取其Application Context
     * @return 如果是即时应用返回{@code true}，否则返回{@code false}
     */
    public static synchronized boolean isInstantApp2(Context applicationContext) {
        // 获取传入Context的全局Application Context，缓存以此为准
        Context context = applicationContext.getApplicationContext();

        // 如果之前已经对同一个Context检测过并且结果已缓存，则直接使用缓存的结果
        boolean useCache = appContext != null && cachedInstantResult != null && appContext == context;

        // 如果不使用缓存或第一次检测
        if (!useCache) {
            // 初始化缓存结果为null，表示尚未确定是否为即时应用
            cachedInstantResult = null;
            // 检查当前系统是否提供PackageManager.isInstantApp()
            if (VersionUtils.isAtLeastO()) {
                // 使用系统的即时应用API直接判断
                cachedInstantResult = context.getPackageManager().isInstantApp();
            } else {
                // Only whether loadClass succeeds matters; the loaded class is never used.
                // ClassNotFoundException maps to false.
                try {
                    // 尝试加载Google Play Instant Apps运行时类来判断
                    // 如果能成功加载该类，说明当前应用运行在即时应用环境中
                    context.getClassLoader().loadClass("com.google.android.instantapps" + ".supervisor.InstantAppsRuntime");
                    // 类存在，说明是即时应用
                    cachedInstantResult = Boolean.TRUE;
                } catch (ClassNotFoundException e) {
                    // 类不存在，说明不是即时应用
                    cachedInstantResult = Boolean.FALSE;
                }
            }
            // 更新缓存的Context引用，用于后续检查是否需要重新判断
            appContext = context;
        }
        // 返回判断结果
        return cachedInstantResult;
    }
}
