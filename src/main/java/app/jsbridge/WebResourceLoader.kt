/*
 * Serves local files to the X5 WebView for requests whose host is MediaConvergenceXinhua, and only
 * for files under the mini app root or the content checker root. Any other request, a path outside
 * those roots, or an error returns the response it was given, unchanged. The MIME type is guessed
 * from the file name.
 */
package app.jsbridge

import android.net.Uri
import com.blankj.utilcode.util.Utils
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import java.util.Locale
import miniapp.MiniAppPaths
import zip.ContentChecker

class WebResourceLoader {

    companion object {
        /**
         * 获取 Mime Type
         */
        fun getMimeType(file: File): String? {
            // The type is guessed only from the file name's extension; the result is null when the
            // extension is unknown.
            return URLConnection.getFileNameMap().getContentTypeFor(file.name)
        }

        /**
         * 获取文件的 MimeType
         */
        fun getMimeTypeForPath(path: String?): String? {
            if (path.isNullOrEmpty()) return null
            val file = File(path)
            // A missing file gives null instead of a guess.
            return if (file.exists()) getMimeType(file) else null
        }

        /**
         * 处理 WebResourceResponse，加载本地文件资源
         */
        fun interceptResponse(
            response: WebResourceResponse?,
            url: String?,
        ): WebResourceResponse? {
            // 是否是加载内部资源
            if (url.isNullOrEmpty()
                || !(url.contains("MediaConvergenceXinhua") || url.contains("MediaConvergenceXinhua".lowercase(Locale.getDefault())))
            ) {
                // This cheap substring check skips parsing for most URLs; both the mixed-case and
                // lowercase forms are accepted.
                return response
            }

            return try {
                val host = Uri.parse(url).host
                // The host is compared ignoring case, so a lowercased host still matches.
                if ("MediaConvergenceXinhua".equals(host, true)) {
                    // 拦截资源，进行自定义读取；只读小程序页面目录内的文件
                    val path = url.substring(30)
                    // canonicalPath resolves ".." and symlinks, so the root check looks at the
                    // real location. Adding the separator stops sibling folders from passing: root
                    // /a/pages accepts /a/pages/x.html but rejects /a/pages2/x.html.
                    val target = File(path).canonicalPath
                    if (listOf(MiniAppPaths.getRootDir(Utils.getApp()), ContentChecker.getRootDir(Utils.getApp()))
                            .none { target.startsWith(File(it).canonicalPath + File.separator) }) return response
                    val mimeType = getMimeTypeForPath(path)
                    // 声明WebResourceResponse的数据格式
                    WebResourceResponse(mimeType, "utf-8", FileInputStream(path))
                } else {
                    response
                }
            } catch (e: Exception) {
                // Any failure here, such as a bad URL or a file that cannot be opened, falls back
                // to the original response.
                e.printStackTrace()
                response
            }
        }

    }


}
