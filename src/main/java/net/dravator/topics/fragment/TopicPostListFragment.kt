/*
 * Shows a paged list of posts for one topic, using the fragment's arguments and
 * TopicPostListViewModel. Results from reloadPosts and from completionLiveData both pass through
 * handleResult, which fills or extends the inherited adapter, shows empty or error states, and
 * ends the refresh on Finished. topicId and pageType are read lazily once, so arguments must be
 * set beforehand, as newInstance does.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.TopicPostListViewModel

class TopicPostListFragment : ScPostListFragment() {

    val viewModel: TopicPostListViewModel by viewModels()

    private val topicId by lazy {
        arguments?.getString("topicId")
    }

    val pageType by lazy {
        arguments?.getInt("type")
    }

    override fun reloadPosts() {
        topicId?.run p@{
            // pageType is null only when arguments is missing; then no request is made.
            pageType ?: return@p
            // pageNum comes from the base class; `this` here is the topicId string.
            viewModel.requestPostList(pageNum, this, pageType!!).observe(this@TopicPostListFragment, { result ->
                handleResult(result)
            })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.completionLiveData.observe(this, {
            handleResult(it)
        })

    }

    private fun handleResult(result: Result2<PostListResponse>) {
        if (result is Result2.Success) {
            emptyLoad.showSuccess();
            adapter.removeEmptyView()
            val response = result.data
            // A null response counts as having more data.
            noMoreData(response?.isNoMoreData == true)
            val list = response?.list ?: arrayListOf()
            if (list.isEmpty()) {
                // On refresh, an empty page clears the list; the placeholder appears only if
                // nothing remains.
                if (isRefresh) {
                    postListAdapter.setList(arrayListOf())
                    if (postListAdapter.itemCount == 0) {
                        showEmptyRecyclerNoData("暂无内容")
                    }
                }
            } else {
                if (isRefresh) {
                    postListAdapter.setList(list)
                } else {
                    postListAdapter.addData(list)
                }
            }
        } else if (result is Result2.Error) {
            // Existing posts stay visible on error; the empty view replaces the list only when it
            // is empty.
            if (postListAdapter.itemCount == 0) {
                showEmptyRecyclerNoData(result.message)
            } else {
                result.showMessage()
            }
        } else if (result == Result2.Finished) {
            finishRefreshLayout()
        }
    }

    /**
     * Builds a new fragment whose "topicId" and "type" keys match the lazy reads above.
     */
    fun newInstance(
        topicId: String,
        type: Int
    ): TopicPostListFragment {
        val args = Bundle()
        args.putString("topicId", topicId)
        args.putInt("type", type)
        val fragment = TopicPostListFragment()
        fragment.arguments = args
        return fragment
    }
}
