/*
 * Shows one of several exam-related lists, chosen by the routed type. Types 1 to 3 and type 5
 * request paged results from ExamListPresenter, while type 4 requests a single special list. The
 * presenter answers through the ExamListWrapper.View handlers, which all feed appendData.
 * appendData fills the adapter, advances the page, stops paging on a short page and switches the
 * empty layout. Tapping a row opens its redirect URL for types up to 4.
 */
package com.dravator.basic.me.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.me.adapter.ExaminationAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.DisplayUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.model.params.user.ExamListParams
import com.dravator.basic.dao.model.params.user.ExamParams
import com.dravator.basic.dao.model.response.user.ExamBean
import com.dravator.basic.dao.model.response.user.ExamListBean
import com.dravator.basic.dao.model.response.user.ExamScoreListBean
import com.dravator.basic.dao.model.response.user.ExamSpecialBean
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean
import com.dravator.basic.dao.presenter.user.ExamListPresenter
import com.dravator.basic.dao.wrapper.user.ExamListWrapper
import com.dravator.basic.me.R
import app.news.adapter.BaseItemAdapter
import com.dravator.basic.core.holder.XYBaseViewHolder
import app.ui.RouteNavigator

@Route(path = "/me/activity/ExaminationListFragment")
class ExaminationListFragment : BaseLRecyclerViewFragment<Any, XYBaseViewHolder>(), ExamListWrapper.View {

    /**
     * Injected by ARouter in initRecyclerView. It selects the request in loadData, the adapter's
     * view type and how a tapped row is read. It defaults to 0, which matches no loadData branch,
     * so nothing is requested.
     */
    @JvmField
    @Autowired(name = "type")
    var examType = 0

    lateinit var scoreDescTv: TextView

    @JvmField
    var items = arrayListOf<Any>()
    @JvmField
    var presenter: ExamListPresenter? = null

    private fun bindViews(view: View) {
        scoreDescTv = view.findViewById(R.id.tv_score_desc)
    }

    override fun initRecyclerView() {
        // Injection runs first so examType is set before the type 5 branch below and any later
        // loadData read it.
        ARouter.getInstance().inject(this)
        super.initRecyclerView()
        bindViews(rootView)

        emptyLayout.setErrorType(2)
        recyclerView.removeItemDecoration(refreshFooter)

        presenter = ExamListPresenter(activity, this)
        emptyLayout.setOnLayoutClickListener { onEmptyLayoutClick(it) }
        adapter.setItemClickListener(this)

        emptyLayout.setBackgroundColor(resources.getColor(R.color.color_bg_f6_1d1d1e))

        // Type 5 moves the list down 35dp and raises pageSize2 to 20. Its pages are then both
        // requested and judged complete against 20.
        if (examType == 5) {
            val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = DisplayUtils.dp2px(35f)
            recyclerView.layoutParams = layoutParams

            pageSize2 = 20
        }

        emptyLayout.root.setBackgroundColor(Color.parseColor("#00000000"))
    }

    private fun onEmptyLayoutClick(view: View) {
        emptyLayout.setErrorType(2)
        onRefresh()
    }

    override fun onRefresh() {
        // Resetting to page 1 makes the next appendData replace the list instead of appending to
        // it.
        page = 1
        loadData()
    }

    override fun loadMore() {
        // Reuses the current page, which appendData already advanced after the previous load.
        loadData()
    }

    override fun createAdapter(): BaseItemAdapter<Any, XYBaseViewHolder> {
        val wrapperAdapter = ExaminationAdapter<Any>(activity)
        wrapperAdapter.updateViewType(examType)
        return wrapperAdapter as BaseItemAdapter<Any, XYBaseViewHolder>
    }

    /**
     * Only types 1 to 3 send examType as params.type. Type 5 sends paging only, and type 4 sends
     * an empty ExamParams. Any other value matches no branch and sends nothing.
     */
    override fun loadData() {
        when (examType) {
            1, 2, 3 -> {
                val params = ExamListParams()
                params.type = examType
                params.pageNum = page
                params.pageSize = pageSize2
                presenter!!.getExamList(params)
            }
            4 -> {
                val params = ExamParams()
                presenter!!.getExamSpecialList(params)
            }
            5 -> {
                val params = ExamListParams()
                params.pageNum = page
                params.pageSize = pageSize2
                presenter!!.getQuestionAndAnswer(params)
            }
        }
    }

    /**
     * Example with pageSize2 = 20: a first page of 20 rows replaces the list and sets page to 2. A
     * later page of 7 rows is appended, page becomes 3 and setNoMore stops further loading. The
     * empty layout is chosen from the adapter's whole list, not just this page.
     */
    fun appendData(objs: List<Any>) {
        adapter.refreshList(page == 1, objs)
        page++

        recyclerView.refreshComplete(objs.size)
        if (objs.size < pageSize2) {
            recyclerView.setNoMore(true)
        }

        if (adapter.list.size == 0) {
            emptyLayout.setErrorType(9)
        } else {
            emptyLayout.setErrorType(4)
        }
    }

    override fun getContentView(): Int = R.layout.fragment_exam_list

    /**
     * The row is cast to match examType: ExamBean for 3 or less, ExamSpecialBean for 4. Type 5
     * rows yield no URL, so the tap does nothing, and a null URL also returns early.
     */
    override fun itemClick(position: Int, v: Any, view: View?) {
        val redirectUrl: String?
        when {
            examType <= 3 -> {
                v as ExamBean

                redirectUrl = v.ryredirect
            }
            examType == 4 -> {
                v as ExamSpecialBean

                redirectUrl = v.url
            }
            else -> {
                redirectUrl = null
            }
        }

        if (redirectUrl == null) return
        RouteNavigator.openUrlOrClient(context3, redirectUrl)
    }

    override fun onBackPressed(): Boolean = false

    override fun setPresenter(presenter: ExamListWrapper.Presenter) {
        this.presenter = presenter as ExamListPresenter
    }

    /**
     * Destroys the presenter and clears the field so this fragment no longer holds it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    /**
     * Passes the error to the base handler. It also toasts the message, but only when the error
     * came from CancelCollectLogic.
     */
    override fun handleError(isFromMulti: Boolean, from: String, code: Int, message: String?) {
        super.handleError(code, message)
        if (from == CancelCollectLogic::class.java.name) {
            ToastUtils2.show(message)
        }
    }

    override fun handleExamList(bean: ExamListBean) {
        appendData(bean.list)
    }

    /**
     * The special list arrives in one response, so paging is stopped whatever its size.
     */
    override fun handleExamSpecialList(bean: ExamSpecialListBean) {
        appendData(bean.list)
        recyclerView.setNoMore(true)
    }

    /**
     * scoreDescTv is shown only when the type is 5 and the adapter has at least one item.
     * Otherwise it is hidden.
     */
    override fun handleQuestionAndAnswer(bean: ExamScoreListBean) {
        appendData(bean.list)

        if (adapter.itemCount > 0) {
            scoreDescTv.visibility = if (examType == 5) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            scoreDescTv.visibility = View.GONE
        }
    }
}
