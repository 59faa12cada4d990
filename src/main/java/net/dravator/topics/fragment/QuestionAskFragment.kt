/*
 * Shows a paged list of topics, with data requested from QuestionAskViewModel. Results from page
 * loads and from completionLiveData both go through handleResult. That method fills or appends to
 * the adapter and switches emptyLoad between the loading, success, empty and error states.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.QuestionAskViewModel
import preview.TopicListFragment

@Route(path = "/topics/QuestionAskFragment")
class QuestionAskFragment : TopicListFragment() {
    private val viewModel: QuestionAskViewModel by viewModels()

    override fun loadData() {
        // Each call observes a fresh LiveData with this fragment as owner, so the page number
        // comes from the superclass's pageNum at call time.
        viewModel.requestTopicList(pageNum)
            .observe(this) { result -> handleResult(result) }
    }


    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        viewModel.completionLiveData.observe(this) {
            handleResult(it)
        }
    }

    private fun handleResult(it: Result2<TopicConvListResponse?>) {
        when (it) {
            is Result2.Success -> {
                emptyLoad.showSuccess()
                noMoreData(it.data?.isNoMoreData == true)
                // A null response or a null list is handled the same as an empty page.
                val topicConvList: List<TopicData> = it.data?.list ?: mutableListOf()
                if (topicConvList.isEmpty()) {
                    // Only a refresh clears the list and shows the empty state, while an empty
                    // later page leaves the items already loaded.
                    if (isRefresh) {
                        topicListAdapter.setList(mutableListOf())
                        if (topicListAdapter.itemCount == 0) {
                            emptyLoad.showEmptyWithImageAndText(R.drawable.sc_ic_empty, "暂无内容")
                        }
                    }
                } else {
                    if (isRefresh) {
                        topicListAdapter.setList(topicConvList)
                    } else {
                        topicListAdapter.addData(topicConvList)
                    }
                }
            }
            is Result2.Error -> {
                // An error replaces the list view only when nothing is shown, so loaded items stay
                // visible.
                if (topicListAdapter.itemCount == 0) {
                    emptyLoad.showErrorWithImageAndText(R.drawable.sc_ic_empty, it.message)
                } else {
                    it.showMessage()
                }
            }
            is Result2.Finished -> {
                // Finished is handled as its own case, so the refresh layout is ended here.
                finishRefreshLayout()
            }
            else -> {}
        }
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        emptyLoad.showLoading()
    }
}
