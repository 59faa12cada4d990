/*
 * Shows one post's detail page: the author header, the post's media (a single image, an image grid
 * or a video), status-dependent controls, a bottom bar for comments, praise and sharing, and an
 * embedded comment list. parseExtras takes either a parcelled PostData or just an id; initWidgets
 * renders the parcel directly, or it fetches through loadPostDetail, which then runs the same
 * render steps. Follow and praise state are read from local database tables keyed by a type (1 for
 * followed users, 3 for praised posts) and an id, and each row changes only after the matching
 * server call succeeds. Every change to counts, follow state or post data is reported to the
 * caller through setEditResult, and a deletion is reported through RESULT_CODE_DELETE. Video
 * playback is paused, resumed and stopped with the activity lifecycle, but only while the player
 * manager's current tag is this page's playerTag.
 */
package net.dravator.topics.activity

import app.topic.adapter.PostImageListAdapter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.base.launchActivityForResult
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostDetailResponse
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout
import app.decoration.GridSpacingDecoration
import app.dialog2.CommonDialogFragment2
import entity.AttentionData
import entity.AttentionEntity
import view.ext.gone
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import org.jetbrains.anko.internals.AnkoInternals
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScActivityPostDetailBinding
import net.dravator.topics.fragment.PostCommentFragment
import net.dravator.topics.viewmodel.PostCommentViewModel
import net.dravator.topics.viewmodel.PostViewModel
import app.video.VideoOptionBuilder
import org.jetbrains.anko.sdk27.coroutines.onClick
import app.player.XYVideoManager
import app.session.UserManager
import app.ui.RouteNavigator
import app.ui.ShareHelper2

/**
 * 帖子详情页
 */
@Route(path = "/topics/ScPostDetailActivity")
class ScPostDetailActivity :
    BaseTitleActivity<ScActivityPostDetailBinding>()
    , BottomBar.BottomBarListener {

    /**
     * The tag set on the video options in showVideo; onPause, onResume and onDestroy compare it
     * with the manager's current play tag so they act only on playback that this page started.
     */
    private val playerTag: String by lazy { ScPostDetailActivity::class.java.simpleName }

    /**
     * Set in parseExtras from the bundle, replaced as a whole by loadPostDetail, and changed in
     * place when the share or praise counts move; updateCountLabels and setEditResult always read
     * the current instance.
     */
    private lateinit var postData: PostData
    /**
     * Used only when the parcel carries no post id; it then becomes the id of a stub PostData that
     * loadPostDetail fills in.
     */
    private var postId: String? = ""
    /**
     * Picks the branch in updateStatusViews: owners get the review-state views, and everyone else
     * gets the follow button and the full interaction set.
     */
    private var isOwner: Boolean = false
    /**
     * Holds whether the shared player was playing at onPause, so onResume restarts only what was
     * running before.
     */
    private var playingOnPause: Boolean = false

    companion object {
        const val KEY_POST_ID = "KEY_POST_ID"
        const val KEY_POST_DATA = "KEY_POST_DATA"
        const val KEY_POST_CONTENT = "KEY_POST_CONTENT"

        /**
         * 跳转详情后再返回的时候，标识是否删除还是编辑
         */
        const val RESULT_CODE_DELETE = 66
        /**
         * Sent by setEditResult after any change the caller may need to refresh; the result intent
         * carries the current PostData under KEY_POST_DATA and a boolean under KEY_POST_CONTENT.
         */
        const val RESULT_CODE_EDIT = 67
    }

    private val commentViewModel: PostCommentViewModel by viewModels()
    private val postViewModel: PostViewModel by viewModels()

    /**
     * A bundle without KEY_POST_DATA falls back to an empty PostData, so the id checks in
     * initWidgets work on an object instead of failing on an unset lateinit.
     */
    override fun parseExtras(bundle: Bundle?): Boolean {
        bundle?.apply {
            postData = getParcelable<PostData>(KEY_POST_DATA) ?: PostData()
            postId = getString(KEY_POST_ID)
            // Ownership is decided from the parcelled post's userId at parse time, before any
            // detail fetch. When the page is opened by id only, postData here is an empty
            // PostData, so isOwner is false here and is recomputed when loadPostDetail replaces the data.
            isOwner = TextUtils.equals(UserManager.getInstance().userId, postData.userId)
        }
        return super.parseExtras(bundle)
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        // The share button is put in place before the post's state is known; updateShareButton
        // later clears it for owners whose post is pending or rejected.
        titleBar.apply {
            setLeftButton(0, R.drawable.ic_back_black) { onBackClick() }
            setRightBtn(0, R.drawable.ic_share_black) { handleShare() }
        }
        // The divider height is 2 raw pixels, not dp.
        dividerView.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 2)

        // Example: opened by route with KEY_POST_ID "123" and no parcel, postData.id is empty and
        // postId is "123", so a stub PostData with only that id is built and rendering waits for
        // the fetch. When a parcel with an id is present it wins and no request is made.
        if (TextUtils.isEmpty(postData.id) && !TextUtils.isEmpty(postId)) {
            postData = PostData(id = postId!!)
            loadPostDetail()
        } else {
            // Same render order as the fetch path: header, media, state-dependent controls, then
            // the view record.
            initBaseInfo()
            showPostContent()
            updateStatusViews()
            recordPostView()
        }
    }

    /**
     * 记录浏览
     */
    private fun recordPostView() {
        // State 2 is the same published value that updateStatusViews handles; pending (1) and
        // rejected (3) posts are not recorded.
        if (postData.state == 2) { //只有审核通过才记录
            AppStatisticUtils.getInstance().setUserProperty(postData.id, "41")
        }
    }

    private fun loadPostDetail() {
        // Each call observes a new request with this activity's lifecycle. Any non-Success result
        // is ignored, so a failed fetch leaves the stub (or the previous data) on screen. Besides
        // the first load, this is called again after the edit screen returns RESULT_OK.
        postViewModel.getPostDetail(postData.id).observe(this) { result ->
            when (result) {
                is Result2.Success<*> -> {
                    (result.data as PostDetailResponse?)?.obj?.let { detailData ->
                        postData = detailData
                        // Ownership is worked out again because the fetched userId may differ from
                        // the parcelled or stub data.
                        isOwner = TextUtils.equals(UserManager.getInstance().userId, postData.userId)
                        initBaseInfo()
                        showPostContent()
                        updateStatusViews()
                        // This is the only call that passes true, marking the returned PostData as
                        // freshly fetched from the detail request.
                        setEditResult(true)
                        recordPostView()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * 展示内容
     */
    private fun showPostContent() {
        // Cleared first because loadPostDetail can render again after an edit; without this each
        // reload would stack another media view in the container.
        viewBinding.scFlContainer.removeAllViews()
        // itemType 1 is a single image, 2 an image grid and 3 a video; any other value leaves the
        // container empty.
        when (postData.itemType) {
            1 -> {
                showSingleImage()
            }
            3 -> {
                showVideo()
            }
            2 -> {
                showFileGrid()
            }
        }
    }

    /**
     * 更新状态显示
     */
    private fun updateStatusViews() {
        viewBinding.run {
            if (isOwner) {
                // INVISIBLE for the follow button keeps its layout space, while the reason line is
                // hidden until the rejected branch fills it.
                tvReason.visibility = View.GONE
                scTvFollow.visibility = View.INVISIBLE
                // Only states 1, 2 and 3 are handled; any other state leaves these views as they
                // were.
                when (postData.state) {
                    //待审核
                    1 -> {
                        scTvState.visibility = View.VISIBLE
                        scTvState.text = getString(R.string.sc_string_to_audit)
                        scTvState.setTextColor(ContextCompat.getColor(this@ScPostDetailActivity, R.color.black_40))

                        // A pending post gets no share button, bottom bar or count labels, and
                        // initEditMode with its default false hides the edit and delete group.
                        updateShareButton(false)
                        setupBottomBar(false)
                        updateCountLabels(false)
                        initEditMode()
                    }
                    //已发表
                    2 -> {
                        scTvState.visibility = View.GONE
                        updateShareButton()
                        // A published post gets the same controls a visitor gets, and the comment
                        // fragment is added.
                        setupBottomBar()
                        updateCountLabels()
                        addCommentFragment()
                        initEditMode()
                    }
                    //未通过
                    3 -> {
                        scTvState.visibility = View.VISIBLE
                        scTvState.text = getString(R.string.sc_string_audit_fail)
                        scTvState.setTextColor(ContextCompat.getColor(this@ScPostDetailActivity, R.color.color_e02717))
                        // The rejection reason is shown only when the server sent one; otherwise
                        // tvReason stays GONE from the top of this branch.
                        if (!StringUtils.isEmpty(postData.reason)) {
                            tvReason.text = String.format(
                                getString(R.string.topic_not_through_reason),
                                postData.reason
                            )
                            tvReason.visibility = View.VISIBLE
                        }

                        updateShareButton(false)
                        setupBottomBar(false)
                        updateCountLabels(false)
                        // This is the only call that passes true, so the edit and delete controls
                        // appear only on the owner's rejected posts.
                        initEditMode(true)
                    }
                }
            } else {
                scTvFollow.visibility = View.VISIBLE
                updateFollowButton()
                // Each run of updateStatusViews installs this listener again, and
                // setOnClickListener replaces the earlier one, so only one handler stays active.
                scTvFollow.setOnClickListener {
                    if (!UserManager.getInstance().isLoggedIn) {
                        RouteNavigator.navigateToPath("/me/loginByPhone")
                    } else {
                        // If there is no local row with type 1 for this user, the tap means
                        // follow; otherwise it means unfollow. The row is inserted or deleted only
                        // after the server call succeeds, so a failed request leaves the table and
                        // the button unchanged.
                        val db = AppDataBase.getInstance(it.context)
                        val isNeedFollow = db.attentionDao.findByTypeAndId(
                            1,
                            postData.userId
                        ) == null
                        postViewModel.attentionUser(postData.userId, isNeedFollow)
                            .observe(this@ScPostDetailActivity) { result ->
                                when (result) {
                                    is Result2.Success<*> -> {
                                        if (isNeedFollow) {
                                            db.attentionDao.insert(
                                                AttentionEntity(
                                                    1,
                                                    postData.userId
                                                )
                                            )
                                        } else {
                                            db.attentionDao.delete(
                                                AttentionEntity(
                                                    1,
                                                    postData.userId
                                                )
                                            )
                                        }
                                        // The button reads the table again, so its label follows
                                        // the row that was just inserted or deleted.
                                        updateFollowButton()
                                        // Passing false marks this result as a local change rather
                                        // than a fresh fetch.
                                        setEditResult(false)
                                    }
                                    else -> {
                                    }
                                }
                            }
                    }
                }

                updateShareButton()
                setupBottomBar()
                updateCountLabels()
                addCommentFragment()
                initEditMode()
            }
        }
    }

    /**
     * 设置底栏
     */
    private fun setupBottomBar(isShowBottomBar: Boolean = true) {
        viewBinding.scBbBottom.apply {
            if (isShowBottomBar) {
                visibility = View.VISIBLE
                setCollectVisible(false)
                setShareVisible(true)
                // The praise state comes from the local table: 1 when a type 3 row exists for this
                // post id, 0 otherwise.
                updateCommentState(0, false, 0, postData.isOpenComment)
                setCommentNeedLogin(true)
                setPraiseInfo(
                    0, if (AppDataBase.getInstance(context).nrrPraiseDao.findByTypeAndId(
                            3,
                            postData.id
                        ) == null
                    ) 0 else 1, 1
                )
                // Bottom bar taps go to this activity's BottomBarListener methods below, such as
                // addCommentListener, praiseClickListener, share and commentIconListener.
                setBottomClickListener(this@ScPostDetailActivity)
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * 添加评论fragment
     */
    private fun addCommentFragment() {
        // The fragment is added only while currentFragment is null. It gets the post id and a
        // comment-open flag that is true only when isOpenComment equals 1.
        if (currentFragment == null) {
            addFragment(
                R.id.sc_fragment_container,
                PostCommentFragment.newInstance(postData.id, true, postData.isOpenComment == 1),
                PostCommentFragment::class.java.simpleName
            )
        }
    }

    /**
     * 如果是自己数据，显示编辑/删除
     */
    private fun initEditMode(isOwner: Boolean = false) {
        // isOwner here is the method's parameter, not the field, so only the callers' arguments
        // decide whether the group shows.
        viewBinding.run {
            if (isOwner) {
                groupScEditContainer.visibility = View.VISIBLE
                // Deletion asks for confirmation first; cancelling or typing in the dialog does
                // nothing.
                groupScTvDelete.onClick {
                    CommonDialogFragment2.Builder(this@ScPostDetailActivity)
                        .setCancelText(getString(R.string.cancel))
                        .setCancelSize(16)
                        .setCancelColorRes(R.color.black_40)
                        .setConfirmText(getString(R.string.confirm))
                        .setConfirmSize(16)
                        .setConfirmColorRes(R.color.color_theme_blue)
                        .setContentText(getString(R.string.sc_string_post_delete_dialog_content))
                        .setContentSize(16)
                        .setContentMargins(
                            DensityUtils.dpToPxInt(this@ScPostDetailActivity, 40),
                            DensityUtils.dpToPxInt(this@ScPostDetailActivity, 25),
                            DensityUtils.dpToPxInt(this@ScPostDetailActivity, 40),
                            DensityUtils.dpToPxInt(this@ScPostDetailActivity, 25)
                        )//设置内容区域的边距(左上右下)
                        .setListener(object : CommonDialogFragment2.ActionListener {
                            override fun onCancelClick() {
                            }

                            override fun onConfirmClick() {
                                // If the delete succeeds, the result code is set with no data
                                // intent and the page closes. It replaces any earlier
                                // RESULT_CODE_EDIT result, because the last setResult call wins. A
                                // failed delete leaves the page open.
                                postViewModel.deletePost(postData.id)
                                    .observe(this@ScPostDetailActivity) { result ->
                                        when (result) {
                                            is Result2.Success<*> -> {
                                                //删除成功
                                                setResult(RESULT_CODE_DELETE)
                                                finish()
                                            }
                                            else -> {
                                            }
                                        }
                                    }
                            }

                            override fun onContentInput(content: String?) {
                            }
                        })
                        .build()
                        .showDialog()
                }
                groupScTvEdit.onClick {
                    // Only the first topic's name is passed on; a post with no topics sends an
                    // empty string.
                    val topicName = if (!postData.topicIdAndName.isNullOrEmpty()) {
                        postData.topicIdAndName!![0].topicName
                    } else {
                        ""
                    }
                    // The editor gets the whole current PostData. When it returns RESULT_OK the
                    // detail is fetched again, which renders the page from scratch.
                    this@ScPostDetailActivity.launchActivityForResult(
                        AnkoInternals.createIntent(
                            this@ScPostDetailActivity,
                            CreateDynamicsActivity::class.java,
                            "EDIT_HINT" to "发表看法",
                            "EDIT_POST_DATA" to postData,
                            "TOPIC_NAME" to topicName,
                            "PLATE_CODE" to "shenbian"
                        )
                    ) { result ->
                        if (result.resultCode == RESULT_OK) {
                            loadPostDetail()
                        }
                    }
                }
            } else {
                groupScEditContainer.visibility = View.GONE
            }
        }
    }


    /**
     * 设置分享按钮
     */
    private fun updateShareButton(isShow: Boolean = true) {
        titleBar.apply {
            if (isShow) {
                // Restores the same icon and handler that initWidgets installed.
                setRightBtn(0, R.drawable.ic_share_black) { handleShare() }
            } else {
                // A zero icon and an empty handler together remove the share action from the title
                // bar.
                setRightBtn(0, 0) {}
            }
        }
    }

    /**
     * 更新数量显示
     */
    private fun updateCountLabels(isShow: Boolean = true) {
        // The counts are read from postData on every call, so the in-place changes made after
        // sharing or praising show up when this runs again.
        viewBinding.run {
            if (isShow) {
                groupScCommentContainer.visibility = View.VISIBLE
                groupScTvShare.text = String.format(
                    getString(R.string.sc_string_share_count),
                    postData.shareCount
                )
                groupScTvComment.text = String.format(
                    getString(R.string.sc_string_comment_count),
                    postData.commentCount
                )
                groupScTvPraise.text = String.format(
                    getString(R.string.sc_string_praise_count),
                    postData.praiseCount
                )
            } else {
                groupScCommentContainer.visibility = View.GONE
            }
        }
    }


    /**
     * Fullscreen is left first so the page returns to its normal layout, then playback stops. Used
     * when playback completes and when it fails.
     */
    private fun releaseVideoPlayer(videoPlayer: GSYBaseVideoPlayer) {
        if (videoPlayer.isIfCurrentIsFullscreen) {
            videoPlayer.onBackFullscreen()
        }
        XYVideoManager.stopNonAudioPlayback()
    }

    private fun initBaseInfo() {
        viewBinding.run {
            Glide.with(this@ScPostDetailActivity).load(postData.userImg)
                .placeholder(R.drawable.ic_user_default).into(scIvAvatar)
            // The avatar opens the author's page with the userId under KEY_USER_ID.
            scIvAvatar.onClick {
                Bundle().apply {
                    putString("KEY_USER_ID", postData.userId)
                }.also {
                    RouteNavigator.navigateTo("/topics/UserPageActivity", it)
                }
            }
            scTvName.text = postData.userName
            scTvTime.text = postData.createtime
            scTvContent.text = postData.content
            scViewTopicList.setTopicList(postData.topicIdAndName)
        }
    }

    /**
     * 显示图片列表
     */
    private fun showFileGrid() {
        // Example: 4 files on a 1080px-wide screen at density 3, where 32dp is 96px: (1080 - 96) /
        // 3 * 2 = 328 * 2 = 656px wide with 2 columns, a two-by-two grid. Any count other than 2
        // or 4 uses full width and 3 columns.
        postData.files?.takeIf { it.isNotEmpty() }?.apply files@{
            val view = RecyclerView(this@ScPostDetailActivity)
            viewBinding.scFlContainer.addView(view)
            view.isNestedScrollingEnabled = false
            if (this.size == 2 || this.size == 4) {
                view.layoutParams.width =
                    (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(view.context, 32f)) / 3 * 2
            } else {
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Assigning the mutated params back through the setter is what makes the view pick up
            // the new width.
            view.layoutParams = view.layoutParams
            view.layoutManager = GridLayoutManager(
                view.context,
                if (this.size == 2 || this.size == 4) 2 else 3
            )
            // Items are spaced 4dp apart.
            view.addItemDecoration(GridSpacingDecoration(SizeUtils.dp2px(4f)))
            view.adapter = PostImageListAdapter(this).apply {
                setOnItemClickListener { adapter, view, position ->
                    val stringList = ArrayList<String>()
                    // Preview list skips files without a path, so the clicked position is mapped
                    // to its index among the files that have one.
                    this@files.forEach {
                        it.path?.run {
                            stringList.add(it.path!!)
                        }
                    }
                    // Example: files [a, b with no path, c] and a tap on position 2: take(2) is
                    // [a, b], one of them has a path, so the preview opens [a, c] at index 1,
                    // which is c.
                    openMediaPreview(stringList, this@files.take(position).count { it.path != null })
                }
            }
        }
    }

    /**
     * 显示单个图片
     */
    private fun showSingleImage() {
        // Only the first file is drawn, at a fixed 220 x 165dp with 4dp rounded corners, though a
        // tap previews every file that has a path.
        postData.files?.takeIf { it.isNotEmpty() }?.apply {
            val view = RCImageView(this@ScPostDetailActivity)
            viewBinding.scFlContainer.addView(view)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.setRadius(DensityUtils.dpToPx(4f).toInt())
            view.layoutParams.width = DensityUtils.dpToPx(220f).toInt()
            view.layoutParams.height = DensityUtils.dpToPx(165f).toInt()
            view.setOnClickListener {
                val stringList = ArrayList<String>()
                postData.files?.forEach {
                    it.path?.run {
                        stringList.add(this)
                    }
                }
                // Index 0 is the first file that has a path; if the first file has none, the
                // preview starts at the next file that does.
                openMediaPreview(stringList, 0)
            }
            val item = this[0]
            Glide.with(this@ScPostDetailActivity)
                .load(item.path)
                .placeholder(R.drawable.vc_default_image_4_3)
                .into(view)
        }
    }

    /**
     * 显示视频
     */
    private fun showVideo() {
        // Example: the frame is the screen width minus 24dp, and the height is 16:9. On a 1080px
        // screen at density 3 that is 1080 - 72 = 1008px wide and 1008 * 9 / 16 = 567px high.
        postData.files?.takeIf { it.isNotEmpty() }?.apply {
            val root = RCRelativeLayout(this@ScPostDetailActivity)
            val videoPlayer = XYVideoPlayer(this@ScPostDetailActivity)
            viewBinding.scFlContainer.addView(root)
            root.setRadius(DensityUtils.dpToPx(4f).toInt())
            root.layoutParams.width =
                DensityUtils.getScreenWidth(this@ScPostDetailActivity) - DensityUtils.dpToPxInt(
                    root.context,
                    24
                )
            root.layoutParams.height = root.layoutParams.width * 9 / 16
            root.addView(videoPlayer)
            val item = this[0]
            // The cover and options are set only when the player isn't already playing, so an
            // active session isn't reset.
            if (!videoPlayer.currentPlayer.isInPlayingState) {
                val url = item.path
                // With no cover image the video URL itself is passed as the cover source, with a
                // 16:9 placeholder.
                videoPlayer.loadCover(
                    if (TextUtils.isEmpty(
                            item.coverImg
                        )
                    ) url else item.coverImg, R.drawable.vc_default_image_16_9
                )
                // playerTag is set here, and that is what the lifecycle methods match against.
                // Completion or an error releases the player through releaseVideoPlayer.
                VideoOptionBuilder()
                    .setUrl(if (TextUtils.isEmpty(url)) "" else url)
                    .setVideoTitle("")
                    .setPlayTag(playerTag)
                    .setPlayPosition(0)
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(object : GSYSampleCallBack() {
                        override fun onAutoComplete(url: String, vararg objects: Any?) {
                            super.onAutoComplete(url, *objects)
                            releaseVideoPlayer(videoPlayer)
                        }

                        override fun onPlayError(url: String, vararg objects: Any?) {
                            super.onPlayError(url, *objects)
                            releaseVideoPlayer(videoPlayer)
                        }
                    })
                    .build(videoPlayer)
                // The player's own back button is hidden, and its fullscreen button opens a
                // window-level fullscreen player for this activity.
                videoPlayer.backButton.gone()
                videoPlayer.fullscreenButton.setOnClickListener {
                    videoPlayer.startWindowFullscreen(
                        this@ScPostDetailActivity, false, true
                    )
                }
            }
        }
    }

    /**
     * 打开媒体预览
     */
    private fun openMediaPreview(
        stringList: ArrayList<String>,
        position: Int
    ) {
        // The preview route gets the path list under MEDIA_LIST and the starting index under
        // SELECT_INDEX.
        ARouter.getInstance()
            .build("/topics/MediaPreviewActivity")
            .withStringArrayList("MEDIA_LIST", stringList)
            .withInt("SELECT_INDEX", position)
            .navigation()
    }



    /**
     * 更新关注按钮
     */
    private fun updateFollowButton() {
        viewBinding.scTvFollow.run {
            // The button's text, background and color show whether a type 1 row exists for the
            // author in the local table.
            if (AppDataBase.getInstance(context).attentionDao.findByTypeAndId(
                    1,
                    postData.userId
                ) == null
            ) {
                setText(R.string.follow)
                setBackgroundResource(R.drawable.sc_shape_follow)
                setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                setText(R.string.followed)
                setBackgroundResource(R.drawable.sc_shape_followed)
                setTextColor(ContextCompat.getColor(context, R.color.black_p40))
            }
        }
    }

    private fun handleShare() {
        // The server's share count goes up when sharing starts, whether or not it finishes. After
        // a successful request the local count goes up by one and the labels and result are
        // refreshed.
        ShareHelper2.getInstance().setShareListener(object : UMShareListener {
            override fun onStart(media: SHARE_MEDIA?) {
                postViewModel.addShareCount(postData.id).observe(this@ScPostDetailActivity) { result ->
                    when (result) {
                        is Result2.Success<*> -> {
                            postData.shareCount += 1
                            updateCountLabels()
                            setEditResult(false)
                        }
                        else -> {
                        }
                    }
                }
            }

            override fun onResult(media: SHARE_MEDIA?) {
            }

            override fun onCancel(media: SHARE_MEDIA?) {
            }

            override fun onError(media: SHARE_MEDIA?, error: Throwable?) {
            }
        })
        // The share content is built from the current PostData each time the sheet is requested.
        ShareHelper2.getInstance()
            .showShareSheetIfAllowed(this@ScPostDetailActivity, ShareInfo.getShareInfo(postData), false, false)
    }

    /**
     * Empty comments are dropped before any request. The result is shown as a toast through
     * onMessageResult.
     */
    override fun addCommentListener(comment: String?) {
        if (!TextUtils.isEmpty(comment)) {
            commentViewModel.addContentComment(
                comment ?: "",
                postData.id,
                ""
            ).observe(this@ScPostDetailActivity) { result ->
                onMessageResult(result)
            }
        }
    }

    override fun collectClickListener(position: Int) {
    }

    /**
     * Opens the full comment list with the post id and comment-open flag; when it closes, its
     * result goes to onCommentResult.
     */
    override fun commentIconListener() {
        launchActivityForResult(
            AnkoInternals.createIntent(
                this@ScPostDetailActivity,
                PostCommentActivity::class.java,
                KEY_POST_ID to postData.id,
                "KEY_OPEN_COMMENT" to (postData.isOpenComment == 1)
            )
        ) { result ->
            onCommentResult(this@ScPostDetailActivity, result)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is also passed to the share SDK, which needs it to finish share flows that
        // went through other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // When the video manager reports that it handled the back press, the activity stays open.
        if (XYVideoManager.handleBackPressed(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback stops only if this page's tag still owns the player, so playback started by
        // another page is left alone.
        if (XYVideoManager.getInstance().playTag == playerTag) {
            XYVideoManager.stopNonAudioPlayback()
        }
    }

    override fun onPause() {
        super.onPause()
        val manager = XYVideoManager.getInstance()
        // The playing flag is recorded whatever the tag, but both pausing here and resuming in
        // onResume also need the tag to match.
        playingOnPause = manager.isPlaying
        if (playingOnPause && manager.playTag == playerTag) {
            XYVideoManager.pauseNonAudio()
        }
    }

    override fun onResume() {
        super.onResume()
        if (playingOnPause && XYVideoManager.getInstance().playTag == playerTag) {
            XYVideoManager.resumeNonAudio()
        }
    }

    /**
     * Example: praiseCount 5 with no local row means praise, so on success the count becomes 6 and
     * a type 3 row is added; the next tap finds the row, unpraises and goes back to 5. A failed
     * request changes neither the count nor the table.
     */
    override fun praiseClickListener(position: Int) {
        if (!UserManager.getInstance().isLoggedIn) {
            RouteNavigator.openLoginPage(this@ScPostDetailActivity)
        } else {
            val praiseDao =
                AppDataBase.getInstance(this@ScPostDetailActivity).nrrPraiseDao
            val isNeedPraise = praiseDao.findByTypeAndId(
                3,
                postData.id
            ) == null
            val listener = postViewModel.praise(postData.id, isNeedPraise)
            listener.observe(this@ScPostDetailActivity) { result ->
                when (result) {
                    is Result2.Success<*> -> {
                        if (isNeedPraise) {
                            postData.praiseCount++
                            AppDataBase.getInstance(this@ScPostDetailActivity).nrrPraiseDao.insert(
                                AttentionData(
                                    3,
                                    postData.id
                                )
                            )
                        } else {
                            postData.praiseCount--
                            AppDataBase.getInstance(this@ScPostDetailActivity).nrrPraiseDao.delete(
                                AttentionData(
                                    3,
                                    postData.id
                                )
                            )
                        }
                        // The bottom bar is told the new state directly instead of reading the
                        // table again.
                        viewBinding.scBbBottom.setPraiseInfo(
                            0,
                            if (isNeedPraise) 1 else 0,
                            1
                        )
                        updateCountLabels()
                        setEditResult(false)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun share() {
        handleShare()
    }

    /**
     * 留言列表
     */
    override fun skipToCommentList() {
    }

    /**
     * 点击返回
     */
    private fun onBackClick() {
        finish()
    }

    /**
     * 留言
     */
    private fun onMessageResult(result: Result2<*>) {
        // A success shows the server's message and an error shows its message; any other result is
        // ignored.
        when (result) {
            is Result2.Success<*> -> {
                ToastUtils2.show((result.data as BaseResponse?)?.msg)
            }
            is Result2.Error -> {
                ToastUtils2.show(result.message)
            }
            else -> {
            }
        }
    }

    /**
     * Only a RESULT_OK from the comment list is handled, and only when the current fragment is a
     * PostCommentFragment. The praise map it returns is applied so that changes made in the full
     * list also show in the embedded one.
     */
    private fun onCommentResult(activity: ScPostDetailActivity, result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            activity.currentFragment?.let {
                if (it is PostCommentFragment) {
                    val praiseMap = result.data?.getSerializableExtra("KEY_COMMENT_PRAISE_MAP") as HashMap<String, Long>
                    it.applyPraiseMap(praiseMap)
                }
            }
        }
    }

    /**
     * 返回编辑结果
     */
    private fun setEditResult(isPassByPostCode: Boolean) {
        // Each call replaces the previous result, so the caller gets the latest PostData;
        // KEY_POST_CONTENT is true only from loadPostDetail and false for follow, share and praise
        // changes.
        setResult(RESULT_CODE_EDIT, Intent().apply {
            putExtra(KEY_POST_DATA, postData)
            putExtra(KEY_POST_CONTENT, isPassByPostCode)
        })
    }

}
