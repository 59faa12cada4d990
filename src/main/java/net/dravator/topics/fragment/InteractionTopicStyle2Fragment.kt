/*
 * Shows a feed of posts under a header that holds channel plates and a row of hot topics. On a
 * refresh, loadData makes one request that returns plates, topic conversations and posts together.
 * On later pages it fetches only posts, which are appended to the list. The header view is
 * inflated once and kept for reuse on every refresh. Ending the refresh animation is driven by the
 * view model's completion stream, and page statistics are reported on each resume and pause, keyed
 * by the channel name.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider

import app.news.adapter.ChannelHeaderAdapter
import app.topic.adapter.TopicCardAdapter
import ui.loadservice.LoadService
import app.ui.RouteNavigator
import app.session.UserManager

import net.dravator.topics.R
import net.dravator.topics.base.Result2 as UiState
import net.dravator.topics.viewmodel.SideViewModel

@Route(path = "/topics/InteractionTopicStyle2Fragment")
class InteractionTopicStyle2Fragment : PostListFragment() {

    /**
     * Filled from the "channel" argument. When it is null, pull-to-refresh stays enabled and no
     * page statistics are reported.
     */
    private var channel: ChannelBean? = null

    private val sideViewModel by viewModels<SideViewModel>()

    /**
     * Assigned only in addHeadView. loadHomeData calls that method before reading this field,
     * whenever the adapter has no header yet.
     */
    private lateinit var headView: View

    private var topicAdapter: TopicCardAdapter? = null

    override fun initBundle(args: Bundle?) {
        super.initBundle(args)
        args?.let {
            channel = it.getParcelable("channel")
        }
    }

    override fun initData(args: Bundle?) {
        super.initData(args)
        // Observed with the fragment as owner. Every completion emission closes the refresh
        // layout, whether the request succeeded or failed.
        sideViewModel.completionLiveData.observe(this) {
            finishRefreshLayout()
        }
    }

    override fun initWidget(args: Bundle?) {
        super.initWidget(args)
        viewBinding.run {
            channel?.let {
                // A contentType of 1 turns off pull-to-refresh. Any other value leaves the
                // inherited setting unchanged.
                if (it.contentType == 1) {
                    refreshLayout.setEnableRefresh(false)
                }
            }
            ivPublish.setOnClickListener {
                // Publishing requires a session. Guests are sent to the login screen instead of
                // the release page.
                if (UserManager.getInstance().isLoggedIn()) {
                    // 已登录
                    ARouter.getInstance().build("/topics/ReleaseActivity")
                        .navigation()
                } else {
                    RouteNavigator.toLogin(activity)
                }
            }
        }
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        reportResumeStatistic()
        // On the first lazy resume, a statistic is reported and the loading state is shown before
        // any data arrives.
        emptyLoad.showLoading()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        reportPauseStatistic()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        reportResumeStatistic()
    }

    override fun loadData() {
        // A refresh rebuilds the header and replaces the list in one call. Otherwise only the next
        // page of posts is fetched.
        if (isRefresh) {
            loadHomeData()
        } else {
            loadPostList()
        }
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // Item 0 gets a zero-size divider with zero margins, so nothing is drawn under it. Every
        // other item gets a 0.5 dp line inset 12 dp on both sides.
        val builder = ItemDivider.Builder(context)
            .sizeProvider { position: Int, parent: RecyclerView ->
                if (position != 0) {
                    DensityUtils.dp2px(parent.context, 0.5f)
                } else 0
            }
            .marginProvider(object : ItemDivider.MarginProvider {
                override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
                    return if (position == 0) {
                        0
                    } else {
                        DensityUtils.dp2px(context, 12f)
                    }
                }

                override fun dividerRightMargin(position: Int, parent: RecyclerView?): Int {
                    return if (position == 0) {
                        0
                    } else {
                        DensityUtils.dp2px(context, 12f)
                    }
                }
            })
            .color(ContextCompat.getColor(context, R.color.black_p6))
        return builder.build()
    }

    override fun getEmptyLoadX(): LoadService {
        // Retrying from the empty view reloads only the post list, not the header data.
        return LoadService.newBuilder()
            .setTarget(viewBinding.emptyViewContent)
            .setReloadListener { loadPostList() }
            .build()
    }

    fun loadHomeData() {
        sideViewModel.requestInteractionTopicHomeData().observe(this) {
            when (it) {
                is UiState.Success -> {
                    emptyLoad.showSuccess()
                    val channelResponse = it.data?.plateResponse
                    val topicResponse = it.data?.topicConvListResponse
                    val postListResponse = it.data?.postListResponse

                    // With no plates, the whole response is treated as empty. Posts and topics are
                    // dropped even if present, and the header is not built.
                    if (channelResponse == null || channelResponse.list.isNullOrEmpty()) {
                        showDataEmpty(R.drawable.ic_no_data)
                        postListAdapter.setList(arrayListOf())
                        return@observe
                    }
                    // The header is added only once. Later refreshes reuse the same headView and
                    // its child views.
                    if (adapter.headerLayoutCount == 0) {
                        addHeadView()
                    }
                    // Only plates with isEnable above zero are shown. For example, flags 1, 0, 2
                    // keep the first and third plates.
                    val visibleChannelList = channelResponse.list.filter { it.isEnable > 0 }
                    val rvChannel = headView.findViewById<RecyclerView>(R.id.rl_plate)
                    // A new adapter and a new vertical layout manager are built on every refresh,
                    // replacing the previous ones.
                    val channelHeaderAdapter = ChannelHeaderAdapter(rvChannel.context)
                    channelHeaderAdapter.addOrUpdate(ChannelHeaderData(20017, visibleChannelList))
                    rvChannel.adapter = channelHeaderAdapter
                    val layoutManager = LinearLayoutManager(rvChannel.context)
                    layoutManager.orientation = RecyclerView.VERTICAL
                    rvChannel.layoutManager = layoutManager
                    val topicModels = topicResponse?.list ?: arrayListOf()
                    // An empty topic list leaves the hot-topic block as it was. This code only
                    // ever makes that block visible, never hides it.
                    if (topicModels.isNotEmpty()) {
                        setupHotTopics(topicModels)
                    }
                    val posts = postListResponse?.list
                    // A null response or an empty post list clears the feed instead of keeping
                    // stale posts.
                    if (postListResponse == null || (posts.isNullOrEmpty())) {
                        postListAdapter.setList(arrayListOf())
                    } else {
                        postListAdapter.setList(postListResponse.list)
                    }
                }
                is UiState.Error -> {
                    // Any error shows the empty state and clears the feed.
                    showDataEmpty(R.drawable.ic_no_data)
                    postListAdapter.setList(arrayListOf())
                }
                UiState.Finished -> {
                }
                else -> {}
            }
        }
    }

    private fun loadPostList() {
        // Requests the page in the inherited pageNum, passing an empty string as the second
        // argument.
        sideViewModel.requestPostList(pageNum, "").observe(this) {
            when (it) {
                is UiState.Success -> {
                    emptyLoad.showSuccess()
                    val postListResponse = it.data
                    val posts = postListResponse?.list ?: arrayListOf()
                    // An empty page clears the list during a refresh. When paging, it marks the
                    // end of the data instead.
                    if (posts.isEmpty()) {
                        if (isRefresh) {
                            postListAdapter.setList(arrayListOf())
                        } else {
                            noMoreData(true)
                        }
                        return@observe
                    }
                    // A refresh replaces the list contents. Paging appends to them.
                    if (isRefresh) {
                        postListAdapter.setList(posts)
                    } else {
                        postListAdapter.addData(posts)
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun setupHotTopics(topicList: List<TopicData>) {
        // The adapter is created lazily and kept across refreshes. The click listener is set again
        // on each call.
        if (topicAdapter == null) {
            topicAdapter = TopicCardAdapter()
        }
        topicAdapter!!.setList(topicList)
        val rvHot = headView.findViewById<RecyclerView>(R.id.recyclerView)
        rvHot.layoutManager = LinearLayoutManager(rvHot.context, RecyclerView.HORIZONTAL, false)
        // The item is looked up by position. A null lookup is ignored, so a stale position does
        // nothing.
        topicAdapter?.setOnItemClickListener { _, _, position ->
            val item = topicAdapter?.getItem(position)
            if (item != null) {
                openTopicDetail(item)
            }
        }
        rvHot.adapter = topicAdapter
        headView.findViewById<View>(R.id.ll_hot_topic)
            .visibility = View.VISIBLE
    }

    private fun openTopicDetail(data: TopicData) {
        // Passes the topic's cover, id, title and content to the detail screen, with KEY_TYPE
        // fixed at 1.
        val bundle = Bundle()
        bundle.putString("KEY_IMG", data.coverImg)
        bundle.putString("KEY_ID", data.id)
        bundle.putString("KEY_TITLE", data.title)
        bundle.putString("KEY_CONTENT", data.content)
        bundle.putInt(
            "KEY_TYPE",
            1
        )
        RouteNavigator.navigateWithBundle(
            "/topics/TopicSecondActivity",
            bundle
        )
    }

    private fun addHeadView() {
        // Inflated with a null parent, so the layout_* attributes on the layout's root element are
        // not applied.
        headView = LayoutInflater.from(context)
            .inflate(R.layout.topic_style_2_home_head, null)
        headView.findViewById<TextView>(R.id.tv_more_topic)
            .setOnClickListener { RouteNavigator.navigate("/topics/MoreTopicActivity") }
        // Adding the header makes headerLayoutCount nonzero, which stops loadHomeData from
        // inflating it again.
        adapter.addHeaderView(headView)
    }

    private fun reportPauseStatistic() {
        // Reports a page exit with false. The resume counterpart below reports true with the same
        // channel name.
        channel?.let {
            AppStatisticUtils.getInstance()
                .reportChannelPage(false, it.name)
        }
    }

    private fun reportResumeStatistic() {
        channel?.let {
            AppStatisticUtils.getInstance()
                .reportChannelPage(true, it.name)
        }
    }

}
