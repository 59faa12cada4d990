/*
 * Builds an ItemTouchHelper by creating a new BaseDraggableModule for the adapter and returning
 * only its touch helper; implementers may override this.
 */
package app.adapter3

import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule

/**
 * 触摸事件帮助类的工厂接口，默认为传入的 adapter 创建 [ItemTouchHelper]。
 */
internal interface ItemTouchProvider {
    fun createItemTouchHelper(adapter: BaseQuickAdapter<*, *>): ItemTouchHelper {
        return BaseDraggableModule(adapter).itemTouchHelper
    }
}
