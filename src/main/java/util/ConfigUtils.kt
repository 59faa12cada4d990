package util

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

/**
 * Uri and configuration helpers for the image request keys and loaders.
 */
object ConfigUtils {

    private const val ASSET_FILE_PATH_ROOT = "android_asset"

    /**
     * The part of the configuration that changes which resource an android.resource uri gives:
     * the night mode bits of uiMode.
     */
    @JvmStatic
    fun configSignature(configuration: Configuration): String {
        return (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK).toString()
    }

    /** A file uri under file:///android_asset/ names an asset, not a file on disk. */
    @JvmStatic
    fun isAssetUri(uri: Uri): Boolean {
        return uri.scheme == ContentResolver.SCHEME_FILE && uri.pathSegments.firstOrNull() == ASSET_FILE_PATH_ROOT
    }

    /** The first segment of the uri's path, or null when the path has none. */
    @JvmStatic
    fun getFilePath(uri: Uri): String? {
        return uri.pathSegments.firstOrNull()
    }
}
