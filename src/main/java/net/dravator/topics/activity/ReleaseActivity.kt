/*
 * Screen for writing a new post or editing an existing one. A post has a title, a description, an
 * optional location, a forum plate, an optional topic and media, which sit in a grid adapter whose
 * trailing placeholder item (created with media type 0) acts as the add button. Intent extras set
 * the starting plate, topic and, when editing, the whole post. Dialogs change the plate and topic,
 * and changing to another plate clears the topic. Media come back from the gallery and camera
 * through onActivityResult and from the preview screen through a result callback; each path
 * rebuilds the list and puts the add button back when there is room. On submit, items that already
 * have a server id give those ids, new files are uploaded through the view model first, and the
 * joined comma-separated id string goes to saveOrUpdateMyContent, while canSubmit blocks a second
 * submission until a request fails.
 */
package net.dravator.topics.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.decoration.GridSpacingDecoration
import app.session.UserManager
import app.topic.adapter.SelectedMediaAdapter
import app.ui.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.service.AMapLocationService
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.base.launchActivityForResult
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.SelectedMediaData
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import dialog.LoadingDialogUtils
import files.FileUtils
import org.jetbrains.anko.internals.AnkoInternals
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.TopicActivityReleaseBinding
import net.dravator.topics.viewmodel.CreateDynamicsViewModel
import net.dravator.topics.widget.dialog.ChoosePlateDialog
import net.dravator.topics.widget.dialog.ChooseTopicDialog
import com.dravator.basic.common.utils.ViewUtils
import java.io.File
import java.util.UUID

/**
 * 发布帖子
 */
@Route(path = "/topics/ReleaseActivity")
class ReleaseActivity : BaseTitleActivity<TopicActivityReleaseBinding>() {
    /**
     * Limits handed to the picture selector and used to decide whether the add placeholder still
     * fits; the image limit also caps the grid after camera captures.
     */
    companion object {
        const val MAX_SELECT_IMG_NUM = 9
        const val MAX_SELECT_VIDEO_NUM = 1
    }

    /**
     * Forum plate code, taken from the PLATE_CODE extra in initWidgets and replaced by the plate
     * dialog and by the topic dialog's selection; a topic can only be chosen and a post only
     * submitted once it is non-empty.
     */
    private var plateCode: String? = null
    /**
     * Read lazily on first access: the topic id seeds topicId, the names fill the labels, and a
     * non-empty bbs name makes onBbsClick return at once, so the plate cannot be changed.
     */
    val initialTopicId by lazy { intent.getStringExtra("TOPIC_ID") }
    val initialTopicName by lazy { intent.getStringExtra("TOPIC_NAME") }
    val initialBbsName by lazy { intent.getStringExtra("TOPIC_BBS_NAME") }

    /**
     * Non-null only when an existing post is being edited; its id is passed as the first argument
     * of saveOrUpdateMyContent, and it is null for a new post.
     */
    private val editPostData by lazy { intent.getParcelableExtra<PostData>("EDIT_POST_DATA")}

    private var topicId: String? = null
    /**
     * Filled from the edited post so that a gallery result choosing the same path again gets its
     * server id back in onActivityResult, and submitWithUploads does not upload that file again.
     */
    private val mediaIdMap = HashMap<String, String>() // k-path v-id
    private val viewModelDelegate by viewModels<CreateDynamicsViewModel>()
    private val mediaAdapter = SelectedMediaAdapter()
    private lateinit var selectMediaDialog: CommonDialogFragment
    /**
     * Cleared when submitWithUploads starts and set again only after an upload or save error or an
     * oversized video, so further taps on submit start no second request in the meantime.
     */
    private var canSubmit: Boolean = true

    private var progressDialog: Dialog? = null

    /**
     * Both the delete icon and the thumbnail of each grid item go to onMediaItemChildClick, which
     * tells them apart by view id.
     */
    init {
        mediaAdapter.run {
            addChildClickViewIds(R.id.iv_del, R.id.iv_image)
            setOnItemChildClickListener(::onMediaItemChildClick)
        }
    }
    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        plateCode = intent.getStringExtra("PLATE_CODE")
        titleBar.run {
            isVisible = true
            setTitle(getString(R.string.release))
            setLeftIcon(0, R.drawable.ic_back_black) { onBackClick(it) }
        }
        dividerView.isVisible = false
        // The topic id from the intent is only a starting value; the topic and plate dialogs can
        // replace it later.
        initialTopicId?.let { topicId = it }
        viewBinding.run {
            initialTopicName?.let { tvTopic.text = it }
            initialBbsName?.let { tvBbs.text = it }
            etTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    updateSubmitButton()
                }

            })
            etDesc.addTextChangedListener(DescTextWatcher(viewBinding, this@ReleaseActivity))
            tvLocation.setOnClickListener { onLocationClick() }
            tvTopic.setOnClickListener { onTopicClick(viewBinding, it) }
            tvBbs.setOnClickListener { onBbsClick(viewBinding, it) }
            recyclerView.run {
                adapter = mediaAdapter
                // Skips adding a second spacing decoration if the widgets are set up again on the
                // same RecyclerView.
                if (itemDecorationCount == 0) {
                    addItemDecoration(GridSpacingDecoration(DensityUtils.dp2px(context, 9f), 0))
                }
            }
            tvSubmit.setOnClickListener { onSubmitClick(viewBinding, it) }
        }
        // The grid starts with only the add placeholder; initData replaces this list when editing.
        mediaAdapter.setList(listOf(SelectedMediaData(0)))
    }

    /**
     * 用于编辑帖子时加载的数据
     * @param savedInstanceState Bundle?
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // 编辑帖子状态
        editPostData?.let { postData ->
            viewBinding.run {
                var isVideo = false
                // Only the first topic of the edited post is used; an empty or null list leaves
                // topicId as set from the intent.
                postData.topicIdAndName?.let { topicList ->
                    if(topicList.isNotEmpty()) {
                        val topic = topicList[0]
                        topicId = topic.topicId
                        tvTopic.text = getString(R.string.lj_topic_name_format, topic.topicName)
                    }
                }
                etTitle.setText(postData.title)
                etDesc.setText(postData.content)
                tvLocation.setText(postData.address)
                // selected media
                   val _mediaList = arrayListOf<SelectedMediaData>()
                postData.files?.forEach { fileData ->
                    mediaIdMap[fileData.path!!] = fileData.id!!
                    // fileType 1 is treated as an image, and any other value as a video.
                    val mediaType = if(fileData.fileType == 1) PictureMimeType.ofImage() else PictureMimeType.ofVideo()
                    val mediaData = LocalMedia().apply {
                        path = fileData.path
                        mimeType = mediaType
                    }
                    val selectedMediaData = SelectedMediaData(mediaType, mediaData, fileData.id)
                    if(selectedMediaData.mediaType == PictureMimeType.ofVideo()) isVideo = true
                    _mediaList.add(selectedMediaData)
                }
                mediaAdapter.run {
                    setList(_mediaList)
                    // The add placeholder is added only for image posts below nine, for example
                    // three edited images give four items, while an edited video gets no add
                    // button.
                    if(!isVideo && itemCount < MAX_SELECT_IMG_NUM) {
                        addData(SelectedMediaData(0))
                    }
                }
            }
        } ?: run {
            mediaAdapter.setList(listOf(SelectedMediaData(0)))
        }
    }

    /**
     * 检查必填条件
     */
    fun updateSubmitButton() {
        // Only changes the button background: grey when title or description is blank after
        // trimming, otherwise blue in solemn mode or red. Clicks are not blocked here, so
        // onSubmitClick checks both fields again.
        val title = viewBinding.etTitle.text.toString().trim()
        val detail = viewBinding.etDesc.text.toString().trim()
        val tvSubmit = viewBinding.tvSubmit
        if(title.isEmpty() || detail.isEmpty()) {
            ViewUtils.setBackgroundRes(tvSubmit, R.drawable.btn_disable)
        } else {
            if(AppThemeInstance.getInstance().isSolemnMode()) {
                ViewUtils.setBackgroundRes(tvSubmit, R.drawable.btn_blue)
            } else {
                ViewUtils.setBackgroundRes(tvSubmit, R.drawable.btn_red)
            }
        }
    }


    /**
     * 定位
     */
    private fun onLocationClick() {
        // no AMap key is configured in this build
        if ("".isEmpty()) {
            ToastUtils2.showToast("缺少高德key")
        } else {
            // 通过服务获取定位
            val service =
                ARouter.getInstance().navigation(AMapLocationService::class.java)
            // The location service is looked up through ARouter and may be null, in which case
            // nothing happens; theme family 0 picks blue, and the returned text goes into the
            // location field.
            service?.requestLocationText(
                this,
                if (AppThemeInstance.getInstance().themeColorFamily == 0) R.color.color_theme_blue else R.color.color_theme_red,
                true
            ) { this.showLocation(it) }
        }
    }

    private fun showLocation(result: String) {
        viewBinding.tvLocation.text = result
    }

    /**
     * A topic needs a plate first. The dialog gets the current topic for preselection and the
     * plate as its column id, and a selection sets the label, topicId and plateCode together.
     */
    private fun onTopicClick(viewBinding: TopicActivityReleaseBinding, v: View) {
        if (plateCode.isNullOrEmpty()) {
            ToastUtils.showShort("请先选择论坛")
            return
        }
        DensityUtils.hideSoftInput(this, viewBinding.etTitle)
        val dialog = ChooseTopicDialog()
        topicId?.let { dialog.setSelectedTopicId(it) }
        plateCode?.let { dialog.setColumnId(it) }
        dialog.setListener(object : ChooseTopicDialog.OnTopicSelectedListener {
            override fun onTopicSelected(selectedTopicData: TopicData) {
                viewBinding.tvTopic.text = selectedTopicData.title
                topicId = selectedTopicData.id
                plateCode = selectedTopicData.plateCode
            }
        })
        dialog.show(supportFragmentManager)
    }

    private fun onBbsClick(viewBinding: TopicActivityReleaseBinding, v: View) {
        // A forum name passed in the intent fixes the plate, so the chooser is not opened.
        if(!initialBbsName.isNullOrEmpty()) return
        DensityUtils.hideSoftInput(this, viewBinding.etTitle)
        val chooseBBSDialog = ChoosePlateDialog()
        plateCode?.let { chooseBBSDialog.setSelectedId(it) }
        chooseBBSDialog.setOnPlateSelectedListener(object : ChoosePlateDialog.OnPlateSelectedListener {
            override fun onPlateSelected(communityChannelBean: CommunityChannelBean) {
                viewBinding.tvBbs.text = communityChannelBean.name
                // The topic dialog is filtered by plate, so moving to another plate drops the
                // topic and clears its label; choosing the same plate again keeps it.
                if(plateCode != communityChannelBean.code) {
                    plateCode = communityChannelBean.code
                    topicId = null
                    viewBinding.tvTopic.text = ""
                }
            }

        })
        chooseBBSDialog.show(supportFragmentManager)
    }

    /**
     * Checks run in this order: login, title, description, plate. Each failure shows that field's
     * hint as a toast and stops. canSubmit is checked last, so these messages still appear while a
     * submit is pending.
     */
    private fun onSubmitClick(viewBinding: TopicActivityReleaseBinding, v: View) {
        if (!UserManager.getInstance().isLoggedIn) {
            RouteNavigator.openLoginPage(activity)
            return
        }
        val title = viewBinding.etTitle.text.toString().trim()
        val content = viewBinding.etDesc.text.toString().trim()
        if (title.isEmpty()) {
            ToastUtils2.showToast(viewBinding.etTitle.hint.toString())
            return
        }
        if (content.isEmpty()) {
            ToastUtils2.showToast(viewBinding.etDesc.hint.toString())
            return
        }
        if(plateCode.isNullOrEmpty()) {
            ToastUtils2.showToast(viewBinding.tvBbs.hint.toString())
            return
        }
        if(!canSubmit) return
        // upload files
        submitWithUploads()
    }

    private fun onBackClick(v: View) {
       showExitDialog()
    }

    /**
     * media item 的点击事件
     */
    private fun onMediaItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The listener is set only on mediaAdapter in init, so this cast holds; the path list is
        // read before any removal and is what the preview screen receives.
        adapter as SelectedMediaAdapter
        val rlist = adapter.getPathList()
        if(view.id == R.id.iv_del) {
            adapter.removeAt(position)
            // After a delete, one add placeholder comes back if none is left, so deleting one of
            // nine images leaves eight images plus the add button, and deleting the only video
            // leaves just the placeholder.
            if (adapter.data.none { it.isAddBtn() }) adapter.addData(SelectedMediaData(0))
        } else {
            val item = adapter.getItem(position)
            if (item.isAddBtn()) {
                showMediaChooser()
            } else {
                // The preview returns the paths the user kept. The grid is filtered down to those
                // items rather than rebuilt, so kept items keep their ids and media types.
                launchActivityForResult(
                    AnkoInternals.createIntent(
                        this,
                        MediaPreviewActivity::class.java,
                        "MEDIA_LIST" to rlist,
                        "MEDIA_TYPE" to item.mediaType,
                        "SELECT_INDEX" to position,
                        "SHOW_DEL_BTN" to true
                    )
                ) { result ->
                    if (result.resultCode == RESULT_OK) {
                        result.data?.takeIf { it.hasExtra("MEDIA_LIST") }
                            ?.let { data ->
                                data.getStringArrayListExtra("MEDIA_LIST")?.let { rdata ->
                                    if (rdata.isEmpty()) {
                                        // Everything was deleted in the preview, so the grid
                                        // returns to only the add placeholder.
                                        adapter.setList(listOf(SelectedMediaData(0)))
                                    } else {
                                        val cdata = adapter.data.filter { !it.isAddBtn() && rdata.contains(it.path) }
                                        adapter.setList(cdata)
                                        // The add button comes back only for image lists below
                                        // nine, for example five kept images give six items.
                                        if (cdata.none { it.mediaType == PictureMimeType.ofVideo() } &&
                                            cdata.size < MAX_SELECT_IMG_NUM) adapter.addData(
                                            SelectedMediaData(0)
                                        )
                                    }
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * The result arrives in onActivityResult under request code 188 and replaces the whole grid
     * list, which is why callers pass the current images as the preselection.
     */
    private fun openPictureSelector(mimeType: Int, maxSize: Int, selectionMediaList: List<LocalMedia>) {
        PictureSelector.create(this)
            .openGallery(mimeType)
            .maxSelectNum(maxSize)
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
            .selectionMedia(selectionMediaList) // 是否传入已选图片
            .previewEggs(true)
            .minimumCompressSize(1000)
            .recordVideoSecond(60 * 2)
            .forResult(188)
    }

    /**
     * Sends the plate, topic, trimmed title, description and location text with the
     * comma-separated file ids, plus the edited post's id when there is one. Loading shows the
     * progress dialog, success finishes with RESULT_OK, and an error shows its message and allows
     * submitting again.
     */
    private fun submitPost(fileIds: String) {
        viewModelDelegate.saveOrUpdateMyContent(editPostData?.id, plateCode, topicId, viewBinding.etTitle.text.toString().trim(), viewBinding.etDesc.text.toString().trim(), viewBinding.tvLocation.text.toString().trim(), fileIds).observe(this) {
            when(it) {
                is Result2.Loading2 -> showLoadingDialog()
                is Result2.Success -> {
                    ToastUtils2.showToast("发布成功")
                    setResult(RESULT_OK)
                    finish()
                }
                is Result2.Error -> {
                    it.showMessage()
                    resetSubmitButton()
                }
                else -> {}
            }
        }
    }

    fun getViewModel(): CreateDynamicsViewModel {
        return viewModelDelegate
    }

    /**
     * Updates the description counter as the trimmed length against 10000, so leading and trailing
     * spaces are not counted, then refreshes the submit button background.
     */
    class DescTextWatcher(private val binding: TopicActivityReleaseBinding, private val activity: ReleaseActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            val wordNum = binding.etDesc.text.toString().trim().length
            binding.tvWordNum.text = activity.getString(R.string.page_num_format, wordNum, 10000)
            activity.updateSubmitButton()
        }

    }
    /**
     * Undoes the in-flight state after a failed request: hides the progress dialog, enables the
     * button and clears the canSubmit guard.
     */
    private fun resetSubmitButton() {
        progressDialog?.dismiss()
        viewBinding.tvSubmit.isEnabled = true
        canSubmit = true
    }
    /**
     * Built once on first use and reused, so every back press shows the same exit fragment.
     */
    private val exitDialogDelegate by lazy {
        CommonDialogFragment.Builder()
            .setResLayoutId(R.layout.sc_dialog_layout_exit)
            .build {
                bindExitDialog(it)
            }
    }

    private fun bindExitDialog(v: View) {
        v.findViewById<View>(R.id.tv_left).setOnClickListener {
            onExitDialogCancel()
        }
        v.findViewById<View>(R.id.tv_right).setOnClickListener {
            onExitDialogConfirm()
        }
    }

    private fun onExitDialogCancel() {
        getExitDialog().dismiss()
    }

    private fun onExitDialogConfirm() {
        finish()
    }

    private fun getExitDialog(): CommonDialogFragment = exitDialogDelegate

    /**
     * The visibility check keeps repeated back presses from showing the dialog twice.
     */
    private fun showExitDialog() {
        if (!getExitDialog().isVisible) {
            getExitDialog().showDialog(supportFragmentManager)
        }
    }

    /**
     * Both the upload and the save emit Loading, and reusing a dialog that is still showing keeps
     * only one on screen.
     */
    private fun showLoadingDialog() {
        if(progressDialog == null || !progressDialog!!.isShowing) {
            progressDialog = LoadingDialogUtils.show(this, "正在提交...", false, DialogInterface.OnDismissListener {
            })
        }
    }


    /**
     * Uses the choose_image layout when the first grid item is an image and the choose_media
     * layout otherwise, so an empty grid with only the type-0 placeholder gets choose_media. A new
     * sheet is built each time and stored for the button handlers to dismiss.
     */
    private fun showMediaChooser() {
        val layoutId = if(mediaAdapter.data.isNotEmpty() && mediaAdapter.data[0].mediaType == PictureMimeType.ofImage()) R.layout.sc_dialog_layout_choose_image else R.layout.sc_dialog_layout_choose_media
        selectMediaDialog = CommonDialogFragment.Builder()
            .setResLayoutId(layoutId)
            .setCancelable2(true)
            .setGravity(Gravity.BOTTOM)
            .setResStyle(R.style.ActionSheetDialogAnimation)
            .setCancelTouchOut(true)
            .build {
                bindMediaChooserDialog(it)
            }
        selectMediaDialog.showDialog(supportFragmentManager)
    }

    /**
     * Each button starts its action and then dismisses the sheet; both layouts must contain all
     * four ids, since every lookup is used without a null check.
     */
    private fun bindMediaChooserDialog(v: View) {
        v.findViewById<Button>(R.id.btn_take).setOnClickListener {
            onTakePhotoClick()
        }
        v.findViewById<Button>(R.id.line_two).setOnClickListener {
            onPickImageClick()
        }
        v.findViewById<Button>(R.id.line_three).setOnClickListener {
            onPickVideoClick()
        }
        v.findViewById<View>(R.id.btnCancel).setOnClickListener {
            onMediaChooserCancel()
        }
    }

    /**
     * The camera result arrives in onActivityResult under request code 909, where it is inserted
     * before the add placeholder.
     */
    private fun onTakePhotoClick() {
        openCamera5()
        selectMediaDialog.dismiss()
    }

    private fun onPickImageClick() {
        // Current images are preselected so that the result, which replaces the grid, keeps them.
        openPictureSelector(PictureMimeType.ofImage(), MAX_SELECT_IMG_NUM, mediaAdapter.getMediaList())
        selectMediaDialog.dismiss()
    }

    private fun onPickVideoClick() {
        // Video picking starts with no preselection and a limit of one, and its result replaces
        // whatever the grid held before.
        openPictureSelector(PictureMimeType.ofVideo(), MAX_SELECT_VIDEO_NUM, arrayListOf())
        selectMediaDialog.dismiss()
    }

    private fun onMediaChooserCancel() {
        selectMediaDialog.dismiss()
    }
    /**
     * With no media, the post is submitted with an empty id string. Otherwise items that already
     * have a server id give their ids first, and items without one are uploaded, with the returned
     * ids added after the existing ones.
     */
    private fun submitWithUploads() {
        canSubmit = false
        if(mediaAdapter.getPathList().isEmpty()) {
            submitPost("")
        } else {
            // 上传图片
            // query last stored files
            val selectedFileIdList = arrayListOf<SelectedMediaData>()
            val selectedFileList = arrayListOf<SelectedMediaData>()
            mediaAdapter.data.forEach {
                if(!it.isAddBtn()) {
                    // An empty id marks a file not yet on the server; ids come from the edited
                    // post or are reattached through mediaIdMap.
                    if(TextUtils.isEmpty(it.id)) selectedFileList.add(it) else selectedFileIdList.add(it)
                }
            }

            val fileIdBuilder = StringBuilder()
            selectedFileIdList.forEachIndexed { index, selectedMediaData ->
                fileIdBuilder.append(selectedMediaData.id)
                // The comma goes only between ids, so existing ids a and b give a,b with no
                // trailing comma.
                if(index < selectedFileIdList.size - 1) fileIdBuilder.append(",")
            }

            if (selectedFileList.isEmpty()) {
                submitPost(fileIdBuilder.toString())
            } else {
                val fileList = arrayListOf<String>()
                selectedFileList.forEach {
                    val path = it.path
                    // content:// videos are copied to a local file before uploading
                    if (it.mediaType == PictureMimeType.ofVideo() && PictureMimeType.isContent(path)) {
                        fileList.add(
                            FileUtils.copyUri(
                                context,
                                Uri.parse(path),
                                UUID.randomUUID().toString()
                            )
                        )
                    } else {
                        fileList.add(path)
                    }
                }

                // Only videos that exist as regular files are size-checked, against 500 × 1024 ×
                // 1024 bytes; the first one over the limit stops the submit.
                var isValid = true
                for (selectedMediaData in selectedFileList) {
                    val file = File(selectedMediaData.path)
                    if (file.exists() && file.isFile && selectedMediaData.mediaType == PictureMimeType.ofVideo() && file.length() > 500 * 1024 * 1024) {
                        isValid = false
                        break
                    }
                }
                if (!isValid) {
                    ToastUtils2.show("视频文件已超过500M,请重新选择")
                    // No request was started, so submitting is allowed again here without touching
                    // the progress dialog.
                    canSubmit = true
                    return
                }
                // Copies the mutable property into a local value so the null check smart-casts it
                // for the upload call.
                val plateCode = this@ReleaseActivity.plateCode
                if(plateCode != null) viewModelDelegate.uploadFile(fileList, plateCode).observe(this) {
                    when(it) {
                        is Result2.Loading2 -> showLoadingDialog()
                        is Result2.Success -> {
                            val uploadResult = it.data
                            uploadResult?.list?.let { list ->
                                if(list.isNotEmpty() && fileIdBuilder.isNotEmpty()) fileIdBuilder.append(",")
                                list.forEachIndexed { index, postFileData ->
                                    fileIdBuilder.append(postFileData.id)
                                    if(index < list.size - 1) fileIdBuilder.append(",")
                                }
                            }
                            // Saving starts only after the upload succeeds, with the old and new
                            // ids combined.
                            submitPost(fileIdBuilder.toString())
                        }
                        is Result2.Error -> {
                            it.showMessage()
                            resetSubmitButton()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun openCamera5() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .compress(true)
            .forResult(909)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not OK are ignored, so cancelling the gallery or camera leaves the grid
        // unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // The gallery result replaces the grid, and ids are reattached by path from
                    // mediaIdMap so edited files chosen again are not uploaded a second time.
                    val localMedias = PictureSelector.obtainMultipleResult(data)
                    val medias = localMedias.map { localMedia ->
                        SelectedMediaData(
                            localMedia.mimeType,
                            localMedia,
                            mediaIdMap[localMedia.path]
                        )
                    }.toMutableList()
                    // the add button is kept unless the selection ends with a video
                    if (medias.size < MAX_SELECT_IMG_NUM && localMedias.lastOrNull()?.mimeType != PictureMimeType.ofVideo()) {
                        // For example four picked images give five items, nine images give no add
                        // button, and a single video also gets none.
                        medias.add(SelectedMediaData(0))
                    }
                    mediaAdapter.setList(medias)

                }
                909 -> {
                    val cameraMediaList: List<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                    for (localMedia in cameraMediaList) {
                        // Each capture goes just before the trailing add placeholder. If the list
                        // then goes past nine, the item at index nine, which is the placeholder,
                        // is removed: eight images plus the placeholder become nine images.
                        val addIndex = mediaAdapter.itemCount - 1
                        mediaAdapter.addData(addIndex, SelectedMediaData(localMedia.mimeType, localMedia))
                        if(mediaAdapter.itemCount > MAX_SELECT_IMG_NUM) {
                            mediaAdapter.removeAt(MAX_SELECT_IMG_NUM)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The system back press goes through the same exit confirmation as the title bar's back icon
     * instead of finishing at once.
     */
    override fun onBackPressed() {
        showExitDialog()
    }
}
