/*
 * A routed news list fragment that keeps all of BaseNewsListFragment's behaviour and only supplies
 * a TopicOnlyImageAdapter, built with its context, as the list adapter.
 */
package app.news

import com.dravator.basic.core.base.BaseNewsListFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter

import app.news.adapter.TopicOnlyImageAdapter

@Route(path = "/news/fragment/NewsTopicOnlyImageFragment")
class NewsTopicOnlyImageFragment : BaseNewsListFragment() {

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return TopicOnlyImageAdapter(context)
    }

}
