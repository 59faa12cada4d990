/*
 * Shows one short-video channel as a header with the channel's name and logo above a three-column
 * grid of its videos, loaded page by page through a ChannelInfoWrapper presenter. onCreate lays
 * out the header, builds a VideoChannelPresenter, then asks for the channel info and the first
 * page. Each page of items arrives in handleNewsListResponse, which replaces or extends the grid
 * and then requests properties for those items. handleNewsProperties stores the properties in
 * propertiesMap, which the adapter also holds, and rebinds the rows. Refresh and load-more both go
 * back through requestNewsList.
 */
package com.dravator.basic.main.shortvideo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.params.main.ChannelInfoParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.presenter.news.VideoChannelPresenter
import com.dravator.basic.dao.utils.ImageResourceUtils
import com.dravator.basic.dao.wrapper.news.ChannelInfoWrapper
import com.dravator.basic.main.R
import app.adapter2.ChannelVideoAdapter as ShortVideoChannelAdapter
import com.dravator.basic.main.databinding.ActivityShortVideoChannelHomeBinding
import app.decoration.GridSpacingDecoration
import app.ui.RouteNavigator
import app.ui.StatusBarHelper
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/main/ShortVideoChannelHomeActivity")
class ShortVideoChannelHomeActivity :
    BaseRecyclerViewActivity<ActivityShortVideoChannelHomeBinding>(),
    ChannelInfoWrapper.View {

    lateinit var mPresenter: ChannelInfoWrapper.Presenter
    /**
     * Read once from the "channelId" intent extra and cached. If the extra is missing it stays
     * null and is still sent with both requests.
     */
    private val channelIdLazy by lazy { intent.getStringExtra("channelId") }
    private val channelId: String? get() = channelIdLazy
    /**
     * This is the same map instance that createAdapter passes to the adapter, so entries added
     * here are visible to it. Assigning a new map elsewhere would break that link.
     */
    lateinit var propertiesMap: HashMap<String, NewsPropertiesBean>

    override fun useTransparentStatusBar(): Boolean = true

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        // Adds the 2dp grid spacing only when no decoration is attached yet, so calling this again
        // does not stack the spacing.
        return if (viewBinding.recyclerView.itemDecorationCount == 0) GridSpacingDecoration(
            SizeUtils.dp2px(2f)
        )
        else null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(this, 3)
    override fun createAdapter(): BaseQuickAdapter<NewsItemBean, *> {
        // The map is created here, so createAdapter must run before handleNewsProperties touches
        // propertiesMap, or the lateinit access throws.
        propertiesMap = hashMapOf()
        return ShortVideoChannelAdapter(propertiesMap)
    }

    override fun setPresenter(presenter: ChannelInfoWrapper.Presenter) {
        mPresenter = presenter
    }

    override fun handleError(flag: Boolean, url: String?, errorCode: Int, errorMsg: String?) {
        finishLoading()
        // An error during load-more keeps the rows already shown. The empty state appears only
        // when the grid has nothing in it.
        if (adapter.itemCount == 0) {
            emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "当前暂无内容呢~")
        }
    }

    override fun handleChannelInfo(result: ChannelInfoResponse) {
        viewBinding.apply {
            channelNameTv.text = result.name
            Glide.with(this@ShortVideoChannelHomeActivity)
                .load(result.thumb)
                .error(R.mipmap.icon)
                .into(channelLogoIv)
        }
    }

    override fun handleNewsListResponse(result: NewsContentResult) {
        finishLoading()
        emptyLoad.showSuccess()
        val list = result.list
        if (list.isEmpty()) {
            // An empty page during load-more leaves the list as it is. Only a refresh clears it
            // and shows the empty state.
            if (isRefreshing) {
                adapter.setList(arrayListOf<NewsItemBean>())
                if (adapter.itemCount == 0) {
                    emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "当前暂无内容呢~")
                }
            }
        } else {
            // Builds "uid_type," for each item, with contentId as the uid and id used when
            // contentId is empty. For example, items (contentId "a", type 1) and (contentId "", id
            // "b", type 2) give "a_1,b_2,", and the substring below drops the trailing comma to
            // give "a_1,b_2". The list is non-empty here, so the string is never empty.
            val propertiesRequestParams = StringBuilder()
            list.forEach { item ->
                val contentUid =
                    if (TextUtils.isEmpty(item.contentId)) item.id else item.contentId
                propertiesRequestParams.append(contentUid)
                    .append("_").append(item.contentType).append(",")
            }
            mPresenter.requestNewsProperties(
                propertiesRequestParams.substring(
                    0,
                    propertiesRequestParams.length - 1
                )
            )
            if (isRefreshing) {
                adapter.setList(list)
            } else {
                (adapter as ShortVideoChannelAdapter).addData(list)
            }
        }
    }

    override fun handleNewsProperties(result: NewsPropertiesResult?) {
        if (result == null) {
            return
        }
        val propertyList = result.list
        if (propertyList.isNullOrEmpty()) {
            return
        } else {
            propertyList.forEach {
                val uid = it.beanId
                if (uid != null) {
                    // Properties are keyed by beanId, and beans without one are skipped. A later
                    // result with the same key overwrites the earlier one.
                    propertiesMap[uid] = it
                }
            }
            // rebind all items with a payload so only the properties are refreshed
            adapter.notifyItemRangeChanged(0, adapter.data.size, 666)
        }
    }

    fun requestChannelInfo() {
        mPresenter.requestChannelInfo(
            ChannelInfoParams().apply {
                id = channelId
            }
        )
    }

    fun requestNewsList() {
        mPresenter.requestNewsList(
            NewsContentListParams().apply {
                channelId = this@ShortVideoChannelHomeActivity.channelId
                // page comes from the base class. The page size of 15 matches the value passed to
                // openShortVideoPaged in onItemClick.
                pageNum = page
                pageSize = 15
            }
        )
    }

    fun initHeaderViewTop() {
        ImageResourceUtils.setBackgroundByName(
            viewBinding.headerLayout,
            "icon_short_video_channel_header.png"
        )
        val statusBarHeight = StatusBarHelper.getStatusBarHeight(this)
        val lp = viewBinding.closePageIv.layoutParams as RelativeLayout.LayoutParams
        // Pushes the close button below the status bar, which is transparent here. For example, a
        // 63px status bar plus a 54px dimen18 gives a 117px top margin.
        lp.topMargin =
            statusBarHeight + resources.getDimensionPixelSize(R.dimen.dimen18)

        viewBinding.closePageIv.onClick {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeaderViewTop()
        // The presenter is built before the two requests, which use the lateinit mPresenter.
        VideoChannelPresenter(this, this).start()
        requestChannelInfo()
        requestNewsList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Hands the whole loaded list, the tapped position, the channel id and its displayed name,
        // the page size of 15 and the current page to the paged player. The cast relies on the
        // adapter's data being an ArrayList.
        @Suppress("UNCHECKED_CAST")
        RouteNavigator.openShortVideoPaged(
            adapter.data as ArrayList<NewsItemBean>, position,
            channelId, viewBinding.channelNameTv.text.toString(),
            false, 15, page, 0
        )
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // super runs first, so any change it makes to page or isRefreshing is seen by
        // requestNewsList and handleNewsListResponse.
        super.onLoadMore(refreshlayout)
        requestNewsList()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        requestNewsList()
    }
}
