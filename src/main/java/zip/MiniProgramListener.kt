package zip

import net.dravator.miniprogram.beans.MPAppBean as AppBean

/**
 * Callbacks for progress, app selection and error messages.
 */
interface MiniProgramListener {

    fun onProgress(progress: Double)

    fun onAppSelected(bean: AppBean?)

    fun onError(errMsg: String?)
}
