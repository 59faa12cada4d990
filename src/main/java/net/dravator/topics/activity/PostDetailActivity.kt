/*
 * Shows the detail page for one post, filling an info header, a media area, a review-state banner,
 * a bottom action bar and a comment fragment from one PostData. The PostData comes either
 * parcelled in the extras or, when only an id is given, from postViewModel.getPostDetail, after
 * which the same binders run again. Praise, share and refetch results change postData in place and
 * pass it back through setResultWithPost, while deletion ends the page with its own result code or
 * an EventBus event. Video playback is tagged with getActivityTag, so the lifecycle callbacks
 * pause, resume or stop only a player started here.
 */
package net.dravator.topics.activity

import app.topic.adapter.PostImageListAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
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
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.SessionManager
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.base.launchActivityForResult
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.events.DeletePostDetailEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostDetailResponse
import com.dravator.basic.dao.model.response.strait.PostFileData
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.DateUtils2
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout
import app.decoration.GridSpacingDecoration
import app.dialog2.CommonDialogFragment2
import entity.AttentionData
import org.greenrobot.eventbus.EventBus
import view.ext.gone
import app.ui.RouteNavigator
import app.ui.ShareHelper2
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.TopicActivityPostDetailBinding
import net.dravator.topics.fragment.PostCommentFragment
import net.dravator.topics.viewmodel.PostCommentViewModel
import net.dravator.topics.viewmodel.PostViewModel
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import app.player.XYVideoManager
import app.ui2.ConfirmPopup
import app.session.UserManager
import app.video.VideoOptionBuilder
import java.util.ArrayList
import java.util.HashMap

/**
 * 帖子详情页。
 *
 * 支持两种进入方式：
 *  - 传入完整 PostData，直接绑定。
 *  - 仅传 postId，拉取详情后再绑定。
 *
 * 主要职责：
 *  - 信息栏：头像、昵称、时间、标题、帖子内容、地址、话题列表。
 *  - 内容区：根据 itemType 展示单图、九宫格图片或视频。
 *  - 状态区：
 *      · 自己发的帖子：根据 state 显示"审核中/已通过/未通过"，切换分享按钮、底部栏、计数区与编辑区。
 *      · 别人的帖子：直接展示分享按钮、底部栏、计数区与评论区。
 *  - 底部栏：点赞/评论/分享。
 *  - 其余：分享、点赞、删除帖子、回传数据给列表。
 */
@Route(path = "/topics/PostDetailActivity")
class PostDetailActivity : BaseTitleActivity<TopicActivityPostDetailBinding>(),
    BottomBar.BottomBarListener {

    @JvmField
    var postId: String? = ""

    /**
     * Every binder reads this one object. A fetch replaces it whole, while praise and share change
     * its counts in place. It must be assigned in parseExtras before initWidgets reads it, because
     * a lateinit property throws if read before assignment.
     */
    lateinit var postData: PostData

    /**
     * Chooses between the review-state branches of updateStatusUi and the normal view for other
     * people's posts. It stays false when the extra is missing.
     */
    var myPublish: Boolean = false

    /**
     * viewModels creates each model lazily on first access, scoped to this activity.
     */
    private val commentViewModel by viewModels<PostCommentViewModel>()
    private val postViewModel by viewModels<PostViewModel>()

    /**
     * The value is used as the video play tag and compared with XYVideoManager's playTag in
     * onPause, onResume and onDestroy.
     */
    fun getActivityTag(): String {
        return PostDetailActivity::class.java.simpleName
    }

    /**
     * If extras is null, none of the three fields is assigned. A missing KEY_POST_DATA gives an
     * empty PostData, so initWidgets takes the fetch path when a postId was passed.
     */
    override fun parseExtras(extras: Bundle?): Boolean {
        extras?.let {
            postData = it.getParcelable(KEY_POST_DATA) ?: PostData()
            postId = it.getString(KEY_POST_ID)
            myPublish = it.getBoolean(KEY_MY_PUBLISH)
        }
        return super.parseExtras(extras)
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        titleBar.setLeftButton(0, R.drawable.ic_back_black) {
            finish()
        }
        // The height is 2 raw pixels, not dp.
        dividerView.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 2)

        // Example: opened with only KEY_POST_ID set to "abc". The empty PostData has no id, so
        // PostData("abc") is set and binding waits for the fetch. When full data is passed, or
        // when both ids are empty, binding runs at once.
        if (TextUtils.isEmpty(postData.id) && !TextUtils.isEmpty(postId)) {
            postData = PostData(postId!!)
            fetchPostDetail()
        } else {
            bindPostInfo()
            bindContent()
            updateStatusUi()
            reportPostView()
        }
    }

    fun fetchPostDetail() {
        postViewModel.getPostDetail(postData.id).observe(this) { onPostDetailResult(it) }
    }

    /** 拉取详情成功后渲染全部 UI 片段。失败时不更新。 */
    private fun onPostDetailResult(result: Result2<*>) {
        if (result is Result2.Success<*>) {
            (result.data as PostDetailResponse?)?.obj?.let {
                postData = it
                bindPostInfo()
                bindContent()
                updateStatusUi()
                setResultWithPost()
                reportPostView()
            }
        }
    }

    /** 自己发布的帖子按审核状态展示，别人的直接显示正常 UI。 */
    fun updateStatusUi() = with(viewBinding) {
        // Own posts use state 1 for in review, 2 for approved and 3 for rejected. With any other
        // state, only llReason is shown, and the share button, bottom bar, counts and edit area
        // are left untouched.
        if (myPublish) {
            llReason.visibility = View.VISIBLE
            tvReason.visibility = View.GONE
            when (postData.state) {
                1 -> {
                    // 审核中
                    val smallIcon =
                        ContextCompat.getDrawable(context, R.drawable.ic_poster_aduit_small)
                    // The banner is updated only when both drawables load. The rest of the branch
                    // still runs if either is missing.
                    if (smallIcon != null) {
                        val icon =
                            ContextCompat.getDrawable(context, R.drawable.ic_poster_aduit)
                        if (icon != null) {
                            val stateText = context.getString(R.string.sc_string_to_audit)
                            showStateBanner(icon, stateText, smallIcon)
                        }
                    }

                    // While a post is in review, the title-bar button opens the delete sheet
                    // instead of sharing. The bar, counts and edit area are hidden, and no comment
                    // fragment is added.
                    setupShareButton(false)
                    updateBottomBar(false)
                    updateCounts(false)
                    updateEditMode(false)
                }
                2 -> {
                    // 审核通过
                    val smallIcon =
                        ContextCompat.getDrawable(context, R.drawable.ic_poster_through_small)
                    if (smallIcon != null) {
                        val icon = ContextCompat.getDrawable(context, R.drawable.ic_poster_through)
                        if (icon != null) {
                            val stateText = context.getString(R.string.sc_string_audited)
                            showStateBanner(icon, stateText, smallIcon)
                        }
                    }

                    // An approved own post gets the same controls as someone else's post, plus the
                    // banner.
                    setupShareButton()
                    updateBottomBar()
                    updateCounts()
                    addCommentFragment()
                    updateEditMode(false)
                }
                3 -> {
                    // 审核不通过
                    val smallIcon =
                        ContextCompat.getDrawable(context, R.drawable.ic_poster_no_pass_small)
                    if (smallIcon != null) {
                        val icon = ContextCompat.getDrawable(context, R.drawable.ic_poster_no_pass)
                        if (icon != null) {
                            val stateText = context.getString(R.string.sc_string_audit_fail2)
                            showStateBanner(icon, stateText, smallIcon)
                        }
                    }

                    // The rejection reason is put into the format string. This is the only branch
                    // that shows tvReason, because it was hidden above.
                    tvReason.text =
                        String.format(
                            getString(R.string.topic_not_through_reason),
                            postData.reason
                        )
                    tvReason.visibility = View.VISIBLE

                    setupShareButton(false)
                    updateBottomBar(false)
                    updateCounts(false)
                    // Only rejected posts show the edit and delete controls.
                    updateEditMode(true)
                }
            }
        } else {
            // For other people's posts there is no banner; sharing, the bar, the counts and
            // comments are all enabled.
            setupShareButton()
            updateBottomBar()
            updateCounts()
            addCommentFragment()
            updateEditMode(false)
        }
    }

    /** 给内容区域填充对应的视图（图片 / 视频）。 */
    fun bindContent() = with(viewBinding) {
        // Clearing the container first stops a rebind after a fetch or an edit from stacking a
        // second media view. itemType 1 is a single image, 2 is a grid and 3 is a video; any other
        // value leaves the area empty.
        ljFlContainer.removeAllViews()
        when (postData.itemType) {
            1 -> showSingleImage()
            2 -> showFileGrid()
            3 -> showVideo()
        }
    }

    fun bindPostInfo() = with(viewBinding) {
        Glide.with(this@PostDetailActivity).load(postData.userImg)
            .placeholder(R.drawable.ic_user_default).into(ljIvAvatar)
        ljTvName.text = postData.userName
        ljTvTime.text = DateUtils2.formatRelativeTimeMonthDay(postData.createtime)
        ljTvContent.text = postData.content
        tvTitle.setText(postData.title)
        // The address row is hidden when the address is empty.
        if (StringUtils.isEmpty(postData.address)) {
            groupLjTvPosition.setVisibility(View.GONE)
        } else {
            groupLjTvPosition.setVisibility(View.VISIBLE)
            groupLjTvPosition.text = postData.address
        }
        // The topic list is shown only when it has at least one entry.
        if (postData.topicIdAndName != null &&
            (postData.topicIdAndName?.size ?: 0) != 0
        ) {
            ljTag.visibility = View.VISIBLE
            ljTag.setTopicList(postData.topicIdAndName)
        }
    }

    /** 配置底部栏（评论数 / 点赞状态 / 点击监听）。 */
    fun updateBottomBar(visible: Boolean = true) = with(viewBinding) {
        if (visible) {
            ljBbBottom.visibility = View.VISIBLE
            ljBbBottom.setCollectVisible(false)
            ljBbBottom.setShareVisible(true)
            ljBbBottom.updateCommentState(
                postData.commentCount,
                false,
                0,
                postData.isOpenComment
            )
            ljBbBottom.setCommentNeedLogin(true)
            // The praised state comes from the local table, looked up by type 3 and the post id. A
            // found row means praised and sends 1 to the bar.
            val attentionData =
                AppDataBase.getInstance(ljBbBottom.context).getNrrPraiseDao()
                    .findByTypeAndId(3, postData.id)
            ljBbBottom.setPraiseInfo(
                0,
                if (attentionData == null) 0 else 1,
                1
            )
            // Bar taps come back to this activity's BottomBarListener overrides.
            ljBbBottom.setBottomClickListener(this@PostDetailActivity)
        } else {
            ljBbBottom.visibility = View.GONE
        }
    }

    fun addCommentFragment() {
        // The fragment is added only when none is current, so repeated calls to updateStatusUi do
        // not add a second one. The comment-open flag is passed as isOpenComment == 1.
        if (currentFragment == null) {
            addFragment(
                R.id.lj_fragment_container,
                PostCommentFragment.newInstance(postData.id, true, postData.isOpenComment == 1),
                PostCommentFragment::class.simpleName
            )
        }
    }

    fun updateCounts(visible: Boolean = true) = with(viewBinding) {
        if (visible) {
            groupLjCommentContainer.visibility = View.VISIBLE
            groupLjTvShare.text =
                String.format(getString(R.string.sc_string_share_count), postData.shareCount)
            groupLjTvComment.text =
                String.format(getString(R.string.sc_string_comment_count), postData.commentCount)
            groupLjTvPraise.text =
                String.format(getString(R.string.sc_string_praise_count), postData.praiseCount)
        } else {
            groupLjCommentContainer.visibility = View.GONE
        }
    }

    fun updateEditMode(visible: Boolean = false) = with(viewBinding) {
        if (visible) {
            groupLjEditContainer.visibility = View.VISIBLE
            // The listener is set again each time the area is shown. Deletion asks for
            // confirmation first.
            groupLjTvDelete.onClick {

                CommonDialogFragment2.Builder(this@PostDetailActivity)
                    .setCancelText(getString(R.string.cancel))
                    .setCancelSize(16)
                    .setCancelColorRes(R.color.black_40)
                    .setConfirmText(getString(R.string.confirm))
                    .setConfirmSize(16)
                    .setConfirmColorRes(R.color.color_theme_blue)
                    .setContentText(getString(R.string.sc_string_post_delete_dialog_content))
                    .setContentSize(16)
                    .setContentMargins(
                        dip(40),
                        dip(25),
                        dip(40),
                        dip(25)
                    )
                    .setListener(object : CommonDialogFragment2.ActionListener {
                        override fun onCancelClick() {
                        }

                        override fun onConfirmClick() {

                            // On success the caller gets RESULT_CODE_DELETE (66) and the page
                            // closes. Any other result is ignored.
                            postViewModel.deleteDetail(postData.id)
                                .observe(this@PostDetailActivity) {
                                    when (it) {
                                        is Result2.Success<*> -> {
                                            setResult(RESULT_CODE_DELETE)
                                            finish()
                                        }
                                        else -> {}
                                    }
                                }
                        }

                        override fun onContentInput(content: String?) {
                        }

                    })
                    .build()
                    .showDialog()
            }

            groupLjTvEdit.onClick {
                // Only the first topic's name is passed. It is null when the topic list is null or
                // empty.
                val intent = this@PostDetailActivity.intentFor<ReleaseActivity>(
                    "EDIT_POST_DATA" to postData,
                    "PLATE_CODE" to postData.plateCode,
                    "TOPIC_NAME" to postData.topicIdAndName?.getOrNull(0)?.topicName,
                    "TOPIC_BBS_NAME" to postData.topPlateName
                )
                // RESULT_OK triggers a refetch, which rebinds the page and sends the edited data
                // back through setResultWithPost.
                launchActivityForResult(intent) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        fetchPostDetail()
                    }
                }
            }

        } else {
            groupLjEditContainer.visibility = View.GONE
        }
    }

    /**
     * Each call replaces the right button's action. When isApproved is true the button opens the
     * share sheet; when false it opens the delete sheet.
     */
    fun setupShareButton(isApproved: Boolean = true) {
        titleBar.setRightBtn(0, R.drawable.ic_share_black) {
            if (isApproved) {
                handleShare(postData.userId == UserManager.getInstance().userId)
            } else {
                showDeleteSheet()
            }
        }
    }

    fun showStateBanner(
        backgroundDrawable: Drawable?,
        stateText: String,
        leftDrawable: Drawable?
    ) {
        with(viewBinding) {
            // The background and text are set here, and the small icon is drawn to the left of the
            // text.
            llReason.background = backgroundDrawable
            tvState.text = stateText
            tvState.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null)
        }
    }

    fun showFileGrid() {
        val fileList = postData.files
        // With no files, the area stays empty.
        if (fileList.isNullOrEmpty()) {
            return
        }

        val binding = RecyclerView(this)
        // The view is added before its layoutParams are read, because a view gets LayoutParams
        // only when it is added to a parent.
        viewBinding.ljFlContainer.addView(binding)
        binding.isNestedScrollingEnabled = false

        // With 2 or 4 files the grid uses 2 columns, and its width is (screen − 32dp) / 3 × 2 in
        // integer math. For example, 1080 px at density 3 gives (1080 − 96) / 3 × 2 = 656 px, so
        // cells keep the 3-column size. Other counts use the full width and 3 columns.
        if (fileList.size == 2 || fileList.size == 4) {
            binding.layoutParams.width =
                (ScreenUtils.getScreenWidth() - binding.dip(32f)) / 3 * 2
        } else {
            binding.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // The width was changed in place, so the params are assigned again to apply it.
        binding.layoutParams = binding.layoutParams
        binding.layoutManager = GridLayoutManager(
            binding.context,
            if (fileList.size == 2 || fileList.size == 4) 2 else 3
        )
        binding.addItemDecoration(
            GridSpacingDecoration(
                SizeUtils.dp2px(4f)
            )
        )

        val adapter = PostImageListAdapter(fileList)
        binding.adapter = adapter
        // A tap passes the whole file list so the preview can page through every item.
        adapter.setOnItemClickListener { itemAdapter, itemView, position ->
            onFileItemClick(
                fileList,
                itemAdapter,
                itemView,
                position
            )
        }

    }

    fun showSingleImage() {
        val fileList = postData.files
        if (fileList.isNullOrEmpty()) {
            return
        }

        // The view is added before layoutParams are read, for the same reason as the grid. It has
        // a fixed 220×165dp size with a 4dp corner radius.
        val imageView = RCImageView(this)
        viewBinding.ljFlContainer.addView(imageView)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setRadius(DensityUtils.dp2px(4f))
        imageView.layoutParams.width = DensityUtils.dp2px(220f)
        imageView.layoutParams.height = DensityUtils.dp2px(165f)
        imageView.setOnClickListener { onImageClick(it) }

        val fileData = fileList[0]
        // Only the first file is shown. When ImageLoader2.shouldOnlyUseCache is true, Glide loads
        // from its cache only and does not fetch over the network.
        Glide.with(this).load(fileData.path).apply(
            RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(this))
        ).placeholder(
            R.drawable.vc_default_image_4_3
        ).into(imageView)
    }

    fun showVideo() {
        val fileList = postData.files
        if (fileList.isNullOrEmpty()) {
            return
        }

        val rccView = RCRelativeLayout(this)
        val videoPlayer = XYVideoPlayer(this)
        viewBinding.ljFlContainer.addView(rccView)
        rccView.setRadius(DensityUtils.dp2px(4f))
        // The width is the screen width minus 24dp, and the height keeps a 16:9 ratio. For
        // example, 1080 − 72 = 1008 px wide gives 1008 × 9 / 16 = 567 px high.
        rccView.layoutParams.width = DensityUtils.getScreenWidth(this) - rccView.dip(24)
        rccView.layoutParams.height = rccView.layoutParams.width * 9 / 16
        rccView.addView(videoPlayer)

        val fileData = fileList[0]
        // If the player already reports a playing state, setup stops here, leaving the cover and
        // options as they are.
        if (videoPlayer.currentPlayer.isInPlayingState) {
            return
        }
        val url = fileData.path
        val cover = fileData.coverImg

        // When there is no cover image, the video URL is used as the cover source.
        val coverPath = if (TextUtils.isEmpty(cover)) url else cover
        videoPlayer.loadCover(coverPath, R.drawable.vc_default_image_16_9)
        //设置从哪里开始播放
        VideoOptionBuilder()
            .setUrl(if (TextUtils.isEmpty(url)) "" else url)
            .setVideoTitle("")
            .setPlayTag(getActivityTag())
            .setPlayPosition(0)
            .setCacheWithPlay(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Finishing or failing playback leaves fullscreen and stops playback through
                // releaseVideo.
                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    releaseVideo(videoPlayer)
                }

                override fun onPlayError(url: String, vararg objects: Any) {
                    super.onPlayError(url, *objects)
                    releaseVideo(videoPlayer)
                }
            })
            .build(videoPlayer)
        // The back button is hidden and the fullscreen button is wired by hand.
        videoPlayer.backButton.gone()

        videoPlayer.fullscreenButton.setOnClickListener {
            videoPlayer.startWindowFullscreen(this, false, true)
        }

    }

    /**
     * Fullscreen is left first, and then XYVideoManager stops the non-audio playback.
     */
    private fun releaseVideo(videoPlayer: GSYBaseVideoPlayer) {
        if (videoPlayer.isIfCurrentIsFullscreen) {
            videoPlayer.onBackFullscreen()
        }
        XYVideoManager.stopNonAudioPlayback()
    }

    override fun onPause() {
        super.onPause()
        val manager = XYVideoManager.getInstance()
        // wasPlaying is recorded on every pause, but the pause itself happens only when this
        // page's tag owns the player.
        wasPlaying = manager.isPlaying
        // 只暂停本页面的视频，避免其他播放器受影响。
        if (wasPlaying && manager.playTag == getActivityTag()) {
            XYVideoManager.pauseNonAudio()
        }
    }

    override fun onResume() {
        super.onResume()
        val manager = XYVideoManager.getInstance()
        // Playback resumes only if it was playing at pause time and the tag still belongs to this
        // page.
        if (wasPlaying && manager.playTag == getActivityTag()) {
            XYVideoManager.resumeNonAudio()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback stops only when its tag is this page's, so another page's player is not
        // affected.
        if (XYVideoManager.getInstance().playTag == getActivityTag()) {
            XYVideoManager.stopNonAudioPlayback()
        }
    }

    /**
     * This flag is written in onPause and read in onResume.
     */
    var wasPlaying = false

    override fun onBackPressed() {
        // XYVideoManager gets the back press first. When it handles it, the activity stays open.
        if (XYVideoManager.handleBackPressed(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Example: file paths [a, null, c] and a tap at position 2 give mediaList [a, c] and
     * selectIndex 1, which opens c.
     */
    private fun onFileItemClick(
        fileList: List<PostFileData>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val mediaList = fileList.mapNotNull { fileData -> fileData.path }
        // The cast relies on mapNotNull returning an ArrayList. Paths that are null are dropped,
        // so the index counts only the earlier files that have a path.
        val selectIndex = fileList.take(position).count { fileData -> fileData.path != null }
        openMediaPreview(mediaList as ArrayList<String>, selectIndex)
    }

    private fun onImageClick(it: View) {
        val mediaList = ArrayList<String>()
        // Every file path is sent, not only the first one shown, and the preview opens at index 0.
        postData.files?.mapNotNullTo(mediaList) { fileData -> fileData.path }
        openMediaPreview(mediaList, 0)
    }

    /**
     * The media preview route is opened with the path list and the start index.
     */
    private fun openMediaPreview(mediaList: ArrayList<String>, position: Int) {
        ARouter.getInstance().build("/topics/MediaPreviewActivity")
            .withStringArrayList("MEDIA_LIST", mediaList)
            .withInt("SELECT_INDEX", position).navigation()
    }

    /**
     * The comment page gets the post id and the open flag. Its result is handled in
     * onCommentActivityResult.
     */
    override fun commentIconListener() {
        val intent = intentFor<PostCommentActivity>(
            "KEY_POST_ID" to postData.id,
            "KEY_OPEN_COMMENT" to (postData.isOpenComment == 1)
        )
        launchActivityForResult(intent) { onCommentActivityResult(it) }
    }

    override fun collectClickListener(state: Int) {
    }

    /**
     * Empty or null text sends nothing. The reply is shown in a toast through onCommentResult.
     */
    override fun addCommentListener(content: String?) {
        if (!TextUtils.isEmpty(content)) {
            commentViewModel.addContentComment(
                content ?: "",
                postData.id, ""
            ).observe(this) { onCommentResult(it) }
        }

    }

    /**
     * Success shows the server's msg, Error shows its message, and any other result shows nothing.
     */
    private fun onCommentResult(result: Result2<*>) {
        if (result is Result2.Success<*>) {
            ToastUtils2.show((result.data as BaseResponse?)?.msg)
        } else if (result is Result2.Error) {
            ToastUtils2.show(result.message)
        }

    }

    /**
     * Logged-out users are sent to login. Otherwise the local table decides the direction: no row
     * means praise, and an existing row means remove the praise.
     */
    override fun praiseClickListener(state: Int) {
        if (!UserManager.getInstance().isLoggedIn()) {
            RouteNavigator.navigateToLogin(activity)
        } else {
            val attentionData = AppDataBase.getInstance(context).getNrrPraiseDao()
                .findByTypeAndId(3, postData.id)
            val isPraise = attentionData == null
            postViewModel.praise(postData.id, isPraise).observe(this) {
                onPraiseResult(isPraise, it)
            }
        }
    }

    /**
     * Only a success changes anything. Example: with praiseCount 5 and no row, the count becomes 6
     * and a type-3 row is inserted, so the next tap removes it. The bar, the counts and the
     * caller's result are then refreshed.
     */
    private fun onPraiseResult(
        isPraise: Boolean,
        result: Result2<*>
    ) {
        if (result is Result2.Success<*>) {
            if (isPraise) {
                postData.praiseCount += 1
                AppDataBase.getInstance(context).getNrrPraiseDao().insert(
                    AttentionData(
                        3,
                        postData.id
                    )
                )
            } else {
                postData.praiseCount -= 1
                AppDataBase.getInstance(context).getNrrPraiseDao().delete(
                    AttentionData(
                        3,
                        postData.id
                    )
                )
            }
            viewBinding.ljBbBottom.setPraiseInfo(
                0,
                if (isPraise) 1 else 0,
                1
            )
            updateCounts()
            setResultWithPost()
        }
    }

    override fun skipToCommentList() {
    }

    /**
     * The share action on the bottom bar uses the same ownership check as the title-bar button.
     */
    override fun share() {
        handleShare(postData.userId == UserManager.getInstance().userId)
    }

    private fun handleShare(
        isMyPost: Boolean
    ) {

        // The share count goes up when a platform share starts, not when it succeeds, so each
        // start that the server accepts adds one.
        ShareHelper2.getInstance().setShareListener(object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {
                postViewModel.addShareCount(postData.id).observe(this@PostDetailActivity) {
                    when (it) {
                        is Result2.Success<*> -> {
                            postData.shareCount += 1
                            updateCounts()
                            setResultWithPost()
                        }
                        else -> {}
                    }
                }
            }

            override fun onResult(platform: SHARE_MEDIA?) {
            }

            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
            }

        })
        val url = postData.url
        // contentType is formatted with 41.
        val referParam =
            String.format("_xhOutLink=xh&contentType=%d&detailType=3", 41)

        val share = ShareInfo.getShareInfo(postData)

        if (url != null) {

            // Example: "a/p?id=1" becomes "a/p?_xhOutLink=xh&contentType=41&detailType=3&id=1". A
            // URL with no "?" gets "?" and the parameters added at the end.
            val result =
                if (url.contains("?")) StringBuilder(url).insert(
                    url.indexOf("?") + 1,
                    referParam + "&"
                ).toString()
                else (url + "?" + referParam)

            // When url is null, the shareUrl set by ShareInfo.getShareInfo is kept.
            share.shareUrl = result

        }
        // The delete entry calls showDeleteDialog. It is enabled only when AppFeatureConfig allows
        // deletion and the viewer owns the post.
        ShareHelper2.getInstance().showShareSheetFull(
            activity,
            share,
            false,
            false,
            this::showDeleteDialog,
            true,
            AppFeatureConfig.isCanDeleteComment() && isMyPost
        )
    }

    /**
     * The confirm popup opens and the share sheet is closed right away. Only the right button
     * deletes the post.
     */
    private fun showDeleteDialog() {
        ConfirmPopup(
            context, "删除话题后将不可恢复，确认删除？", "再想想", "确定",
            object : ConfirmPopup.SingleOrDualListener {
                override fun onRightClick() {
                    deletePost()
                }

                override fun onLeftClick() {

                }
            }).showPopupWindow()

        ShareHelper2.getInstance().dismissSheet()
    }

    /**
     * The caller gets RESULT_CODE_EDIT (67) with the current postData. Each later setResult
     * replaces the earlier one, including the 66 set on deletion from the edit area.
     */
    fun setResultWithPost() {

        val intent = Intent()
        intent.putExtra(KEY_POST_DATA, postData)
        setResult(RESULT_CODE_EDIT, intent)
    }

    /**
     * This deletion path, used from the share and delete sheets, sets no result code. It reports
     * through EventBus and a toast in onDeleteResult.
     */
    fun deletePost() {
        postViewModel.deletePost(postData.id).observe(this) { onDeleteResult(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded to the share SDK so its platform callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private fun onCommentActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The praise changes made on the comment page are applied to the embedded comment
            // fragment.
            if (currentFragment != null && currentFragment is PostCommentFragment) {
                val praiseMap =
                    result.data?.getSerializableExtra("KEY_COMMENT_PRAISE_MAP") as HashMap<String, Long>
                (currentFragment as PostCommentFragment).applyPraiseMap(praiseMap)
            }
        }
    }

    private fun onDeleteResult(result: Result2<*>) {
        if (result is Result2.Success<*>) {
            ToastUtils.showShort("删除成功！")
            val eventBus = EventBus.getDefault()
            // The event carries the post id, so EventBus subscribers can drop the post before this
            // page closes.
            eventBus.post(DeletePostDetailEvent(postData.id))
            finish()
        } else {
            ToastUtils.showShort("删除失败")
        }
    }

    fun showDeleteSheet() {
        // This sheet is shown for own posts that are not approved. The design_bottom_sheet
        // container is made transparent so the inflated layout's own background shows, and a gray
        // filter is applied when it is enabled.
        val bottomSheetDialog = BottomSheetDialog(activity, R.style.Theme_Dialog_BottomSheet)
        val inflate = activity.layoutInflater
            .inflate(R.layout.bottom_delete, null)
        inflate.findViewById<View>(R.id.share_btn).setOnClickListener {

            ConfirmPopup(
                bottomSheetDialog.context, "删除话题后将不可恢复，确认删除？", "再想想", "确定",
                object : ConfirmPopup.SingleOrDualListener {
                    override fun onRightClick() {
                        // The sheet is dismissed right after the popup is shown, so confirming
                        // deletes through deletePost.
                        deletePost()
                    }

                    override fun onLeftClick() {

                    }
                }).showPopupWindow()
            bottomSheetDialog.dismiss()
        }
        inflate.findViewById<View>(R.id.share_cancel)
            .setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        bottomSheetDialog.setContentView(inflate)
        SessionManager.getInstance().applyGrayIfEnabled(bottomSheetDialog.window)
        val bottomSheet =
            bottomSheetDialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(activity.resources.getColor(R.color.transparent))
        bottomSheetDialog.show()
    }

    private fun reportPostView() {
        // Only approved posts (state 2) are reported, with the post id and "41".
        if (postData.state == 2) {
            val instance = AppStatisticUtils.getInstance()
            instance.setUserProperty((postData.id), "41")
        }
    }

    companion object {

        /**
         * Result codes 66 and 67 tell the caller whether the post was deleted or its data changed.
         */
        const val KEY_POST_ID = "KEY_POST_ID"

        const val RESULT_CODE_DELETE: Int = 66
        const val RESULT_CODE_EDIT: Int = 67
        const val KEY_POST_DATA = "KEY_POST_DATA"
        const val KEY_MY_PUBLISH = "KEY_MY_PUBLISH"
    }
}
