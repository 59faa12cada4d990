/*
 * Base for topic lists that supplies the inherited recycler setup with a TopicItemAdapter, a
 * divider with 12dp margins and a white background, and opens topic detail when an item is tapped.
 * Subclasses implement loadData, which runs after the base handling of the lazy first resume, of
 * refresh and of load more. The same method serves all three cases, so any difference between a
 * first load, a refresh and a further page must be handled inside loadData.
 */
package preview

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.topic.adapter.TopicItemAdapter
import app.ui.RouteNavigator
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.VideoListFragment
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import net.dravator.topics.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

abstract class TopicListFragment : VideoListFragment<FragmentBaseRecyclerViewBinding>() {


    /**
     * Assigned only in getRecyclerAdapter; reading it before the base class has asked for the
     * adapter throws UninitializedPropertyAccessException.
     */
    lateinit var topicListAdapter: TopicItemAdapter

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        return ItemDivider.ItemDividerBuilder(context)
            .drawable(R.drawable.topic_shape_divider_black6_0_5)
            .margin(SizeUtils.dp2px(12f))
            .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        topicListAdapter = TopicItemAdapter()
        return topicListAdapter
    }


    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        recyclerView.setBackgroundResource(R.color.white)
    }


    override fun onLazyLoadResume() {
        super.onLazyLoadResume()

        loadData()

    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadData()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadData()

    }


    /**
     * The adapter parameter is not used: the item comes from topicListAdapter at the tapped
     * position, and only its id is sent to the detail route, under "KEY_ID".
     */
    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = topicListAdapter.getItem(position)
        val bundle = Bundle()
        bundle.putString("KEY_ID", item.id)
        RouteNavigator.navigateTo("/topics/TopicDetailActivity", bundle)
    }

    abstract fun loadData()


}
