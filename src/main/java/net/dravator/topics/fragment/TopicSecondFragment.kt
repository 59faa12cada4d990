/*
 * Shows one topic's posts on top of PostListFragment's list screen, with the select row and
 * publish button hidden. loadData asks TopicPostListViewModel for the current page of topicId and
 * type, and handleResult applies each Result2 it emits to the adapter, the empty layout or the
 * error view. Both completionLiveData and Result2.Finished end the refresh animation. Tapping a
 * post opens PostDetailActivity, and a post sent back from it replaces that row. newInstance
 * stores the arguments that topicId and type read lazily.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.core.base.launchFragmentActivity
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import net.dravator.topics.R
import net.dravator.topics.activity.PostDetailActivity
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.TopicPostListViewModel
import ui.loadservice.LoadService
import org.jetbrains.anko.internals.AnkoInternals

class TopicSecondFragment : PostListFragment() {

    private val viewModel by viewModels<TopicPostListViewModel>()

    /**
     * 专题id
     */
    private val topicId by lazy {
        // Missing arguments or a missing key give an empty topic id.
        arguments?.getString("KEY_TOPIC_ID", "") ?: ""
    }

    // A stored type of 0 falls back to 1
    private val type by lazy {
        // Missing arguments or a missing key also give 1, so type is never 0.
        arguments?.getInt("KEY_TYPE", 1)?.takeIf { it != 0 } ?: 1
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        viewBinding.llSelect.isVisible = false
        viewBinding.ivPublish.isVisible = false
        postListAdapter.setOnItemChildClickListener(this)
    }

    override fun loadData() {
        // Each call observes the LiveData returned for this page, tied to the fragment's
        // lifecycle, and sends every emission to handleResult.
        viewModel.requestPostList(pageNum, topicId, type).observe(this) { handleResult(it) }
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // Draws a divider of dimen0_5 thickness in black_p6, inset 12dp on both sides, inside the
        // item bounds and after the last item too.
        return ItemDivider.ItemDividerBuilder(context)
            .sizeResId(R.dimen.dimen0_5)
            .marginProvider(object : ItemDivider.MarginProvider {
                override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int {
                    return DensityUtils.dp2px(context, 12f)
                }

                override fun dividerRightMargin(position: Int, parent: RecyclerView): Int {
                    return DensityUtils.dp2px(context, 12f)
                }

            }).color(ContextCompat.getColor(context, R.color.black_p6))
            .showLastDivider()
            .positionInsideItem()
            .build()
    }

    override fun getEmptyLoadX(): LoadService? {
        // Uses NoTopicDataCallBack as the empty layout over rootView, and a tap on reload goes to
        // onClickEmptyLayout.
        return LoadService.newBuilder().setTarget(rootView)
            .addEmptyCallback(NoTopicDataCallBack())
            .setReloadListener {
                onClickEmptyLayout()
            }
            .build()
    }

    class NoTopicDataCallBack : Callback() {
        override fun onCreateView(): Int {
            return R.layout.topic_layout_topic_data_empty
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Ends the refresh animation whenever the view model signals completion, separately from
        // Result2.Finished.
        viewModel.completionLiveData.observe(this) {
            finishRefreshLayout()
        }
    }

    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = postListAdapter.getItem(position)
        // Passes the tapped post under KEY_POST_DATA, the same key read back from the result
        // below.
        val intent = AnkoInternals.createIntent(requireActivity(), PostDetailActivity::class.java, "KEY_POST_DATA" to item)
        launchFragmentActivity(intent) {
            // Only result code 67 with a PostData extra changes the list; any other result leaves
            // it as it was.
            if (it.resultCode == 67) {
                val new_item = it.data?.getParcelableExtra<PostData>("KEY_POST_DATA")
                new_item?.apply {
                    // Replaces the row, refreshes its praise and share payloads, then sends the
                    // attention payload to every row, e.g. positions 0 to 9 for ten items.
                    postListAdapter.data[position] = this
                    postListAdapter.notifyItemChanged(position, "PAYLOAD_PRAISE")
                    postListAdapter.notifyItemChanged(position, "PAYLOAD_SHARE")
                    postListAdapter.notifyItemRangeChanged(0, postListAdapter.itemCount, "PAYLOAD_ATTENTION")
                }
            }
        }
    }

    companion object {
        /**
         * A type of 0 passed here still reads back as 1.
         */
        fun newInstance(topicId: String, type: Int): TopicSecondFragment {
            return TopicSecondFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_TOPIC_ID", topicId)
                    putInt("KEY_TYPE", type)
                }
            }
        }
    }

    private fun handleResult(result: Result2<PostListResponse>) {
        when (result) {
            is Result2.Success -> {
                emptyLoad.showSuccess()
                // A null response or a null flag counts as more data to load.
                noMoreData(result.data?.isNoMoreData == true)
                val data = result.data?.list ?: mutableListOf()
                // An empty page on refresh clears the list and shows the empty layout. An empty
                // page on load-more changes nothing.
                if (data.isEmpty()) {
                    if (isRefresh) {
                        postListAdapter.setList(mutableListOf())
                        if (postListAdapter.itemCount == 0) {
                            showDataEmpty(emptyHintMessage = "")
                        }
                    }
                } else {
                    // A refresh replaces the whole list, and a later page is appended.
                    if (isRefresh) {
                        postListAdapter.setList(data)
                    } else {
                        postListAdapter.addData(data)
                    }
                }
            }
            is Result2.Error -> {
                // A null message is shown as an empty string.
                showLoadError(errorMsg = result.message ?: "")
            }
            Result2.Finished -> {
                finishRefreshLayout()
            }
            else -> {}
        }
    }
}
