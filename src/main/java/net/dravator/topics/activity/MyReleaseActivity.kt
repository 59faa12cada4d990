/*
 * Shows the user's own posts as a paged list: each page request goes through the view model, and
 * its Success, Error and Finished results are drawn into the adapter and the loading/empty view.
 * Tapping a row opens a post detail screen. The detail screen's result code either removes that
 * row or replaces it with the edited post. A delete event from the bus also removes the matching
 * row. The publish button, unless config hides it, loads the root channels after login. A single
 * channel opens the release screen directly; several open a plate picker first; a successful
 * publish reloads the list.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.core.base.launchActivityForResult
import com.dravator.basic.dao.model.events.DeletePostDetailEvent
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.utils.AppConfigUtils
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import ui.loadservice.LoadService
import net.dravator.topics.R
import app.topic.adapter.ReleaseRecordAdapter as MyReleaseAdapter
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.MyReleaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.ui.RouteNavigator
import app.session.UserManager

@Route(path = "/topics/MyReleaseActivity")
class MyReleaseActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {

    val viewModel: MyReleaseViewModel by viewModels()

    override fun isEventBus(): Boolean = true

    /**
     * Runs on the main thread because it changes the adapter. It removes the first row whose
     * PostData id equals the event's postId. A null postId, a missing adapter, no match (index -1)
     * or rows that are not PostData leave the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deletePostDetail(event: DeletePostDetailEvent) {
        val postId = event.postId ?: return
        val data = adapter?.data ?: return
        val index = data.indexOfFirst { (it as? PostData)?.id == postId }
        if (index >= 0 && index < data.size) {
            adapter.removeAt(index)
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        titleBar.setVisibility(View.VISIBLE)
        titleBar.setTitle("我的发布")
        titleBar.setLeftButton(
            0,
            R.drawable.ic_back_black
        ) {
            finish()
        }
        // With publishing hidden or in the Sc app, this returns before the publish button is
        // added, so the title bar keeps only the back button.
        if (AppConfigUtils.isPublishHidden() || AppConfigUtils.isScApp()) return
        val container = titleBinding.viewContent
        val publishButton = ImageView(this).apply {
            setImageResource(R.drawable.topic_ic_publish_blue)
            onClick {
                // A logged-out user goes to login first, and loadChannels is passed as the
                // callback to run after login.
                if (UserManager.getInstance().isLoggedIn()) {
                    loadChannels()
                } else {
                    RouteNavigator.toLogin(this@MyReleaseActivity) { loadChannels() }
                }
            }
        }
        // Places the button over the content container, in its bottom-right corner.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.END or Gravity.BOTTOM
            bottomMargin = SizeUtils.dp2px(24f)
            rightMargin = SizeUtils.dp2px(16f)
        }
        container.addView(publishButton, layoutParams)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Shows the loading state before the first page request; renderPosts later switches it to
        // success, empty or error.
        emptyLoad.showLoading()
        loadPosts()
        // The Finished result from completionLiveData goes through the same renderPosts path,
        // where it calls finishLoading.
        viewModel.completionLiveData.observe(this) { result ->
            handleCompletion(result)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> = MyReleaseAdapter()

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider.Builder(context)
            .drawable(R.drawable.topic_shape_divider_black6_0_5)
            .margin(SizeUtils.dp2px(12f))
            .showLastDivider()
            .build()
    }

    /**
     * Requests the page number currently held in page. Each call observes a new LiveData tied to
     * this activity's lifecycle, so every refresh and load-more adds another observer.
     */
    fun loadPosts() {
        viewModel.getMyContentList(page).observe(this) { result: Result2<PostListResponse> ->
            handlePostList(result)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val item = (adapter as MyReleaseAdapter).getItem(position)
        // Both branches pass the tapped post under KEY_POST_DATA; only the non-Sc detail screen
        // also gets the KEY_MY_PUBLISH flag.
        val destinationIntent = if (AppConfigUtils.isScApp()) {
            intentFor<ScPostDetailActivity>("KEY_POST_DATA" to item)
        } else {
            intentFor<PostDetailActivity>(
                "KEY_POST_DATA" to item,
                "KEY_MY_PUBLISH" to true
            )
        }
        // The adapter and position captured at tap time are the ones handlePublishResult edits
        // when the detail screen returns.
        launchActivityForResult(destinationIntent) { handlePublishResult(adapter, position, it) }
    }

    override fun createEmptyLoad(): LoadService {
        return LoadService.newBuilder()
            .setTarget(titleBinding.layContent)
            .setReloadListener(Callback.OnReloadListener { onRetry() })
            .build()
    }

    /**
     * Load-more and refresh both call loadPosts; renderPosts reads isRefreshing to choose between
     * replacing and appending rows.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadPosts()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadPosts()
    }

    private fun handlePostList(result: Result2<PostListResponse>) {
        renderPosts(result)
    }

    private fun renderPosts(result: Result2<PostListResponse>) {
        when (result) {
            is Result2.Success -> {
                emptyLoad.showSuccess()
                // A null response or a null list is treated as an empty page.
                val list = result.data?.list.orEmpty()
                // An empty page during a refresh clears the list and shows the empty image and
                // text. An empty page during load-more leaves the current rows as they are.
                if (list.isEmpty()) {
                    if (isRefreshing) {
                        (adapter as MyReleaseAdapter).run {
                            setList(ArrayList())
                            if (itemCount == 0) {
                                emptyLoad.showEmptyWithImageAndText(
                                    R.drawable.sc_ic_empty,
                                    "暂无内容"
                                )
                            }
                        }
                    }
                } else if (isRefreshing) {
                    adapter.setList(list)
                } else {
                    (adapter as MyReleaseAdapter).addData(list)
                }
            }
            is Result2.Error -> emptyLoad.showErrorMessage(result.message)
            // Finished only ends loading; any other Result2 case is ignored.
            Result2.Finished -> finishLoading()
            else -> {}
        }
    }

    private fun handleCompletion(result: Result2.Finished) {
        renderPosts(result)
    }

    private fun onChannelsLoaded(result: Result2<CommunityChannelBean>) {
        when (result) {
            is Result2.Success -> {
                val list = result.data?.list
                // With one channel, ReleaseActivity opens with that channel's code and name. With
                // three channels, the plate picker opens with the first as the top plate and a
                // copy of all three. A null or empty list only shows a toast.
                when {
                    list.isNullOrEmpty() -> ToastUtils2.showToast("暂无分类")
                    list.size == 1 -> openRelease(list[0].code, list[0].name)
                    else -> openChangePlate(list[0], ArrayList(list))
                }
            }
            is Result2.Error -> result.showMessage()
            Result2.Finished -> Unit
            else -> {}
        }
    }

    private fun handlePublishResult(
        adapter: BaseQuickAdapter<*, *>,
        position: Int,
        result: ActivityResult
    ) {
        // 66: the post was deleted, 67: the post was edited and is returned in the data
        when (result.resultCode) {
            // Code 66 removes the row at the position captured when it was tapped.
            66 -> (adapter as MyReleaseAdapter).removeAt(position)
            67 -> {
                // Code 67 replaces the row only when the result intent carries a KEY_POST_DATA
                // parcel; otherwise the row stays. Any other result code changes nothing.
                val post = result.data?.takeIf { it.hasExtra("KEY_POST_DATA") }
                    ?.getParcelableExtra<PostData>("KEY_POST_DATA")
                if (post != null) {
                    (adapter as MyReleaseAdapter).setData(position, post)
                }
            }
        }
    }

    private fun onPublishResult(result: ActivityResult) {
        // Only RESULT_OK triggers a reload, and the reload uses whatever page value is current.
        if (result.resultCode == RESULT_OK) {
            loadPosts()
        }
    }

    private fun onChannelChangeResult(result: ActivityResult) {
        // The picker returns the chosen channel under "search_key". On OK with a channel present,
        // this chains into openRelease, so the publish outcome is then handled by onPublishResult.
        if (result.resultCode != RESULT_OK) return
        val bean = result.data?.getParcelableExtra<CommunityChannelBean>("search_key")
        if (bean != null) {
            openRelease(bean.code, bean.name)
        }
    }

    fun openRelease(code: String, name: String) {
        launchActivityForResult(
            intentFor<ReleaseActivity>(
                "PLATE_CODE" to code,
                "TOPIC_BBS_NAME" to name
            )
        ) { onPublishResult(it) }
    }

    /**
     * The first channel's code, name and pageStyle describe the top plate, and the full list goes
     * along so the picker can offer every channel.
     */
    fun openChangePlate(topPlate: CommunityChannelBean, list: ArrayList<CommunityChannelBean>) {
        launchActivityForResult(
            intentFor<CommunityChangePlateActivity>(
                "BBS_CODE" to topPlate.code,
                "BBS_NAME" to topPlate.name,
                "PAGE_STYLE" to topPlate.pageStyle,
                "BBS_PLATE_LIST" to list
            )
        ) { onChannelChangeResult(it) }
    }

    private fun loadChannels() {
        // Requests the children of "root"; each tap on the publish button observes a new LiveData.
        viewModel.requestCommunityChannelList("root")
            .observe(this) { result: Result2<CommunityChannelBean> ->
                onChannelsLoaded(result)
            }
    }

    companion object
}
