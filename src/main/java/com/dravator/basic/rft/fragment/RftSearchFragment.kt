/*
 * Shows a two-column grid of program search results for a keyword and type injected from route
 * arguments, paging through a presenter. onCreateView binds the views and calls loadData, which
 * injects the arguments, creates a presenter if none was set, sets up the list and sends the first
 * search; results come back through handleSearchProgramList or handleError. pageNumber is shared
 * state: triggerSearch sends it, a refresh resets it to 1, and a full page of results advances it.
 * Tapping an item opens a live or on-demand detail route with the program's fields in a Bundle,
 * and onDestroy destroys the presenter.
 */
package com.dravator.basic.rft.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.dao.model.params.rft.RTFSearchParams
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.presenter.rtf.RftSearchPresenter
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.dao.wrapper.IBasePresenter
import com.dravator.basic.dao.wrapper.rtf.RftSearchWrapper
import com.dravator.basic.rft.R
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.interfaces.OnRefreshListener
import app.news.adapter.BaseItemAdapter
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import app.ui.RouteNavigator
import adapter.ChoiceChannelAdapter

@Route(path = "/rft/rftSerachFragment")
class RftSearchFragment : BaseFragment2(), RftSearchWrapper.View {
    /**
     * Either supplied through setPresenter or created in loadData; onDestroy destroys it and sets
     * it back to null.
     */
    @JvmField
    var presenter: RftSearchWrapper.Presenter? = null
    var emptyLayout: EmptyLayout? = null
    var recyclerView: LRecyclerView? = null
    /**
     * Sent as the keyword of every search request.
     */
    @Autowired
    @JvmField
    var searchKey: String? = null
    /**
     * Sent as the request type, passed on as RTFType to detail pages, and used to pick the
     * on-demand detail route.
     */
    @Autowired
    @JvmField
    var searchType = 0
    /**
     * Assigned in initRecyclerView, so the result and error callbacks must not run before
     * loadData.
     */
    lateinit var channelAdapter: ChoiceChannelAdapter

    private fun bindViews(view: View) {
        emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_view)
        recyclerView = view.findViewById(R.id.vod_recyclerview)
    }

    /**
     * Requests whatever pageNumber currently holds without changing it; only
     * handleSearchProgramList advances the page.
     */
    private fun triggerSearch() {
        val params = RTFSearchParams()
        params.pageNum = pageNumber
        params.pageSize = pageSize
        params.keyword = searchKey
        params.type = searchType
        presenter!!.searchProgram(params)
    }

    private fun initRecyclerView() {
        // GridLayoutManager extends LinearLayoutManager, so the two-span grid can be typed and
        // oriented as a linear manager.
        val linearLayoutManager: LinearLayoutManager = GridLayoutManager(context, 2)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.setLayoutManager(linearLayoutManager)
        val itemDivider = ItemDivider
                .ItemDividerBuilder(context)
                .color(R.color.transparent)
                .size(R.dimen.dimen12)
                .build()
        recyclerView!!.addItemDecoration(itemDivider)
        val gridItemDivider = GridItemDivider.Builder(context)
                .color(R.color.transparent)
                .size(R.dimen.dimen5)
                .build()
        recyclerView!!.addItemDecoration(gridItemDivider)
        channelAdapter = ChoiceChannelAdapter(context)
        recyclerView!!.setAdapter(LRecyclerViewAdapter(channelAdapter))
        recyclerView!!.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                // Resetting to page 1 makes the result handler replace the list rather than
                // append, and clearing no-more lets load-more fire again.
                pageNumber = 1
                recyclerView!!.setNoMore(false)
                triggerSearch()
            }
        })
        recyclerView!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            // The page requested here was already advanced by the previous full page.
            override fun onLoadMore() {
                triggerSearch()
            }
        })
        channelAdapter.setItemClickListener(object : BaseItemAdapter.ItemClickListener<Any?> {
            override fun itemClick(position: Int, item: Any?, v: View?) {
                // The cast assumes the adapter holds only ProgramBean items; anything else throws
                // ClassCastException.
                val bean: ProgramBean = item as ProgramBean
                // live programs open the live detail page, others the on-demand page
                if (1 == bean.isLiving) {
                    val bundle = Bundle()
                    bundle.putString("channelId", bean.channelId)
                    bundle.putInt("RTFType", searchType)
                    bundle.putString("roomId", bean.roomId)
                    bundle.putInt("chatRoomType", bean.chatRoomType)
                    bundle.putInt("chatType", bean.chatType)
                    RouteNavigator.navigateTo("/rft/RftLiveDetailActivity",bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString("channelId", bean.channelId)
                    bundle.putString("programId", bean.id)
                    bundle.putString("programCover", bean.cover)
                    bundle.putInt("RTFType", searchType)
                    bundle.putString("programName", bean.programName)
                    bundle.putString("share_url", bean.shareUrl)
                    bundle.putString("roomId", bean.roomId)
                    bundle.putInt("chatRoomType", bean.chatRoomType)
                    bundle.putInt("chatType", bean.chatType)
                    // The on-demand route path is chosen by SiteConfigHelper from searchType.
                    RouteNavigator.navigateTo(SiteConfigHelper.getVodDetailPath(searchType),bundle)
                }
            }
        })
    }

    private fun loadData() {
        // Injection must happen before triggerSearch so that the first request carries the routed
        // searchKey and searchType.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        emptyLayout!!.setErrorType(2)
        // A presenter already supplied through setPresenter is kept instead of being replaced.
        if (presenter == null) {
            presenter = RftSearchPresenter(context, this)
        }
        initRecyclerView()
        triggerSearch()
        // Tapping the empty layout retries the search for the current page.
        emptyLayout!!.setOnLayoutClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                triggerSearch()
            }
        })
    }

    override fun setPresenter(presenter: RftSearchWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun handleError(isLoadMore: Boolean, errorMessage: String?, apiType: Int, code: String?) {
        // The page counter is left unchanged, so the next load-more retries the same page; items
        // already shown stay visible, and with none the empty layout switches to type 7.
        emptyLayout!!.setErrorType(4)
        recyclerView!!.refreshComplete(pageSize)
        if (channelAdapter.getItemCount() > 0) {
            recyclerView!!.setVisibility(View.VISIBLE)
        } else {
            emptyLayout!!.setErrorType(7)
        }
    }

    override fun handleSearchProgramList(choiceListResult: ChoiceListResult) {
        emptyLayout!!.setErrorType(4)
        recyclerView!!.refreshComplete(pageSize)
        val list: List<ProgramBean>? = choiceListResult.list
        // Page 1 replaces the adapter's list, and any later page appends to it.
        channelAdapter.refreshList(pageNumber == 1, list)
        if (channelAdapter.getItemCount() > 0) {
            recyclerView!!.setVisibility(View.VISIBLE)
        } else {
            emptyLayout!!.setErrorType(7)
        }
        // a full page with more pages left moves on to the next page
        if (list != null && list.size == pageSize && pageNumber < choiceListResult.pages) {
            pageNumber++
        } else {
            recyclerView!!.setNoMore(true)
        }
    }


    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate: View = inflater.inflate(R.layout.fragment_rft_search_list, container, false)
        bindViews(inflate)
        // The views must be bound first, because loadData uses emptyLayout and recyclerView
        // straight away.
        loadData()
        return inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed and cleared here, so repeating this is harmless.
        val presenter: IBasePresenter? = this.presenter
        if (presenter != null) {
            presenter.destroy()
            this.presenter = null
        }
    }
}
