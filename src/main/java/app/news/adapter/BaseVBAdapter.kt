/*
 * Builds each row holder from a view binding that the subclass inflates; the zero layout id given
 * to the parent goes unused, since onCreateDefViewHolder inflates through createViewBinding and
 * uses its root as the item view.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.adapter.VBViewHolder

/**
 * @description 基类
 */
abstract class BaseVBAdapter<T : Any, VB : ViewBinding>(data: MutableList<T>? = null) : BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val viewBinding = createViewBinding(LayoutInflater.from(parent.context), parent)
        return VBViewHolder(viewBinding, viewBinding.root)
    }

    abstract fun createViewBinding(from: LayoutInflater, parent: ViewGroup): VB
}
