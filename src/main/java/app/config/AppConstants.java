/*
 * Central static constants, read-only apart from the mutable tempValue field: a files directory
 * path, a platform tag, and route strings for mini app pages. The circle routes all share one mini
 * app prefix picked once from the site variant. Every initializer runs once, when the class is
 * first loaded.
 */
package app.config;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.dao.utils.SiteConfigHelper;

public class AppConstants {

    /**
     * Runs at class load and calls AppUtils.getAppContext() twice, so the app context must already
     * exist by then. If getFilesDir() returns null, the path becomes an empty string.
     */
    public static final String filesDirPath = AppUtils.getAppContext().getFilesDir() == null ? "" : AppUtils.getAppContext().getFilesDir().getPath();

    public final static CharSequence platformTag = "nacpc";


    public static String tempValue = "";

    /**
     * Chosen once per process. Changing the variant later does not change this name or the URLs
     * built from it.
     */
    public static final String circleAppName = SiteConfigHelper.isVariantG1() ? "AnQing_Circle" : "Circle";

    /**
     * The app name is joined into every circle route below, so all five point at the same mini
     * app.
     */
    public static final String circleUrl     = "MediaConvergenceXinhua-"+circleAppName+"#/pages/circle/circle?hideTopView=1&showstatusbar=0";
    /**
     * Each %s route is meant for String.format with one id argument, for example
     * String.format(postDetailUrl, id).
     */
    public static final String postDetailUrl = "MediaConvergenceXinhua-"+circleAppName+"#/pages/postDetail/postDetail?id=%s&hideTopView=1&showstatusbar=0&showBack=1";
    public static final String topicHomeUrl  = "MediaConvergenceXinhua-"+circleAppName+"#/pages/topicHome/topicHome?topicId=%s&hideTopView=1&showstatusbar=0&showBack=1";
    public static final String circleHomeUrl = "MediaConvergenceXinhua-"+circleAppName+"#/pages/circleHome/circleHome?id=%s&hideTopView=1&showstatusbar=0&showBack=1";
    public static final String personalCenterUrl = "MediaConvergenceXinhua-"+circleAppName+"#/pages/personalCenter/personalCenter?id=%s&hideTopView=1&showstatusbar=0&showBack=1";
    /**
     * The Xi'an life mini app's plate (board) detail page; %s is the plate id.
     */
    public static final String MAPPS_URL_XA_LIFE_PLATE_DETAIL = "MediaConvergenceXinhua-XaLife#/pages/plateDetail/plateDetail?id=%s&hideTopView=1&showstatusbar=0&showBack=1";
    /**
     * The Xi'an life mini app's user detail page; %s is the user id.
     */
    public static final String MAPPS_URL_XA_LIFE_USER_DETAIL = "MediaConvergenceXinhua-XaLife#/pages/userDetail/userDetail?id=%s&hideTopView=1&showstatusbar=0&showBack=1";
}
