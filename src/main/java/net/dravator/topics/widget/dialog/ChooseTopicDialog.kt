/*
 * A bottom-sheet dialog that lets the user pick one topic from a paged list belonging to a column.
 * initWidget wires the views, then starts the first load by clicking the empty layout. Refresh and
 * load-more set pageNum and isRefresh before calling loadTopics, which observes the view model's
 * request and replaces or extends the adapter's list. A separate completion LiveData stops
 * whichever spinner isRefresh names. Picking a row notifies the listener, marks the row and closes
 * the dialog.
 */
package net.dravator.topics.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseBottomDialog
import app.topic.adapter.TopicChooseAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.SideViewModel

/**
 * 选择话题
 */
class ChooseTopicDialog : BaseBottomDialog() {

    /**
     * Optional; when unset, a picked row is still marked and the dialog still closes.
     */
    private var listener: OnTopicSelectedListener? = null
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var refreshLayout: SmartRefreshLayout
    private val sideViewModel by viewModels<SideViewModel>()
    /**
     * Page sent with each request: refresh resets it to 1, and load-more adds one.
     */
    private var pageNum = 1
    /**
     * Shared by handleTopicsResult and onCompletion, so both act on the mode set by the latest
     * refresh or load-more.
     */
    private var isRefresh = true
    private var columnId: String? = null
    /**
     * Reapplied to the adapter after every successful page, so the mark survives setList and
     * addData.
     */
    private var selectedTopicId: String? = null

    private val topicAdapter: TopicChooseAdapter by lazy {
        TopicChooseAdapter()
    }

    fun setListener(listener: OnTopicSelectedListener) {
        this.listener = listener
    }

    fun setColumnId(columnId: String) {
        this.columnId = columnId
    }

    fun setSelectedTopicId(topicId: String) {
        this.selectedTopicId = topicId
    }

    override fun getBackgroundColorId() = R.color.login_register_bg

    /**
     * 获取布局id
     */
    override fun getContentLayoutId() = R.layout.topic_dialog_layout_choose_topic

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.choose_topic)
        
        emptyLayout = findViewById<EmptyLayout>(R.id.empty_view).apply {
            setOnLayoutClickListener { onEmptyLayoutClick(it) }
        }
        
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
        }
        
        findViewById<ImageView>(R.id.iv_close).apply {
            setOnClickListener { onCloseClick(it) }
        }
        
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(
                (ItemDivider.ItemDividerBuilder(context)
                    .sizeResId(net.dravator.topics.R.dimen.dimen6).colorResId(R.color.trans).showFirstDivider()
                    .showLastDivider() as ItemDivider.ItemDividerBuilder).build()
            )
            topicAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(this, adapter, view, position)
            }
            adapter = topicAdapter
        }
        
        // The click runs onEmptyLayoutClick, so the first request goes out with the initial
        // pageNum 1 and isRefresh true.
        emptyLayout.performClick()
        emptyLayout.setErrorType(2)
        
        // Completion arrives separately from the list result, so spinners stop even on an Error
        // result.
        sideViewModel.completionLiveData.observe(this, ::onCompletion)
    }

    /**
     * EmptyLayout点击事件
     */
    private fun onEmptyLayoutClick(v: View) {
        loadTopics()
    }

    /**
     * 刷新
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        isRefresh = true
        loadTopics()
    }

    /**
     * 加载更多
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        isRefresh = false
        loadTopics()
    }

    /**
     * 关闭按钮点击
     */
    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * item点击事件
     */
    private fun onItemClick(
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast assumes every adapter item is a TopicData.
        val topic = adapter.getItem(position) as TopicData
        
        // 设置回调
        listener?.onTopicSelected(topic)
        
        // 设置选中状态
        topicAdapter.setSelectedId(topic.id)
        
        // 延迟关闭对话框
        recyclerView.postDelayed({
            // Runs 100 ms later through the RecyclerView, after the listener and selection update
            // have already run.
            dismissDialog()
        }, 100)
    }

    private fun dismissDialog() {
        dismiss()
    }

    /**
     * 完成监听
     */
    private fun onCompletion(result: Result2.Finished) {
        if (isRefresh) {
            refreshLayout.finishRefresh()
        } else {
            refreshLayout.finishLoadMore()
        }
    }

    /**
     * 加载话题列表
     */
    private fun loadTopics() {
        // Without a column id, no request is made and no spinner is finished by this path.
        val columnId = columnId ?: return

        // Each call observes a fresh LiveData for the requested page, bound to this dialog's
        // lifecycle.
        sideViewModel.requestTopicList(
            page = pageNum,
            plateCode = columnId
        ).observe(this, { result ->
            handleTopicsResult(result)
        })
    }

    /**
     * 处理话题结果
     */
    private fun handleTopicsResult(result: Result2<TopicConvListResponse>) {
        when (result) {
            is Result2.Success<out Any?> -> {
                // A null response or null list is treated as an empty page.
                val topicConvListResponse = result.data as TopicConvListResponse?
                val data = topicConvListResponse?.list ?: arrayListOf()
                // An empty page only matters on refresh; an empty load-more page (say page 3)
                // leaves the list and the empty layout as they were.
                if (data.isEmpty()) {
                    if (isRefresh) {
                        topicAdapter.setList(arrayListOf())
                        emptyLayout.setErrorType(9)
                    }
                } else {
                    if (isRefresh) {
                        topicAdapter.setList(data)
                    } else {
                        topicAdapter.addData(data)
                    }
                    // Any non-empty page switches the empty layout to type 4, whether it replaced
                    // or extended the list.
                    emptyLayout.setErrorType(4)
                }
                
                // 设置选中状态
                selectedTopicId?.let { topicId ->
                    topicAdapter.setSelectedId(topicId)
                }
            }

            is Result2.Error -> {
                // On error only a message is shown, and the current list stays as it is.
                result.showMessage()
            }

            else -> {}
        }
    }

    /**
     * 话题选择回调接口
     */
    interface OnTopicSelectedListener {
        /**
         * Called before the row is marked and before the delayed close.
         */
        fun onTopicSelected(topic: TopicData)
    }
}
