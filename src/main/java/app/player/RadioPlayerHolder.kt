/*
 * Keeps one radio player and one floating view for the whole process, both built lazily on the
 * application context so they outlive any single screen. release drops both references, so the
 * next obtain call creates new instances.
 */
package app.player

import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.core.widget.media.XYRadioPlayer
import com.dravator.basic.core.widget.media.XYRadioPlayerFloatView

object RadioPlayerHolder {

    private var floatView: XYRadioPlayerFloatView? = null
    private var player: XYRadioPlayer? = null

    fun getFloatView(): XYRadioPlayerFloatView? {
        return floatView
    }

    fun getPlayer(): XYRadioPlayer? {
        return player
    }

    /**
     * Calling again reuses the view and refreshes its rotation animation.
     */
    fun obtainFloatView(): XYRadioPlayerFloatView {
        if (floatView == null) {
            floatView = XYRadioPlayerFloatView(
                AppUtils.getAppContext()
            )
        } else {
            floatView?.updateRotateAnimation()
        }
        return floatView!!
    }

    fun obtainPlayer(): XYRadioPlayer {
        if (player == null) {
            player = XYRadioPlayer(AppUtils.getAppContext()).apply {
                videoManager = XYVideoManager.copyWithListener(this)
            }
        }
        return player!!
    }

    fun release() {
        // The player is released and cleared, but the float view is only dereferenced.
        player?.run {
            release()
            player = null
        }
        floatView?.run {
            floatView = null
        }
    }

}
