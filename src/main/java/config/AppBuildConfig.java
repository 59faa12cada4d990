package config;

import com.dravator.basic.common.utils.AppUtils;

/**
 * The build's own values as the installed package reports them.
 */
public class AppBuildConfig {

    /**
     * The installed version name, read once when the class is first used.
     */
    public static String versionName = AppUtils.getVersionName(AppUtils.getAppContext());
}
