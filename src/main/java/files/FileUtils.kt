package files

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Files picked through a content:// URI (a video from the system picker) are copied into the
 * app's cache so an upload can read them by path.
 */
object FileUtils {

    /**
     * Copies what [uri] points at into cache/upload/[name] and returns that file's path; the
     * extension of the URI's last segment is kept so the server sees the media type.
     */
    @JvmStatic
    fun copyUri(context: Context, uri: Uri, name: String): String {
        val dir = File(context.cacheDir, "upload")
        dir.mkdirs()
        val ext = uri.lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() && !it.contains('/') }
        val target = File(dir, if (ext == null) name else "$name.$ext")
        val input = context.contentResolver.openInputStream(uri)
            ?: throw java.io.FileNotFoundException("cannot open $uri")
        input.use { src -> target.outputStream().use { src.copyTo(it) } }
        return target.absolutePath
    }
}
