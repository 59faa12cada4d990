/*
 * Abstract contract to dispatch or launch a Callback by integer command type.
 */
package bridge

import android.content.Context

abstract class Dispatcher {

    abstract fun dispatch(wait: Boolean, cmdType: Int, data: Callback)

    abstract fun setActive(active: Boolean)

    abstract fun launch(context: Context, cmdType: Int, data: Callback)
}
