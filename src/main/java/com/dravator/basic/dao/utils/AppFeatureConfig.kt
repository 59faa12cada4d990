/*
 * Loads a bundled properties resource once into a shared Properties and answers every feature,
 * host, style and number setting from it through a few typed readers. settings() does the loading
 * under double-checked locking; string() trims the value and defaults to "", and bool, int, float
 * and list all parse that string, so a missing key reads as false, 0, 0f or an empty list. A few
 * helpers go beyond lookups: matching channel aliases against configured lists, filling a
 * channel's other site, spacing short-video grids and naming a weather icon. The basic-functions
 * flag alone is kept through SpUtils rather than in the file.
 */
package com.dravator.basic.dao.utils

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.dravator.basic.common.utils.SpUtils
import com.dravator.basic.core.R
import com.dravator.basic.dao.model.response.ChannelBean
import java.io.InputStreamReader
import java.util.Properties

/**
 * This build's feature switches and per-site settings. They ship with the app in
 * res/raw/app_features.properties (keys named after the members) and are read once.
 */
object AppFeatureConfig {

    private const val TAG = "AppFeatureConfig"
    /**
     * Key of the basic-functions flag in SpUtils storage; it is never looked up in the settings
     * file.
     */
    private const val KEY_FIRST_BASIC_FUNCTION = "KEY_FIRST_BASIC_FUNCTION"

    @Volatile
    private var loadedSettings: Properties? = null

    /** The settings file, loaded on first use through [context] or the application. */
    @JvmStatic
    fun settings(context: Context? = null): Properties {
        // Fast path once loaded; the context argument is then ignored, so only the context of the
        // very first call is used.
        loadedSettings?.let { return it }
        synchronized(this) {
            // Checked again inside the lock because another thread may have finished loading while
            // this one waited for it.
            loadedSettings?.let { return it }
            val loaded = Properties()
            try {
                // Without a context the application from Utils.getApp() is used, so Java callers
                // can read settings before any Activity exists.
                val ctx = context?.applicationContext ?: Utils.getApp()
                ctx.resources.openRawResource(R.raw.app_features).use {
                    // A UTF-8 reader is used because Properties.load(InputStream) assumes
                    // ISO-8859-1, which would garble non-Latin values such as the community
                    // channel tags.
                    loaded.load(InputStreamReader(it, Charsets.UTF_8))
                }
            } catch (e: Exception) {
                // A read failure is logged, not thrown; the empty Properties is still cached
                // below, so the file is not tried again and every setting falls back to its empty
                // default.
                Log.e(TAG, "feature settings not readable", e)
            }
            // Published only after loading has finished, so readers never see a half-filled table.
            loadedSettings = loaded
            return loaded
        }
    }

    /**
     * An absent key gives "", and surrounding whitespace is dropped, so " dev " reads as "dev".
     */
    @JvmStatic
    fun string(key: String): String = settings().getProperty(key)?.trim() ?: ""

    /**
     * Kotlin's toBoolean is true only for "true" in any case; "1", "yes" and "" all give false.
     */
    @JvmStatic
    fun bool(key: String): Boolean = string(key).toBoolean()

    /**
     * "12" gives 12, while "12.5", "abc" or "" give 0, so a malformed value cannot be told apart
     * from a configured 0.
     */
    @JvmStatic
    fun int(key: String): Int = string(key).toIntOrNull() ?: 0

    /**
     * Same rule as int: a missing or unparseable value becomes 0f.
     */
    private fun float(key: String): Float = string(key).toFloatOrNull() ?: 0f

    /**
     * "a, b,,c" gives [a, b, c] and a missing key gives an empty list; dropping empty entries
     * keeps a stray "" out, which url.contains in containsShareWebPageInfo would match for every
     * URL.
     */
    private fun list(key: String): List<String> =
        string(key).split(',').map { it.trim() }.filter { it.isNotEmpty() }

    // ---- build flavour ----
    @JvmStatic fun isFlavorR(): Boolean = bool("isFlavorR")
    /**
     * Each flag reads its own key on every call, but from the cached table, so the file is not
     * read again.
     */
    @JvmStatic fun isFlavorU(): Boolean = bool("isFlavorU")
    @JvmStatic fun isIFlavor(): Boolean = bool("isIFlavor")
    @JvmStatic fun isNotTApp(): Boolean = bool("isNotTApp")
    @JvmStatic fun isNotSpecialApp(): Boolean = bool("isNotSpecialApp")
    @JvmStatic fun isNotHonorDevice(): Boolean = bool("isNotHonorDevice")
    /**
     * Declared as a property, so Kotlin reads isSpecialNewsApp while Java calls
     * isSpecialNewsApp(); it is still looked up on each access.
     */
    @JvmStatic val isSpecialNewsApp: Boolean get() = bool("isSpecialNewsApp")
    @JvmStatic fun isSpecialMediaApp(): Boolean = bool("isSpecialMediaApp")
    @JvmStatic fun isMultiChannelApp(): Boolean = bool("isMultiChannelApp")
    @JvmStatic fun isCardLayoutApp(): Boolean = bool("isCardLayoutApp")
    @JvmStatic fun isNewLayoutApp(): Boolean = bool("isNewLayoutApp")
    @JvmStatic fun isStatisticCardApp(): Boolean = bool("isStatisticCardApp")
    @JvmStatic fun isAppSiteType(): Boolean = bool("isAppSiteType")
    @JvmStatic fun isRegionalBuild(): Boolean = bool("isRegionalBuild")
    @JvmStatic fun hasMultiSiteLogin(): Boolean = bool("hasMultiSiteLogin")
    @JvmStatic fun isNeedElderMode(): Boolean = bool("isNeedElderMode")
    @JvmStatic fun isUnusedFeature(): Boolean = bool("isUnusedFeature")
    @JvmStatic fun isDefaultOn(): Boolean = bool("isDefaultOn")
    @JvmStatic fun isAlwaysOn(): Boolean = bool("isAlwaysOn")
    @JvmStatic fun isEnabledAlways(): Boolean = bool("isEnabledAlways")
    @JvmStatic fun isEnabledByDefault(): Boolean = bool("isEnabledByDefault")
    @JvmStatic fun isLegacyModeDisabled(): Boolean = bool("isLegacyModeDisabled")
    @JvmStatic fun isAlternateApiEnabled(): Boolean = bool("isAlternateApiEnabled")
    @JvmStatic fun isClientUrlRoutingEnabled(): Boolean = bool("isClientUrlRoutingEnabled")
    /**
     * These counts and timeouts read 0 when missing or malformed; nothing here substitutes another
     * default.
     */
    @JvmStatic fun getTabCountForFlavor(): Int = int("tabCountForFlavor")
    @JvmStatic fun getSiteJsonRequestTimeout(): Int = int("siteJsonRequestTimeout")
    @JvmStatic fun getDefaultPageSize(): Int = int("defaultPageSize")

    /** Whether the X5 core may be used; when not, the caller resets QbSdk to the system WebView. */
    @JvmStatic
    fun checkAndResetQbSdk(context: Context): Boolean = settings(context).let { bool("x5CoreEnabled") }

    // ---- hosts and pages ----
    @JvmStatic fun getCloudBaseUrl(): String = string("cloudBaseUrl")
    /**
     * Each host or page address is returned trimmed and otherwise unchanged; no scheme or trailing
     * slash is added.
     */
    @JvmStatic fun getCloudO2OLocalBaseUrl(): String = string("cloudO2OLocalBaseUrl")
    @JvmStatic fun getCloudCountAppId(): String = string("cloudCountAppId")
    @JvmStatic fun getXwmBaseUrl(): String = string("xwmBaseUrl")
    @JvmStatic fun getXwmWebSocketRoomUrl(): String = string("xwmWebSocketRoomUrl")
    @JvmStatic fun getWeatherUrl(): String = string("weatherUrl")
    @JvmStatic fun getRobotUrl(): String = string("robotUrl")
    @JvmStatic fun getSlidingVerifyUrl(): String = string("slidingVerifyUrl")
    @JvmStatic fun getMoreLeaderPageUrl(): String = string("moreLeaderPageUrl")
    @JvmStatic fun getMessengerUserAgent(): String = string("messengerUserAgent")
    @JvmStatic fun getSheQuUserAgent(): String = string("sheQuUserAgent")
    @JvmStatic val xycmCloudSiteId: String get() = string("xycmCloudSiteId")

    /** True when [url] is one of the pages that hand their own share data to the app. */
    @JvmStatic
    fun containsShareWebPageInfo(url: String?): Boolean =
        !url.isNullOrEmpty() && list("shareWebPageMarkers").any { url.contains(it) }

    // ---- login and account ----
    @JvmStatic fun isForceBindPhone(): Boolean = bool("isForceBindPhone")
    @JvmStatic fun isSlideVerifyCodeEnabled(): Boolean = bool("isSlideVerifyCodeEnabled")
    @JvmStatic fun isSlidingVerifyEnabled(): Boolean = bool("isSlidingVerifyEnabled")
    @JvmStatic fun isContentScanEnabled(): Boolean = bool("isContentScanEnabled")
    @JvmStatic fun useNewPrivacyStyle(): Boolean = bool("useNewPrivacyStyle")
    @JvmStatic fun shouldShowAnqingSection(): Boolean = bool("shouldShowAnqingSection")
    /**
     * Parsed as a Long, so values beyond Int range work; "" or a non-number gives 0L.
     */
    @JvmStatic fun getAnqingFlag(): Long = string("anqingFlag").toLongOrNull() ?: 0L
    @JvmStatic fun getHomePageDefaultIndex(): Int = int("homePageDefaultIndex")
    @JvmStatic fun isSkipNavPage(): Boolean = bool("isSkipNavPage")

    /*
     * The password helpers below stand for the app's own hidden encoding, which is not restored
     * here: the value is handed on as it is.
     */
    @JvmStatic fun encrypt(text: String?): String? = text
    @JvmStatic fun encryptPass(text: String?): String? = text
    @JvmStatic fun encryptAppPass(text: String?): String? = text
    @JvmStatic fun getEncodedText(text: String?): String? = text
    @JvmStatic fun getSaltedCommenterId(text: String?): String? = text

    /** Whether the app is in basic-functions mode (the user declined the full privacy terms). */
    @JvmStatic
    fun isFirstBasicFunction(context: Context): Boolean = SpUtils.getBoolean(context, KEY_FIRST_BASIC_FUNCTION)

    /**
     * Written through SpUtils, which makes this the one setting here that can change at runtime;
     * isFirstBasicFunction reads it back under the same key.
     */
    @JvmStatic
    fun setFirstBasicFunction(context: Context, value: Boolean) {
        SpUtils.putBoolean(context, KEY_FIRST_BASIC_FUNCTION, value)
    }

    // ---- home and channels ----
    @JvmStatic fun getTopNewsStyle(): Int = int("topNewsStyle")
    /**
     * Style and count numbers are returned as configured and not range-checked; an unset one reads
     * 0.
     */
    @JvmStatic fun getTopNewsNum(): Int = int("topNewsNum")
    @JvmStatic fun getHomeStickNewsFilterType(): Int = int("homeStickNewsFilterType")
    @JvmStatic fun getHomeStrickiestPath(): String = string("homeStrickiestPath")
    @JvmStatic fun getTuijianTag(): String = string("tuijianTag")
    @JvmStatic fun getHomeServeTabName(): String = string("homeServeTabName")
    @JvmStatic fun getHomeLayoutType(): Int = int("homeLayoutType")
    @JvmStatic fun getNoneStyle(): Int = int("noneStyle")
    @JvmStatic fun getStraitCircleType(): Int = int("straitCircleType")
    @JvmStatic fun getServiceHeaderType(): Int = int("serviceHeaderType")
    @JvmStatic fun isServiceHeaderEnabled(): Boolean = bool("isServiceHeaderEnabled")
    @JvmStatic fun isSpecialFloatEnabled(): Boolean = bool("isSpecialFloatEnabled")
    @JvmStatic fun isCustomHomeFloatPopEnabled(): Boolean = bool("isCustomHomeFloatPopEnabled")
    @JvmStatic fun isCarouselColorEnabled(): Boolean = bool("isCarouselColorEnabled")
    @JvmStatic fun isCarouselThemeEnabled(): Boolean = bool("isCarouselThemeEnabled")
    @JvmStatic fun isScrollAlphaEnabled(): Boolean = bool("isScrollAlphaEnabled")
    /**
     * A ratio such as "0.5" reads as 0.5f; an unset ratio reads 0f.
     */
    @JvmStatic fun getCarouselColorRatio(): Float = float("carouselColorRatio")
    @JvmStatic fun isShowCategoryIndicators(): Boolean = bool("isShowCategoryIndicators")
    @JvmStatic fun isFooterFullVideoShowTitle(): Boolean = bool("isFooterFullVideoShowTitle")
    @JvmStatic fun isTopNavRightCapsule(): Boolean = bool("isTopNavRightCapsule")
    @JvmStatic fun getChildChannelTopNavStyle(): Int = int("childChannelTopNavStyle")
    /**
     * Returned as a plain float; no unit conversion happens here.
     */
    @JvmStatic fun getChannelTitleFontSize(): Float = float("channelTitleFontSize")
    @JvmStatic fun getChannelStatCode(): String = string("channelStatCode")
    @JvmStatic fun getCenterNavLineItemNum(): Int = int("centerNavLineItemNum")
    @JvmStatic fun getCenterNavLineNum(): Int = int("centerNavLineNum")
    @JvmStatic fun getBenDiChannelTips(): String = string("benDiChannelTips")
    @JvmStatic fun isMediaChannelShowClassification(): Boolean = bool("isMediaChannelShowClassification")
    @JvmStatic fun isTabbarMiddleGifPlayForever(): Boolean = bool("isTabbarMiddleGifPlayForever")
    @JvmStatic fun isCustomTypefaceEnabled(): Boolean = bool("isCustomTypefaceEnabled")
    @JvmStatic fun isInjectFontToH5(): Boolean = bool("isInjectFontToH5")
    @JvmStatic fun isFontSizeCompatibleTablets(): Boolean = bool("isFontSizeCompatibleTablets")
    @JvmStatic fun isTextZoomEnabled(): Boolean = bool("isTextZoomEnabled")
    @JvmStatic fun isTopicNoShowTime(): Boolean = bool("isTopicNoShowTime")
    @JvmStatic fun getHorizontalTopicStyle(): Int = int("horizontalTopicStyle")
    @JvmStatic fun getFastFlashStyle(): Int = int("fastFlashStyle")
    @JvmStatic fun getYwHVideoStyle(): Int = int("ywHVideoStyle")
    @JvmStatic fun getYwScrollType(): Int = int("ywScrollType")
    @JvmStatic fun getMediaNewsStyle(): Int = int("mediaNewsStyle")
    @JvmStatic fun isShowAllFlyCardNews(): Boolean = bool("isShowAllFlyCardNews")
    @JvmStatic fun isNeedShowVideoBlackList(): Boolean = bool("isNeedShowVideoBlackList")
    @JvmStatic fun isNeedShowShortVideoBlackList(): Boolean = bool("isNeedShowShortVideoBlackList")
    @JvmStatic fun isRequestBbsPraiseAndAttention(): Boolean = bool("isRequestBbsPraiseAndAttention")
    @JvmStatic fun matchByCityCode(): Boolean = bool("matchByCityCode")
    @JvmStatic fun getRegionLevelConfig(): Int = int("regionLevelConfig")
    @JvmStatic fun isShowRegionAppConfig(): Boolean = bool("isShowRegionAppConfig")
    @JvmStatic fun isUseColorfulWeatherIcon(): Boolean = bool("isUseColorfulWeatherIcon")
    @JvmStatic fun isShowNewbeansBalance(): Boolean = bool("isShowNewbeansBalance")
    @JvmStatic fun isFlashHotRankUsePublishTimeSort(): Boolean = bool("isFlashHotRankUsePublishTimeSort")
    @JvmStatic fun getUserCommonPrefix(): String = string("userCommonPrefix")
    @JvmStatic fun getUserMoreServicePrefix(): String = string("userMoreServicePrefix")
    @JvmStatic fun getUserTaskPrefix(): String = string("userTaskPrefix")

    /** Gives the local ("bendi") channel the other site configured for it, unless it has one. */
    @JvmStatic
    fun fillBenDiOtherSiteInfo(channel: ChannelBean?) {
        // Read before the checks; when the setting is empty no channel is changed.
        val otherSite = string("benDiOtherSite")
        // A null channel is skipped and a channel that already has a non-empty otherSite keeps it,
        // so a second call changes nothing.
        if (channel != null && otherSite.isNotEmpty() && channel.otherSite.isNullOrEmpty()) {
            channel.otherSite = otherSite
        }
    }

    /** Whether [alias] names one of the community ("家园") channels. */
    @JvmStatic
    fun isCommunityChannelTag(alias: String?): Boolean = alias != null && list("communityChannelTags").contains(alias)

    /** Whether [alias] names a media-category channel (it starts with the category prefix). */
    @JvmStatic
    fun isMediaCategory(alias: String?): Boolean {
        val prefix = string("mediaCategoryPrefix")
        // The prefix must be non-empty because startsWith("") is true for every string and would
        // make every alias a media category.
        return !alias.isNullOrEmpty() && prefix.isNotEmpty() && alias.startsWith(prefix)
    }

    /** The media-category code: [alias] without the category prefix. */
    @JvmStatic
    fun stripMediaCategoryPrefix(alias: String?): String {
        // Null gives "" rather than null, so callers always get a string.
        if (alias == null) return ""
        // With a prefix "m_", "m_12" gives "12" and "news" comes back unchanged; the prefix is
        // read again here from the same cached table, so the cut length matches the prefix just
        // tested.
        return if (isMediaCategory(alias)) alias.substring(string("mediaCategoryPrefix").length) else alias
    }

    /** Whether leader list style [style] is one shown without a top leader. */
    @JvmStatic
    fun isTopLeaderAbsent(style: Int): Boolean = list("topLeaderAbsentStyles").contains(style.toString())

    /** Whether the short-video screen of [type] shows the channel home button. */
    @JvmStatic
    fun isTypeAllowed(type: Int): Boolean = list("channelHomeBtnShortVideoTypes").contains(type.toString())

    /** Spacing for the two-column short-video grids: half a gap around each item. */
    @JvmStatic
    fun getChannelItemDecoration(): RecyclerView.ItemDecoration {
        // Converted from dp to px once, when the decoration is built, and reused for every item;
        // an unset value gives 0 px and so no gaps at all.
        val spacing = SizeUtils.dp2px(int("channelItemSpacingDp").toFloat())
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Layout managers that are not grids count as one column, giving left and right
                // offsets of 0 and only the bottom gap.
                val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                val position = parent.getChildAdapterPosition(view)
                // A view without an adapter position gets no offsets from this decoration.
                if (position == RecyclerView.NO_POSITION) return
                // Assumes every item takes one span: with 2 spans, positions 0, 2, 4 are column 0
                // and 1, 3, 5 are column 1.
                val column = position % spanCount
                // With 12 px and 2 columns, column 0 gets left 0 and right 12 − 6 = 6, column 1
                // gets left 6 and right 0, so the inner gap totals 12 and the outer edges get
                // none; with 10 px and 3 columns the integer division gives 0/7, 3/4 and 6/0, each
                // inner gap still 10.
                outRect.left = spacing * column / spanCount
                outRect.right = spacing - spacing * (column + 1) / spanCount
                // Every row, the last one included, gets the full spacing below it.
                outRect.bottom = spacing
            }
        }
    }

    /** Name of the weather icon image for a condition text such as "多云" or "小雨". */
    @JvmStatic
    fun getWeatherIconName(text: String?): String {
        // Null becomes "", which takes the first branch.
        val what = text ?: ""
        val number = when {
            what.isEmpty() -> 44
            // Snow is tested before rain because "雨夹雪" contains both characters; it reaches this
            // branch and gives 6.
            what.contains("雪") -> when {
                // Within each branch the more specific phrases come first, and the first match
                // wins.
                what.contains("雨夹雪") -> 6
                what.contains("暴雪") -> 17
                what.contains("大雪") -> 16
                what.contains("小雪") -> 14
                what.contains("阵雪") -> 13
                else -> 15
            }
            what.contains("雨") -> when {
                // "雷阵雨" also contains "阵雨", so this test must come before the shower test for it
                // to give 4 rather than 3.
                what.contains("雷阵雨") || what.contains("雷雨") -> 4
                what.contains("暴雨") -> 10
                what.contains("大雨") -> 9
                what.contains("小雨") -> 7
                what.contains("阵雨") -> 3
                what.contains("冻雨") -> 19
                else -> 8
            }
            what.contains("雾") -> 18
            what.contains("沙尘暴") -> 20
            what.contains("浮尘") || what.contains("尘卷风") -> 29
            // The order decides mixed texts: "多云转阴" contains "阴" and gives 2 before the "多云" test
            // is reached.
            what.contains("阴") -> 2
            what.contains("多云") -> 1
            what.contains("晴") -> 0
            else -> 44
        }
        // The number is appended to the configured prefix: with a prefix "w_", "小雨" gives "w_7".
        return string("weatherIconPrefix") + number
    }

    // ---- news list ----
    @JvmStatic fun isShowViewCountOnNewsList(): Boolean = bool("isShowViewCountOnNewsList")
    /**
     * Each list flag is false unless its key reads "true", so an absent key means off.
     */
    @JvmStatic fun isShowCommentCountOnNewsList(): Boolean = bool("isShowCommentCountOnNewsList")
    @JvmStatic fun isHideNewsListSourceName(): Boolean = bool("isHideNewsListSourceName")
    @JvmStatic fun isHideNewsListTag(): Boolean = bool("isHideNewsListTag")
    @JvmStatic fun isSourceUseSourceUrl(): Boolean = bool("isSourceUseSourceUrl")
    @JvmStatic fun isAutoPlayVideoInNewsList(): Boolean = bool("isAutoPlayVideoInNewsList")
    @JvmStatic fun isNewsListVideoPlayMute(): Boolean = bool("isNewsListVideoPlayMute")
    @JvmStatic fun isNewsListVoiceBroadcastEnabled(): Boolean = bool("isNewsListVoiceBroadcastEnabled")
    @JvmStatic fun isNewsListCoverImageFadeIn(): Boolean = bool("isNewsListCoverImageFadeIn")
    @JvmStatic fun isCoverBlurBackgroundEnabled(): Boolean = bool("isCoverBlurBackgroundEnabled")
    @JvmStatic fun isBlurEnabled(): Boolean = bool("isBlurEnabled")
    @JvmStatic fun isAdjustBottomLayoutBelowPic(): Boolean = bool("isAdjustBottomLayoutBelowPic")
    @JvmStatic fun isListCommentBtnSkipCommentPage(): Boolean = bool("isListCommentBtnSkipCommentPage")
    @JvmStatic fun getNewsTitleLineNumber(): Int = int("newsTitleLineNumber")
    @JvmStatic fun getLayoutColumnCount(): Int = int("layoutColumnCount")
    @JvmStatic fun getListImageHeight(): Int = int("listImageHeight")
    @JvmStatic fun getAudioWidgetStyle(): Int = int("audioWidgetStyle")
    @JvmStatic fun isHotSectionStyle(): Boolean = bool("isHotSectionStyle")
    @JvmStatic fun isWxStyle(): Boolean = bool("isWxStyle")

    // ---- images: the blur values are the fraction of the image size that is blurred ----
    @JvmStatic fun getBlurRadius(): Float = float("blurRadius")
    /**
     * Read as floats; the section note calls them fractions, but nothing here clamps them to 0..1.
     */
    @JvmStatic fun getBlurScale(): Float = float("blurScale")
    @JvmStatic fun getCoverBlurScale(): Float = float("coverBlurScale")
    @JvmStatic fun getBlurOption(): Float = float("blurOption")
    @JvmStatic fun getCornerRadius(): Float = float("cornerRadius")
    @JvmStatic fun getImageRadius(): Float = float("imageRadius")
    /**
     * A number taken from the settings; it reads 0 when missing, and 0 is never a valid Android
     * resource id.
     */
    @JvmStatic fun getPlaceholderId(): Int = int("placeholderId")
    @JvmStatic fun isSaveDataMode(): Float = float("isSaveDataMode")

    // ---- detail pages and comments ----
    @JvmStatic
    fun getCommentHint(context: Context): String = settings(context).let { string("commentHint") }

    @JvmStatic fun isCanDeleteComment(): Boolean = bool("isCanDeleteComment")
    @JvmStatic fun isWebCommentMode(): Boolean = bool("isWebCommentMode")
    @JvmStatic fun isCommentDedupEnabled(): Boolean = bool("isCommentDedupEnabled")
    @JvmStatic fun isRepeatCommentFilter(): Boolean = bool("isRepeatCommentFilter")
    @JvmStatic fun showsHotComments(): Boolean = bool("showsHotComments")
    @JvmStatic fun isVoiceCommentEnabled(): Boolean = bool("isVoiceCommentEnabled")
    @JvmStatic fun isVoiceEnabled(): Boolean = bool("isVoiceEnabled")
    @JvmStatic fun isShareEnabled(): Boolean = bool("isShareEnabled")
    @JvmStatic fun isShowDetailShareCount(): Boolean = bool("isShowDetailShareCount")
    @JvmStatic fun isShowDetailAudioPlayButton(): Boolean = bool("isShowDetailAudioPlayButton")
    /**
     * A property like isSpecialNewsApp: Java calls isOpenOtherAppSkipAlert(), and each access
     * reads the key again.
     */
    @JvmStatic val isOpenOtherAppSkipAlert: Boolean get() = bool("isOpenOtherAppSkipAlert")
    @JvmStatic fun isReadRewardEnabled(): Boolean = bool("isReadRewardEnabled")
    @JvmStatic fun isReadReportEnabled(): Boolean = bool("isReadReportEnabled")
    @JvmStatic fun isIntegralTaskEnabled(): Boolean = bool("isIntegralTaskEnabled")
    @JvmStatic fun isCountDownReadReward(): Boolean = bool("isCountDownReadReward")
    @JvmStatic fun isCountDownWatchShortVideoReward(): Boolean = bool("isCountDownWatchShortVideoReward")
    @JvmStatic fun isVideoNewsNeedReadPoint(): Boolean = bool("isVideoNewsNeedReadPoint")
    @JvmStatic val isKeepOnlineOnlyForCoin: Boolean get() = bool("isKeepOnlineOnlyForCoin")
    @JvmStatic fun getKeepOnlineCustomTime(): Int = int("keepOnlineCustomTime")
    @JvmStatic val isStatisticNewLiveReadCount: Boolean get() = bool("isStatisticNewLiveReadCount")
    @JvmStatic val isStatisticNewsReadDelay: Boolean get() = bool("isStatisticNewsReadDelay")
    @JvmStatic val isStatisticShortVideoIntegral: Boolean get() = bool("isStatisticShortVideoIntegral")
    @JvmStatic val isStatisticVideoNewsReadDelay: Boolean get() = bool("isStatisticVideoNewsReadDelay")
    /**
     * The read delays are plain integers with no unit conversion here; both read 0 when unset.
     */
    @JvmStatic val newsReadDelayTime: Int get() = int("newsReadDelayTime")
    @JvmStatic val videoNewsReadDelayTime: Int get() = int("videoNewsReadDelayTime")
    @JvmStatic fun getVideoShareTitlePrefix(): String = string("videoShareTitlePrefix")
    @JvmStatic fun getSlogan(): String = string("slogan")
    @JvmStatic fun getReportCollectionCode(): String = string("reportCollectionCode")
    @JvmStatic fun isFeedbackAnnouncement(): Boolean = bool("isFeedbackAnnouncement")
    @JvmStatic fun getFeedbackAnnouncementContent(): String = string("feedbackAnnouncementContent")
    @JvmStatic fun getFeedbackAnnouncementDept(): String = string("feedbackAnnouncementDept")

    // ---- video, audio and live ----
    @JvmStatic fun isSmallWindowEnabled(): Boolean = bool("isSmallWindowEnabled")
    @JvmStatic fun isSmallWindowIconEnabled(): Boolean = bool("isSmallWindowIconEnabled")
    @JvmStatic fun isSmallVideoSwitchOn(): Boolean = bool("isSmallVideoSwitchOn")
    @JvmStatic fun isSmallVideoFullVideoShow(): Boolean = bool("isSmallVideoFullVideoShow")
    @JvmStatic fun isShortVideoForceVertical(): Boolean = bool("isShortVideoForceVertical")
    @JvmStatic fun isShortVideoBindLinkSupported(): Boolean = bool("isShortVideoBindLinkSupported")
    @JvmStatic fun isLongPressSpeedPlaySupported(): Boolean = bool("isLongPressSpeedPlaySupported")
    @JvmStatic fun isVideoPlaybackRecordProgressSupported(): Boolean = bool("isVideoPlaybackRecordProgressSupported")
    @JvmStatic fun isVideoDescRemoveHtmlTag(): Boolean = bool("isVideoDescRemoveHtmlTag")
    @JvmStatic fun addAtPrefix(): Boolean = bool("addAtPrefix")
    @JvmStatic fun useSourceNameAsAuthor(): Boolean = bool("useSourceNameAsAuthor")
    @JvmStatic fun hideAuthorName(): Boolean = bool("hideAuthorName")
    @JvmStatic fun isUseNewLivePlatform(): Boolean = bool("isUseNewLivePlatform")
    @JvmStatic fun isShowLiveChannelList(): Boolean = bool("isShowLiveChannelList")
    @JvmStatic fun isNeedShowNewLiveTimeDownCount(): Boolean = bool("isNeedShowNewLiveTimeDownCount")
    @JvmStatic fun getLiveBannerChannelCode(): String = string("liveBannerChannelCode")
    @JvmStatic fun getNewLiveOnListStyle(): Int = int("newLiveOnListStyle")
    @JvmStatic fun getNewLivePreviewListStyle(): Int = int("newLivePreviewListStyle")
    @JvmStatic fun getNewLivePreviewHeaderStyle(): Int = int("newLivePreviewHeaderStyle")
    @JvmStatic fun getNewLiveReviewHeaderStyle(): Int = int("newLiveReviewHeaderStyle")
    @JvmStatic fun isNeedSkipProgramListH5Page(): Boolean = bool("isNeedSkipProgramListH5Page")
    @JvmStatic fun isContainerWholeProgram(): Boolean = bool("isContainerWholeProgram")
    @JvmStatic fun getRadioVodDetailStyle(): Int = int("radioVodDetailStyle")
    @JvmStatic fun getTelevisionVodDetailStyle(): Int = int("televisionVodDetailStyle")
    @JvmStatic fun showBusiness(): Boolean = bool("showBusiness")
    @JvmStatic fun showCollect(): Boolean = bool("showCollect")
    @JvmStatic fun isKeepIxbeRoCloudSdk(): Boolean = bool("isKeepIxbeRoCloudSdk")

    /** The iFlytek TTS voice for a female or a male reader. */
    @JvmStatic
    fun getXunFeiTtsVoiceName(isFemale: Boolean): String =
        string(if (isFemale) "xunFeiTtsVoiceFemale" else "xunFeiTtsVoiceMale")
}
