/*
 * Adapter base whose rows come from view bindings: subclasses inflate a binding, and the base
 * wraps it with its root view in a VBViewHolder.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.rmcb.work.adapter.VBViewHolder
import androidx.viewbinding.ViewBinding

/**
 * Passes 0 as the layout id, since onCreateDefViewHolder below builds each row from the binding
 * instead.
 */
abstract class BaseVbAdapter<T, VB : ViewBinding>(list: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, list) {

    abstract fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val vb = onCreateBinding(LayoutInflater.from(parent.context), parent)
        return VBViewHolder(vb, vb.root)
    }
}
