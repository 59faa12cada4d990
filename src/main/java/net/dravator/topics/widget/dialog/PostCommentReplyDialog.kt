/*
 * Shows one comment with its list of replies in a bottom dialog, and lets the user praise, reply
 * to or delete them. newInstance puts the comment, post id and reply flag into the arguments, and
 * lazy properties read them back. initWidget sets up the close handlers, load-state view, list,
 * praise button and bottom bar, then fills the header from the comment and loads the replies. Each
 * server action returns LiveData observed on viewLifecycleOwner. Praise state is kept in a local
 * table and checked before each toggle, and the host hears of header deletion or praise changes
 * through the two lambdas it must set first.
 */
package net.dravator.topics.widget.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.CommentUserChecker
import app.dialog.BaseBottomDialog
import app.dialog2.CommonDialogFragment2
import app.news.comment.ScreenUtil
import app.session.UserManager
import app.topic.adapter.PostCommentAdapter
import app.ui.RouteNavigator
import app.ui2.CommentDialog
import popup.ConfirmDialog2
import entity.AttentionData
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostCommentData
import com.dravator.basic.dao.utils.DateUtils2
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.PostCommentViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick
import ui.loadservice.LoadService

/**
 * Handles row taps, row child taps and bottom-bar callbacks, and leaves the collect, comment-icon,
 * praise and skip callbacks empty.
 */
class PostCommentReplyDialog : BaseBottomDialog(),
    OnItemClickListener, OnItemChildClickListener,
    BottomBar.BottomBarListener {

    companion object {
        /**
         * The bundle keys must match the ones the lazy properties read, or the dialog opens with
         * no comment, an empty post id and the reply flag off.
         */
        fun newInstance(commentData:PostCommentData,postId:String,openComment:Boolean):PostCommentReplyDialog{
            return PostCommentReplyDialog().apply {
                val bundle = Bundle()
                bundle.putParcelable("KEY_COMMENT_DATA", commentData)
                bundle.putString("KEY_POST_ID", postId)
                bundle.putBoolean("KEY_OPEN_COMMENT", openComment)
                arguments=bundle
            }
        }
    }

    /**
     * When this is null, initWidget skips the header and the reply load, and addCommentListener
     * does nothing.
     */
    private val commentData by lazy {
        arguments?.getParcelable<PostCommentData>("KEY_COMMENT_DATA")
    }
    private val postId by lazy {
        arguments?.getString("KEY_POST_ID", "") ?: ""
    }
    private val openComment by lazy {
        arguments?.getBoolean("KEY_OPEN_COMMENT", false) ?: false
    }
    /**
     * Called only when the header comment is deleted; as a lateinit it must be set through
     * setDeleteListener before that happens.
     */
    private lateinit var commentDeleteListener: () -> Unit
    /**
     * Receives the header comment's new praise count after each successful toggle, so it must be
     * set before the header praise button is tapped.
     */
    private lateinit var commentPraiseListener: (praiseCount: Long) -> Unit

    private lateinit var tvPraise: TextView

    /**
     * Wraps the reply RecyclerView to switch between success, empty and error layouts; it is
     * created in initEmptyView and must exist before loadComments runs.
     */
    private lateinit var emptyLoad: LoadService

    private lateinit var mAdapter: PostCommentAdapter

    fun setDeleteListener(listener: () -> Unit) {
        commentDeleteListener = listener
    }

    fun setPraiseListener(listener: (praiseCount: Long) -> Unit) {
        commentPraiseListener = listener
    }

    private val viewModel: PostCommentViewModel by viewModels()

    override fun getBackgroundColorId() = R.color.trans

    /**
     * In landscape the window fills the screen and sits at the end edge; in portrait it spans the
     * width, sits at the bottom, and its height depends on the aspect ratio.
     */
    override fun applyWindowParams(window: Window) {
        val layoutParams = window.attributes
        layoutParams.dimAmount = getBackgroundAmount()

        if (landscape) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.END
        } else {

            // window1 is the screen width and window2 the screen height, in pixels.
            val window1: Int = ScreenUtil.screenWidth
            val window2: Int = ScreenUtil.screenHeight

            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

            // For a 1080x2340 screen, 2340 / 1080 is about 2.17, which is greater than
            // 1.78, so the full height is used. For 1080x1920, 1920 / 1080 is about 1.78, so the
            // status bar height is subtracted. Any ratio not above 1.78 takes the subtracted
            // branch.
            layoutParams.height = if (window2.toFloat() / window1 > 1.78) {
                window2
            } else {
                window2 - ScreenUtil.getStatusBarHeight(context)
            }
            layoutParams.gravity = Gravity.BOTTOM
        }

        window.attributes = layoutParams
    }

    /**
     * Text sent from the bottom bar becomes a reply to the header comment; a null text becomes an
     * empty string, which sendComment ignores.
     */
    override fun addCommentListener(s: String?) {
        commentData?.let {
            sendComment(s ?: "",it.id)
        }
    }

    override fun collectClickListener(type: Int) {
    }

    override fun commentIconListener() {
    }

    override fun getContentLayoutId() = R.layout.sc_dialog_post_comment_reply

    override fun getDialogTheme() = R.style.sc_style_post_comment_reply_dialog

    override fun getGradientDrawable(): GradientDrawable? {
        return GradientDrawable().apply {
            // Each of the four corners takes an x and a y radius, so eight zeros give square
            // corners.
            cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            setColor(
                ContextCompat.getColor(
                    context,
                    getBackgroundColorId()
                )
            )
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        isCancelable = true

        findViewById<View>(R.id.sc_iv_close)
            .onClick {
                dismiss()
            }

        // Tapping the outer container also dismisses, along with the close icon.
        findViewById<View>(R.id.sc_rl_container)
            .onClick {
                dismiss()
            }

        // Order matters: loadComments later uses emptyLoad and mAdapter, and initPraise reads
        // commentData to draw the first praise state.
        initEmptyView()
        initRecycler()
        initPraise()
        initBottomBar()

        commentData?.let {
            // Shows the stored commentCount at first; loadComments replaces it with the number of
            // replies it actually loaded.
            updateReplyCount(it.commentCount)

            Glide.with(context)
                .load(it.headImage)
                .placeholder(R.drawable.ic_user_default)
                .into(findViewById<ImageView>(R.id.sc_iv_head))

            findViewById<TextView>(R.id.sc_tv_name).text = it.userName
            findViewById<TextView>(R.id.sc_tv_time).text =
                DateUtils2.formatRelativeTimeMonthDay(it.createtime)
            findViewById<TextView>(R.id.sc_tv_content).text = it.content

            val tvIP = findViewById<TextView>(R.id.tv_comment_ip)
            if (TextUtils.isEmpty(it.province)) {
                tvIP.visibility = View.GONE
            } else {
                tvIP.visibility = View.VISIBLE
                tvIP.text = it.province
            }

            // The more icon shows only on the current user's own comment; -1 as the position marks
            // the header rather than a list row.
            findViewById<ImageView>(R.id.sc_iv_more).let { view ->
                if (CommentUserChecker.isCurrentUser(it.userId)) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
                view.onClick {
                    showMoreMenu(commentData!!,-1)
                }
            }

            loadComments()
        }
    }

    private fun loadComments() {
        // Success shows the list, then switches to the empty layout if there are no rows; Error
        // shows the error layout and a toast; other states are ignored.
        viewModel.getCommentReply(commentData?.id ?: "").observe(viewLifecycleOwner, Observer {
            when (it) {
                is Result2.Success -> {
                    emptyLoad.showSuccess()

                    val realData = it.data?.list ?: arrayListOf()
                    mAdapter.setList(realData)
                    if (realData.isEmpty()) {
                        emptyLoad.showEmpty()
                    }

                    // For example, 3 returned replies set both count views to 3, whatever
                    // commentCount held.
                    updateReplyCount(realData.size)
                }
                is Result2.Error -> {
                    emptyLoad.showError()
                    ToastUtils2.show(it.message)
                }
                else -> {}
            }
        })
    }

    private fun updatePraiseState() {
        // Draws the count as plain text and picks the selected icon only when the local table has
        // a row for this comment.
        val data = commentData ?: return
        tvPraise.text = "${data.praiseCount}"
        //点赞过的都在本地缓存
        val dao = AppDataBase.getInstance(tvPraise.context)
            .nrrPraiseDao

        //评论点赞type为4
        if (null == dao.findByTypeAndId(4, data.id)) {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    tvPraise.context,
                    R.drawable.sc_ic_post_comment_praise_normal
                ), null, null, null
            )
        } else {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    tvPraise.context,
                    R.drawable.sc_ic_post_comment_praise_selected
                ), null, null, null
            )
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every adapter item is a PostCommentData.
        val data = adapter.getItem(position) as PostCommentData

        if (view.id == R.id.sc_tv_praise) {
            if (!UserManager.getInstance().isLoggedIn()) {
                RouteNavigator.openLoginPage(activity)
            } else {
                //点赞过的都在本地缓存
                val dao = AppDataBase.getInstance(context)
                    .nrrPraiseDao
                // The flag is true when no local record exists, so the request adds a praise;
                // otherwise it cancels one. A true result then adds 1 and stores a record, and
                // anything else subtracts 1 and removes it, so a count of 5 with no record becomes
                // 6.
                viewModel.commentAddOrCancelPraise(
                    data.id, null == dao.findByTypeAndId(4, data.id)
                ).observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is Result2.Success -> {
                            if (it.data == true) {
                                data.praiseCount += 1
                                AppDataBase.getInstance(context)
                                    .nrrPraiseDao
                                    .insert(AttentionData(4, data.id))
                            } else {
                                data.praiseCount += -1
                                AppDataBase.getInstance(context)
                                    .nrrPraiseDao
                                    .delete(AttentionData(4, data.id))
                            }
                            // Passing a payload makes RecyclerView rebind only this row through
                            // its payload path instead of a full rebind.
                            adapter.notifyItemChanged(position, 666)
                        }
                        is Result2.Error -> {
                            ToastUtils2.showToast(it.message)
                        }
                        else -> {}
                    }
                })
            }
        }else if(view.id ==R.id.sc_iv_more){
            showMoreMenu(data,position)
        }
    }

    /**
     * A row tap needs a login, then opens a reply addressed to that row's author with that row's
     * id as the parent.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!UserManager.getInstance().isLoggedIn()) {
            RouteNavigator.openLoginPage(activity)
        } else {
            val data = adapter.getItem(position) as PostCommentData

            showReplyDialog(data.userName?:"",data.id)
        }
    }

    override fun praiseClickListener(type: Int) {
    }

    fun initEmptyView() {
        // The reload listener runs loadComments again, so tapping the error or empty layout
        // retries the request.
        emptyLoad = LoadService.newBuilder()
            .setTarget(findViewById(R.id.sc_recycler_view))
            .addEmptyCallback(NoCommentDataCallBack())
            .setReloadListener {
                onClickEmptyLayout()
            }.build()
    }

    override fun skipToCommentList() {
    }

    /**
     * Gives LoadService the layout shown when there are no replies.
     */
    class NoCommentDataCallBack : Callback() {
        override fun onCreateView(): Int {
            return R.layout.sc_layout_comment_data_empty
        }
    }

    fun initPraise() {
        tvPraise = findViewById(R.id.sc_tv_praise)
        // Uses the same local-record check as the row toggle, but changes the header's own data,
        // tells the host and redraws the button.
        tvPraise.onClick { _ ->

            commentData?.let {
                if (!UserManager.getInstance().isLoggedIn()) {
                    RouteNavigator.openLoginPage(activity)
                } else {
                    //点赞过的都在本地缓存
                    val dao = AppDataBase.getInstance(context)
                        .nrrPraiseDao

                    viewModel.commentAddOrCancelPraise(
                        it.id, null == dao.findByTypeAndId(4, it.id)
                    ).observe(viewLifecycleOwner, Observer { result ->
                        when (result) {
                            is Result2.Success -> {
                                if (result.data == true) {
                                    commentData!!.praiseCount += 1
                                    AppDataBase.getInstance(context)
                                        .nrrPraiseDao
                                        .insert(AttentionData(4, commentData!!.id))
                                } else {
                                    commentData!!.praiseCount += -1
                                    AppDataBase.getInstance(context)
                                        .nrrPraiseDao
                                        .delete(AttentionData(4, commentData!!.id))
                                }

                                // The host gets the updated count, such as 6 after adding a praise
                                // to 5.
                                commentPraiseListener.invoke(commentData!!.praiseCount)

                                updatePraiseState()
                            }
                            is Result2.Error -> {
                                ToastUtils2.showToast(result.message)
                            }
                            else -> {}
                        }
                    })
                }
            }
        }

        // Draws the starting count and icon before any tap.
        updatePraiseState()
    }

    fun initRecycler(){
        findViewById<RecyclerView>(R.id.sc_recycler_view).let {
            it.layoutManager = LinearLayoutManager(it.context)
            // Puts a 12 dp divider drawable between reply rows.
            it.addItemDecoration(
                ItemDivider.ItemDividerBuilder(it.context)
                    .setDrawableRes(R.drawable.topic_shape_divider_black6_0_5)
                    .setSize(SizeUtils.dp2px(12f))
                    .build()
            )

            // Rows are told the header author's name, or an empty string when it is missing.
            mAdapter = PostCommentAdapter(true, commentData?.userName?:"")
            mAdapter.setOnItemClickListener(this)
            mAdapter.setOnItemChildClickListener(this)

            it.adapter = mAdapter
        }
    }

    private fun initBottomBar(){
        findViewById<BottomBar>(R.id.sc_bb_bottom).let {bb->
            if(openComment){
                bb.visibility = View.VISIBLE
                bb.setCollectVisible(false)
                bb.setShareVisible(false)
                bb.updateCommentState(0, false, 1,1)
                bb.setCommentNeedLogin(true)
                bb.setBottomClickListener(this)
                bb.setReplyName(commentData?.replyName)
            }else{
                bb.visibility = View.GONE
            }
        }
    }

    private fun onClickEmptyLayout() {
        loadComments()
    }

    /**
     * Negative counts are clamped, so -2 shows as 0; one view gets the formatted string and the
     * other the bare number.
     */
    private fun updateReplyCount(count:Int){
        var realCount = count
        if (realCount < 0) {
            realCount = 0
        }
        findViewById<TextView>(R.id.sc_tv_reply_count).text = String.format(context.getString(R.string.sc_string_post_comment_reply_count),realCount)
        findViewById<TextView>(R.id.sc_tv_child_num).text = "$realCount"
    }

    /**
     * Empty text returns with no request. The reply is posted under postId with commentId as its
     * parent, and success only shows the server message without reloading the list.
     */
    fun sendComment(text:String,commentId:String){
        if (TextUtils.isEmpty(text)) {
            return
        }
        viewModel.addContentComment(
            text,
            postId,
            commentId
        ).observe(viewLifecycleOwner, Observer {
            when (it) {
                is Result2.Success -> {
                    ToastUtils2.showToast(it.data?.msg)
                }
                is Result2.Error -> {
                    ToastUtils2.showToast(it.message)
                }
                else -> {}
            }
        })
    }

    /**
     * Returns without showing anything when replies are turned off.
     */
    private fun showReplyDialog(name:String,parentCommentId:String){
        if(!openComment){
            return
        }
        // The submit listener passes the typed content, or an empty string when it is null, to
        // sendComment with this dialog's parent id.
        CommentDialog(context,name).apply {
            this.setOnSubmitListener{_, content -> sendComment(content?:"",parentCommentId)}
        }.show()
    }

    /**
     * The first menu's action opens a confirm dialog; only its confirm button sends the delete
     * request, while cancel and input do nothing.
     */
    private fun showMoreMenu(data:PostCommentData,position:Int){
        ConfirmDialog2(data.content){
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
                .setListener(object : CommonDialogFragment2.ActionListener {
                    override fun onCancelClick() {

                    }
                    override fun onContentInput(string: String?) {

                    }
                    override fun onConfirmClick() {
                        viewModel.deleteComment(data.id).observe(
                            viewLifecycleOwner,
                            Observer {
                                when (it) {
                                    is Result2.Success -> {
                                        ToastUtils2.showToast("删除成功！")
                                        // Position -1 means the header comment was deleted, so the
                                        // host is told and the dialog closes; a deleted row
                                        // instead triggers a list reload.
                                        if(position==-1){
                                            this@PostCommentReplyDialog.commentDeleteListener.invoke()
                                            dismiss()
                                        }else{
                                            // Posting through the praise view's handler runs
                                            // loadComments on the main thread 500 ms later.
                                            tvPraise.postDelayed({
                                                loadComments()
                                            },500)
                                        }
                                    }
                                    is Result2.Error -> {
                                        ToastUtils2.showToast(it.message)
                                    }
                                    else -> {}
                                }
                            })
                    }
                })
                .build()
                .showDialog()
        }.show(childFragmentManager)
    }
}
