/*
 * Lets the user pick or record one video, give it a title and description, and then either save an
 * edit to an existing manuscript or pass a draft entity on to the next screen. onCreate wires the
 * title bar, counters and picker, then calls fillFromDraft and setupEditMode, which fill the
 * fields from the "manuscriptInfo" parcel. onActivityResult sets videoPath and pickedFromLocal and
 * builds a cover thumbnail. When "next" is pressed and validateInput passes, the RMCB flow goes
 * straight to saveDraftAndNavigate. The NEW_MEDIA flow first uploads through fastUpload2 and keeps
 * the returned URL in remoteVideoUrl. The fields manuscriptId, videoPath, remoteVideoUrl and
 * coverPath carry state between these steps.
 */
package com.dravator.rmcb.work.activity

import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.LinkMatcher
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.params.FastUploadParams
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.rmcb.databinding.RmcbActivityCreateVideo2Binding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.CreateNewMediaParams
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import java.io.File
import java.util.ArrayList
import java.util.UUID
import event.ManuscriptEditedEvent
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick
import popup.ConfirmPopup
import ui.dialog.MessageProgressDialog
import ui.dialog.PickPhotoDialog
import app.session.UserManager

/**
 * String route path under which the router opens this screen; the other screens this activity
 * opens are also reached by such paths.
 */
@Route(path = "/work/activity/CreateVideoActivity")
class CreateVideoActivity : BaseTitleActivity<RmcbActivityCreateVideo2Binding>() {

    /**
     * Set true only in onActivityResult; fastUpload2 reads it so that a draft whose video was not
     * picked again skips the upload.
     */
    var pickedFromLocal = false
    /**
     * Kept so showCancelDialog can tell whether the confirm popup is already on screen.
     */
    var cancelPopup: ConfirmPopup? = null
    var uploadTask: AsyncTask<String, Float, Boolean>? = null
    /**
     * Created by showProgress and dismissed by the completionLiveData observer in onCreate.
     */
    var progressDialog: MessageProgressDialog? = null
    /**
     * Read once, on first access, with 1 as the default when the extra is missing. After
     * validation the next button acts only if the value matches RMCB or NEW_MEDIA.
     */
    private val bizType: Int by lazy {
        intent.getIntExtra("bizType", 1)
    }

    /**
     * When fromDrafts is true, saveDraftAndNavigate dereferences this with !!, so a caller that
     * sets fromDrafts must also pass the parcel.
     */
    private val draftEntity: ManuscriptDraftEntity? by lazy {
        intent.getParcelableExtra<ManuscriptDraftEntity>("manuscriptInfo")
    }

    private val fromDrafts: Boolean by lazy {
        intent.getBooleanExtra("fromDrafts", false)
    }

    override fun getTitleText(): String {
        return resources.getString(R.string.rmcb_work_create_video)
    }

    private val centralViewModel: CentralViewModel by viewModels()

    /**
     * Stays empty until initManuscriptId (NEW_MEDIA) or setupEditMode (RMCB with a draft) assigns
     * it.
     */
    var manuscriptId = ""
    var videoPath = ""
    /**
     * Becomes entity.filePath only in the NEW_MEDIA flow; it comes from the upload response or
     * from the draft.
     */
    var remoteVideoUrl = ""
    var coverPath = ""
    private val moviesDirPath: String = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_MOVIES
    ).absolutePath

    /**
     * Runs only for a resumed draft whose parcel is present: remote URL from filePath, local path
     * from localFilePath, so the thumbnail appears only if that local file still exists.
     */
    private fun fillFromDraft() {
        if (fromDrafts && draftEntity != null) {
            viewBinding.titleEdt.setText(draftEntity!!.title)
            viewBinding.descEdt.setText(draftEntity!!.describe)
            this.remoteVideoUrl = draftEntity!!.filePath ?: ""
            this.videoPath = draftEntity!!.localFilePath
            showCoverThumbnail()
        }
    }

    /**
     * Each keystroke shows the current length over a fixed cap; for example, 12 title characters
     * show "12/200". This code only displays the number and does not stop longer input.
     */
    private fun bindTextCounters() {
        viewBinding.titleEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding.titleCountTv.text = String.format("%s/200", s?.length)
            }
        })
        viewBinding.descEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewBinding.descCountTv.text = String.format("%s/300", p0?.length)
            }
        })
    }

    /**
     * Runs after fillFromDraft in onCreate, so for an RMCB draft its values win. The button
     * becomes "save", which reaches saveManuscript because draftEntity is non-null, and hiding the
     * upload button stops the video from being replaced.
     */
    private fun setupEditMode() {
        if (BizType.RMCB.value == bizType && null != draftEntity) {
            titleBar?.apply {
                setRightBtnOnlyText(R.string.rmcb_save)
                setRightBtnOnClickListen {
                    if (validateInput()) {
                        saveDraftAndNavigate()
                    }
                }
                setTitle(R.string.rmcb_work_edit_video)
            }
            // Reusing contentId makes saveManuscript update the existing manuscript rather than a
            // new id.
            manuscriptId = draftEntity!!.contentId

            viewBinding.titleEdt.setText(draftEntity!!.title)
            viewBinding.descEdt.setText(draftEntity!!.describe)
            viewBinding.uploadVideoTv.visibility = View.GONE
            // The stored cover is loaded here because getVideoThumbnail works only on an existing
            // local file.
            if (!draftEntity!!.coverPath.isNullOrEmpty()) {
                coverPath = draftEntity!!.coverPath
                ImageLoader2.loadImage(
                    2, this, viewBinding.videoCoverIv, draftEntity!!.coverPath
                )
            }
            viewBinding.playIv.visibility = View.VISIBLE
            // videoPath changes only when filePath is non-null; otherwise it keeps its earlier
            // value, which may be empty, and validateInput then rejects the save.
            draftEntity!!.filePath?.let {
                this.videoPath = it
            }
        }
    }

    private fun showCancelDialog() {
        if (cancelPopup?.isShowing == true) return
        // Left button only closes the popup; right button closes it and finishes the activity,
        // discarding the input.
        cancelPopup = ConfirmPopup(
            this,
            resources.getString(R.string.rmcb_cancel_edit_operation),
            "取消",
            "确定",
            object : ConfirmPopup.ConfirmListener {
                override fun onRightClick() {
                    cancelPopup?.dismiss()
                    finish()
                }

                override fun onLeftClick() {
                    cancelPopup?.dismiss()
                }
            })

        // Repeated back presses do not stack copies: the check at the top returns while one shows.
        if (this.cancelPopup?.isShowing == false) {
            cancelPopup?.showPopupWindow()
        }
    }

    /**
     * Builds a new dialog on every call and overwrites the previous reference.
     */
    private fun showProgress(msg: String) {
        progressDialog = MessageProgressDialog(context).apply {
            setMessage(msg)
        }
        progressDialog?.show()
    }

    private fun showPickerDialog() {
        val dialog = PickPhotoDialog.newInstance()
        // Index 0 opens the gallery, 1 opens the camera, and any other index only dismisses the
        // dialog.
        dialog.setListener {
            when (it) {
                0 -> {
                    openGallery5()
                }
                1 -> {
                    openCamera3()
                }
            }
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Single MP4 selection; the result arrives in onActivityResult under request code 188.
     */
    private fun openGallery5() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
            .selectionMode(1)// 多选 or 单选
            .imageSpanCount(4)// 每行显示个数
            .isCamera(false)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .compress(false)// 是否压缩 true or false
            .showOriginalBtn(true)// 查看原图
            .previewVideo(true)// 是否可预览视频 true or false
            .maxSelectNum(1)// 可选择视频数量
            .queryMimeTypeConditions(PictureMimeType.ofMP4())// 只查询.MP4的视频
            .forResult(188)
    }

    /**
     * Recording is limited to 1–60 seconds; the result arrives under request code 909.
     */
    private fun openCamera3() {
        // 录像
        PictureSelector.create(this).openCamera(PictureMimeType.ofVideo()).enableCrop(true)
            .videoMaxSecond(60)// 视频最大长度
            .videoMinSecond(1)// 视频最小长度
            .compress(false)// 是否压缩 true or false
            .showOriginalBtn(true)// 查看原图
            .forResult(909)
    }

    /**
     * The title is checked first, so with both missing only the title toast appears; a title made
     * only of whitespace counts as missing.
     */
    private fun validateInput(): Boolean {
        if (viewBinding.titleEdt.text.isNullOrBlank()) {
            ToastUtils2.showToast("请输入标题")
            return false
        }
        if (videoPath.isEmpty()) {
            ToastUtils2.showToast("请上传视频")
            return false
        }
        return true
    }

    /**
     * Only NEW_MEDIA gets an id here: a draft keeps its contentId, otherwise a random UUID without
     * its four dashes gives 32 hex characters.
     */
    private fun initManuscriptId() {
        if (BizType.NEW_MEDIA.value == bizType) {
            this.manuscriptId = if (this.fromDrafts) {
                this.draftEntity?.contentId ?: ""
            } else {
                UUID.randomUUID().toString().replace("-", "")
            }
        }
    }

    /**
     * On success it posts ManuscriptEditedEvent from lifecycleScope, shows a toast and finishes;
     * on error it only shows the message, so the user can retry.
     */
    private fun saveManuscript(params: CreateNewMediaParams) {
        centralViewModel.editSaveManuscript(params)
            .observe(this) { result ->
                if (result is Result.Success) {
                    lifecycleScope.launch {
                        BroadcastEventBus.postEvent(ManuscriptEditedEvent())
                    }
                    ToastUtils2.showToast("操作成功")
                    finish()
                } else if (result is Result.Error) {
                    ToastUtils2.showToast(result.msg)
                }
            }
    }

    /**
     * Called only in the NEW_MEDIA flow after validation.
     */
    private fun fastUpload2() {
        // 草稿中的视频未重新选择时不再上传
        if (this.fromDrafts && !this.pickedFromLocal) {
            saveDraftAndNavigate()
            return
        }
        // This observer never dismisses the progress dialog; the completionLiveData observer in
        // onCreate does that.
        showProgress("上传中")
        val params = FastUploadParams(manuscriptId, videoPath, 2)
        centralViewModel.fastUpload(params).observe(this) { result ->
            if (result is Result.Success) {
                val response = result.data
                // A null URL becomes an empty string, and navigation still goes ahead.
                remoteVideoUrl = response.obj.url ?: ""
                saveDraftAndNavigate()
            } else if (result is Result.Error) {
                ToastUtils2.showToast(result.msg)
            }
        }
    }

    /**
     * Reusing the draft object means fields not assigned below keep the draft's values, or the
     * defaults of a new entity.
     */
    private fun saveDraftAndNavigate() {
        val entity = if (fromDrafts) draftEntity!! else ManuscriptDraftEntity()
        entity.contentId = manuscriptId
        entity.type = MediaType.VIDEO.type
        entity.title = viewBinding.titleEdt.text.toString()
        // Overwritten on every save with the current epoch milliseconds as a string.
        entity.createTime = System.currentTimeMillis().toString()
        entity.userId = UserManager.getInstance().userId
        entity.describe = viewBinding.descEdt.text.toString()
        // filePath holds the local path for RMCB and the uploaded URL for NEW_MEDIA, while
        // localFilePath always keeps the local path so fillFromDraft can restore both.
        if (BizType.RMCB.value == bizType) {
            entity.filePath = this.videoPath
        } else if (BizType.NEW_MEDIA.value == bizType) {
            entity.filePath = remoteVideoUrl
        }
        entity.localFilePath = this.videoPath
        if (BizType.RMCB.value == bizType) {
            // Only the edit case (a draft is present) saves here, sending just contentId, title
            // and describe; a new RMCB manuscript is routed on with the whole entity instead.
            if (null != draftEntity) {
                saveManuscript(
                    CreateNewMediaParams(entity.contentId, entity.title, null, null, entity.describe, null)
                )
            } else {
                ARouter.getInstance()
                    .build("/work/activity/ManuscriptInfoActivity")
                    .withParcelable("manuscriptInfo", entity)
                    .withInt("mediaType", MediaType.VIDEO.type)
                    .navigation()
            }
        } else if (BizType.NEW_MEDIA.value == bizType) {
            // fromDrafts is passed on so the next screen knows whether the entity came from a
            // draft.
            ARouter.getInstance()
                .build("/work/activity/FastManuscriptInfoActivity")
                .withParcelable("manuscriptInfo", entity)
                .withInt("mediaType", MediaType.VIDEO.type)
                .withBoolean("fromDrafts", fromDrafts)
                .navigation()
        }
    }

    /**
     * Does nothing when no bitmap is returned. Writing the bitmap to a temp file gives coverPath a
     * path the preview screen can use.
     */
    fun showCoverThumbnail() {
        getVideoThumbnail()?.let { it ->
            val file = LinkMatcher.saveBitmapToTempFile(it)
            viewBinding.playIv.visibility = View.VISIBLE
            this.coverPath = file?.path ?: ""
            ImageLoader2.loadImage(2, this, viewBinding.videoCoverIv, file)
        }
    }

    /**
     * Returns null when videoPath is empty or the file does not exist; otherwise it returns
     * whatever the platform extraction returns.
     */
    fun getVideoThumbnail(): Bitmap? {
        var bm: Bitmap? = null
        if (videoPath.isNotEmpty() && File(videoPath).exists()) {
            bm = ThumbnailUtils.createVideoThumbnail(
                videoPath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND
            )
        }

        return bm
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            188, 909 -> {
                val selectList: ArrayList<LocalMedia> =
                    PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                if (selectList.isNotEmpty()) {

                    var path = selectList[0].path
                    if (PictureMimeType.isContent(path)) {
                        path = PictureFileUtils.getPath(this, Uri.parse(path))
                    }
                    // Marks the video as newly chosen so fastUpload2 uploads it even for a resumed
                    // draft.
                    this.pickedFromLocal = true
                    this.videoPath = path
                    showCoverThumbnail()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        titleBar.apply {
            visibility = View.VISIBLE
            setLeftBtn(0, R.drawable.ic_back_black) {
                showCancelDialog()
            }
            setRightBtnOnlyText(R.string.rmcb_work_next_step)
            setRightBtnTextColor(ContextCompat.getColor(this@CreateVideoActivity, R.color.blue))
            setRightBtnOnClickListen {
                if (validateInput()) {
                    if (BizType.RMCB.value == bizType) {
                        saveDraftAndNavigate()
                    } else if (BizType.NEW_MEDIA.value == bizType) {
                        fastUpload2()
                    }
                }
            }
        }

        // The id is set before any button can be pressed, so saveDraftAndNavigate and fastUpload2
        // see it.
        initManuscriptId()

        // Any emission closes the progress dialog, on success and on failure alike.
        centralViewModel.completionLiveData.observe(this) {
            progressDialog?.dismiss()
        }

        bindTextCounters()

        viewBinding.uploadVideoTv.onClick {
            showPickerDialog()
        }

        viewBinding.videoCoverIv.onClick {
            // The preview opens only once a video path exists; coverPath may still be empty if no
            // thumbnail could be made.
            if (videoPath.isNotEmpty()) {
                ARouter.getInstance()
                    .build("/subscribe/PaiPreviewActivity")
                    .withString("videoPath", videoPath)
                    .withString("coverPath", coverPath)
                    .navigation(this@CreateVideoActivity)
            }
        }

        // Must run before setupEditMode so that the edit mode values replace these in the RMCB
        // draft case.
        fillFromDraft()

        setupEditMode()
    }

    override fun onDestroy() {
        super.onDestroy()
        uploadTask?.let {
            it.cancel(true)
        }
    }
}
