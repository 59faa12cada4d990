/*
 * Shows one community plate as a header of up to five topics above a paged post list. When the
 * fragment first becomes visible, it requests the plate list under the root code and chooses a
 * plate: the one passed in the bundle, the stored BBS code, or the first plate. onRefresh then
 * requests topics and posts for that plateCode. The topicLoaded and postLoaded flags record which
 * requests have finished, and checkEmptyState shows the empty layout only when both are done and
 * nothing is displayed. Picking another plate in CommunityChangePlateActivity stores its code and
 * refreshes both lists.
 */
package net.dravator.topics.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.session.UserManager
import app.topic.adapter.TopicCardAdapter
import app.topic.adapter.TopicVerticalAdapter
import app.ui.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.core.base.launchFragmentActivity
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import net.dravator.topics.R
import net.dravator.topics.activity.CommunityChangePlateActivity
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.TopicFragmentPostlistBinding
import net.dravator.topics.viewmodel.SideViewModel
import ui.loadservice.LoadService
import org.jetbrains.anko.internals.AnkoInternals
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Registered under this path so ARouter can find and create the fragment by path.
 */
@Route(path = "/topics/InteractionTopicFragment")
class InteractionTopicFragment : PostListFragment() {


    /**channel*/
    private var channel: ChannelBean? = null

    /**话题横向ItemAdapter*/
    private var horizontalAdapter: TopicCardAdapter? = null

    /**话题纵向ItemAdapter*/
    private var verticalAdapter: TopicVerticalAdapter? = null

    /**选中版块名称*/
    private var plateName: String? = null

    //话题列表加载状态
    private var topicLoaded: Boolean = false


    /**
     * False while the post request is loading and true once it succeeds or fails; checkEmptyState
     * needs both this and topicLoaded to be true.
     */
    private var postLoaded: Boolean = false

    /**话题头*/
    private lateinit var headView: View
    /**
     * 获取SideViewModel 实例
     */
    private val sideViewModel: SideViewModel by viewModels()
    /**
     * Parent code sent with every plate-list request, so each plate for this screen is looked up
     * under it.
     */
    private val rootPlateCode: String = "root"


    /**
     * Stays empty unless the bundle carries a non-empty PLATE_CODE; while empty, observePlateList
     * picks the plate from the stored BBS code instead.
     */
    var plateCode :String = ""

    /**
     * Overwritten by the chosen plate's pageStyle before each refresh, so the bundle value only
     * matters until the plate list arrives.
     */
    var pageStyle :Int = 0  // 页面样式，1时话题纵向排列

    /**
     * getInt returns 0 when PAGE_STYLE is absent, which gives the horizontal topic layout; an
     * empty PLATE_CODE is ignored so plateCode stays "".
     */
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.let {
            channel = it.getParcelable("channel")
            val codeString = it.getString("PLATE_CODE")
            plateName = it.getString("PLATE_NAME")
            pageStyle = it.getInt("PAGE_STYLE")
            codeString?.let {
                if (it.isNotEmpty()) {
                    plateCode = it
                }
            }
        }
    }

    /**
     * Overrides the base without calling it, so requests start only from onLazyLoadResume,
     * onRefresh and onLoadMore.
     */
    override fun loadData() {

    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Ends the refresh or load-more animation each time the view model signals completion,
        // whatever the request outcome.
        sideViewModel.completionLiveData.observe(this) { finishRefreshLayout() }
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        viewBinding.run {
            // A channel with contentType 1 can only be pulled to refresh, so onLoadMore is never
            // reached for it.
            if (channel?.contentType == 1) {
                refreshLayout.setEnableLoadMore(false)
            }
            // The binding is passed so the plate handler can scroll back to the top and reset the
            // no-more-data state.
            llSelect.setOnClickListener { onPlateSelectClick(this) }
            ivPublish.setOnClickListener { onPublishClick(it) }
        }
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        reportPageEnter()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        reportPageLeave()
    }

    /**
     * The loading view stays up until a topic or post success calls showSuccess, or an error
     * replaces it with the empty layout.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        observePlateList()
        reportPageEnter()
        emptyLoad.showLoading()
    }


    /**
     * Also called directly after a plate is chosen; it re-requests both the topic header and the
     * posts for the current plateCode.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        observeTopicConvList()
        observePostList()
    }

    /**
     * Load more pages only the posts; the topic header keeps what the last refresh gave it.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        observePostList()
    }


    /**
     * Each call observes a fresh LiveData, so a retry from the empty view repeats the whole plate
     * choice.
     */
    private fun observePlateList() {
        sideViewModel.requestCommunityChannelList(rootPlateCode).observe(this) { result ->
            val binding = viewBinding
            when (result) {
                is Result2.Success -> {
                    val list = result.data?.list
                    // No plates means nothing can be shown: the topic adapters and the post list
                    // are emptied behind the empty layout.
                    if (list.isNullOrEmpty()) {
                        //板块列表为空显示空布局，列表数据不显示
                        showDataEmpty(R.drawable.ic_no_data)
                        clearAdapters()
                        postListAdapter.setList(ArrayList())
                    } else {
                        // A fixed plate is shown only if it appears in the list with isEnable ==
                        // 1; otherwise the empty layout stays and publishing is hidden.
                        if (!TextUtils.isEmpty(plateCode)){
                            //根据板块code校验，如果当前板块可查看该板块显示列表信息，如果不能，显示空。
                            val current = list.firstOrNull {
                                TextUtils.equals(it.code, plateCode)
                            }
                            if (current != null && current.isEnable == 1) {
                                //查看帖子列表
                                pageStyle = current.pageStyle
                                onRefresh(refreshLayout)
                                binding.ivPublish.visibility = View.VISIBLE
                            } else {
                                showDataEmpty(R.drawable.ic_no_data)
                                binding.ivPublish.visibility = View.GONE
                            }
                        }else{
                            // Without a stored code, the first plate's code is saved. A stored
                            // code missing from the list falls back to list[0] without being
                            // overwritten; for example, stored "b" with plates [a, c] shows "a"
                            // and keeps "b" saved.
                            val code = LocalDataManager(context).getBbsCode()
                            val currentCode = if (code.isNullOrEmpty()) {
                                LocalDataManager(context).saveBbsCode(list[0].code)
                                list[0]
                            } else list.firstOrNull {
                                TextUtils.equals(it.code, code)
                            } ?: list[0]
                            // 只有一个板块时不显示切换入口
                            binding.llSelect.visibility = if (list.size > 1) View.VISIBLE else View.GONE

                            plateCode = currentCode.code
                            binding.tvBbsName.text = currentCode.name
                            pageStyle = currentCode.pageStyle
                            onRefresh(refreshLayout)
                        }
                    }
                }
                is Result2.Error -> {
                    // The reload listener from getEmptyLoadX lets the user retry the plate request
                    // from this empty layout.
                    showDataEmpty()
                }
                else -> {}
            }
        }
    }

    private fun observeTopicConvList() {
        sideViewModel.requestTopicList(pageNum, plateCode, false).observe(this) { result ->
            when (result) {
                is Result2.Success -> {
                    topicLoaded = true
                    emptyLoad.showSuccess()
                    val list = (result.data as TopicConvListResponse?)?.list ?: arrayListOf()
                    if (list.isEmpty()) {
                        clearAdapters()
                        checkEmptyState()
                        // headView is lateinit and is set only in addHeadView, so it is touched
                        // only when the adapter already has a header.
                        if (adapter.headerLayoutCount != 0) headView.visibility = View.GONE
                    } else {
                        // The first non-empty result inflates and attaches the header; later
                        // results reuse it and only make it visible again.
                        if (adapter.headerLayoutCount == 0) {
                            addHeadView()
                        } else {
                            headView.visibility = View.VISIBLE
                        }
                        // 接口返回n条话题列表 最多取5条
                        val size = list.size.coerceAtMost(5)
                        val topicList = list.subList(0, size)
                        // Both adapters can exist after pageStyle changes; the header's
                        // RecyclerView is given whichever adapter matches the current style.
                        if (pageStyle == 1) {
                            setupVerticalList(topicList)
                        } else {
                            setupHorizontalList(topicList)
                        }
                    }
                }
                is Result2.Loading2 -> {
                    // Clearing the flag while loading keeps checkEmptyState from showing the empty
                    // layout before the new topics arrive.
                    topicLoaded = false
                }

                is Result2.Error -> {
                    // A failure counts as finished, so an empty post list can still lead to the
                    // empty layout.
                    topicLoaded = true
                    checkEmptyState()
                }
                else -> {}
            }
        }
    }

    private fun observePostList() {
        sideViewModel.requestPostList(pageNum, plateCode).observe(this) { result ->
            when (result) {
                is Result2.Success -> {
                    postLoaded = true
                    emptyLoad.showSuccess()
                    val list: MutableList<PostData> =
                        result.data?.list ?: ArrayList()
                    if (list.isEmpty()) {
                        // isRefresh tells a first page from a later one. An empty first page
                        // clears the list and checks emptiness; an empty later page only marks
                        // that no more data exists.
                        if (isRefresh) {
                            postListAdapter.setList(ArrayList())
                            checkEmptyState()
                        } else {
                            noMoreData(true)
                        }
                    } else {
                        // A refresh replaces the posts, and load more appends the page after them.
                        if (isRefresh) {
                            postListAdapter.setList(list)
                        } else {
                            postListAdapter.addData(list)
                        }
                    }
                }
                is Result2.Loading2 -> {
                    postLoaded = false
                }

                is Result2.Error -> {
                    postLoaded = true
                }
                else -> {}
            }
        }
    }

    /**
     * Retrying from the empty view reruns observePlateList rather than only the post request.
     */
    override fun getEmptyLoadX(): LoadService {
        return LoadService.newBuilder()
            .setTarget(viewBinding.emptyViewContent)
            .setReloadListener {
                observePlateList()
            }.build()
    }

    /**
     * Reports the channel name with true on enter and false on leave; nothing is reported when no
     * channel was passed.
     */
    private fun reportPageEnter() {
        channel?.apply {
            AppStatisticUtils.getInstance().setLoginState(true, name)
        }
    }

    private fun reportPageLeave() {
        channel?.apply {
            AppStatisticUtils.getInstance().setLoginState(false, name)
        }
    }


    /**
     * The adapters are emptied but kept, so checkEmptyState treats them as existing and empty
     * rather than absent.
     */
    private fun clearAdapters() {
        horizontalAdapter?.setList(ArrayList())
        verticalAdapter?.setList(ArrayList())
    }

    /**
     * Inflated without a parent and added as a header of the base post adapter, so it scrolls with
     * the posts.
     */
    private fun addHeadView() {
        headView =
            LayoutInflater.from(context).inflate(R.layout.topic_news_item_topic_style_horizontal,
                null)
        headView.findViewById<TextView>(R.id.recommend_more).setOnClickListener {
            onMoreTopicClick(it)
        }
        adapter.addHeaderView(headView)
    }

    /**
     * The adapter is created once and reused. The click listener is set again on every refresh,
     * replacing the previous one, and the divider line is hidden here but shown in the vertical
     * layout.
     */
    private fun setupHorizontalList(topicList: List<TopicData>) {
        if (horizontalAdapter == null) {
            horizontalAdapter = TopicCardAdapter()
        }
        horizontalAdapter!!.setList(topicList)
        val rv = headView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        horizontalAdapter?.setOnItemClickListener { _, _, position ->
            val topicData = horizontalAdapter?.getItem(position)
            if (null != topicData) {
                openTopicDetail(topicData)
            }
        }
        rv.adapter = horizontalAdapter
        headView.findViewById<View>(R.id.view_line).visibility = View.GONE
    }

    private fun setupVerticalList(topicList: List<TopicData>) {
        if (verticalAdapter == null) {
            verticalAdapter = TopicVerticalAdapter()
        }
        verticalAdapter!!.setList(topicList)
        val rv = headView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // The vertical list opens details on item child clicks, not on whole-row item clicks as
        // the horizontal list does.
        verticalAdapter?.setOnItemChildClickListener { _, _, position ->
            val topicData = verticalAdapter?.getItem(position)
            if (null != topicData) {
                openTopicDetail(topicData)
            }
        }
        rv.adapter = verticalAdapter
        headView.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
    }


    /**
     * Example: posts loaded and empty, topics loaded, and both topic adapters null shows the empty
     * layout; if the horizontal adapter holds two topics, it returns without showing it.
     */
    private fun checkEmptyState() {
        if (postLoaded && postListAdapter.data.isEmpty() && topicLoaded) {
            // 已创建的话题列表有数据时不显示空布局
            if (horizontalAdapter != null) {
                val listH = horizontalAdapter?.data
                // A null data list also returns early, so the empty layout is shown only when each
                // existing adapter is known to be empty.
                if (listH == null || listH.isNotEmpty()) return
            }
            if (verticalAdapter != null) {
                val listV = verticalAdapter?.data
                if (listV == null || listV.isNotEmpty()) return
            }
            showDataEmpty()
        }
    }

    /**
     * The picker gets the stored BBS code, which can differ from plateCode when the plate was
     * fixed by the bundle.
     */
    private fun onPlateSelectClick(binding: TopicFragmentPostlistBinding) {
        val pairs = arrayOf(
            "BBS_CODE" to LocalDataManager(context).getBbsCode(),
            "BBS_NAME" to viewBinding.tvBbsName.text,
            "PAGE_STYLE" to pageStyle
        )
        launchFragmentActivity(
            intent = AnkoInternals.createIntent(
                this@InteractionTopicFragment.requireActivity(),
                CommunityChangePlateActivity::class.java,
                pairs
            )
        ) { result ->
            when (result.resultCode) {
                // Only an OK result with data is handled. The plate name label is updated even
                // when the same plate is chosen again.
                Activity.RESULT_OK -> {
                    val data = result.data
                    if (data != null) {
                        val bean = data.getParcelableExtra<CommunityChannelBean>("search_key")
                        viewBinding.tvBbsName.text = bean?.name

                        // A missing bean or code gives an empty code, which the check below
                        // skips.
                        val code = bean?.code ?: ""
                        //选择了其他板块时才刷新
                        if (code.isNotEmpty() && plateCode != code) {
                            // Only a different, non-empty code is applied: it is stored, the list
                            // scrolls to the top, the no-more-data state is cleared and both lists
                            // are requested again.
                            plateCode = code
                            LocalDataManager(context).saveBbsCode(plateCode)
                            pageStyle = bean?.pageStyle ?: 0
                            binding.recyclerView.scrollToPosition(0)
                            binding.refreshLayout.resetNoMoreData()
                            onRefresh(viewBinding.refreshLayout)
                        }
                    }
                }
            }
        }
    }

    /**
     * Signed-in users go to the release screen with the plate code, using the bundle's plate name
     * if present and the displayed name otherwise; others are sent to login.
     */
    private fun onPublishClick(view: View?) {
        if (UserManager.getInstance().isLoggedIn) {
            ARouter.getInstance().build("/topics/ReleaseActivity")
                .withString("PLATE_CODE", plateCode)
                .withString("TOPIC_BBS_NAME", plateName ?: viewBinding.tvBbsName.text.toString())
                .navigation()
        } else {
            RouteNavigator.openLoginPage(activity)
        }
    }

    /**
     * Item 0 gets a zero-size divider with no margins; every later item gets a 0.5dp line inset by
     * 12dp on both sides.
     */
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider.ItemDividerBuilder(context)
            .sizeProvider { position, parent ->
                if (position == 0) 0 else DensityUtils.dp2px(parent.context, 0.5f)
            }
            .margin(object : ItemDivider.MarginProvider {
                override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int {
                    return if (position == 0) 0 else DensityUtils.dp2px(context, 12f)
                }

                override fun dividerRightMargin(position: Int, parent: RecyclerView): Int {
                    return if (position == 0) 0 else DensityUtils.dp2px(context, 12f)
                }
            })
            .color(ContextCompat.getColor(context, R.color.black_p6))
            .build()
    }

    /**
     * The more-topics screen gets the current plateCode, so it follows any plate switch.
     */
    private fun onMoreTopicClick(view: View?) {
        val bundle = Bundle()
        bundle.putString("PLATE_CODE", plateCode)
        RouteNavigator.navigateTo("/topics/MoreTopicActivity", bundle)
    }

    /**
     * KEY_TYPE is always 1 here, and the other fields are copied from the tapped topic.
     */
    private fun openTopicDetail(it: TopicData) {
        val bundle = Bundle()
        bundle.putString("KEY_IMG", it.coverImg)
        bundle.putString("KEY_ID", it.id)
        bundle.putString("KEY_TITLE", it.title)
        bundle.putString("KEY_CONTENT", it.content)
        bundle.putInt("KEY_TYPE", 1)
        RouteNavigator.navigateTo("/topics/TopicSecondActivity", bundle)
    }
}
