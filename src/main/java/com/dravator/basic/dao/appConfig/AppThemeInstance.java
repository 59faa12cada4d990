/*
 * Keeps the app's theme and site configuration in one shared instance and answers display
 * questions from it. The instance is created the first time getInstance is called. If the
 * application context is available, the constructor runs initData. initData restores the saved
 * mode info from SharedPreferences, then chooses the active AppTheme: a pending downloaded theme
 * only if all of its icon files exist, otherwise the last accepted theme, otherwise the bundled
 * asset. Site settings arrive through setters and most are kept only in memory, while the
 * agreement URL, privacy URL and mode info are also written to preferences. Many theme getters
 * dereference mAppTheme directly, so they need a theme to have been loaded.
 */
package com.dravator.basic.dao.appConfig;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.AppMetaUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.AssetUtils;
import com.dravator.basic.common.utils.ActivityUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.Logger2;
import app.session.UserManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.AppExtendConfigInfo;
import com.dravator.basic.dao.model.response.main.AppMicroData;
import com.dravator.basic.dao.model.response.main.AppStyleData;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.utils.AppConfigUtils;
import app.config.AppConstants;
import app.json.JsonUtils;
import app.session.AppConfig;

import java.io.File;
import java.util.List;

public class AppThemeInstance implements Parcelable {

    /**
     * Preference key under which setAgreementUrl stores the agreement URL.
     */
    public static final String AGREEMENT_URL = "agreementUrl";
    /**
     * Bundled asset read by initAppTheme when no accepted theme JSON is stored; it is the last
     * fallback.
     */
    private static final String CONFIG_ASSET_PATH = "apptpl.json";
    public static final String PRIVACY_STATEMENT_URL = "PRIVACY_STATEMENT_URL";
    /**
     * Preference key for a pending theme JSON whose icons may still be downloading; initAppTheme
     * clears it once the theme is accepted or the app version changes.
     */
    public static final String APP_THEME = "APP_THEME";
    public static final String APP_MODE = "app_mode";
    /**
     * Preference key for the most recently accepted theme JSON, which initAppTheme uses when no
     * complete pending theme exists.
     */
    public static final String APP_THEME_LAST = "APP_THEME_LAST";
    /**
     * Preference key for the serialized ExpandInfoResponse that saveModeInfo writes and
     * loadModeInfo reads back.
     */
    public static final String APP_MODE_LAST = "app_mode_last";

    /**
     * Display mode values as returned by getDarkMode: isSolemnDisplayMode checks 1,
     * isFestiveDisplayMode 2 and isSolemnHomeDisplayMode 3.
     */
    public static final int SOLEMN_MODE = 1;
    public static final int FESTIVE_MODE = 2;
    public static final int SOLEMN_HOME_MODE = 3;

    /**
     * Colour types produced by getThemeColorType from the theme's colour code string; unknown
     * codes fall back to RED.
     */
    public static final int BLUE = 1;
    public static final int RED = 2;
    public static final int BLUE_WHITE = 3;
    public static final int RED_WHITE = 4;

    /**
     * Preference key holding the app version code seen at the last start; when it differs from the
     * running build, initAppTheme wipes both cached theme strings.
     */
    private static final String APP_VERSION_CODE = "app_version_code";
    private static final String TAG = "AppThemeInstance";
    //应用主题
    private AppTheme mAppTheme;
    //升级，分享信息
    // 等信息
    private AppExtendConfigInfo extendConfigInfo;

    /**
     * Starts true and is set false only when initAppTheme falls back to the bundled asset theme.
     */
    private boolean hasUpdated;//最新主题资源是否下载完成

    private String privacyStatementUrl;//隐私声明url
    public String objectStorage;//对象存储类型

    private String agreementUrl;//用户协议url
    private int isOpenPaiPai;//是否开启派拍
    private String securityCenter;

    private long siteStaticVersion;

    private List<ChannelJson> channelsJson;
    //直播开关
    private int isOpenLive;
    private boolean hasSiteInfo;

    private String carouselThemeColor;

    private String adJsonPath;

    private String versionJsonPath;
    private String ejectJsonPath;
    //拦截新闻属性 默认为false
    private boolean interceptNewsProperty;
    private String logo;
    private String description;
    /**
     * 	租户id
     */
    private String lesseeId;
    /**
     * 站点id
     */
    private String siteInfoId;
    /**
     * 站点名称
     */
    private String siteInfoName;

    /**
     * 应用版本
     */
    private String siteVersion;

    /**
     * amdriod商店审核开关
     */
    private int isAndriodStoreCheck;

    /**
     * 支持支付开关
     */
    private int payAbility;

    /**
     * 默认分享描述信息
     */
    private String defaultShareDesc;

    /**
     * 记者卡片类型
     */
    private int reporterCardStyle;

    /**
     * 开放的应用市场
     */
    private List<String> openMarket;

    private List<AppMicroData> microAppList;

    private TopNewsInfo topNewsInfo;

    private AppStyleData appStyle;
    private String darkMode;

    private ExpandInfoResponse modeInfo;
    private String floatJsonPath;
    private String downloadUrl;

    /**
     * The holder's static field is filled when the holder class is first initialised, which runs
     * the constructor and therefore reads preferences at that moment.
     */
    public static class InstanceHolder {
        public static AppThemeInstance instance = new AppThemeInstance();

        public static AppThemeInstance getInstance() {
            return instance;
        }
    }

    public static final AppThemeInstance getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Static and shared by every instance; only the no-argument constructor assigns it, and all
     * preference and colour-resource reads go through it.
     */
    private static Context mContext;

    public AppExtendConfigInfo getExtendConfigInfo() {
        return extendConfigInfo;
    }

    public boolean isHasUpdated() {
        return hasUpdated;
    }

    public void loadModeInfo() {
        // When nothing is stored, modeInfo becomes an empty ExpandInfoResponse. If the parse
        // yields null, resolveDarkMode still handles it and reports mode 0.
        String appMode = SpUtils.getString(mContext, APP_MODE_LAST);
        if (TextUtils.isEmpty(appMode)) {
            modeInfo = new ExpandInfoResponse();
        } else {
            modeInfo = JsonUtils.fromJsonSafely(appMode, ExpandInfoResponse.class);
        }

    }

    public List<String> getGuidePageImg() {
        // Requires mAppTheme to be loaded; there is no null check here.
        return mAppTheme.getGuidePageImg();
    }

    public final void initAppTheme() {
        // The default of -1 never equals a real version code, so on a fresh install both cached
        // theme strings are cleared.
        int lastAppVersionCode = SpUtils.getInt(mContext, APP_VERSION_CODE, -1);
        int currentAppVersionCode = DensityUtils.getAppVersionCode(mContext);
        if (lastAppVersionCode != currentAppVersionCode) {
            //如果版本号不一样，则强制拉取更新配置
            SpUtils.putString(mContext, APP_THEME, "");
            SpUtils.putString(mContext, APP_THEME_LAST, "");
            SpUtils.putInt(mContext, APP_VERSION_CODE, DensityUtils.getAppVersionCode(mContext));
        }
        String newAppThemeStr = SpUtils.getString(mContext, APP_THEME);
        // hasUpdated stays true on every path except the asset fallback below.
        hasUpdated = true;
        boolean hasCompleteDownload = true;
        if (!TextUtils.isEmpty(newAppThemeStr)) {
            AppTheme newAppTheme = JsonUtils.fromJsonSafely(newAppThemeStr, AppTheme.class);
            if (newAppTheme != null && newAppTheme.getAttrList() != null) {
                //检查本地是否有图标，如果有的话，检查图标是否都下载完成。全部下完了才能使用新缓存的主题tpl文件
                for (String assetPath : newAppTheme.getAttrList()) {
                    if (!TextUtils.isEmpty(assetPath)) {
                        String locPath = String.format("", buildNavIconPath(newAppTheme.getVersion()), File.separator, assetPath.substring(assetPath.lastIndexOf("/")));
                        File locFile = new File(locPath);
                        if (!locFile.exists()) {
                            Logger2.i(TAG, "initAppTheme: hasCompleteDownload=false");
                            hasCompleteDownload = false;
                            break;
                        }
                    }
                }
                // Accepting the pending theme moves its JSON into APP_THEME_LAST and clears
                // APP_THEME, so later starts load it from there without checking icons again. The
                // method returns at once, before the round-image call at the end.
                if (hasCompleteDownload) {
                    mAppTheme = newAppTheme;
                    hasUpdated = true;
                    SpUtils.putString(mContext, APP_THEME, "");
                    SpUtils.putString(mContext, APP_THEME_LAST, newAppThemeStr);
                    return;
                }
            } else {
                // A pending string that parses to null, or that has no attribute list, is logged
                // and then passed over in favour of the last accepted theme.
                Logger2.i(TAG, "initAppTheme: newAppThemeStr==null");
            }
        }
        // This point is also reached when the icon check failed. The fallback order is the last
        // accepted theme, then the bundled asset.
        String lastAppTheme = SpUtils.getString(mContext, APP_THEME_LAST);
        if (TextUtils.isEmpty(lastAppTheme)) {
            Logger2.i(TAG, "initAppTheme: lastAppTheme=" + lastAppTheme);
            String content = AssetUtils.readAssetFile(mContext, CONFIG_ASSET_PATH);
            if (!TextUtils.isEmpty(content)) {
                // An empty asset read leaves mAppTheme untouched, which is null on the first call.
                hasUpdated = false;
                mAppTheme = JsonUtils.fromJsonSafely(content, AppTheme.class);
                Logger2.i(TAG, "initAppTheme: mAppTheme=" + mAppTheme);
            }
        } else {
            mAppTheme = JsonUtils.fromJsonSafely(lastAppTheme, AppTheme.class);
            Logger2.i(TAG, "initAppTheme: mAppTheme=" + mAppTheme);
        }
        // isRoundImg dereferences mAppTheme, so this line needs one of the branches above to have
        // produced a theme.
        BaseApplication.instance().setRoundImg(isRoundImg());

    }

    public void initData() {
        // Mode info is loaded before the theme. The privacy URL is restored from preferences last,
        // so getPrivacyStatementUrl works right after construction.
        loadModeInfo();
        initAppTheme();
        privacyStatementUrl = SpUtils.getString(mContext, PRIVACY_STATEMENT_URL);
    }

    /**
     * 获取自定义首页频道样式的背景
     * @return
     */

    public int getHomeTitleChannelColor() {
        // Parses the site style's colour string with Color.parseColor; an empty or unparseable
        // value returns 0. For example "#336699" gives 0xFF336699. A fully transparent "#00000000"
        // also yields 0 and is treated like no colour.
        AppStyleData appStyle = this.appStyle;
        if (appStyle == null) {
            appStyle = new AppStyleData();
        }
        String homeTitleChannelBackground = appStyle.getHomeTitleChannelBackground();
        if (!TextUtils.isEmpty(homeTitleChannelBackground)){
            try {
                return Color.parseColor(homeTitleChannelBackground);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * 首页频道栏是否配置了自定义背景色
     */
    public boolean hasCustomHeaderBg() {
        // Uses 0 from getHomeTitleChannelColor as the "no custom colour" marker.
        return getHomeTitleChannelColor() != 0;
    }

    /**
     * 首页频道栏是否为朴素样式（无主题色背景）
     */
    public boolean isPlainHeaderStyle() {
        return AppConfigUtils.isHomeTitlePlainStyleApp();
    }

    public int getHomePageSpecialCarouselSetting() {
        AppStyleData appStyle = this.appStyle;
        return appStyle == null ? 0 : appStyle.getHomePageSpecialCarouselSetting();
    }

    public int getHomeTitleChannelStyle() {
        // App-level header styles take precedence over the site's setting and all return -3. The
        // mode style does so only when festive mode is not active. Otherwise the site's style is
        // used, or 0 when there is no style data.
        if (AppConfigUtils.isHomeTitleFixedStyleApp()
                || AppConfigUtils.isHomeTitleNormalStyleApp() || AppConfigUtils.isHomeTitleSimpleStyleApp()
                || AppConfigUtils.isHomeTitleDefaultStyleApp() || AppConfigUtils.isHomeTitleBasicStyleApp()
                || (AppConfigUtils.isHomeTitleModeStyleApp() && !isFestiveDisplayMode()) || AppConfigUtils.isHomeTitlePlainStyleApp()
                || AppConfigUtils.isHomeTitleClassicStyleApp()) {
            return -3;
        }
        AppStyleData appStyle = this.appStyle;
        return appStyle == null ? 0 : appStyle.getHomeTitleChannelStyle();
    }

    public boolean isBannerShowStyle() {
        AppStyleData appStyle = this.appStyle;
        if (null != appStyle) {
            int bannerShowStyle = appStyle.getBannerShowStyle();
            // Only the exact value 1 turns the banner style on; any other value and missing style
            // data both give false.
            return bannerShowStyle == 1;
        }
        return false;
    }

    /**
     * 是否开启并配置了置顶频道
     *
     * @return
     */
    public boolean isTopNewsChannelOpen() {
        // Requires top-news data, the open flag equal to the string "1", and a channel value that
        // is neither null nor empty.
        return topNewsInfo != null && TextUtils.equals(topNewsInfo.getSyIsOpen(), "1") && (topNewsInfo.getSyChannel() != null && !topNewsInfo.getSyChannel().isEmpty());
    }

    public int getHorizontalVideoChannelStyle() {
        AppStyleData appStyle = this.appStyle;
        return appStyle == null ? 0 : appStyle.getHorizontalVideoChannelStyle();
    }

    public boolean isFestiveDisplayMode() {
        // Festive is mode 2 as returned by resolveDarkMode, so it reads false outside a
        // time-limited mode's window.
        return 2 == getDarkMode();
    }

    /**
     * Whether a custom app theme (downloaded or from the assets) is loaded.
     */
    public boolean isThemeEnabled() {
        return mAppTheme != null;
    }

    public boolean isHasSiteInfo() {
        return hasSiteInfo;
    }

    public boolean isHideSmsLogin() {
        ExpandInfoResponse response = this.modeInfo;
        return response != null && response.isHideSmsLogin();
    }

    public boolean isSystemSecurityProtectionEnabled() {
        // Both the app-level security flag and the site's enableSystemSecurityProtection value of
        // 1 are required.
        return AppConfigUtils.isSecurityProtectionApp() && topNewsInfo != null && topNewsInfo.getEnableSystemSecurityProtection() == 1;
    }

    public boolean isOpenGuide() {
        // Reads the loaded theme directly and throws if none was loaded.
        return mAppTheme.getIsOpenGuide() == 1;
    }

    public boolean isOpenPaiPai() {
        return isOpenPaiPai == 1;
    }

    public int getLeaderStyle() {
        AppStyleData appStyle = this.appStyle;
        return appStyle == null ? 0 : appStyle.getLeaderStyle();
    }

    public boolean isOpenVideoRecommend() {
        AppStyleData appStyle = this.appStyle;
        if (null != appStyle) {
            return appStyle.getOpenVideoRecommend() == 1;
        } else {
            return false;
        }
    }

    public boolean isRoundImg() {
        // Also called from initAppTheme to push the round-image flag to BaseApplication.
        return mAppTheme.getImageRadian() == 1;
    }

    public boolean isShowRegion() {
        AppStyleData appStyle = this.appStyle;
        if (null != appStyle) {
            return appStyle.getShowRegion() == 1;
        }
        return false;
    }

    /** Whether the short-video player shows its publish button (site style showPublish = 1). */
    public boolean isShowPublish() {
        AppStyleData appStyle = this.appStyle;
        return appStyle != null && appStyle.getShowPublish() == 1;
    }

    /** Whether the site turned comments off (site style commentDisabled = 1). */
    public boolean isCommentDisabled() {
        AppStyleData appStyle = this.appStyle;
        return appStyle != null && appStyle.getCommentDisabled() == 1;
    }

    public boolean isLogin() {
        return UserManager.getInstance().isLoggedIn();
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public int getLivePreviewStyle() {
        AppStyleData appStyle = this.appStyle;
        // Defaults to 1 when no style data has been set, unlike the neighbouring style getters,
        // which default to 0.
        return appStyle == null ? 1 : appStyle.getLivePreviewStyle();
    }

    public String getLogo() {
        return logo;
    }

    public List<AppMicroData> getMicroAppList() {
        return microAppList;
    }

    public boolean isSolemnDisplayMode() {
        return 1 == getDarkMode();
    }

    public boolean isSolemnHomeDisplayMode() {
        return 3 == getDarkMode();
    }

    public boolean isSolemnOrFestiveDisplayMode() {
        return isSolemnDisplayMode() || isFestiveDisplayMode();
    }

    public String getNavIconPath() {
        // Builds the icon location from the same arguments as buildNavIconPath, using the loaded
        // theme's version.
        return String.format("", AppConstants.filesDirPath, File.separator, "NavIcon", File.separator, mAppTheme.getVersion());
    }

    public void setAgreementUrl(String agreementUrl) {
        // Only a non-null value that differs from the current one is stored. Repeating the same
        // URL causes no write, and null never clears the stored value.
        if (agreementUrl != null && !agreementUrl.equals(this.agreementUrl)) {
            SpUtils.putString(mContext, AGREEMENT_URL, agreementUrl);
            this.agreementUrl = agreementUrl;
        }
    }

    public void setAppStyle(AppStyleData appStyleData) {
        this.appStyle = appStyleData;
    }

    public int getObjectStorageType() {
        String objectStorage = this.objectStorage;
        if (objectStorage != null) {
            if (objectStorage.equals("")) {
                return 3;
            } else if (objectStorage.equals("")) {
                return 2;
            } else if (objectStorage.equals("")) {
                return 1;
            }
        }
        return 1;
    }

    /**
     * initAppTheme passes a pending theme's version here to locate that theme's downloaded icon
     * files.
     */
    public String buildNavIconPath(String version) {
        return String.format("", AppConstants.filesDirPath, File.separator, "NavIcon", File.separator, version);
    }

    public boolean isSolemnMode() {
        return getThemeColorType() == SOLEMN_HOME_MODE || getThemeColorType() == SOLEMN_MODE;
    }

    public void setAdJsonPath(String adJsonPath) {
        this.adJsonPath = adJsonPath;
    }

    public String getCarouselThemeColor() {
        return carouselThemeColor;
    }

    public void setCarouselThemeColor(String carouselThemeColor) {
        this.carouselThemeColor = carouselThemeColor;
    }

    public String getCmtContent() {
        AppStyleData appStyle = this.appStyle;
        return appStyle == null ? "" : appStyle.getCmtContent();
    }

    public void setDefaultShareDesc(String defaultShareDesc) {
        this.defaultShareDesc = defaultShareDesc;
    }

    public String getDefaultShareDesc() {
        return defaultShareDesc;
    }

    public List<ChannelJson> getChannelsJson() {
        return channelsJson;
    }

    public void setChannelsJson(List<ChannelJson> channelsJson) {
        this.channelsJson = channelsJson;
    }

    public AppTheme getAppTheme() {
        return mAppTheme;
    }

    public String getVersionJsonPath() {
        return versionJsonPath;
    }

    public boolean isObjectStorageEmpty() {
        return objectStorage != null && objectStorage.equals("");
    }

    public void saveModeInfo(ExpandInfoResponse expandInfoResponse) {
        // The new mode info is written when nothing is stored yet, or when it differs from the
        // stored value by equals. If the stored JSON parses to null, nothing is written.
        if (expandInfoResponse != null) {

            String lastAppMode = SpUtils.getString(mContext, APP_MODE_LAST);
            if (TextUtils.isEmpty(lastAppMode)) {
                SpUtils.putString(mContext, APP_MODE_LAST, JsonUtils.toJson2(expandInfoResponse));
            } else {
                ExpandInfoResponse lastInfo = JsonUtils.fromJsonSafely(lastAppMode, ExpandInfoResponse.class);
                if (lastInfo != null && !expandInfoResponse.equals(lastInfo)) {
                    SpUtils.putString(mContext, APP_MODE_LAST, JsonUtils.toJson2(expandInfoResponse));
                }
            }
        }

        // Runs even for a null argument, so modeInfo always reflects what is in preferences after
        // this call.
        loadModeInfo();
    }

    public int getDarkMode() {
        return resolveDarkMode(this.modeInfo);
    }

    public int resolveDarkMode(ExpandInfoResponse expandInfoResponse) {
        // With isExpire 1 the mode applies only while currentTimeMillis is within the inclusive
        // window. For example, start 1000, end 2000 and now 1500 gives the mode, while now 2001
        // gives 0. isExpire 0 applies the mode with no time limit. Any other value, or null,
        // returns 0.
        if (expandInfoResponse != null) {
            if (expandInfoResponse.getIsExpire() == 1) {
                long currentTime = System.currentTimeMillis();
                long startTime = expandInfoResponse.getStartTime();
                long endTime = expandInfoResponse.getEndTime();
                if (currentTime >= startTime && currentTime <= endTime) {
                    return expandInfoResponse.getDarkMode();
                }

            } else if (expandInfoResponse.getIsExpire() == 0) {
                return expandInfoResponse.getDarkMode();
            }

        }
        return 0;
    }

    public int getThemeColorType() {
        // Requires the theme, its style and its colour object to be non-null. A null code also
        // throws, because a Java string switch rejects null.
        switch (mAppTheme.getStyle().getThemeColor().getCode()) {
            case "bluecolor":
                return BLUE;

            case "redcolor":
                return RED;
            case "bluewhitecolor":
                return BLUE_WHITE;
            case "redwhitecolor":
                return RED_WHITE;
            default:
                return RED;
        }

    }

    public boolean isWhiteThemeColor() {
        return getThemeColorType() == BLUE_WHITE || getThemeColorType() == RED_WHITE;
    }

    // 0 表示蓝色系主题，1 表示红色系主题
    public int getThemeColorFamily() {
        // BLUE_WHITE counts as the blue family. RED, RED_WHITE and unknown codes, which map to
        // RED, all give 1.
        if (getThemeColorType() == BLUE || getThemeColorType() == BLUE_WHITE) {
            return 0;
        }
        return 1;
    }

    public int getThemeColor() {
        if (getThemeColorFamily() == 0) {
            // Only two colour resources exist for the theme colour; the white variants share them
            // with their family.
            return ContextCompat.getColor(mContext, R.color.color_theme_blue);

        } else {
            return ContextCompat.getColor(mContext, R.color.color_theme_red);
        }
    }

    public int getThemeColorValue() {
        String color = "";
        // Only the plain blue and red codes take their colour from the theme resource through
        // getThemeColorString. ActivityUtils.parseColor then turns the resulting string back into
        // an int.
        switch (getAppTheme().getStyle().getThemeColor().getCode()) {
            case "bluecolor":
                color = getThemeColorString();
                break;
            case "redcolor":
                color = getThemeColorString();
                break;
            case "bluewhitecolor":
                color = "";
                break;
            case "redwhitecolor":
                break;
            default:
                break;
        }
        return ActivityUtils.parseColor(color);
    }

    public String getThemeColorString() {
        // Converts the resolved resource colour int into an RGB string using the utilcode
        // ColorUtils helper.
        return ColorUtils.int2RgbString(getThemeColor());
    }

    public int getTextColor() {
        if (getThemeColorType() == SOLEMN_MODE || getThemeColorType() == FESTIVE_MODE) {
            return ContextCompat.getColor(mContext, R.color.white);
        }
        return getThemeColor();

    }

    public boolean isAndroidStoreCheck(Context context) {
        // A value of 0 ends the check at once. Otherwise the site version must equal this build's
        // version name, and the UMENG_CHANNEL meta-data must appear in openMarket. For example,
        // site "3.2.0" with build "3.2.0" and a listed channel gives true, while build "3.2.1"
        // gives false.
        if (isAndriodStoreCheck == 0) {
            return false;
        }
        String version = AppUtils.getVersionName(context);
        String market = AppMetaUtils.getMetaData("UMENG_CHANNEL");
        return TextUtils.equals(siteVersion, version) && (openMarket != null && openMarket.contains(market));

    }

    /**
     * Whether pop-up and floating adverts stay hidden: they are held back while this build is
     * under app store review (see isAndroidStoreCheck).
     */
    public boolean isPopupDisabled(Context context) {
        return isAndroidStoreCheck(context);
    }

    public String getPrivacyStatementUrl() {
        return privacyStatementUrl;
    }

    public void setPrivacyStatementUrl(String privacyStatementUrl) {
        // Same rule as setAgreementUrl: only a changed, non-null URL is persisted and kept.
        if (privacyStatementUrl != null && !privacyStatementUrl.equals(this.privacyStatementUrl)) {
            SpUtils.putString(mContext, PRIVACY_STATEMENT_URL, privacyStatementUrl);
            this.privacyStatementUrl = privacyStatementUrl;
        }
    }

    public int getShowNewsListReadCount() {
        AppStyleData appStyle = this.appStyle;
        return appStyle == null ? 0 : appStyle.getShowNewsListReadCount();
    }

    public String getSiteId() {
        // Null-safe, unlike most theme getters here, so it can be called before any theme is
        // loaded.
        return mAppTheme == null ? null : mAppTheme.getSiteId();
    }

    public String getSecurityCenterUrl() {
        // Joins the theme's base URL, a fixed page path and the site id as the sid query value.
        // When called on the singleton, both reads use the same theme.
        return getAppTheme().getBaseUrl() + "/html/safeCenter/safeCenter.html?sid=" + getInstance().getAppTheme().getSiteId();
    }

    public String getSiteInfoId() {
        return siteInfoId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setSiteInfoId(String siteInfoId) {
        this.siteInfoId = siteInfoId;
    }

    public String getSiteInfoName() {
        return siteInfoName;
    }

    public void setSiteInfoName(String siteInfoName) {
        this.siteInfoName = siteInfoName;
    }

    public void setSiteStaticVersion(long siteStaticVersion) {
        this.siteStaticVersion = siteStaticVersion;
    }

    public void setSiteVersion(String siteVersion) {
        this.siteVersion = siteVersion;
    }

    public int getTopicDetailStyle() {
        AppStyleData appStyle = this.appStyle;
        return appStyle == null ? 0 : appStyle.getTopicDetailStyle();
    }

    /**
     * 语音播读配置
     *
     * @return
     */
    public String getDetailVoicePlay() {
        // Each link in the chain, from theme to style to rft, must be non-null or this throws.
        return mAppTheme.getStyle().getRft().getDetailVoicePlay();
    }

    public void setTopNewsInfo(TopNewsInfo topNewsInfo) {
        this.topNewsInfo = topNewsInfo;
    }

    public TopNewsInfo getTopNewsInfo() {
        return topNewsInfo;
    }

    public void setVersionJsonPath(String versionJsonPath) {
        this.versionJsonPath = versionJsonPath;
    }

    /**
     * 轮播类型，优先使用本地配置
     *
     * @return
     */
    public int getCarouselType() {
        // A carouselType entry in the local AppConfig JSON wins whenever the key is present; only
        // then is the theme's value ignored.
        if (AppConfig.getInstance().getConfig().has("carouselType")) {
            return AppConfig.getInstance().getConfig().get("carouselType").getAsInt();
        }
        return mAppTheme.getCarouselType();
    }

    /**
     * 检索匹配文字颜色
     *
     * @return
     */
    public String getSearchMatchFontColor() {
        // Uses the news-list match colour when it is non-empty, otherwise the top navigation's
        // search font colour.
        if (!TextUtils.isEmpty(mAppTheme.getStyle().getNewsList().getEsMatchFont())) {
            return mAppTheme.getStyle().getNewsList().getEsMatchFont();
        }
        return mAppTheme.getStyle().getTopNav().getSearchFontColor();
    }

    public int getTfs1() {
        AppStyleData appStyle = this.appStyle;
        return appStyle == null ? 0 : appStyle.getTfs1();
    }

    public int getRegionLevel() {
        AppStyleData appStyle = this.appStyle;
        return appStyle == null ? 0 : appStyle.getRegionLevel();
    }

    public int getRadioChannelStyle() {
        AppStyleData appStyle = this.appStyle;
        return appStyle == null ? 0 : appStyle.getRadioChannelStyle();
    }

    public void setEjectJsonPath(String ejectJsonPath) {
        this.ejectJsonPath = ejectJsonPath;
    }

    public PersonalCenterConfig getPersonalCenterConfig() {
        return mAppTheme.getPersonalCenterConfig();
    }

    public int getReporterCardStyle() {
        return reporterCardStyle;
    }

    public void setReporterCardStyle(int reporterCardStyle) {
        this.reporterCardStyle = reporterCardStyle;
    }

    public String getDescription() {
        return description;
    }

    public int getPayAbility() {
        return payAbility;
    }

    public void setPayAbility(int payAbility) {
        this.payAbility = payAbility;
    }

    public void setOpenPaiPai(int isOpenPaiPai) {
        this.isOpenPaiPai = isOpenPaiPai;
    }

    public void setFloatJsonPath(String floatJsonPath) {
        this.floatJsonPath = floatJsonPath;
    }

    public void setHasSiteInfo(boolean hasSiteInfo) {
        this.hasSiteInfo = hasSiteInfo;
    }

    public void setAndroidStoreCheck(int isAndriodStoreCheck) {
        this.isAndriodStoreCheck = isAndriodStoreCheck;
    }

    public void setMicroAppList(List<AppMicroData> microAppList) {
        this.microAppList = microAppList;
    }

    public void setExtendConfigInfo(AppExtendConfigInfo extendConfigInfo) {
        this.extendConfigInfo = extendConfigInfo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setObjectStorage(String objectStorage) {
        this.objectStorage = objectStorage;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setOpenMarket(List<String> openMarket) {
        this.openMarket = openMarket;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only a subset of fields; appStyle, topNewsInfo, modeInfo, openMarket,
        // microAppList, payAbility and objectStorage are not included and come back as defaults.
        // The write order must match the Parcel constructor exactly.
        dest.writeParcelable(this.mAppTheme, flags);
        dest.writeParcelable(this.extendConfigInfo, flags);
        dest.writeByte(this.hasUpdated ? (byte) 1 : (byte) 0);
        dest.writeString(this.privacyStatementUrl);
        dest.writeString(this.agreementUrl);
        dest.writeInt(this.isOpenPaiPai);
        dest.writeString(this.securityCenter);
        dest.writeLong(this.siteStaticVersion);
        dest.writeTypedList(this.channelsJson);
        dest.writeInt(this.isOpenLive);
        dest.writeByte(this.hasSiteInfo ? (byte) 1 : (byte) 0);
        dest.writeString(this.adJsonPath);
        dest.writeString(this.versionJsonPath);
        dest.writeString(this.ejectJsonPath);
        dest.writeByte(this.interceptNewsProperty ? (byte) 1 : (byte) 0);
        dest.writeString(this.logo);
        dest.writeString(this.description);
        dest.writeString(this.lesseeId);
        dest.writeString(this.siteInfoId);
        dest.writeString(this.siteInfoName);
        dest.writeString(this.siteVersion);
        dest.writeInt(this.isAndriodStoreCheck);
        dest.writeInt(this.reporterCardStyle);
        dest.writeString(this.defaultShareDesc);
    }

    public AppThemeInstance() {
        // hasUpdated starts true, matching the value initAppTheme sets before it picks a source.
        hasUpdated = true;
        mContext = AppUtils.getAppContext();
        // Without an application context nothing is loaded, and mAppTheme stays null until
        // initData is called later.
        if (mContext != null) {
            Logger2.i(TAG, "initData ");

            initData();

        }
    }

    public AppThemeInstance(Parcel in) {
        // Reads fields in the same order writeToParcel writes them. It neither sets mContext nor
        // calls initData, so it relies on the static context already set by the singleton.
        this.mAppTheme = in.readParcelable(AppTheme.class.getClassLoader());
        this.extendConfigInfo = in.readParcelable(AppExtendConfigInfo.class.getClassLoader());
        this.hasUpdated = in.readByte() != 0;
        this.privacyStatementUrl = in.readString();
        this.agreementUrl = in.readString();
        this.isOpenPaiPai = in.readInt();
        this.securityCenter = in.readString();
        this.siteStaticVersion = in.readLong();
        this.channelsJson = in.createTypedArrayList(ChannelJson.CREATOR);
        this.isOpenLive = in.readInt();
        this.hasSiteInfo = in.readByte() != 0;
        this.adJsonPath = in.readString();
        this.versionJsonPath = in.readString();
        this.ejectJsonPath = in.readString();
        this.interceptNewsProperty = in.readByte() != 0;
        this.logo = in.readString();
        this.description = in.readString();
        this.lesseeId = in.readString();
        this.siteInfoId = in.readString();
        this.siteInfoName = in.readString();
        this.siteVersion = in.readString();
        this.isAndriodStoreCheck = in.readInt();
        this.reporterCardStyle = in.readInt();
        this.defaultShareDesc = in.readString();
    }

    /**
     * Each parcel read builds a separate instance, not the shared one returned by getInstance.
     */
    public static final Creator<AppThemeInstance> CREATOR = new Creator<AppThemeInstance>() {
        @Override
        public AppThemeInstance createFromParcel(Parcel source) {
            return new AppThemeInstance(source);
        }

        @Override
        public AppThemeInstance[] newArray(int size) {
            return new AppThemeInstance[size];
        }
    };

    public boolean isRedWhiteTheme() {
        // True only for the red-white code; plain red and unknown codes do not match.
        return getThemeColorType() == RED_WHITE;
    }

    public boolean isBlueTheme() {
        // Blue family covers both BLUE and BLUE_WHITE, as determined by getThemeColorFamily.
        return getThemeColorFamily() == 0;
    }

    public boolean isBlueOrFestiveMode() {
        // True for a blue-family theme, or whenever the resolved display mode is festive (2).
        return isBlueTheme() || isFestiveDisplayMode();
    }
}
