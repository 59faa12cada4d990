package tracker

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.dravator.basic.common.utils.AppFlavorUtils

/**
 * Follows the page in front (the main screen's fragments report themselves as they show) and
 * says whether the nested horizontal lists and carousels on those pages settle drags with their
 * pager: they claim sideways drags and give vertical ones to their parent.
 */
object PageTracker {

    /** The page last reported as showing; a page opened from it records this as its parent. */
    @Volatile
    @JvmStatic
    var parentPageId: String? = null
        private set

    /** Called by a page as it comes to the front. */
    @JvmStatic
    fun trackPage(pageId: String) {
        parentPageId = pageId
    }

    /** A page has reported itself, so the list is on a tracked page. */
    @JvmStatic
    fun isActive(): Boolean = parentPageId != null

    /** Drag settling is on unless this build keeps its pagers from scrolling sideways. */
    @JvmStatic
    fun isEnabled(): Boolean = !AppFlavorUtils.isHorizontalScrollDisabled()

    /** The view sits in a live activity (not in a view built on the application context). */
    @JvmStatic
    fun isSupported(context: Context?): Boolean {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return !ctx.isFinishing
            }
            ctx = ctx.baseContext
        }
        return false
    }

    @JvmStatic
    fun isEnabled(context: Context?): Boolean = isSupported(context) && isEnabled()
}
