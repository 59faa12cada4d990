/*
 * Derives asset, on-device storage and URL paths for mini apps keyed by an app code, and parses
 * codes, index names and versions out of "code/index" strings and URLs. Stored copies sit under
 * the app files directory in a mapps folder with one subfolder per code, and bundled copies sit
 * under the assets mapps folder. Index names default to index.html.
 */
package miniapp

import android.content.Context
import android.text.TextUtils
import java.io.File

object MiniAppPaths {

    fun getTokenU(appCode: String): String = "mapps${appCode}u"

    fun getTokenV(appCode: String): String = "mapps${appCode}v"

    fun getAssetDir(appCode: String): String = "mapps/$appCode"

    fun getAssetUrl(appCode: String, indexName: String): String =
        "file:///android_asset/${getAssetDir(appCode)}/$indexName"

    fun getAppRoot(context: Context, appCode: String): String {
        return "${getRootDir(context)}${File.separator}$appCode"
    }

    fun getRootDir(context: Context): String {
        val dir = context.filesDir!!.absolutePath + File.separator + "mapps"
        return dir
    }

    fun getFileUrl(context: Context, appCode: String, indexName: String): String =
        "file://${getIndexPath(context, appCode, indexName)}"

    fun getIndexPath(context: Context, appCode: String, indexName: String): String {
        return "${getAppRoot(context, appCode)}/$indexName"
    }

    fun extractAppCode(appCodeWithIndex: String): String {
        return if (appCodeWithIndex.contains("/")) {
            // Only the text before the first slash is kept, so "abc/page.html" yields "abc".
            appCodeWithIndex.split("/")[0]
        } else {
            appCodeWithIndex
        }
    }

    fun extractAppCodeFromUrl(url: String): String {
        if (TextUtils.isEmpty(url)) return ""
        return if (isMediaConvergenceUrl(url)) {
            var url2 = url
            if (url2.contains("?")) {
                url2 = url2.split("?")[0]
            }
            if (url2.contains("#")) {
                url2 = url2.split("#")[0]
            }
            // The query and fragment are already stripped, so the returned value is the text
            // between the first and second dash of the bare URL.
            extractVersion(url2)
        } else {
            ""
        }
    }

    fun extractIndexName(s: String?): String {
        if (s == null || s.isEmpty()) return "index.html"
        return if (!s.contains("/")) {
            "index.html"
        } else {
            // The text between the first and second slash: "abc/page.html" gives "page.html", and
            // "abc/x/y" gives "x".
            s.split("/")[1]
        }
    }

    fun stripAppPrefix(url: String, appCodeWithIndex: String): String {
        return url.substring(url.indexOf(appCodeWithIndex) + appCodeWithIndex.length)
    }

    fun extractVersion(microCode: String): String {
        return if (isMediaConvergenceUrl(microCode) && microCode.contains("-")) {
            microCode.split("-")[1]
        } else {
            microCode
        }
    }

    fun isMediaConvergenceUrl(s: String?): Boolean =
        s != null && s.contains("MediaConvergenceXinhua", false)
}
