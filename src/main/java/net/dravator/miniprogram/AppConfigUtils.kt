package net.dravator.miniprogram

/**
 * Mini-program settings read on the UI side.
 */
object AppConfigUtils {

    /**
     * How far (px) the visible frame may end above the content's bottom, beyond the status bar, before the
     * gap counts as the soft keyboard: 100dp.
     */
    @JvmField
    val keyboardThreshold: Lazy<Int> = lazy { StatusBarUtils.dpToPx(AppContextHolder.getContext(), 100f) }
}
