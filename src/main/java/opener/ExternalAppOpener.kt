package opener

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.dravator.basic.common.utils.LinkMatcher

/**
 * Hands a link to the app that owns its scheme (another installed app), so the caller does not
 * open it in a web page. Web links, and the pay, phone and intent links that the link router
 * confirms or parses itself, are left to the caller.
 */
object ExternalAppOpener {

    private val callerHandledSchemes = setOf("alipays", "alipay", "weixin", "tel", "intent")

    /**
     * Returns true when the link was opened in another app. [packageName], when given, limits the
     * link to that app; [pageInfo] is the page the link came from (not needed to open it).
     */
    @JvmStatic
    @JvmOverloads
    fun tryOpen(context: Context, url: String?, packageName: String? = null, pageInfo: Parcelable? = null): Boolean {
        if (url.isNullOrEmpty() || !LinkMatcher.isExternalAppLink(url)) {
            return false
        }
        val uri = Uri.parse(url)
        if (uri.scheme?.lowercase() in callerHandledSchemes) {
            return false
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (!packageName.isNullOrEmpty()) {
            intent.setPackage(packageName)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) {
            return false
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
