/*
 * Abstract base for a list of posts with video playback: each subclass supplies reloadPosts, and
 * this class calls it on login events, pull-to-refresh, load-more and lazy resume. Taps on parts
 * of a row go to onItemChildClick, which handles follow, praise, share, comments, media preview or
 * the author's page. Follow and praise first check the local database to decide whether to add or
 * remove, then call PostViewModel, and only on success update the local table and rebind rows with
 * payload strings. postListAdapter must be created in getRecyclerAdapter before initWidget reads
 * it, or the lateinit access throws.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.dao.interaction.AttentionDao
import app.dao.interaction.PostPraiseDao2
import app.topic.adapter.PostListAdapter
import app.ui.RouteNavigator
import app.ui.ShareHelper2
import app.session.UserManager
import entity.AttentionData
import entity.AttentionEntity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.utils.ClickUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.VideoListFragment
import com.dravator.basic.core.base.launchFragmentActivity
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.RefreshPraiseAttentionEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import net.dravator.topics.R
import net.dravator.topics.activity.ScPostDetailActivity
import net.dravator.topics.activity.UserPageActivity
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.PostViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals

abstract class ScPostListFragment : VideoListFragment<FragmentBaseRecyclerViewBinding>(),
    OnItemChildClickListener {

    /**
     * Scoped to this fragment, so every observer below shares the same view model instance.
     */
    val postViewModel: PostViewModel by viewModels()
    /**
     * Assigned only in getRecyclerAdapter; any earlier read throws because it is still
     * uninitialised.
     */
    lateinit var postListAdapter: PostListAdapter
    /**
     * Assigned in initWidget and written to inside the praise success observer.
     */
    lateinit var postPraiseDao: PostPraiseDao2
    /**
     * Assigned in initWidget and written to inside the follow success observer.
     */
    lateinit var attentionUserDao: AttentionDao

    override fun initData(arguments: Bundle?) {
        super.initData(arguments)
    }

    override fun initWidget(arguments: Bundle?) {
        super.initWidget(arguments)
        rootView.setBackgroundResource(R.color.white)
        // Needs postListAdapter to exist already, so getRecyclerAdapter has to run before this
        // line.
        postListAdapter.setOnItemChildClickListener(this)
        postPraiseDao = AppDataBase.getInstance(context).nrrPraiseDao
        attentionUserDao = AppDataBase.getInstance(context).attentionDao
    }

    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * The event parameter is nullable, and only a non-null event triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        if (null != event) {
            reloadPosts()
        }
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        reloadPosts()
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        reloadPosts()
    }

    /**
     * Load-more calls the same reloadPosts as refresh, so the subclass must tell paging apart from
     * a full reload itself.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        reloadPosts()
    }


    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // Builds a 6dp divider that is also drawn after the last item.
        return ItemDivider.ItemDividerBuilder(context)
            .sizeResId(R.dimen.dp_6).colorResId(R.color.black_p4).showLastDivider().build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        // The base fragment's player tag is passed to the adapter so the adapter's video views use
        // the same tag.
        val videoPlayerTag: String = getVideoPlayerTag()
        postListAdapter = PostListAdapter(videoPlayerTag)
        return postListAdapter
    }

    /**
     * The single hook subclasses implement; it is the only way this class asks for data.
     */
    abstract fun reloadPosts()


    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun refreshBtnStatus(event: RefreshPraiseAttentionEvent) {
        // The event's content is ignored; every row is rebound twice, once with each payload, so
        // that attention and praise views update without a full rebind.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, "PAYLOAD_ATTENTION")
        adapter.notifyItemRangeChanged(0, adapter.itemCount, "PAYLOAD_PRAISE")
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is fetched before the fast-click check, so a dropped tap still reads it.
        val postData = postListAdapter.getItem(position)
        if (ClickUtils.isFastClick()) return
        when (view.id) {
            R.id.sc_follow -> {
                if (!UserManager.getInstance().isLoggedIn()) {
                    RouteNavigator.openLoginPage(activity)
                    return
                }
                var attend = false
                // No stored record with type 1 and the author's id means the user is not
                // following, so attend becomes true and a follow is requested; an existing record
                // asks for an unfollow.
                if (null == AppDataBase.getInstance(context).attentionDao.findByTypeAndId(1, postData.userId)) {
                    attend = true
                }

                val stringLiveData = postViewModel.attentionUser(postData.userId, attend)
                // A new observer is added for each tap, and a non-success result leaves the local
                // table unchanged.
                stringLiveData.observe(viewLifecycleOwner) {
                    if (it is Result2.Success<*>) {
                        if (attend) {
                            attentionUserDao.insert(AttentionEntity(1, postData.userId))
                        } else {
                            attentionUserDao.delete(AttentionEntity(1, postData.userId))
                        }
                        // All rows are rebound because the same author can appear on several
                        // posts.
                        postListAdapter.notifyItemRangeChanged(0, postListAdapter.itemCount, "PAYLOAD_ATTENTION")
                    }
                }
            }

            R.id.sc_praise -> {
                if (!UserManager.getInstance().isLoggedIn()) {
                    RouteNavigator.openLoginPage(activity)
                    return
                }
                var attend = false
                // The praise record is keyed by type 3 and the post id, with the same
                // present/absent rule as follow.
                if (null == AppDataBase.getInstance(context).nrrPraiseDao.findByTypeAndId(3, postData.id)) {
                    attend = true
                }

                val booleanLiveData = postViewModel.praise(postData.id, attend)
                booleanLiveData.observe(viewLifecycleOwner) {
                    if (it is Result2.Success<*>) {
                        if (attend) {
                            // The count is changed only in memory; a decrement is clamped, so a
                            // count of 0 stays 0 instead of becoming -1.
                            postData.praiseCount = postData.praiseCount + 1
                            postPraiseDao.insert(AttentionData(3, postData.id))
                        } else {
                            if (postData.praiseCount > 0) {
                                postData.praiseCount = postData.praiseCount - 1
                            }
                            postPraiseDao.delete(AttentionData(3, postData.id))
                        }
                        // Only this row changes, because praise belongs to a single post.
                        postListAdapter.notifyItemChanged(position, "PAYLOAD_PRAISE")
                    }
                }
            }

            R.id.sc_share -> {
                // The listener is set on the shared helper before the sheet opens so that the
                // callbacks apply to this post.
                ShareHelper2.getInstance().setShareListener(object : UMShareListener {
                    override fun onResult(share_media: SHARE_MEDIA) {

                    }

                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {

                    }

                    override fun onCancel(share_media: SHARE_MEDIA) {

                    }

                    // The share count goes up when a share starts, not when it finishes; result,
                    // error and cancel do nothing.
                    override fun onStart(share_media: SHARE_MEDIA) {
                        postViewModel.addShareCount(postData.id)
                            .observe(viewLifecycleOwner) {
                                if (it is Result2.Success<*>) {
                                    postData.shareCount = postData.shareCount + 1
                                    postListAdapter.notifyItemChanged(position, "PAYLOAD_SHARE")
                                }
                            }
                    }
                })
                ShareHelper2.getInstance().showShareSheetIfAllowed(activity, ShareInfo.getShareInfo(postData), false, false)
            }

            R.id.sc_comment -> {
                val bundle = Bundle()
                bundle.putString("KEY_POST_ID", postData.id)
                // Only a value of exactly 1 opens comments; any other value passes false.
                bundle.putBoolean("KEY_OPEN_COMMENT", postData.isOpenComment == 1)
                RouteNavigator.navigateTo("/topics/PostCommentActivity", bundle)
            }

            R.id.sc_image -> {
                val mediaList = ArrayList<String>()
                // A null files list or null paths give a shorter or empty list, and the preview is
                // opened anyway.
                postData.files?.forEach {
                    val path = it.path
                    if (null != path) {
                        mediaList.add(path)
                    }
                }

                // Navigation is by route string, so the target activity must be registered under
                // this path.
                ARouter.getInstance().build("/topics/MediaPreviewActivity")
                    .withStringArrayList("MEDIA_LIST", mediaList)
                    .navigation()
            }

            R.id.group_sc_iv_avatar -> {
                launchFragmentActivity(
                    AnkoInternals.createIntent(requireActivity(), UserPageActivity::class.java, *arrayOf("KEY_USER_ID" to postData.userId))
                ) {
                    // 从用户主页返回后刷新关注状态
                    when (it.resultCode) {
                        // Result codes 100 and 101 both rebind attention on every row; any other
                        // code does nothing.
                        100 -> {
                            postListAdapter.notifyItemRangeChanged(0, postListAdapter.itemCount, "PAYLOAD_ATTENTION")
                        }
                        101 -> {
                            postListAdapter.notifyItemRangeChanged(0, postListAdapter.itemCount, "PAYLOAD_ATTENTION")
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped post is passed as an extra, and the detail page may send back an edited copy.
        launchFragmentActivity(AnkoInternals.createIntent(requireActivity(), ScPostDetailActivity::class.java, *arrayOf("KEY_POST_DATA" to postListAdapter.getItem(position)))) {
            // 详情页返回更新后的帖子数据
            if (it.resultCode == 67) {
                val postData: PostData? = it.data?.getParcelableExtra("KEY_POST_DATA")
                if (postData != null) {
                    // Replaces the item at the position captured at tap time, so this relies on
                    // the list not having shifted in the meantime.
                    postListAdapter.data[position] = postData
                    // payload=praise 更新点赞数
                    postListAdapter.notifyItemChanged(position, "PAYLOAD_PRAISE")
                    // payload=share 更新分享数
                    postListAdapter.notifyItemChanged(position, "PAYLOAD_SHARE")
                    // The !! cannot fail here, because postData was just read from the same
                    // non-null intent.
                    if (it.data?.getBooleanExtra("KEY_POST_CONTENT", false)!!) {
                        postListAdapter.notifyItemChanged(position, "PAYLOAD_CONTENT")
                    }
                    // payload=attention 更新关注数
                    postListAdapter.notifyItemRangeChanged(0, postListAdapter.itemCount, "PAYLOAD_ATTENTION")
                }
            }
        }
    }

    /**
     * With no arguments it shows the default empty image and hint.
     */
    fun showDataEmpty(emptyResId: Int = R.drawable.sc_ic_empty, emptyHintMessage: String = "暂无内容") {
        emptyLoad.showEmptyWithImageAndText(emptyResId, emptyHintMessage)
    }

    fun showLoadError(emptyResId: Int = R.drawable.sc_ic_empty, errorMsg: String) {
        // With an empty list the error fills the page; otherwise the rows stay and a toast is
        // shown, unless the message is empty.
        if (postListAdapter.itemCount == 0) {
            emptyLoad.showErrorWithImageAndText(emptyResId, errorMsg)
        } else {
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtils2.showToast(errorMsg)
            }
        }
    }
}
