/*
 * Shows a feed for a logged-in user in one of two modes, built on the inherited post list. On
 * refresh, reloadPosts asks observeAttention whether the user follows anyone. If so, observePosts
 * pages followed users' posts into postListAdapter. If not, loadRecommend puts a header of
 * recommended users above an emptied list and turns off load-more. Both modes share the inherited
 * pageNum counter, so each mode resets or advances it. A follow tap in the header asks the server
 * first, then mirrors the result into the local attention table and the row. A floating publish
 * button is added over the content.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import app.topic.adapter.RecommendFriendAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.launchFragmentActivity
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.HaveAttentionResponse
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.RecommendFriendListResponse
import com.dravator.basic.dao.model.response.strait.StraitFriendData
import app.decoration.GridSpacingDecoration
import entity.AttentionEntity
import org.jetbrains.anko.internals.AnkoInternals
import net.dravator.topics.R
import net.dravator.topics.activity.UserPageActivity
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScLayoutRecommendStraitFriendBinding
import net.dravator.topics.viewmodel.FollowViewModel
import app.session.UserManager
import app.ui.RouteNavigator

@Route(path = "/topics/FollowFragment")
class FollowFragment : ScPostListFragment() {

    val viewModel by viewModels<FollowViewModel>()

    /**
     * Built on first use, which is when loadRecommend adds it as a header, so these listeners are
     * wired once per fragment instance.
     */
    val headerBinding by lazy {
        ScLayoutRecommendStraitFriendBinding.inflate(layoutInflater).apply {
            tvChangeABatch.setOnClickListener {
                // Advances the shared counter, so a tap from page 1 asks for batch 2. If that
                // batch is empty, loadRecommend shows a toast and keeps the current users.
                pageNum++
                loadRecommend()
            }
            recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    SizeUtils.dp2px(8f),
                    SizeUtils.dp2px(8f)
                )
            )
            // Only ids registered here reach setOnItemChildClickListener below.
            friendAdapter.addChildClickViewIds(R.id.tv_attention)
            friendAdapter.setOnItemClickListener { adapter, _, position ->
                val friendData = adapter.getItem(position) as StraitFriendData
                // Any result code other than 101 or 100, such as a plain back press, leaves the
                // row unchanged.
                launchFragmentActivity(AnkoInternals.createIntent(
                    requireActivity(),
                    UserPageActivity::class.java,
                    arrayOf("KEY_USER_ID" to friendData.userId)
                ), granted = {
                    // 101: followed on the user page, 100: unfollowed
                    when (it.resultCode) {
                        101 -> {
                            friendData.isAttention = 1
                            friendAdapter.notifyItemChanged(position)
                        }
                        100 -> {
                            friendData.isAttention = 0
                            friendAdapter.notifyItemChanged(position)
                        }
                    }
                })
            }
            friendAdapter.setOnItemChildClickListener { adapter, view, position ->
                val friendData = adapter.getItem(position) as StraitFriendData
                when (view.id) {
                    R.id.tv_attention -> {
                        if (UserManager.getInstance().isLoggedIn().not()) {
                            RouteNavigator.openLoginPage(activity)
                            return@setOnItemChildClickListener
                        }
                        // The follow state comes from the local attention table under type 1, not
                        // from friendData.isAttention. No row means the user is not followed yet,
                        // so status is true and the request is a follow; an existing row means an
                        // unfollow.
                        val followStatus = AppDataBase.getInstance(friendAdapter.context)
                            .attentionDao
                            .findByTypeAndId(
                                1,
                                friendData.userId
                            )
                        val status = followStatus == null
                        postViewModel.attentionUser(
                            friendData.userId,
                            status
                        )
                            .observe(viewLifecycleOwner) { result ->
                                if (result is Result2.Success<*>) {
                                    if (status) {
                                        // The local table is changed only after the server reports
                                        // success, so the next tap reads the new state and sends
                                        // the opposite request.
                                        attentionUserDao.insert(
                                            AttentionEntity(
                                                1,
                                                friendData.userId
                                            )
                                        )
                                    } else {
                                        attentionUserDao.delete(
                                            AttentionEntity(
                                                1,
                                                friendData.userId
                                            )
                                        )
                                    }
                                    friendData.isAttention = if (status) {
                                        1
                                    } else {
                                        0
                                    }
                                    friendAdapter.notifyItemChanged(position)
                                }
                            }
                    }
                }
            }
            recyclerView.adapter = friendAdapter
        }
    }

    val friendAdapter by lazy {
        RecommendFriendAdapter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // This ends the refresh indicator for requests that report completion through the view
        // model rather than through a Finished result.
        viewModel.completionLiveData.observe(this) {
            finishRefreshLayout()
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Anchored bottom-end with an 8dp end margin and a 50dp bottom margin, so it floats over
        // the list content.
        val publishImg = ImageView(context).apply {
            setImageResource(R.drawable.topic_ic_publish_blue)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity =
                    Gravity.END or Gravity.BOTTOM
                setMargins(
                    0,
                    0,
                    SizeUtils.dp2px(8f),
                    SizeUtils.dp2px(50f)
                )
            }
            setOnClickListener {
                if (UserManager.getInstance().isLoggedIn()) {
                    // Logged-out users go to login instead of the editor.
                    ARouter.getInstance().build("/topics/CreateDynamicsActivity")
                        .withString("PLATE_CODE", "shenbian")
                        .navigation()
                } else {
                    RouteNavigator.openLoginPage(activity)
                }
            }
        }
        baseTitleBinding.viewContent.addView(publishImg)
    }


    fun observeAttention() {
        // Picks the mode on every refresh. A null response body falls to the elvis branch, a
        // lambda that is invoked at once, so it is treated the same as following nobody.
        viewModel.isHaveAttention().observe(this) { result ->
            if (result is Result2.Success) {
                (result.data as HaveAttentionResponse?)?.let {
                    // 说明已关注用户
                    if (it.obj?.isAttentionUser == true) {
                        // Recommend batches may have pushed the shared counter past 1, so post
                        // paging restarts at the first page.
                        pageNum = 1
                        refreshLayout.setEnableLoadMore(true)
                        observePosts()
                    } else {
                        refreshLayout.setEnableLoadMore(false)
                        loadRecommend()
                    }
                } ?: {
                    refreshLayout.setEnableLoadMore(false)
                    loadRecommend()
                }()
            } else if (result is Result2.Error) {
                showDataEmpty()
            }
        }
    }


    fun observePosts() {
        // Adds to or replaces the list depending on the inherited isRefresh flag.
        viewModel.getAttentionUserContentList(pageNum).observe(this) { result ->
            if (result is Result2.Success) {
                emptyLoad.showSuccess()
                val postListResponse = result.data as PostListResponse?
                noMoreData(postListResponse != null && postListResponse.isNoMoreData)
                val list: List<PostData> = postListResponse?.list ?: ArrayList()
                if (list.isEmpty()) {
                    // An empty page while loading more changes nothing; an empty page on refresh
                    // clears old posts and shows the empty layout.
                    if (isRefresh) {
                        // 显示空布局
                        postListAdapter.setList(
                            ArrayList()
                        )
                        if (postListAdapter.itemCount == 0) {
                            showDataEmpty()
                        }
                    }
                } else {
                    // Leaving recommend mode: the header is dropped and the divider comes back.
                    // The count check stops a second copy from being added on every page.
                    adapter.removeAllHeaderView()
                    if (recyclerView.itemDecorationCount == 0) {
                        recyclerView.addItemDecoration(dividerItemDecoration)
                    }
                    if (isRefresh) postListAdapter.setList(
                        list
                    )
                    else postListAdapter.addData(list)
                }
            } else if (result is Result2.Error) {
                showDataEmpty()
            } else if (result == Result2.Finished) {
                finishRefreshLayout()
            }
        }
    }

    override fun reloadPosts() {
        // Without a session no request is made and the empty layout shows a login hint.
        if (UserManager.getInstance().isLoggedIn().not()) {
            showDataEmpty(emptyHintMessage = "请先登录")
            return
        }
        // A refresh decides the mode again; load-more assumes post mode, since recommend mode
        // turns load-more off.
        if (isRefresh) {
            observeAttention()
        } else {
            observePosts()
        }
    }

    override fun onClickEmptyLayout() {
        // When logged out, a tap on the empty layout opens login instead of retrying.
        if (UserManager.getInstance().isLoggedIn().not()) {
            RouteNavigator.openLoginPage(activity)
            return
        }
        super.onClickEmptyLayout()
    }

    override fun onLazyLoadResume() {
        // The loading state is shown before the base class starts its lazy load.
        emptyLoad.showLoading()
        super.onLazyLoadResume()
    }

    fun loadRecommend() {
        // Also reached from the header button, so pageNum here counts recommendation batches.
        viewModel.getRankUser(pageNum).observe(this) { result ->
            if (result is Result2.Success) {
                emptyLoad.showSuccess()
                val data = result.data as RecommendFriendListResponse?
                val list: List<StraitFriendData> = data?.list ?: ArrayList()
                if (list.isEmpty()) {
                    // The empty layout appears only when no recommendations have been shown yet,
                    // so an empty later batch keeps the earlier users on screen.
                    if (friendAdapter.itemCount == 0) {
                        showDataEmpty()
                    }
                    if (pageNum > 1) {
                        ToastUtils2.show("没有更多用户")
                    }
                } else {
                    // The header is added once. Removing decoration 0 takes away the divider that
                    // observePosts added, and setList(null) clears posts so only the header
                    // remains.
                    if (adapter.headerLayoutCount == 0) adapter.addHeaderView(headerBinding.root)
                    if (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
                    friendAdapter.setList(
                        list
                    )
                    adapter.setList(null)
                }
            } else if (result is Result2.Error) {
                showDataEmpty()
            } else if (result is Result2.Finished) {
                finishRefreshLayout()
            }
        }
    }
}
