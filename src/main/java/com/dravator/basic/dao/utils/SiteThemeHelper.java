/*
 * Applies the site information returned by the server to the shared AppThemeInstance and its
 * AppTheme, and flags the theme for update when the server reports a newer version. applySiteInfo
 * copies the fields, performs one-time setup on the first accepted result, then stores the safe
 * mode flag in preferences. checkThemeVersion relies on compareVersion to order version strings.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

public class SiteThemeHelper {

    /**
     * Marks the cached theme as updatable only when both versions are non-empty and differ. The
     * versions are compared with compareVersion, so "10" is newer than "9".
     */
    public static void checkThemeVersion(RequestSiteInfoResult result) {
        // Nothing happens when no theme is cached, when either version is empty, or when both are
        // equal; hasUpdate then keeps its previous value.
        AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
        if (appTheme != null) {
            String localVersion = appTheme.getVersion();
            String remoteVersion = result.getVersion();
            if (!TextUtils.isEmpty(localVersion) && !TextUtils.isEmpty(remoteVersion)) {
                if (!TextUtils.equals(localVersion, remoteVersion)) {
                    // remote version is newer
                    appTheme.hasUpdate = (compareVersion(remoteVersion, localVersion) > 0);
                }
            }
        }
    }

    /**
     * Compares two versions segment by segment, numerically where a segment is a number, so "10"
     * is after "9"; negative, zero or positive as a is before, equal to or after b.
     */
    public static int compareVersion(String a, String b) {
        // The split takes a regular expression, so the dot must be escaped.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // A missing segment counts as "0", so "1.0" equals "1". For "1.2" against "1.10" the
            // second segments compare as 2 and 10, giving a negative result.
            String sa = i < pa.length ? pa[i].trim() : "0";
            String sb = i < pb.length ? pb[i].trim() : "0";
            int c;
            try {
                // If either segment is not a whole number, both are compared as text, for example
                // "1a" against "1b", which is case sensitive and ordered by character.
                c = Long.compare(Long.parseLong(sa), Long.parseLong(sb));
            } catch (NumberFormatException e) {
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * A null result, or one with an empty id, is ignored entirely, leaving the stored theme as it
     * was.
     */
    public static void applySiteInfo(Context context, RequestSiteInfoResult siteInfoResult) {
        if (siteInfoResult != null && !TextUtils.isEmpty(siteInfoResult.getId())) {
            AppThemeInstance.getInstance().setLogo(siteInfoResult.getLogo());
            AppThemeInstance.getInstance().setAdJsonPath(siteInfoResult.getAdJsonPath());
            AppThemeInstance.getInstance().setVersionJsonPath(siteInfoResult.getVersionJsonPath());
            AppThemeInstance.getInstance().setEjectJsonPath(siteInfoResult.getEjectJsonPath());
            AppThemeInstance.getInstance().setFloatJsonPath(siteInfoResult.getFloatJsonPath());
            AppThemeInstance.getInstance().setDownloadUrl(siteInfoResult.getDownloadUrl());
            AppThemeInstance.getInstance().setPrivacyStatementUrl(siteInfoResult.getPrivacyStatementUrl());
            AppThemeInstance.getInstance().setAgreementUrl(siteInfoResult.getAgreementUrl());
            AppThemeInstance.getInstance().setSiteStaticVersion(siteInfoResult.getSiteStaticVersion());
            AppThemeInstance.getInstance().setReporterCardStyle(siteInfoResult.getReporterCardStyle());
            AppThemeInstance.getInstance().setLesseeId(siteInfoResult.getLesseeId());
            AppThemeInstance.getInstance().setOpenPaiPai(siteInfoResult.getIsOpenPaiPai());
            AppThemeInstance.getInstance().setAndroidStoreCheck(siteInfoResult.getIsAndriodStoreCheck());
            AppThemeInstance.getInstance().setOpenMarket(siteInfoResult.getOpenMarket());
            AppThemeInstance.getInstance().setSiteVersion(siteInfoResult.getSiteVersion());
            AppThemeInstance.getInstance().setSiteInfoId(siteInfoResult.getId());
            AppThemeInstance.getInstance().setSiteInfoName(siteInfoResult.getName());
            AppThemeInstance.getInstance().setDescription(siteInfoResult.getDescription());
            AppThemeInstance.getInstance().setChannelsJson(siteInfoResult.getChannelsJson());
            AppThemeInstance.getInstance().setPayAbility(siteInfoResult.getPayAbility());
            AppThemeInstance.getInstance().setCarouselThemeColor(siteInfoResult.getThemeColor());
            AppThemeInstance.getInstance().saveModeInfo(siteInfoResult.getExpandInfo());
            AppThemeInstance.getInstance().setTopNewsInfo(siteInfoResult.getTopNewsInfo());
            AppThemeInstance.getInstance().setAppStyle(siteInfoResult.getAppStyle());
            AppThemeInstance.getInstance().setObjectStorage(siteInfoResult.getObjectStorage());
            AppThemeInstance.getInstance().setDefaultShareDesc(siteInfoResult.getDefaultShareDesc());
            AppThemeInstance.getInstance().setExtendConfigInfo(siteInfoResult.getExtendConfigInfo());
            // app theme
            AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
            appTheme.setPlayBtPosition(siteInfoResult.getPlayBtPosition());
            appTheme.setListStyle(siteInfoResult.getListStyle());
            appTheme.setListviewRatio(siteInfoResult.getListviewRatio());
            appTheme.setListviewType(siteInfoResult.getListviewType());
            appTheme.setSplitLine(siteInfoResult.getSplitLine());
            appTheme.setCarouselType(siteInfoResult.getCarouselType());
            appTheme.setImageRadian(siteInfoResult.getImageRadian());
            // Only the first accepted result sets hasSiteInfo, the micro app list and the Hpb
            // fields, and turns night mode off when blue or festive mode is on. Later results skip
            // this block.
            if (AppThemeInstance.getInstance().isHasSiteInfo()) {
                appTheme.setPlayBtPosition(siteInfoResult.getPlayBtPosition());
            } else {
                AppThemeInstance.getInstance().setHasSiteInfo(true);
                AppThemeInstance.getInstance().setMicroAppList(siteInfoResult.getMicroAppList());
                if (AppThemeInstance.getInstance().isBlueOrFestiveMode()) {
                    // 还原日间模式
                    NightModeManager.getInstance().setNightMode(false);
                }
                appTheme.setIsOpenHpb(siteInfoResult.getIsOpenHpb());
                appTheme.setHpbUrl(siteInfoResult.getHpbUrl());
            }

            // Safe mode is enabled only when the site supports it, top news info is present and
            // its protection flag equals 1. Any other case writes false, overwriting an earlier
            // true.
            boolean openSafeMode = SiteConfigHelper.supportsSafeMode() && siteInfoResult.getTopNewsInfo() != null
                    && siteInfoResult.getTopNewsInfo().getEnableSystemSecurityProtection() == 1;
            SpUtils.putBoolean(BaseApplication.instance(), "KEY_IS_OPEN_SAFE_MODE", openSafeMode);
        }
    }

}
