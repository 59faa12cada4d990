/*
 * Holds a page counter, starting at 1, beside the adapter it was built for.
 */
package app.adapter3

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 分页帮助类。
 *
 * [page] 从 1 开始；[onPageChanged] 为空实现。
 */
open class PagingHelper(
    @Suppress("unused") val adapter: BaseQuickAdapter<*, *>
) {

    var page: Int = 1

    fun onPageChanged(newPage: Int) {}
}
