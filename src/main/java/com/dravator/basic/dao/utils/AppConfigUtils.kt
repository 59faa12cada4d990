/*
 * Answers build-identity questions from the settings that AppFeatureConfig loads once and caches.
 * Each function reads its key again from that cached Properties on every call, so results never
 * differ between calls. A missing or unreadable settings file makes every check here return false.
 * The server checks compare one "server" value against fixed names, while each app and home-title
 * flag is a boolean key of its own.
 */
package com.dravator.basic.dao.utils

import com.blankj.utilcode.util.SizeUtils

/**
 * This build's identity: which server it talks to and which per-app layouts it uses, read from the
 * same settings file as [AppFeatureConfig]. The build-variant checks live in [SiteConfigHelper].
 */
object AppConfigUtils {

    /**
     * The value is trimmed but compared case-sensitively: "Test" or an absent key matches none of
     * the three checks below, so all three return false.
     */
    private fun server(): String = AppFeatureConfig.string("server")

    @JvmStatic fun isTestServer(): Boolean = server() == "test"
    @JvmStatic fun isDevServer(): Boolean = server() == "dev"
    @JvmStatic fun isStagingServer(): Boolean = server() == "staging"

    /** Height in px above which a change of the visible window frame counts as the soft keyboard. */
    @JvmField
    val keyboardThreshold: Lazy<Int> = lazy { SizeUtils.dp2px(AppFeatureConfig.int("keyboardThresholdDp").toFloat()) }

    /**
     * Each flag is true only when its value reads "true" in any case; "1", "yes" or a missing key
     * all give false.
     */
    @JvmStatic fun isBeiHaiApp(): Boolean = AppFeatureConfig.bool("isBeiHaiApp")
    @JvmStatic fun isQhdApp(): Boolean = AppFeatureConfig.bool("isQhdApp")
    @JvmStatic fun isScApp(): Boolean = AppFeatureConfig.bool("isScApp")
    @JvmStatic fun isPublishHidden(): Boolean = AppFeatureConfig.bool("isPublishHidden")
    @JvmStatic fun isChatHidden(): Boolean = AppFeatureConfig.bool("isChatHidden")
    @JvmStatic fun isJXSite(): Boolean = AppFeatureConfig.bool("isJXSite")
    @JvmStatic fun isContentsV3Flavor(): Boolean = AppFeatureConfig.bool("isContentsV3Flavor")
    @JvmStatic fun isContentsV3AltFlavor(): Boolean = AppFeatureConfig.bool("isContentsV3AltFlavor")
    @JvmStatic fun isArticleAudioEnabled(): Boolean = AppFeatureConfig.bool("isArticleAudioEnabled")
    @JvmStatic fun isHomeServiceStyle(): Boolean = AppFeatureConfig.bool("isHomeServiceStyle")
    @JvmStatic fun isSecurityProtectionApp(): Boolean = AppFeatureConfig.bool("isSecurityProtectionApp")

    /**
     * The home-title style flags are separate keys and nothing here keeps them exclusive, so a
     * settings file may turn on several of them or none.
     */
    @JvmStatic fun isHomeTitleFixedStyleApp(): Boolean = AppFeatureConfig.bool("isHomeTitleFixedStyleApp")
    @JvmStatic fun isHomeTitleNormalStyleApp(): Boolean = AppFeatureConfig.bool("isHomeTitleNormalStyleApp")
    @JvmStatic fun isHomeTitleSimpleStyleApp(): Boolean = AppFeatureConfig.bool("isHomeTitleSimpleStyleApp")
    @JvmStatic fun isHomeTitleDefaultStyleApp(): Boolean = AppFeatureConfig.bool("isHomeTitleDefaultStyleApp")
    @JvmStatic fun isHomeTitleBasicStyleApp(): Boolean = AppFeatureConfig.bool("isHomeTitleBasicStyleApp")
    @JvmStatic fun isHomeTitleModeStyleApp(): Boolean = AppFeatureConfig.bool("isHomeTitleModeStyleApp")
    @JvmStatic fun isHomeTitlePlainStyleApp(): Boolean = AppFeatureConfig.bool("isHomeTitlePlainStyleApp")
    @JvmStatic fun isHomeTitleClassicStyleApp(): Boolean = AppFeatureConfig.bool("isHomeTitleClassicStyleApp")
}
