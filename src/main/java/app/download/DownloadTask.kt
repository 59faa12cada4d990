/*
 * Models a download keyed by its URL, with the task name and save path derived by default. getKey
 * drives both equals and hashCode, so a subclass that overrides it changes both together.
 * isIncomplete reports any empty name or path field.
 */
package app.download

import app.storage.StoragePaths
import ly.ResponseBodies

/**
 * 下载任务模型。
 *
 * [taskName] 默认由 [url] 推导；[savePath] 默认取 [StoragePaths] 提供的路径。
 */
open class DownloadTask(
    val url: String,
    var taskName: String = ResponseBodies.taskNameFromUrl(url),
    var saveName: String = "",
    var savePath: String = StoragePaths.defaultSavePath(),
    var extraInfo: String = ""
) {

    /** taskName、saveName、savePath 任一为空视为「不完整」。 */
    open fun isIncomplete(): Boolean {
        // With default arguments saveName is empty, so a new task reports incomplete until
        // saveName is set.
        return taskName.isEmpty() || saveName.isEmpty() || savePath.isEmpty()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            this === other -> true
            other is DownloadTask -> this.getKey() == other.getKey()
            else -> false
        }
    }

    override fun hashCode(): Int {
        return getKey().hashCode()
    }

    /** 以 URL 作为相等性与哈希的唯一键。 */
    open fun getKey(): String {
        return url
    }
}
