/*
 * Default factory that returns a new PagingHelper for the given adapter; implementers may override
 * it.
 */
package app.adapter3

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 加载更多帮助类的工厂接口，默认为传入的 adapter 创建 [PagingHelper]。
 */
interface LoadMoreProvider {

    fun createLoadMoreHelper(adapter: BaseQuickAdapter<*, *>): PagingHelper {
        return PagingHelper(adapter)
    }
}
