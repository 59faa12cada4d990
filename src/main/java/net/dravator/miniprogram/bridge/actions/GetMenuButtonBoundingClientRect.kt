package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.BaseWebFragment
import net.dravator.miniprogram.bridge.BridgeCallback
import org.json.JSONObject

/**
 * Action to get the UI rectangle position information.
 * @param onGetInfo A lambda that provides the JSONObject with the menu button's position info.
 */
class GetMenuButtonBoundingClientRect(
    private val onGetInfo: () -> JSONObject?
) : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // A null result from onGetInfo is sent to the page as a null parameters field, not as an
        // error.
        callback.success(onGetInfo())
    }

    companion object {
        @JvmStatic
        fun create(fragment: BaseWebFragment): GetMenuButtonBoundingClientRect {
            return GetMenuButtonBoundingClientRect {
                // Reads the fragment each time so the page gets the current rectangle info, not a
                // copy taken when the action was created.
                return@GetMenuButtonBoundingClientRect fragment.extraJson
            }
        }
    }
}
