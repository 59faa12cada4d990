package zip

import com.dravator.basic.core.widget.web.miniprogram.AppBean

/**
 * Callbacks while loading a mini program; the selected bean may be null.
 */
interface MiniProgramListener {

    fun onProgress(progress: Double)

    fun onAppSelected(bean: AppBean?)

    fun onError(errMsg: String)
}
