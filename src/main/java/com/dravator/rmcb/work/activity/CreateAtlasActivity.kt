/*
 * Screen for composing a picture manuscript: a title, a description and a list of photos, which it
 * then saves or passes on. The `bizType` extra picks the flow. RMCB takes up to nine local images
 * per pick and keeps their paths. NEW_MEDIA takes one image per pick and uploads it at once
 * through `CentralViewModel.fastUpload`, storing the returned url and id. A draft passed in the
 * intent prefills the fields. Next or Save validates the input, then either saves an edited RMCB
 * draft through `editSaveManuscript` or routes the assembled `ManuscriptDraftEntity` to an info
 * screen. `photoList` is shared by the pickers, the uploads, the adapter's remove callback and
 * submission.
 */
package com.dravator.rmcb.work.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.params.FastUploadParams
import com.dravator.rmcb.dao.model.response.work.FastUploadResult
import com.dravator.rmcb.dao.model.response.work.PhotoBean
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.rmcb.databinding.RmcbActivityCreateAtlas2Binding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.CreateNewMediaParams
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import adapter2.PhotoAdapter
import app.session.UserManager
import popup.ConfirmPopup
import ui.dialog.MessageProgressDialog
import event.RefreshDrafts
import java.util.UUID
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * ARouter path under which other screens open this activity.
 */
@Route(path = "/work/activity/CreateAtlasActivity")
class CreateAtlasActivity : BaseTitleActivity<RmcbActivityCreateAtlas2Binding>() {
    /**
     * Defaults to 1 when the extra is absent. A value matching neither `BizType.RMCB` nor
     * `BizType.NEW_MEDIA` makes the add button and submission do nothing, and leaves
     * `manuscriptId` empty.
     */
    private val bizType: Int by lazy {
        intent.getIntExtra("bizType", 1)
    }

    /**
     * Assigned only in `setupRecyclerView`; any use before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var adapter: PhotoAdapter
    /**
     * Decides whether the intent's draft is restored into the fields and reused as the object that
     * submission fills in.
     */
    private val fromDrafts: Boolean by lazy {
        intent.getBooleanExtra("fromDrafts", false)
    }

    /**
     * Read once on first access; null when the intent carries no `manuscriptInfo`.
     */
    private val draftEntity: ManuscriptDraftEntity? by lazy {
        intent.getParcelableExtra("manuscriptInfo")
    }


    /**
     * The single photo list for the screen. Every `setItems` call hands the adapter this same
     * instance, and removals mutate it directly.
     */
    val photoList = mutableListOf<PhotoBean>()
    /**
     * Stays empty for RMCB until a draft supplies its `contentId`. For NEW_MEDIA it is set in
     * `initManuscriptId` and sent with every fast upload.
     */
    private var manuscriptId: String = ""
    private val centralViewModel by viewModels<CentralViewModel>()
    /**
     * Kept as a field so repeated back clicks reuse the check in `showCancelEditDialog` instead of
     * stacking popups.
     */
    private var cancelPopup: ConfirmPopup? = null
    override fun getTitleText(): String {
        return resources.getString(R.string.rmcb_work_create_atlas)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.run {
            visibility = View.VISIBLE
            setLeftButton(
                0,
                R.drawable.ic_back_black
            ) {
                onBackClick(it)
            }
            setRightBtnOnlyText(R.string.rmcb_work_next_step)
            setRightBtnTextColor(ContextCompat.getColor(this@CreateAtlasActivity, R.color.blue))
            setRightBtnOnClickListen {
                onNextClick(it)
            }
        }
        // Must run before any picker result arrives, because `uploadFastPic` reads `manuscriptId`.
        initManuscriptId()
        // RMCB opens the multi-image picker; NEW_MEDIA opens the single-image picker that triggers
        // an upload.
        viewBinding.addBtn.onClick {
            if (BizType.RMCB.value == bizType) {
                openImagePicker(PictureMimeType.ofImage())
            } else if (BizType.NEW_MEDIA.value == bizType) {
                openNewMediaPicker()
            }
        }

        // Any completion reported by the view model closes the upload dialog, whatever the
        // completion carries.
        centralViewModel.completionLiveData.observe(this) {
            dismissLoadingOnCompletion(it)
        }
        addTextWatchers()
        // Must precede `restoreDraftFields` and `fillFromDraft`, since both call `setItems` on the
        // lateinit adapter.
        setupRecyclerView()
        restoreDraftFields()
        fillFromDraft()
    }

    /**
     * Only NEW_MEDIA gets an id here. A resumed draft keeps its `contentId` (or "" if the draft is
     * missing); a new one gets a UUID with hyphens stripped, so
     * "123e4567-e89b-12d3-a456-426614174000" becomes "123e4567e89b12d3a456426614174000", 32
     * characters.
     */
    private fun initManuscriptId() {
        if (BizType.NEW_MEDIA.value == bizType) {
            manuscriptId = if (fromDrafts) {
                draftEntity?.contentId ?: ""
            } else {
                var contentId = UUID.randomUUID().toString()
                contentId = contentId.replace("-", "")

                contentId
            }
        }
    }

    /**
     * Applies to RMCB whenever a draft is present, even without `fromDrafts`. The right button
     * becomes Save (routed to `onSaveClick`), the title changes, and the add button is hidden, so
     * no photos can be added. The draft's `contentId` becomes `manuscriptId`, which
     * `navigateToManuscriptInfo` later copies back.
     */
    private fun fillFromDraft() {
        if (BizType.RMCB.value == bizType) {
            draftEntity?.let { draft ->
                titleBar?.let {
                    it.run {
                        setRightBtnOnlyText(R.string.rmcb_save)
                        setRightBtnOnClickListen {
                            onSaveClick(it)
                        }
                        setTitle(R.string.rmcb_work_edit_atlas)
                    }
                }

                manuscriptId = draft.contentId
                viewBinding.run {
                    addBtn.visibility = View.GONE
                    titleEdt.setText(draft.title)
                    descEdt.setText(draft.describe)
                    photoList.clear()
                    photoList.addAll(draft.picList)
                    adapter.setItems(true, photoList)
                }
            }
        }
    }

    /**
     * Runs for any `bizType`, but only when `fromDrafts` is set and a draft was parcelled.
     * Existing photos are replaced, not appended.
     */
    private fun restoreDraftFields() {
        if (fromDrafts) {
            draftEntity?.let { draft ->
                viewBinding.run {
                    titleEdt.setText(draft.title)
                    descEdt.setText(draft.describe)
                    photoList.clear()
                    photoList.addAll(draft.picList)
                    adapter.setItems(true, photoList)
                }
            }
        }
    }

    /**
     * Inside `run`, `adapter =` sets `RecyclerView.adapter`; `also` stores the same instance in
     * the activity field, so both refer to one adapter.
     */
    private fun setupRecyclerView() {
        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@CreateAtlasActivity)
            adapter = PhotoAdapter(this@CreateAtlasActivity).also {
                this@CreateAtlasActivity.adapter = it
            }
        }
        // The adapter reports a position to remove, and that entry is dropped from `photoList`.
        adapter.listener = { position ->
            removePhotoAt(position)
        }
    }

    private fun addTextWatchers() {
        viewBinding.run {
            titleEdt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Shows the current length against 200, e.g. a 12-character title displays
                    // "12/200".
                    titleCountTv.text = String.format("%s/200", s?.length)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            descEdt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Same counter for the description, against 300, e.g. 45 characters displays
                    // "45/300".
                    descCountTv.text = String.format("%s/300", s?.length)
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
    }

    /**
     * Two request codes are handled: 188 from `openImagePicker` and `CHOOSE_FAST_PIC` from
     * `openNewMediaPicker`. Other codes and non-OK results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Every selected image is appended, so repeated picks accumulate. The nine-item limit
            // applies per pick, not to the total.
            188 -> {
                // 图片选择结果回调
                if (resultCode == Activity.RESULT_OK) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (localMedia in selectList) {
                        val photoBean = PhotoBean()
                        // Uses the compressed path when it is non-empty, otherwise the original
                        // path.
                        var path = if (localMedia.compressPath.isNullOrEmpty()) {
                            localMedia.path
                        } else
                            localMedia.compressPath
                        // Content URIs are turned into file paths so later code receives a
                        // filesystem path.
                        if (PictureMimeType.isContent(path)) {
                            path = PictureFileUtils.getPath(this, Uri.parse(path))
                        }
                        photoBean.path = path
                        photoList += photoBean
                    }
                    adapter.setItems(true, photoList)
                }
            }

            // Only the first item is used, matching the picker's single selection. The dialog
            // shown here is closed by the completion observer registered in `onCreate`.
            CHOOSE_FAST_PIC -> {
                if (resultCode == Activity.RESULT_OK) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        val media = selectList[0]
                        var path = if (media.compressPath.isNullOrEmpty()) {
                            media.path
                        } else
                            media.compressPath
                        if (PictureMimeType.isContent(path)) {
                            path = PictureFileUtils.getPath(this, Uri.parse(path))
                        }
                        showUploadingDialog("上传中")
                        uploadFastPic(path)
                    }
                }
            }
        }
    }

    /**
     * Held so `dismissLoadingOnCompletion` can close the dialog that `showUploadingDialog` opened.
     */
    private var loadingDialog: MessageProgressDialog? = null
    private fun showUploadingDialog(msg: String) {
        loadingDialog = MessageProgressDialog(context).apply {
            setMessage(msg)
            show()
        }
    }

    private fun dismissLoadingOnCompletion(completion: Result.Completion) {
        loadingDialog?.dismiss()
    }


    /**
     * Gallery picker for 1 to 9 images, with camera allowed and no crop or compression; results
     * return under code 188.
     */
    private fun openImagePicker(mediaType: Int) {
        PictureSelector.create(this)
            .openGallery(mediaType)
            .theme(R.style.picture_default_style)
            .maxSelectNum(9)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .previewVideo(true)
            .isCamera(true)
            .isZoomAnim(true)
            .enableCrop(false)
            .compress(false)
            .synOrAsy(true)
            .glideOverride(160, 160)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .previewEggs(true)
            .minimumCompressSize(1000)
            .showOriginalBtn(true)
            .recordVideoSecond(60)
            .forResult(188)
    }

    /**
     * Next and Save share one path. `navigateToManuscriptInfo` decides between saving and routing
     * based on `draftEntity`.
     */
    fun onNextClick(view: View) {
        if (!validateInput()) return
        navigateToManuscriptInfo()
    }

    fun onSaveClick(view: View) {
        if (!validateInput()) return
        navigateToManuscriptInfo()
    }

    fun onBackClick(view: View) {
        showCancelEditDialog()
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast: non-blank title, at
     * least one photo, then a non-empty title on every photo. For example, the title "Trip" with
     * two photos, the second untitled, fails only the third check.
     */
    private fun validateInput(): Boolean {
        viewBinding.run {
            if (titleEdt.text.isNullOrBlank()) {
                ToastUtils2.show("请输入标题")
                return false
            } else if (photoList.isEmpty()) {
                ToastUtils2.show("请至少上传一张图片")
                return false
            } else if (photoList.firstOrNull { it.title.isNullOrEmpty() } != null) {
                ToastUtils2.showRes(R.string.rmcb_work_input_hint_picture_name)
                return false
            }
        }
        return true
    }

    /**
     * With `fromDrafts` the intent's draft object itself is mutated; otherwise a fresh entity is
     * filled. `createTime` is the current epoch millis as a string, and `picList` is the same
     * `photoList` instance.
     */
    private fun navigateToManuscriptInfo() {
        val manuscriptDraftEntity: ManuscriptDraftEntity = if (fromDrafts) {
            draftEntity!!
        } else
            ManuscriptDraftEntity()

        manuscriptDraftEntity.run {
            contentId = manuscriptId
            title = viewBinding.titleEdt.text.toString()
            describe = viewBinding.descEdt.text.toString()
            createTime = System.currentTimeMillis().toString()
            userId = UserManager.getInstance().userId
            picList = photoList
        }
        // An RMCB draft is saved directly through the edit call. A new RMCB manuscript goes to
        // `ManuscriptInfoActivity` typed `MULTIPLE_PICTURE`.
        if (BizType.RMCB.value == bizType) {
            if (draftEntity != null) {
                saveManuscript(
                    CreateNewMediaParams(
                        id = manuscriptDraftEntity.contentId,
                        title = manuscriptDraftEntity.title,
                        content = manuscriptDraftEntity.describe,
                        picList = manuscriptDraftEntity.picList
                    )
                )
            } else {

                MediaType.MULTIPLE_PICTURE.let { mediaType ->
                    manuscriptDraftEntity.type = mediaType.type
                    ARouter.getInstance()
                        .build("/work/activity/ManuscriptInfoActivity")
                        .withParcelable("manuscriptInfo", manuscriptDraftEntity)
                        .withInt("mediaType", mediaType.type)
                        .navigation()
                }
            }
        } else if (BizType.NEW_MEDIA.value == bizType) {
            // NEW_MEDIA always routes to `FastManuscriptInfoActivity` typed `SINGLE_PICTURE`,
            // passing `fromDrafts` on so the next screen knows the origin.
            MediaType.SINGLE_PICTURE.let { mediaType ->
                manuscriptDraftEntity.type = mediaType.type
                ARouter.getInstance()
                    .build("/work/activity/FastManuscriptInfoActivity")
                    .withParcelable("manuscriptInfo", manuscriptDraftEntity)
                    .withInt("mediaType", mediaType.type)
                    .withBoolean("fromDrafts", fromDrafts)
                    .navigation()
            }
        }
    }

    /**
     * A back press while the popup is showing keeps it; otherwise a new popup is built and shown.
     * The right button closes it and then finishes the activity without saving.
     */
    private fun showCancelEditDialog() {
        if (cancelPopup?.isShowing == true) return
        cancelPopup = ConfirmPopup(
            this@CreateAtlasActivity,
            resources.getString(R.string.rmcb_cancel_edit_operation),
            "取消",
            "确定",
            object : ConfirmPopup.ConfirmListener {
                override fun onLeftClick() {
                    // The left button only closes the popup and keeps the user's edits on screen.
                    cancelPopup?.dismiss()
                }

                override fun onRightClick() {
                    cancelPopup?.dismiss()
                    finish()
                }
            })
        if (!cancelPopup!!.isShowing) {
            cancelPopup?.showPopupWindow()
        }
    }

    /**
     * Each call observes a new LiveData from the view model, so each save attempt gets its own
     * observer bound to this activity.
     */
    private fun saveManuscript(manuscriptDraftEntity: CreateNewMediaParams) {
        centralViewModel.editSaveManuscript(manuscriptDraftEntity)
            .observe(this) { result ->
                onEditSaveResult(result)
            }
    }

    /**
     * On success a `RefreshDrafts` event is posted, a toast shown, and the activity finished. On
     * error the message is shown and the screen stays for another attempt.
     */
    private fun onEditSaveResult(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                lifecycleScope.launch {
                    BroadcastEventBus.postEvent(
                        RefreshDrafts()
                    )

                }
                ToastUtils2.show("操作成功")
                finish()
            }

            is Result.Error -> {
                ToastUtils2.show(result.msg)
            }
        }
    }

    /**
     * `data` is cast to `FastUploadResult`; the cast smart-casts `result.data`, so the next line
     * reads `obj.id` without repeating it. The new photo carries the server url as its path, plus
     * the server id.
     */
    private fun onFastUploadResult(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                val entity = PhotoBean()
                entity.path = (result.data as FastUploadResult).obj.url
                entity.id = result.data.obj.id
                photoList += entity
                adapter.setItems(true, photoList)
            }

            is Result.Error -> {
                ToastUtils2.show(result.msg)
            }
        }
    }

    /**
     * Sends the shared `manuscriptId`, the local file path and the constant 4; the outcome is
     * routed to `onFastUploadResult`.
     */
    private fun uploadFastPic(absolutePath: String) {
        val fastUploadParams = FastUploadParams(manuscriptId, absolutePath, 4)
        centralViewModel.fastUpload(fastUploadParams).observe(this) { result ->
            onFastUploadResult(result)
        }
    }

    /**
     * Mutates `photoList` so validation and submission see the removal. The position must be
     * within range, or `removeAt` throws `IndexOutOfBoundsException`.
     */
    internal fun removePhotoAt(position: Int) {
        photoList.removeAt(position)
    }

    /**
     * Exactly one image per pick; each pick is uploaded immediately, so photos accumulate one per
     * upload.
     */
    private fun openNewMediaPicker() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .previewVideo(true)
            .isCamera(true)
            .isZoomAnim(true)
            .enableCrop(false)
            .compress(false)
            .showOriginalBtn(true)
            .synOrAsy(true)
            .glideOverride(160, 160)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .previewEggs(true)
            .minimumCompressSize(1000)
            .recordVideoSecond(60)
            .forResult(CHOOSE_FAST_PIC)
    }

    companion object {
        /**
         * Request code that separates the single-image upload pick from the 188 multi-image pick
         * in `onActivityResult`.
         */
        const val CHOOSE_FAST_PIC = 34
    }
}
