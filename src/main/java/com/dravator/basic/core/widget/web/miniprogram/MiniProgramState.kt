/*
 * Models the stages of opening a mini program: download start and percent progress, the loaded
 * bean, and readiness with a nullable URL.
 */
package com.dravator.basic.core.widget.web.miniprogram

import net.dravator.miniprogram.beans.MPAppBean as AppBean

sealed class MiniProgramState {
    data class DownloadStart(val appBean: AppBean) : MiniProgramState()
    data class DownloadProgress(val percent: Double) : MiniProgramState()
    data class BeanLoaded(val appBean: AppBean) : MiniProgramState()
    data class Ready(val url: String?) : MiniProgramState()
}
