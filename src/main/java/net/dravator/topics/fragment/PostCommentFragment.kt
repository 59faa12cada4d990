/*
 * Shows a post's comments in a paged list. Page requests from PostCommentViewModel and every value
 * of its completionLiveData all go through handleCommentResult. That handler switches the empty
 * and error views, fills or appends the adapter, and stops the refresh animation. In post-detail
 * mode, refresh and load-more are off, and a first page longer than two comments is cut to two
 * rows with a footer that opens PostCommentActivity. Praise toggles, reply dialogs and deletes
 * change rows in place by position, and praiseMap keeps the changed counts so returnPraiseResult
 * can hand them back as the activity result.
 */
package net.dravator.topics.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.utils.ClickUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseRecyclerFragment
import com.dravator.basic.core.base.launchFragmentActivity
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.CommentListResponse
import com.dravator.basic.dao.model.response.strait.PostCommentData
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import app.dialog2.CommonDialogFragment2
import entity.AttentionData
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import ui.loadservice.LoadService
import popup.ConfirmDialog2
import org.jetbrains.anko.internals.AnkoInternals
import net.dravator.topics.R
import net.dravator.topics.activity.PostCommentActivity
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.PostCommentViewModel
import net.dravator.topics.widget.dialog.PostCommentReplyDialog
import org.jetbrains.anko.sdk27.coroutines.onClick
import app.topic.adapter.PostCommentAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.ui.RouteNavigator
import com.dravator.basic.common.utils.DensityUtils as DimensionUtils
import com.dravator.basic.common.utils.ViewUtils
import app.session.UserManager
import app.ui2.CommentDialog

/**
 * 帖子详情评论列表
 * @FileName: net.dravator.topics.fragment.PostCommentFragment
 */
class PostCommentFragment : BaseRecyclerFragment<FragmentBaseRecyclerViewBinding>(),
    OnItemChildClickListener {

    /**
     * Each argument is read once, on first access. A missing bundle or key yields false or an
     * empty postId.
     */
    private val postDetailFlag by lazy { arguments?.getBoolean("KEY_IS_POST_DETAIL", false) ?: false }
    private val postId by lazy { arguments?.getString("KEY_POST_ID", "") ?: "" }
    private val openCommentFlag by lazy { arguments?.getBoolean("KEY_OPEN_COMMENT", false) ?: false }
    private val postCommentViewModel by viewModels<PostCommentViewModel>()
    /**
     * Maps a comment id to the latest praise count changed on this screen. A later change to the
     * same id overwrites the earlier one, so only the final count is sent back.
     */
    private val praiseMap = HashMap<String, Long>()


    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        rootView.setBackgroundColor(Color.WHITE)
        adapter.setOnItemChildClickListener(this)
        // In post-detail mode the list sits inside a parent screen. Pull refresh, load-more,
        // over-scroll drag and nested scrolling are all turned off so the parent does the
        // scrolling.
        if (postDetailFlag) {
            (refreshLayout as SmartRefreshLayout).apply {
                setEnableRefresh(false)
                setEnableLoadMore(false)
                setHeaderMaxDragRate(1f)
                setFooterMaxDragRate(0f)
                setNestedScrollingEnabled(false)
                setEnableOverScrollDrag(false)
            }
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadComments()
        // Results arriving here take the same path as list pages, including the Finished case that
        // stops the refresh layout.
        postCommentViewModel.completionLiveData.observe(this) {
            handleCommentResult(it)
        }
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration =
        ItemDivider.ItemDividerBuilder(context)
            .setDrawableRes(R.drawable.topic_shape_divider_black6_0_5)
            .setSize(SizeUtils.dp2px(12f))
            .build()

    /**
     * The empty and error layouts cover baseTitleBinding.viewContent. Tapping them calls
     * onClickEmptyLayout.
     */
    override fun getEmptyLoadX() =
        LoadService.newBuilder().setTarget(baseTitleBinding.viewContent)
            .addEmptyCallback(NoCommentDataCallBack()).setReloadListener { onClickEmptyLayout() }
            .build()

    override fun getRecyclerAdapter() = PostCommentAdapter()

    /**
     * The base handler runs before the request, so loadComments reads pageNum and isRefresh after
     * the base class has handled the pull.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadComments()
    }

    /**
     * Load-more uses the same request as refresh. The only difference is the base class state read
     * later through pageNum and isRefresh.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadComments()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is cast before the fast-click check. Rapid repeat taps on a child view are
        // dropped.
        val item = adapter.getItem(position) as PostCommentData
        if (ClickUtils.isFastClick()) return
        when (view.id) {
            R.id.sc_tv_praise -> {
                if (!UserManager.getInstance().isLoggedIn) {
                    RouteNavigator.openLoginPage(activity)
                    return
                }
                val nrrPraiseDao = AppDataBase.getInstance(context).nrrPraiseDao
                // A local praise record of type 4 for this comment means the user has already
                // praised it. Null sends an add request; a found record sends a cancel request.
                val attentionData = nrrPraiseDao.findByTypeAndId(4, item.id)
                postCommentViewModel.commentAddOrCancelPraise(item.id, attentionData == null)
                    .observe(viewLifecycleOwner) {
                        if (it is Result2.Success) {
                            // A data value of true means the comment is now praised: the count
                            // goes up by one and the local record is inserted. Any other value
                            // lowers the count, never below zero, and deletes the record.
                            if (it.data == true) {
                                item.praiseCount += 1
                                AppDataBase.getInstance(context).nrrPraiseDao
                                    .insert(AttentionData(4, item.id))
                            } else {
                                if (item.praiseCount > 0) item.praiseCount -= 1
                                AppDataBase.getInstance(context).nrrPraiseDao
                                    .delete(AttentionData(4, item.id))
                            }
                            // Every praise update in this class passes the payload 666 to
                            // notifyItemChanged.
                            adapter.notifyItemChanged(position, 666)
                            // Records the resulting count so it can be returned to the previous
                            // page.
                            praiseMap[item.id] = item.praiseCount
                        } else if (it is Result2.Error) {
                            ToastUtils2.showToast(it.message)
                        }
                    }
            }
            R.id.sc_ll_reply -> {
                showReplyDialog(item,position)
            }
            R.id.sc_iv_more -> {
                showMoreMenu(item, position)
            }
        }
    }

    /**
     * Tapping a row needs a login. It opens the reply input addressed to the comment's author,
     * with the comment id as the parent.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        if (!UserManager.getInstance().isLoggedIn){
            RouteNavigator.openLoginPage(activity)
            return
        }
        val item = adapter.getItem(position) as PostCommentData
        showReplyInput(item.userName.orEmpty(), item.id)
    }

    companion object {
        /**
         * Both flags default to false. Callers that need only a plain list can pass just the post
         * id.
         */
        fun newInstance(
            postId: String,
            isPostDetail: Boolean = false,
            openComment: Boolean = false
        ): PostCommentFragment = PostCommentFragment().apply {
            arguments = Bundle().apply {
                putString("KEY_POST_ID", postId)
                putBoolean("KEY_IS_POST_DETAIL", isPostDetail)
                putBoolean("KEY_OPEN_COMMENT", openComment)
            }
        }
    }

    class NoCommentDataCallBack : Callback() {
        override fun onCreateView() = R.layout.sc_layout_comment_data_empty
    }

    private fun loadComments() {
        // Each call observes a newly returned LiveData, with the fragment as lifecycle owner.
        postCommentViewModel.requestCommentList(pageNum, postId).observe(this) {
            handleCommentResult(it)
        }
    }

    /**
     * Only a PostCommentActivity host receives the count. Any other activity leaves it unchanged.
     */
    private fun updateCommentCount(commentNum: Int) {
        requireActivity().let {
            if (it is PostCommentActivity) {
                it.refreshCommentCount(commentNum)
            }
        }
    }

    private fun handleCommentResult(result: Result2<CommentListResponse?>) {
        if (result is Result2.Success) {
            emptyLoad.showSuccess()
            // A null response or a null list is treated as an empty page.
            val commentData = result.data?.list ?: arrayListOf()
            // An empty refresh clears the footer and the rows, then shows the empty view. An empty
            // load-more page changes nothing.
            if (commentData.isEmpty()) {
                if (isRefresh) {
                    adapter.removeAllFooterView()
                    adapter.setList(commentData)
                    if (adapter.itemCount == 0)
                        emptyLoad.showEmpty()
                }
                return
            }
            if (isRefresh) {
                // The commentNum of the first comment is used as the total count shown by the
                // host.
                updateCommentCount(commentData[0].commentNum)
                adapter.removeAllFooterView()
                // Example: in detail mode with 5 comments, rows 0 and 1 are shown plus a "check
                // all" footer. With 2 or fewer comments, or outside detail mode, the whole page is
                // set.
                if (commentData.size > 2 && postDetailFlag) {
                    //末尾添加一条footer显示全部评论
                    adapter.setList(commentData.subList(0, 2))
                    adapter.addFooterView(TextView(context).apply {
                        text = context.getString(R.string.sc_string_post_comment_check_all)
                        setPadding(0, DimensionUtils.dp2px(context, 13), 0, DimensionUtils.dp2px(context, 13))
                        gravity = Gravity.CENTER
                        textSize = 14f
                        ViewUtils.setTextColor(this, ContextCompat.getColor(context, R.color.black_60))
                        onClick {
                            // Opens the full comment screen with this post id and comment flag. On
                            // RESULT_OK, the returned praise map is applied to the rows shown
                            // here.
                            launchFragmentActivity(
                                AnkoInternals.createIntent(
                                    requireActivity(),
                                    PostCommentActivity::class.java,
                                    arrayOf("KEY_POST_ID" to postId, "KEY_OPEN_COMMENT" to openCommentFlag)
                                )
                            ){
                                if (it.resultCode == Activity.RESULT_OK){
                                    applyPraiseMap(it.data?.getSerializableExtra("KEY_COMMENT_PRAISE_MAP") as HashMap<String, Long>)
                                }
                            }
                        }
                    })
                }else{
                    adapter.setList(commentData)
                }
            } else {
                (adapter as PostCommentAdapter).addData(commentData)
            }
        } else if (result is Result2.Error) {
            // The error view appears only on a refresh or when no rows exist. A failed load-more
            // keeps the rows already shown.
            if (isRefresh || adapter.data.isEmpty()) emptyLoad.showError()
        } else if (result is Result2.Loading2) {

        } else if (result == Result2.Finished) {
            // Finished ends the refresh or load-more animation, whatever the outcome was.
            finishRefreshLayout()
        }
    }

    fun showReplyInput(replyName: String, parentCommentId: String) {
        // Replies are possible only when the fragment was created with openComment set to true.
        if(!openCommentFlag) return
        val commentInput = CommentDialog(context, replyName)
        commentInput.setOnSubmitListener { view, inputText ->
            if (TextUtils.isEmpty(inputText)) return@setOnSubmitListener
            postCommentViewModel.addContentComment(
                inputText ?: "",
                postId,
                parentCommentId
            ).observe(viewLifecycleOwner) {
                // On success only the server message is toasted. This callback does not touch the
                // list.
                if (it is Result2.Success) {
                    val result = it.data
                    ToastUtils2.showToast(result?.msg)
                } else if (it is Result2.Error) {
                    ToastUtils2.showToast(it.message)
                }
            }
        }
        commentInput.show()
    }

    /**
     * The first dialog shows the comment's content. Its action opens a second confirmation before
     * anything is deleted.
     */
    fun showMoreMenu(item: PostCommentData, position: Int) {
        ConfirmDialog2(item.content) {
            CommonDialogFragment2.Builder(requireActivity())
                .setContentText(R.string.delete_comment_tips)
                .setContentColorRes(R.color.black)
                .setContentMargins(
                    SizeUtils.dp2px(15f),
                    SizeUtils.dp2px(25f),
                    SizeUtils.dp2px(15f),
                    SizeUtils.dp2px(25f)
                )
                .setCancelColorRes(R.color.color_ios_blue)
                .setConfirmColorRes(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText(R.string.string_delete)
                .setListener(object :
                    CommonDialogFragment2.ActionListener {
                    override fun onCancelClick() {

                    }

                    override fun onConfirmClick() {
                        // On success the row at the position captured when the menu opened is
                        // removed. If that was the last row, the empty view is shown.
                        postCommentViewModel.deleteComment(item.id)
                            .observe(viewLifecycleOwner) {
                                if (it is Result2.Success) {
                                    ToastUtils2.showToast("删除成功！")
                                    adapter.removeAt(position)
                                    if (adapter.itemCount == 0)
                                        emptyLoad.showEmpty()
                                } else if (it is Result2.Error) {
                                    ToastUtils2.showToast(it.message)
                                }

                            }
                    }

                    override fun onContentInput(content: String) {
                    }
                })
                .build().showDialog()
        }.show(childFragmentManager)
    }

    /**
     * The dialog reports the new praise count, which updates the row and praiseMap. A delete
     * reported by the dialog removes the row at the captured position.
     */
    fun showReplyDialog(item:PostCommentData,position: Int){
        PostCommentReplyDialog.newInstance(item,postId,openCommentFlag).apply {
            setPraiseListener {
                item.praiseCount = it
                adapter.notifyItemChanged(position,666)
                praiseMap[item.id] = item.praiseCount
            }
            setDeleteListener {
                adapter.removeAt(position)
            }
        }.show(childFragmentManager)
    }

    /**返回上一级页面需要携带点赞信息*/
    fun returnPraiseResult(){
        // The activity result is set only when at least one count changed. Otherwise the previous
        // result stays as it was.
        if (praiseMap.isNotEmpty()) {
            val intent = Intent().apply {
                putExtra(
                    "KEY_COMMENT_PRAISE_MAP",
                    praiseMap
                )
            }
            requireActivity().setResult(Activity.RESULT_OK,intent)
        }
    }

    /**应用点赞结果到当前页面*/
    fun applyPraiseMap(praiseMap: HashMap<String, Long>){
        // For each map entry, the first row with a matching id gets the new count and is
        // refreshed. Ids not in the list are skipped, and the work grows with entries times rows.
        val datas = adapter.data as MutableList<PostCommentData>
        for ((key, value) in praiseMap) {
            for ((index, postCommentData) in datas.withIndex()) {
                if (TextUtils.equals(postCommentData.id,key)){
                    postCommentData.praiseCount = value
                    adapter.notifyItemChanged(index,666)
                    break
                }
            }
        }
    }
}
