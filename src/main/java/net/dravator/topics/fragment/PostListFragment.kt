/*
 * An abstract fragment that shows topic posts in a RecyclerView, lets subclasses fetch pages
 * through loadData, and handles taps on a row's image, share, comment and praise views.
 * getRecyclerAdapter creates postListAdapter, and initWidget then attaches this fragment as the
 * child-click listener and opens the praise and attention DAOs, so the adapter must exist before
 * initWidget runs. Share and praise actions call PostViewModel; on a Result2.Success they change
 * the PostData in place and refresh one row with a payload string. Refresh, load-more, lazy resume
 * and login events all lead to loadData, while other EventBus events repaint or remove rows.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.utils.ClickUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.VideoListFragment
import com.dravator.basic.core.base.launchFragmentActivity
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.events.DeletePostDetailEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.RefreshPraiseAttentionEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import app.dao.interaction.AttentionDao
import app.dao.interaction.PostPraiseDao2
import entity.AttentionData
import app.ui.RouteNavigator
import app.ui.ShareHelper2
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.jetbrains.anko.internals.AnkoInternals
import net.dravator.topics.R
import net.dravator.topics.activity.PostDetailActivity
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.TopicFragmentPostlistBinding
import net.dravator.topics.viewmodel.PostViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.topic.adapter.TopicPostListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.session.UserManager

/**
 * 主题下话题列表
 *
 */
abstract class PostListFragment : VideoListFragment<TopicFragmentPostlistBinding>(),
    OnItemChildClickListener {

    /**
     * Scoped to this fragment and created lazily on first access, so it survives configuration
     * changes of the fragment.
     */
    val postViewModel: PostViewModel by viewModels()

    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * Assigned only in getRecyclerAdapter; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postListAdapter: TopicPostListAdapter

    /**
     * 话题点赞
     */
    lateinit var postPraiseDao: PostPraiseDao2

    /**
     * 话题关注
     */
    lateinit var postDao: AttentionDao


    /**
     * A 6dp divider in black_p4 between items, also drawn after the last item.
     */
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider.ItemDividerBuilder(context).sizeResId(R.dimen.dp_6).colorResId(
            R.color.black_p4
        ).showLastDivider().build()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        recyclerView.setBackgroundResource(R.color.white)
        // Needs postListAdapter to be created already by getRecyclerAdapter.
        postListAdapter.setOnItemChildClickListener(this)
        // Praise records are stored with type 3 and the post id, and are checked in the praise
        // branch below to decide like or unlike.
        postPraiseDao = AppDataBase.getInstance(context).nrrPraiseDao
        postDao = AppDataBase.getInstance(context).attentionDao
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    abstract fun loadData()

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *>? {
        val tag = getVideoPlayerTag()
        // The video player tag is handed to the adapter so its rows match the player this fragment
        // manages.
        postListAdapter = TopicPostListAdapter(tag)
        return postListAdapter
    }

    open fun showDataEmpty(
        iconResId: Int = R.drawable.ic_no_data,
        emptyHintMessage: String = "当前暂无内容呢~"
    ) {
        emptyLoad.showEmptyWithImageAndText(iconResId, emptyHintMessage)
    }

    /**
     * With an empty list the error replaces the content; with rows already shown only a toast
     * appears, and only if the message is non-empty, so existing content stays visible.
     */
    fun showLoadError(iconResId: Int = R.drawable.ic_no_data, errorMsg: String) {
        val contentSize = postListAdapter.itemCount
        if (contentSize == 0) {
            emptyLoad.showErrorWithImageAndText(iconResId, errorMsg)
        } else if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils2.show(errorMsg)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped post goes to the detail page under KEY_POST_DATA, the same key read back from
        // the result.
        val pairs = arrayOf<Pair<String, Any?>>("KEY_POST_DATA" to postListAdapter.getItem(position))
        launchFragmentActivity(
            AnkoInternals.createIntent(
                requireActivity(),
                PostDetailActivity::class.java,
                pairs
            )
        ) { result ->
            // 详情页返回 67 时带回更新后的帖子数据
            if (result.resultCode == 67) {
                result.data?.getParcelableExtra<PostData>("KEY_POST_DATA")
                    ?.let {
                        // The returned copy replaces the row in place. Praise and share are
                        // repainted on this row, but attention is repainted on every row, not just
                        // this one.
                        postListAdapter.data[position] = it
                        postListAdapter.notifyItemChanged(position, "PAYLOAD_PRAISE")
                        postListAdapter.notifyItemChanged(position, "PAYLOAD_SHARE")
                        postListAdapter.notifyItemRangeChanged(
                            0,
                            postListAdapter.itemCount,
                            "PAYLOAD_ATTENTION"
                        )
                    }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val postData = postListAdapter.getItem(position)
        // The item is read first, but a rapid second tap returns before any action runs.
        if (ClickUtils.isFastClick()) {
            return
        }

        when (view.id) {
            R.id.lj_image -> {
                val imageList = ArrayList<String>()
                // Null files give an empty list, and files with a null path are skipped.
                postData.files
                    ?.mapNotNullTo(imageList) { it.path }

                ARouter.getInstance().build("/topics/MediaPreviewActivity")
                    .withStringArrayList("MEDIA_LIST", imageList)
                    .navigation()
            }
            R.id.lj_address -> {
                //分享
                ShareHelper2.getInstance().setShareListener(object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA?) {
                        // The server count is bumped when sharing starts, not when it succeeds;
                        // the local shareCount rises only after the server replies with Success.
                        postViewModel.addShareCount(postData.id)
                            .observe(viewLifecycleOwner) { result ->
                                if (result is Result2.Success<*>) {
                                    postData.shareCount += 1
                                    postListAdapter.notifyItemChanged(position, "PAYLOAD_SHARE")
                                }
                            }
                    }

                    override fun onResult(share_media: SHARE_MEDIA?) {}
                    override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable) {}
                    override fun onCancel(share_media: SHARE_MEDIA?) {}
                })
                // The listener is set before the sheet is shown so the start callback refers to
                // this post and position.
                ShareHelper2.getInstance().showShareSheetIfAllowed(
                    activity,
                    ShareInfo.getShareInfo(postData), false, false
                )
            }
            R.id.lj_comment -> {
                val bundle = Bundle()
                bundle.putString("KEY_POST_ID", postData.id)
                // Only the value 1 opens comments; any other value passes false.
                bundle.putBoolean("KEY_OPEN_COMMENT", postData.isOpenComment == 1)
                RouteNavigator.navigate("/topics/PostCommentActivity", bundle)
            }
            R.id.lj_praise -> {
                if (!UserManager.getInstance().isLoggedIn) {
                    RouteNavigator.openLoginPage(activity)
                } else {
                    // No stored record means the user has not praised yet, so praise is true and
                    // the request is a like; an existing record makes it an unlike.
                    val praise = postPraiseDao.findByTypeAndId(3, postData.id) == null
                    postViewModel.praise(postData.id, praise).observe(
                        viewLifecycleOwner
                    ) { result ->
                        if (result is Result2.Success<*>) {
                            if (praise) {
                                postData.praiseCount += 1
                                postPraiseDao.insert(AttentionData(3, postData.id))
                            } else {
                                // The count never goes below zero: a post showing 0 stays at 0
                                // after an unlike.
                                if (postData.praiseCount > 0) {
                                    postData.praiseCount -= 1
                                }
                                postPraiseDao.delete(AttentionData(3, postData.id))
                            }
                            // Header rows are added to the position because notify calls count
                            // them; with one header, item 2 is refreshed at adapter position 3.
                            postListAdapter.notifyItemChanged(
                                position + postListAdapter.headerLayoutCount,
                                "PAYLOAD_PRAISE"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        // Refresh, load-more and lazy resume all call the same loadData; the subclass decides
        // which page to fetch.
        loadData()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadData()
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        loadData()
    }

    /**
     * 登录状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(loginEvent: LoginSuccessEvent?) {
        if (loginEvent != null) {
            // Only a resumed fragment reloads; a fragment that is not resumed ignores the login
            // event.
            if (isResumed) {
                loadData()
            }
        }
    }

    /**
     * 刷新点赞关注状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun refreshBtnStatus(event: RefreshPraiseAttentionEvent) {
        // The data is not changed here; both payloads make every row rebind its attention and
        // praise views from current state.
        adapter?.notifyItemRangeChanged(0, adapter!!.itemCount, "PAYLOAD_ATTENTION")
        adapter?.notifyItemRangeChanged(0, adapter!!.itemCount, "PAYLOAD_PRAISE")
    }

    /**
     * 帖子删除后移除列表中对应的条目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deletePostDetail(event: DeletePostDetailEvent) {
        if (event.postId != null) {
            if (adapter != null) {
                adapter?.data?.run {
                    // Non-PostData entries never match; -1 means the post is not in this list,
                    // which the range check below skips.
                    val position = indexOfFirst { data ->
                        if (data is PostData) {
                            data.id == event.postId
                        } else {
                            false
                        }
                    }
                    if (position >= 0 && position < size) {
                        // Removes only the first row with that id.
                        adapter?.removeAt(position)
                    }
                }
            }
        }
    }
}
