/*
 * Attaches PoolingContainerHolder objects to views through a view tag and releases them.
 * getPoolingHolder creates and stores a holder on first access, so both release functions leave an
 * empty holder on every view they visit. releasePoolingViews covers the root and all its
 * descendants, while releasePoolingChildren covers only direct children.
 */
package app.viewpool

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

object ViewPoolingHelper {

    val poolingListenerHolderTag: Int = R.id.pooling_container_listener_holder_tag
    val isPoolingContainerTag: Int = R.id.is_pooling_container_tag

    fun releasePoolingViews(rootView: View) {
        rootView.allViews.forEach { getPoolingHolder(it).releaseAll() }
    }

    fun releasePoolingChildren(group: ViewGroup) {
        for (view in group.children) {
            getPoolingHolder(view).releaseAll()
        }
    }

    fun getPoolingHolder(view: View): PoolingContainerHolder {
        // A tag of another type stored under this id makes this cast throw ClassCastException.
        var holder = view.getTag(poolingListenerHolderTag) as PoolingContainerHolder?
        if (holder == null) {
            holder = PoolingContainerHolder()
            view.setTag(poolingListenerHolderTag, holder)
        }
        return holder
    }

    fun setPoolingContainerFlag(view: View, isPoolingContainer: Boolean) {
        view.setTag(isPoolingContainerTag, isPoolingContainer)
    }
}
