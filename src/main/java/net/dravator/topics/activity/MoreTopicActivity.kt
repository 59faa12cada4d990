/*
 * Shows a paged, pull-to-refresh list of topics for a plate code given in the intent, and opens a
 * topic's detail route when one is tapped. A load runs on start, on each refresh and on each
 * load-more. Every load observes the view model's result for the current page. Success and error
 * results come through that observer, while the Finished signal arrives on the view model's
 * separate completion stream. All three pass through one handler, which updates the loading view,
 * the no-more-data state and the adapter.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import androidx.recyclerview.widget.RecyclerView
import app.ui.RouteNavigator
import net.dravator.topics.R
import app.topic.adapter.MoreTopicAdapter as MoreTopicListAdapter
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.SideViewModel

@Route(path = "/topics/MoreTopicActivity")
class MoreTopicActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {

    private val sideViewModel by viewModels<SideViewModel>()
    /**
     * Missing extra or missing intent both become an empty string, which is still sent as the
     * plate code.
     */
    private val plateCode by lazy { intent?.getStringExtra("PLATE_CODE") ?: "" }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        titleBar.apply {
            visibility = View.VISIBLE
            setTitle(getString(R.string.lj_hot_topic))
            setLeftButton(0, R.drawable.ic_back_black) {
                onBackClick(it)
            }
        }
    }

    /**
     * Each gap is a 24dp rounded white drawable, and one is also drawn after the last item.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration = ItemDivider.ItemDividerBuilder(context)
            .drawable(R.drawable.topic_shape_corner_16_white_bg)
            .size(SizeUtils.dp2px(24f))
            .showLastDivider().build()


    override fun createAdapter(): BaseQuickAdapter<*, *> = MoreTopicListAdapter()

    private fun loadTopics() {
        sideViewModel.requestTopicList(page, plateCode).observe(this, ::onTopicResult)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        emptyLoad.showLoading()
        loadTopics()
        // Finished results come only from this stream. The handler ends the refresh or load-more
        // spinner for them.
        sideViewModel.completionLiveData.observe(this, ::handleCompletion)
    }

    private fun onTopicResult(result: Result2<TopicConvListResponse>) {
        handleTopicResult(result)
    }

    private fun handleCompletion(result: Result2.Finished) {
        handleTopicResult(result)
    }


    private fun handleTopicResult(result: Result2<TopicConvListResponse>) {
        if (result is Result2.Success) {
            emptyLoad.showSuccess()
            noMoreData(
                result.data?.isNoMoreData ?: false
            )
            val list = result.data?.list ?: arrayListOf()
            // A refresh replaces the items, a load-more appends them
            if (list.isNotEmpty()) {
                if (isRefreshing)
                    adapter.setList(list)
                else (adapter as MoreTopicListAdapter).addData(list)
            }
        } else if (result is Result2.Error) {
            // The request has toasted the message; the list replaces the loading view, so a pull can
            // ask again.
            emptyLoad.showSuccess()
        } else if (result is Result2.Finished) {
            finishLoading()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val data = (adapter as MoreTopicListAdapter).getItem(position)
        val bundle = Bundle().apply {
            putString("KEY_IMG", data.coverImg)
            putString("KEY_ID", data.id)
            putString("KEY_TITLE", data.title)
            putString("KEY_CONTENT", data.content)
            // Type 1 is fixed for every topic opened from this list.
            putInt("KEY_TYPE", 1)
        }
        RouteNavigator.navigate("/topics/TopicSecondActivity", bundle)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadTopics()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadTopics()
    }
}
