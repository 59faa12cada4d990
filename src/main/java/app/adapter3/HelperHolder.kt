package app.adapter3

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

/**
 * 全局帮助类持有者。
 */
object HelperHolder {

    /** 当前使用的帮助工厂，默认是 [SimpleLoadMoreView]。 */
    @JvmStatic
    var delegate: BaseLoadMoreView = SimpleLoadMoreView()
}
