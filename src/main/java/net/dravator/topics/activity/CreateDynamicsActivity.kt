/*
 * Runs the screen where a user writes a post, attaches up to nine images or one video, and
 * publishes it through CreateDynamicsViewModel, either as a new post or as an update of a PostData
 * passed in the intent. Intent extras are read lazily into fields, and initData fills the text and
 * media grid from that PostData when one is present. The grid adapter holds the selected media
 * plus a trailing SelectedMediaData(0) entry that the code treats as the add slot. Picker, camera,
 * delete and preview results each rewrite that list. On publish, media that already carry a server
 * id are reused, the rest are uploaded first, and the joined id list is sent with the text.
 */
package net.dravator.topics.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.base.launchActivityForResult
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.SelectedMediaData
import com.dravator.basic.dao.model.response.strait.UploadFileResponse
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import com.dravator.xinhuasdk.widget.titlebar.TitleBar
import java.util.UUID
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScActivityCreateDynamicsBinding
import net.dravator.topics.viewmodel.CreateDynamicsViewModel
import app.decoration.GridSpacingDecoration
import app.topic.adapter.SelectedMediaAdapter
import dialog.LoadingDialogUtils
import files.FileUtils
import app.ui.RouteNavigator
import org.jetbrains.anko.internals.AnkoInternals
import app.session.UserManager

// 动态发布界面
@Route(path = "/topics/CreateDynamicsActivity")
class CreateDynamicsActivity : BaseTitleActivity<ScActivityCreateDynamicsBinding>() {

    /**
     * Used by onPublishClick and submitPost; each call returns live data that is observed with
     * this activity as owner.
     */
    val viewModel: CreateDynamicsViewModel by viewModels()

    companion object {
        // Keys of the intent extras that the lazy fields below read.
        const val EDIT_HINT = "EDIT_HINT"
        //替换的数据数据
        const val EDIT_POST_DATA = "EDIT_POST_DATA"
        //话题id
        const val TOPIC_ID = "TOPIC_ID"
        //话题名称
        const val TOPIC_NAME = "TOPIC_NAME"
        //板块类型
        const val PLATE_CODE = "PLATE_CODE"
        const val TOPIC_BBS_NAME = "TOPIC_BBS_NAME"

        // Also decides whether the add slot is kept: a list of images shorter than this gets one
        // appended.
        const val MAX_SELECT_IMG_NUM= 9     //图片最大选择数

        const val MAX_SELECT_VIDEO_NUM = 1  //视频最大选择数
    }

    //编辑框提示
    val editHint: String? by lazy {
        // Read on first access; null when the extra is absent.
        getEditHintFromIntent()
    }

    //话题id
    private val topicId: String? by lazy {
        getTopicIdFromIntent()
    }

    //话题名称
    val topicName: String? by lazy {
        getTopicNameFromIntent()
    }

    //板块类型
    val plateCode: String? by lazy {
        getPlateCodeFromIntent()
    }

    //需要替换的动态数据
    val editPostData: PostData? by lazy {
        // When non-null, the screen is in edit mode: initData prefills from it and submitPost
        // sends its id as contentId.
        getEditPostDataFromIntent()
    }

    //退出弹窗
    val exitDialog: CommonDialogFragment by lazy {
        // Built once on the first back press and reused, so its click handlers stay bound to the
        // same instance.
        createExitDialog()
    }

    /**
     * Rebuilt by every showSelectMediaDialog call; the click handlers dismiss it, so they can run
     * only after that method has assigned it.
     */
    private lateinit var selectMediaDialog: CommonDialogFragment

    /**
     * Kept so that showProgressDialog can avoid stacking a second loading dialog while one is
     * showing.
     */
    private var progressDialog: Dialog? = null

    //所有媒体文件对应的id:key是本地文件路径,value是文件id
    private val mediaIdByPath = HashMap<String, String>()

    //多媒体选择适配器
    private val mediaAdapter = SelectedMediaAdapter().apply {
        // Taps on the delete icon and on the thumbnail both go to onAdapterChildClick, which tells
        // them apart by view id.
        addChildClickViewIds(R.id.iv_del, R.id.iv_image)
        setOnItemChildClickListener(::onAdapterChildClick)
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        // The divider height is 2 pixels, not dp.
        dividerView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
        titleBar.apply {
            visibility = View.VISIBLE
            setLeftBtn(0, R.drawable.ic_back_black, ::onBackClick)
            // The publish button starts light gray; WordCountWatcher recolors it once text is
            // typed.
            setRightBtn(getString(R.string.short_public_tv), 0) {
                onPublishClick(this)
            }
            setRightBtnTextColor(Color.LTGRAY)
        }
        viewBinding.apply {
            // The watcher updates the counter and the publish button color after every edit.
            etContent.addTextChangedListener(WordCountWatcher(this, this@CreateDynamicsActivity))
            recyclerView.apply {
                adapter = mediaAdapter
                // This guard stops a second spacing decoration from being stacked if this method
                // runs again on the same RecyclerView.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        GridSpacingDecoration(
                            DensityUtils.dp2px(context, 9f),
                            DensityUtils.dp2px(context, 9f)
                        )
                    )
                }
            }
            // The layout's own hint stays unless the caller passed a non-empty one.
            if (!TextUtils.isEmpty(editHint)) {
                etContent.setHint(editHint)
            }
            scTopic.apply {
                if (!TextUtils.isEmpty(topicName)) {
                    visibility = View.VISIBLE
                    text = getString(R.string.topic_name_format, topicName)
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // For a new post, the grid starts with only the add slot.
        if (editPostData == null) {
            mediaAdapter.setList(listOf(SelectedMediaData(0)))
        } else {
            viewBinding.apply {
                if (!TextUtils.isEmpty(topicName)) {
                    scTopic.visibility = View.VISIBLE
                    scTopic.text = getString(R.string.topic_name_format, topicName)
                } else {
                    scTopic.visibility = View.GONE
                }
                etContent.setText(editPostData?.content)
                var containsVideo = false
                val selectList = ArrayList<SelectedMediaData>()
                editPostData?.files?.forEach {
                    // Records the server id by path, so that reselecting this file in the picker
                    // (request 188) carries the id over and the file is not uploaded again. Both
                    // path and id must be non-null here, or !! throws.
                    mediaIdByPath[it.path!!] = it.id!!
                    // fileType 1 maps to image; any other value is treated as video.
                    val mediaType = if (it.fileType == 1) PictureMimeType.ofImage() else PictureMimeType.ofVideo()
                    val localMedia = LocalMedia().apply {
                        path = it.path
                        mimeType = if (it.fileType == 1) PictureMimeType.ofImage() else PictureMimeType.ofVideo()
                    }
                    val selectData = SelectedMediaData(mediaType, localMedia, id = it.id)
                    if (selectData.mediaType == PictureMimeType.ofVideo()) {
                        containsVideo = true
                    }
                    selectList.add(selectData)
                }
                mediaAdapter.setList(selectList)
                // Example: a post with 3 images gives 3 items, with no video and 3 < 9, so the add
                // slot is appended as a fourth item. A post with a video gets no add slot.
                if (!containsVideo && mediaAdapter.itemCount < MAX_SELECT_IMG_NUM) {
                    mediaAdapter.addData(SelectedMediaData(0))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks leave the grid untouched.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Gallery result from openPictureSelector: the picked list replaces the whole
                // grid.
                188 -> {
                    val selectedMedias = PictureSelector.obtainMultipleResult(data)
                    val mediaList = ArrayList<SelectedMediaData>()
                    var hasVideo = false
                    selectedMedias.forEach {
                        // Looks up a stored server id by path, so files from the post being edited
                        // keep their id.
                        val selectedMediaData = SelectedMediaData(it.mimeType, it, id = mediaIdByPath[it.path])
                        mediaList.add(selectedMediaData)
                        hasVideo = it.mimeType == PictureMimeType.ofVideo()
                    }

                    //选择的是图片,且能继续选择
                    if (mediaList.size < MAX_SELECT_IMG_NUM && !hasVideo) {
                        // Example: 4 picked images become 5 items with the add slot; 9 images get
                        // no add slot.
                        mediaList.add(SelectedMediaData(0))
                    }
                    mediaAdapter.setList(mediaList)
                }
                // Camera result from openCamera4: each photo is inserted before the last item,
                // which is normally the add slot.
                909 -> {
                    val list = PictureSelector.obtainMultipleResult(data)
                    list.forEach {
                        val count = mediaAdapter.itemCount
                        mediaAdapter.addData(
                            count - 1, SelectedMediaData(
                                it.mimeType, it
                            )
                        )
                        // Example: 8 images plus the add slot make 9 items. A new photo goes in at
                        // index 8, giving 10 items, and removing index 9 drops the add slot, so
                        // exactly 9 images remain.
                        if (mediaAdapter.itemCount > MAX_SELECT_IMG_NUM) {
                            mediaAdapter.removeAt(MAX_SELECT_IMG_NUM)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun getEditHintFromIntent(): String? {
        return intent.getStringExtra(EDIT_HINT)
    }

    private fun getEditPostDataFromIntent(): PostData? {
        // Null when absent; PostData must be Parcelable to be read from this extra.
        return intent.getParcelableExtra(EDIT_POST_DATA)
    }

    private fun getTopicIdFromIntent(): String? {
        return intent.getStringExtra(TOPIC_ID)
    }

    private fun getTopicNameFromIntent(): String? {
        return intent.getStringExtra(TOPIC_NAME)
    }

    private fun getPlateCodeFromIntent(): String? {
        return intent.getStringExtra(PLATE_CODE)
    }

    //退出提示
    private fun createExitDialog(): CommonDialogFragment {
        // The dialog layout must contain tv_left and tv_right, which bindExitDialog looks up.
        return CommonDialogFragment.Builder().setResLayoutId(R.layout.sc_dialog_layout_exit)
            .build(::bindExitDialog)
    }

    //退出弹窗
    private fun bindExitDialog(view: View) {
        view.apply {
            findViewById<View>(R.id.tv_left).setOnClickListener(::onExitDialogCancel)
            findViewById<View>(R.id.tv_right).setOnClickListener(::onExitDialogConfirm)
        }
    }

    private fun onExitDialogCancel(view: View) = exitDialog.dismiss()

    /**
     * Finishes without saving the text and without setting a result.
     */
    private fun onExitDialogConfirm(view: View) = finish()

    /* 标题栏监听 */
    //返回
    private fun onBackClick(view: View) = showExitDialog()

    private fun showExitDialog() {
        // Skips showing when already visible, so repeated back taps do not add the fragment twice.
        if (!exitDialog.isVisible) {
            exitDialog.showDialog(supportFragmentManager)
        }
    }

    //发布
    private fun onPublishClick(bar: TitleBar) {
        // When not logged in, opens the login page and stops; the user must tap publish again
        // after returning.
        if (!UserManager.getInstance().isLoggedIn()) {
            RouteNavigator.openLoginPage(activity)
            return
        }
        // Blank or whitespace-only text publishes nothing, even when media are attached.
        if (viewBinding.etContent.text.toString().trim().isEmpty()) {
            return
        }
        // With no media paths, only the text is posted, with an empty id list.
        if (mediaAdapter.getPathList().isEmpty()) {
            submitPost()
        } else {
            val data = mediaAdapter.data
            // Items without an id are local files still to be uploaded; items with an id came from
            // the post being edited and are reused.
            val uploadList = data.filter { !it.isAddBtn() && TextUtils.isEmpty(it.id) }
            val netList = mediaAdapter.data.filter { !it.isAddBtn() && !TextUtils.isEmpty(it.id) }
            val netSize = netList.size
            var mediaIds = ""
            // Joins the known ids with commas, e.g. ids a and b give "a,b".
            netList.forEachIndexed { index, netData ->
                mediaIds += netData.id + if (index < netSize - 1) "," else ""
            }
            if (uploadList.isEmpty()) {
                submitPost(mediaIds)
            } else {
                //所有待上传的文件
                val list = ArrayList<String>()
                uploadList.forEach {
                    val path = it.path
                    // Content-scheme video URIs are copied to a file named by a random UUID before
                    // upload; other paths are passed as they are.
                    if (it.mediaType == PictureMimeType.ofVideo() && PictureMimeType.isContent(path)) {
                        list.add(FileUtils.copyUri(bar.context, Uri.parse(path), UUID.randomUUID().toString()))
                    } else {
                        list.add(path)
                    }
                }
                // A null plateCode returns from onPublishClick, so nothing is uploaded or posted.
                viewModel.uploadFile(list, plateCode ?: return).observe(this, {
                    // Loading shows the dialog. It stays up through submitPost, which hides it on
                    // success or error.
                    if (it == Result2.Loading2) {
                        showProgressDialog()
                    } else if (it is Result2.Success) {
                        val data = it.data as UploadFileResponse?
                        data?.list?.run {
                            if (size > 0) {
                                // Appends the new ids after the reused ones, e.g. "a,b" plus
                                // uploaded c and d gives "a,b,c,d"; with no reused ids the result
                                // is "c,d".
                                if (!TextUtils.isEmpty(mediaIds)) {
                                    mediaIds += ","
                                }
                                forEachIndexed { index, postFileData ->
                                    mediaIds += postFileData.id + if (index < size - 1) "," else ""
                                }
                            }
                        }
                        // Runs on any success, including a null or empty response list, in which
                        // case only the reused ids are sent.
                        submitPost(mediaIds)
                    } else if (it is Result2.Error) {
                        it.showMessage()
                        dismissProgressDialog()
                    }
                })
            }
        }
    }

    /**
     * 条目点击监听
     */
    private fun onAdapterChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Shadows the field of the same name; here it is the adapter the listener was set on.
        val mediaAdapter = adapter as SelectedMediaAdapter
        val selectedList = mediaAdapter.getPathList()
        if (view.id == R.id.iv_del) {
            mediaAdapter.removeAt(position)
            // After a delete from a full grid of nine images there is no add slot, so one is
            // appended again.
            if (mediaAdapter.data.none { it.isAddBtn() }) {
                mediaAdapter.addData(SelectedMediaData(0))
            }
        } else {
            val item = mediaAdapter.getItem(position)
            // The add slot opens the chooser sheet; a media item opens the preview.
            if (item.isAddBtn()) {
                showSelectMediaDialog()
            } else {
                // The preview gets the path list and the tapped position and may delete items; its
                // result comes back through onMediaPreviewResult.
                launchActivityForResult(
                    AnkoInternals.createIntent(
                        this,
                        MediaPreviewActivity::class.java,
                        "MEDIA_LIST" to selectedList,
                        "MEDIA_TYPE" to item.mediaType,
                        "SELECT_INDEX" to position,
                        "SHOW_DEL_BTN" to true
                    )
                ) {
                    onMediaPreviewResult(adapter, it)
                }
            }
        }
    }

    /**
     * 预览页面返回结果
     */
    private fun onMediaPreviewResult(adapter: BaseQuickAdapter<*, *>, it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            val data = it.data
            if (data != null && data.hasExtra("MEDIA_LIST")) {
                val newList = data.getStringArrayListExtra("MEDIA_LIST")
                if (newList != null) {
                    val mediaAdapter = adapter as SelectedMediaAdapter
                    // If the preview removed everything, the grid goes back to only the add slot.
                    if (newList.isEmpty()) {
                        mediaAdapter.setList(listOf(SelectedMediaData(0)))
                    } else {
                        // Keeps current items whose path is still in the returned list, in the
                        // grid's own order; returned paths not already in the grid are ignored.
                        val selectedMedia =
                            mediaAdapter.data.filter { !it.isAddBtn() && newList.contains(it.path) }
                        mediaAdapter.setList(selectedMedia)
                        // The add slot returns only when there is no video and there are fewer
                        // than nine items.
                        if (selectedMedia.none { it.mediaType == PictureMimeType.ofVideo() } &&
                            selectedMedia.size < MAX_SELECT_IMG_NUM) {
                            mediaAdapter.addData(SelectedMediaData(0))
                        }
                    }
                }
            }
        }
    }

    /**
     *  发布动态
     */
    fun submitPost(mediaIds: String = "") {
        // contentId is the edited post's id, or null when no PostData was passed. Title and
        // content both get the same trimmed text.
        viewModel.saveOrUpdateMyContent(
            contentId = editPostData?.id,
            plateCode = plateCode,
            topicId = topicId,
            title = viewBinding.etContent.text.toString().trim(),
            content = viewBinding.etContent.text.toString().trim(), fileIds = mediaIds
        ).observe(this, {
            if (it == Result2.Loading2) {
                showProgressDialog()
            } else if (it is Result2.Success) {
                // RESULT_OK tells the caller that a post was saved before this screen closes.
                setResult(RESULT_OK)
                dismissProgressDialog()
                finish()
            } else if (it is Result2.Error) {
                it.showMessage()
                dismissProgressDialog()
            }
        })
    }

    fun showProgressDialog() {
        // Creates a new dialog only when none exists or the last one is no longer showing.
        if (progressDialog == null || progressDialog?.isShowing != true) {
            progressDialog = LoadingDialogUtils.showLoadingDialog(this, "正在提交...", false, ::onProgressDialogDismiss)
        }
    }

    private fun onProgressDialogDismiss(it: DialogInterface) {

    }

    fun dismissProgressDialog() {
        // Keeps the reference; showProgressDialog later replaces it because isShowing is then
        // false.
        progressDialog?.run { dismiss() }
    }

    fun showSelectMediaDialog() {
        val data = mediaAdapter.data
        // When the first item is an image, the image choose layout is used; otherwise the media
        // choose layout is used.
        val isImgSelect = data.isNotEmpty() && data[0].mediaType == PictureMimeType.ofImage()
        selectMediaDialog = CommonDialogFragment.Builder()
            .setResLayoutId(
                if (isImgSelect) R.layout.sc_dialog_layout_choose_image else R.layout.sc_dialog_layout_choose_media
            )
            .setCancelable2(true)
            .setGravity(Gravity.BOTTOM)
            .setResStyle(R.style.ActionSheetDialogAnimation)
            .setCancelTouchOut(true)
            .build(::onSelectMediaDialogCreated)
        // Each call builds a new dialog fragment and stores it in selectMediaDialog.
        selectMediaDialog.showDialog(supportFragmentManager)
    }

    //多媒体选择弹窗初始化完成
    private fun onSelectMediaDialogCreated(view: View) {
        bindSelectMediaDialog(view)
    }

    //选择弹窗视图
    fun bindSelectMediaDialog(view: View) {
        view.apply {
            // Both layouts must hold these four ids, since the findViewById results are used
            // without null checks.
            findViewById<Button>(R.id.btn_take).setOnClickListener(::onTakePhotoClick)
            findViewById<Button>(R.id.line_two).setOnClickListener(::onPickImageClick)
            findViewById<Button>(R.id.line_three).setOnClickListener(::onPickVideoClick)
            findViewById<View>(R.id.btnCancel).setOnClickListener(::onPickCancelClick)
        }
    }

    private fun onTakePhotoClick(view: View) {
        // The camera starts first, then the sheet closes.
        openCamera4()
        selectMediaDialog.dismiss()
    }

    fun openCamera4() {
        // Request code 909 routes the photo to the insert-before-last branch of onActivityResult.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).compress(true)
            .forResult(909)
    }

    private fun onPickImageClick(view: View) {
        // Current media are preselected, because the 188 result replaces the grid and earlier
        // picks would otherwise be lost.
        openPictureSelector(
            PictureMimeType.ofImage(),
            MAX_SELECT_IMG_NUM,
            mediaAdapter.getMediaList()
        )
        selectMediaDialog.dismiss()
    }

    private fun onPickVideoClick(view: View) {
        // Nothing is preselected, so the returned video replaces every current item when the 188
        // result arrives.
        openPictureSelector(
            PictureMimeType.ofVideo(),
            MAX_SELECT_VIDEO_NUM,
            ArrayList<LocalMedia>()
        )
        selectMediaDialog.dismiss()
    }

    private fun onPickCancelClick(view: View) = selectMediaDialog.dismiss()

    fun openPictureSelector(
        type: Int,
        maxSelectNum: Int,
        selectionMedias: List<LocalMedia>?
    ) {
        // Request code 188 is handled in onActivityResult by replacing the grid with the returned
        // list.
        PictureSelector.create(this)
            .openGallery(type)
            .maxSelectNum(maxSelectNum)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .previewVideo(true)
            .enablePreviewAudio(true)
            .isCamera(true)
            .isZoomAnim(true)
            .enableCrop(false)
            .compress(true)
            .synOrAsy(true)
            .glideOverride(160, 160)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .selectionMedia(selectionMedias)
            .previewEggs(true)
            .minimumCompressSize(1000)
            .recordVideoSecond(120)
            .forResult(188)
    }

    /**
     * 字数统计器
     */
    class WordCountWatcher(
        private val binding: ScActivityCreateDynamicsBinding,
        private val activity: CreateDynamicsActivity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // Counts the trimmed text, so spaces alone give 0 and leave the publish button in the
            // translucent color.
            val inputLength = binding.etContent.text.toString().trim().length
            val colorRes = if (inputLength > 0) R.color.color_theme_blue else R.color.percent40translucentBlack
            activity.titleBar.setRightBtnTextColor(ContextCompat.getColor(activity, colorRes))
            // 1000 is shown only as the limit; this watcher does not truncate input.
            binding.tvWordNum.text =
                activity.getString(R.string.page_num_format, inputLength, 1000)
        }
    }
}
