package app.viewpool

import androidx.customview.poolingcontainer.PoolingContainerListener

// Holds the pooling container listeners registered on a view; released in reverse order
class PoolingContainerHolder {
    val listeners: ArrayList<PoolingContainerListener> = ArrayList()

    fun releaseAll() {
        // Size is read once, so listeners added by a release() call are not run in this pass.
        val listenersCount = listeners.size
        for (i in listenersCount - 1 downTo 0) {
            listeners[i].onRelease()
        }
    }
}
