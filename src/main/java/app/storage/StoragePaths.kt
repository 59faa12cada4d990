package app.storage

import android.os.Environment
import com.blankj.utilcode.util.Utils

/**
 * Where downloads are saved when a task names no folder.
 */
object StoragePaths {

    /** The app's external Downloads folder, or its internal files folder when there is no external storage. */
    @JvmStatic
    fun defaultSavePath(): String {
        val app = Utils.getApp()
        return app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path ?: app.filesDir.path
    }
}
