/*
 * Supplies a default way to build a BaseDraggableModule for any adapter, which implementers may
 * override.
 */
package app.adapter3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule

/**
 * 拖拽帮助类的工厂接口，默认为传入的 adapter 创建 [BaseDraggableModule]。
 */
internal interface DraggableProvider {
    fun createDraggableHelper(adapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(adapter)
    }
}
