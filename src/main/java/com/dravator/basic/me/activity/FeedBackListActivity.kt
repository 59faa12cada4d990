/*
 * Shows the paged feedback list from ApiService.getFeedbackList. Refresh and load-more both call
 * requestList, which sends the base class's current page and pageSize and then replaces or appends
 * items depending on isRefreshing. Tapping a row opens the detail screen with the item as its
 * "feedback" extra. A floating add button checks login and profile state before opening the
 * feedback form, and it refreshes the list when the form returns RESULT_OK. An announcement header
 * appears only for a custom site that has the announcement feature enabled.
 */
package com.dravator.basic.me.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.core.base.launchActivityForResult
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.response.feedback.FeedbackResponse
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.me.R
import app.me.adapter.FeedbackAdapter as FeedBackListAdapter
import com.dravator.basic.me.databinding.ActivityFeedbackListBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import ui.loadservice.LoadService
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import app.ui.RouteNavigator
import app.session.UserManager

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.Observer
@Route(path = "/me/FeedBackListActivity")
class FeedBackListActivity : BaseRecyclerViewActivity<ActivityFeedbackListBinding>() {
    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        floatView.background = ContextCompat.getDrawable(context, R.color.login_register_bg)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftButton(0, R.drawable.ic_back_black) { finish() }
        titleBar.setTitle(R.string.m_string_feedback)
        val viewContent = titleBinding.viewContent
        val fabAdd = ImageView(this)
        fabAdd.setImageResource(R.drawable.ic_add_feedback)
        // The add button checks state in order: logged out opens the login page, logged in without
        // a full profile opens phone binding, and otherwise the feedback form opens for a result.
        fabAdd.onClick {
            if (UserManager.getInstance().isLoggedIn()) {
                if (UserManager.getInstance().hasFullProfile()) {
                    launchActivityForResult(
                        intentFor<FeedBackActivity>()
                    ) {
                        // Only RESULT_OK triggers a refresh, so cancelling the form leaves the
                        // list as it is.
                        if (it.resultCode == Activity.RESULT_OK) {
                            onRefresh(refreshLayout)
                        }
                    }
                } else {
                    RouteNavigator.openBindPhone()
                }
            } else RouteNavigator.openLoginPage(fabAdd.context)
        }
        // The button wraps its content and sits at the bottom end, 100dp above the bottom and 18dp
        // from the right edge.
        val layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.END or Gravity.BOTTOM
        layoutParams.bottomMargin = SizeUtils.dp2px(100f)
        layoutParams.rightMargin = SizeUtils.dp2px(18f)
        viewContent.addView(fabAdd, layoutParams)
        // The loading state stays up until the first request's doFinally replaces it.
        emptyLoad.showLoading()
        // Both conditions must hold; otherwise the announcement block is hidden with GONE so it
        // takes no space.
        if (SiteConfigHelper.isCustomSite() && AppFeatureConfig.isFeedbackAnnouncement()) {
            viewBinding.clFeedbackAnnouncement.root.visibility = View.VISIBLE
            viewBinding.clFeedbackAnnouncement.tvDept.text = AppFeatureConfig.getFeedbackAnnouncementDept()
            viewBinding.clFeedbackAnnouncement.tvAnnouncement.text =
                AppFeatureConfig.getFeedbackAnnouncementContent()
        } else {
            viewBinding.clFeedbackAnnouncement.root.visibility = View.GONE
        }
    }

    /**
     * Rows are separated by 0.5-dimen dividers with a 12-dimen left inset, and skipLast leaves no
     * divider under the final row.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider
            .ItemDividerBuilder(context)
            .sizeResId(R.dimen.dimen0_5)
            .colorResId(R.color.theme_small_bg_color)
            .leftMargin(R.dimen.dimen12)
            .skipLast()
            .build()
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        // It has to be a FeedBackListAdapter, because requestList and onItemClick cast the adapter
        // to that type.
        return FeedBackListAdapter()
    }

    override fun initData() {
        super.initData()
        // The first page is requested once the base class has finished its own data setup.
        requestList()
    }

    fun requestList() {
        val service = RetrofitManager.getInstance().create(ApiService::class.java)
        val param = BaseListParam()
        // page and pageSize hold whatever the base class last set, including any change made by
        // super.onRefresh or super.onLoadMore before requestList runs.
        param.pageNum = page
        param.pageSize = pageSize
        // The request runs on the io scheduler, delivers results on the main thread, and is
        // composed with RxLifecycleHelper.bindToContext for this context.
        service.getFeedbackList(param.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToContext(context))
            .doFinally {
                // doFinally runs after success, after an error or on disposal. It first shows the
                // content and then switches to the empty view if no rows exist, so a failed first
                // load also ends up empty.
                emptyLoad.showSuccess()
                if (adapter.itemCount == 0) {
                    emptyLoad.showEmpty()
                }
            }
            .subscribe(object : Observer<FeedbackResponse> {

                override  fun onSubscribe(d: Disposable) {

                }
                override  fun onNext(response: FeedbackResponse) {
                    // A null list changes neither the adapter nor the refresh or load-more
                    // indicator.
                    response.list?.let { list ->
                        if (isRefreshing) {
                            refreshLayout.finishRefresh()
                            adapter.setList(list)
                        } else {
                            refreshLayout.finishLoadMore()
                            (adapter as FeedBackListAdapter).addData(list)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    if (isRefreshing) {
                        // Passing false ends the indicator as a failed refresh or load.
                        refreshLayout.finishRefresh(false)
                    } else {
                        refreshLayout.finishLoadMore(false)
                    }
                    // A toast appears only when the error has a message.
                    e.message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                }

                override fun onComplete() {

                }
            })

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val bundle = Bundle()
        // "feedback" is the key that FeedBackDetailActivity.parseExtras reads.
        bundle.putParcelable("feedback", (adapter as FeedBackListAdapter).getItem(position))
        RouteNavigator.navigateTo("/me/FeedBackDetailActivity", bundle)
    }

    /**
     * Load-more and refresh both call requestList; how the page number differs between them is
     * left to the base-class calls made first.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        requestList()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        requestList()
    }

    /**
     * The load states wrap refreshLayout, and a reload tap calls onRetry.
     */
    override fun createEmptyLoad(): LoadService {
        return LoadService.newBuilder()
            .setTarget(viewBinding.refreshLayout)
            .setReloadListener { onRetry() }
            .build()
    }

}
