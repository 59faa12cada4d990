package session

import com.dravator.basic.common.utils.AppStatisticUtils
import java.util.HashMap

/**
 * Reports a points task's action (its task code, and the content it was done on) to the statistics
 * services as a named event, whether or not the action earns points.
 */
object ActionTracker {

    @JvmStatic
    fun record(code: String?, id: String?) {
        val data = HashMap<String, String>()
        if (id != null) {
            data["id"] = id
        }
        AppStatisticUtils.getInstance().trackNamedEvent(code, data)
    }
}
