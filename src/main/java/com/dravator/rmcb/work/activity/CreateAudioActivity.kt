/*
 * Collects a title, a description and one audio file, then either opens a manuscript-info screen
 * or saves an edit to an existing manuscript. The bizType extra picks the flow: RMCB goes straight
 * to navigation or saving, while NEW_MEDIA first uploads a newly picked file and swaps its local
 * path for the returned URL. audioPath, fileName, hasNewFile and manuscriptId are shared state.
 * They are filled by onNewIntent, by draft data and by edit data, and read when validating and
 * navigating. In onCreate, prepareManuscriptId runs before fillDraftData and setupEditMode, so
 * edit mode can overwrite both the id and the right-button listener.
 */
package com.dravator.rmcb.work.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.params.FastUploadParams
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.rmcb.databinding.RmcbActivityCreateAudio2Binding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.CreateNewMediaParams
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import popup.ConfirmPopup
import ui.dialog.MessageProgressDialog
import app.session.UserManager
import event.ManuscriptEditedEvent
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import java.util.UUID

/**
 * Other screens reach this activity through this ARouter path.
 */
@Route(path = "/work/activity/CreateAudioActivity")
class CreateAudioActivity : BaseTitleActivity<RmcbActivityCreateAudio2Binding>() {
    /**
     * Holds a local picked path, a path stored in a draft or manuscript, or the URL returned by a
     * successful upload; validateInput needs it to be non-empty.
     */
    private var audioPath: String? = null
    /**
     * True only after onNewIntent accepts a file and before that file uploads successfully.
     */
    private var hasNewFile = false
    private var cancelPopup: ConfirmPopup? = null
    private var loadingDialog: MessageProgressDialog? = null
    /**
     * Falls back to 1 when the extra is missing; it is compared against BizType values.
     */
    private val bizType by lazy { intent.getIntExtra("bizType", 1) }
    private val manuscriptDraft by lazy { intent.getParcelableExtra<ManuscriptDraftEntity>("manuscriptInfo") }
    private val fromDrafts by lazy { intent.getBooleanExtra("fromDrafts", false) }
    private val centralViewModel: CentralViewModel by viewModels()
    /**
     * Becomes the draft's contentId, the upload key and the id sent when saving an edit.
     */
    private var manuscriptId: String = ""
    private var fileName: String? = "" // 音频名称

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra("FILE_PATH")?.let { filePath ->
            val suffix = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length)
            val type: String = suffix.lowercase(Locale.ROOT)
            // Only NEW_MEDIA limits the format; RMCB accepts any extension.
            if (bizType == BizType.NEW_MEDIA.value && type != "mp3") {
                ToastUtils2.show("仅支持mp3格式音频")
                // Leaving the let block keeps any previously chosen file in place.
                return@let
            }
            hasNewFile = true
            audioPath = filePath
            fileName = File(filePath).name
            viewBinding.videoCoverIv.setImageResource(R.drawable.rmcb_ic_audio_file)
        }
    }

    override fun getTitleText(): String =
        resources.getString(R.string.rmcb_work_create_audio)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.drawable.ic_back_black) {
            showCancelDialog()
        }
        titleBar.setRightBtnOnlyText(R.string.rmcb_work_next_step)
        titleBar.setRightBtnTextColor(ContextCompat.getColor(this, R.color.blue))
        addTextWatchers() // 监听标题和描述文字变化
        // Chooses the action by bizType; for an RMCB manuscript edit, setupEditMode later replaces
        // this listener.
        titleBar.setRightBtnOnClickListen {
            if (validateInput()) {
                if (BizType.RMCB.value == bizType) {
                    navigateToNext()
                } else if (BizType.NEW_MEDIA.value == bizType) {
                    uploadAndNavigate()
                }
            }
        }

        // Must run before setupEditMode, which may overwrite manuscriptId with the edited
        // manuscript's contentId.
        prepareManuscriptId()

        // Dismisses the upload dialog whenever the view model reports completion, whether the
        // upload succeeded or failed.
        centralViewModel.completionLiveData.observe(this) {
            loadingDialog?.dismiss()
        }

        viewBinding.run {
            uploadVideoTv.onClick {
                // The recording screen returns its file through onNewIntent with a FILE_PATH
                // extra.
                startActivity(intentFor<AudioRecordActivity>())
            }
            auditionTv.onClick {
                if (!audioPath.isNullOrEmpty()) {
                    // audioPath may be a local path or an uploaded URL; both are passed to the
                    // player unchanged.
                    ARouter.getInstance().build("/work/AudioPlayActivity")
                        .withString("audioUrl", audioPath)
                        .withString("audioName", fileName)
                        .withString("coverImg", "").navigation()
                } else {
                    ToastUtils2.show("请上传音频")
                }
            }
        }

        // 从草稿箱过来填充草稿数据
        fillDraftData()
        // 编辑已有稿件时填充稿件数据
        setupEditMode()
    }

    private fun addTextWatchers() {
        viewBinding.titleEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only displays the length against the limit; this watcher does not trim input.
                viewBinding.titleCountTv.text = "%s/200".format(s?.length)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        viewBinding.descEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding.descCountTv.text = "%s/300".format(s?.length)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // 编辑已有稿件时填充稿件数据
    private fun setupEditMode() {
        // Edit mode applies only to RMCB when a manuscript extra is present.
        if (BizType.RMCB.value == bizType && manuscriptDraft != null) {
            titleBar?.run {
                setRightBtnOnlyText(R.string.rmcb_save)
                // With the draft present, navigateToNext takes the saveEditedManuscript branch
                // instead of opening the info screen.
                setRightBtnOnClickListen {
                    if (validateInput()) {
                        navigateToNext()
                    }
                }
                // 编辑稿件时，标题文字改变
                setTitle(R.string.rmcb_work_edit_audio)
            }
            manuscriptId = manuscriptDraft!!.contentId
            viewBinding.run {
                titleEdt.setText(manuscriptDraft!!.title)
                descEdt.setText(manuscriptDraft!!.describe)
                // Hiding the upload button stops the audio from being replaced during an edit.
                uploadVideoTv.visibility = View.GONE
            }
            audioPath = manuscriptDraft!!.filePath
            fileName = manuscriptDraft!!.fileName
            viewBinding.videoCoverIv.setImageResource(R.drawable.rmcb_ic_audio_file)
        }
    }

    private fun showCancelDialog() {
        // Stops repeated back presses from stacking several confirm popups.
        if (cancelPopup?.isShowing == true) return
        cancelPopup = ConfirmPopup(
            this,
            resources.getString(R.string.rmcb_cancel_edit_operation),
            "取消",
            "确定",
            object : ConfirmPopup.ConfirmListener{
                override fun onLeftClick() {
                    cancelPopup?.dismiss()
                }

                override fun onRightClick() {
                    cancelPopup?.dismiss()
                    finish()
                }
            }
        ).apply {
            if (!isShowing) {
                showPopupWindow()
            }
        }
    }

    private fun showUploadDialog(msg: String) {
        // Creates a new dialog on every call; the field keeps the latest one so the completion
        // observer can dismiss it.
        loadingDialog = MessageProgressDialog(context)
        loadingDialog!!.setMessage(msg)
        loadingDialog?.show()
    }

    /**
     * Checks the title before the audio, so only the first missing field produces a toast.
     */
    private fun validateInput(): Boolean =
        when {
            viewBinding.titleEdt.text.isNullOrBlank() -> {
                ToastUtils2.show("请输入标题")
                false
            }
            audioPath.isNullOrEmpty() -> {
                ToastUtils2.show("请上传音频")
                false
            }
            else -> true
        }

    private fun prepareManuscriptId() {
        // A fresh NEW_MEDIA manuscript gets a UUID with its dashes removed, leaving 32 hex
        // characters. A draft reuses its contentId, or an empty string if it has none, and RMCB
        // starts empty.
        manuscriptId = if (BizType.NEW_MEDIA.value == bizType) {
            if (fromDrafts) {
                manuscriptDraft?.contentId ?: ""
            } else {
                UUID.randomUUID().toString().replace("-", "")
            }
        } else {
            ""
        }
    }

    private fun navigateToNext() {
        // Reusing the draft object keeps its other stored fields; the fields below are
        // overwritten, and createTime is reset to the current time on each call.
        val draftEntity = if (fromDrafts) manuscriptDraft!! else ManuscriptDraftEntity()
        draftEntity.apply {
            contentId = manuscriptId
            type = MediaType.AUDIO.type
            title = viewBinding.titleEdt.text.toString()
            createTime = System.currentTimeMillis().toString()
            describe = viewBinding.descEdt.text.toString()
            userId = UserManager.getInstance().userId
            filePath = audioPath
        }
        // RMCB with a manuscript saves in place and RMCB without one opens ManuscriptInfoActivity.
        // NEW_MEDIA opens FastManuscriptInfoActivity and also passes fromDrafts.
        if (BizType.RMCB.value == bizType) {
            if (manuscriptDraft != null) {
                saveEditedManuscript(
                    CreateNewMediaParams(
                        id = draftEntity!!.contentId,
                        title = draftEntity!!.title,
                        describe = draftEntity!!.describe
                    )
                )
            } else {
                ARouter.getInstance().build("/work/activity/ManuscriptInfoActivity")
                    .withParcelable("manuscriptInfo", draftEntity)
                    .withInt("mediaType", MediaType.AUDIO.type)
                    .navigation()
            }
        } else if (BizType.NEW_MEDIA.value == bizType) {
            ARouter.getInstance().build("/work/activity/FastManuscriptInfoActivity")
                .withParcelable("manuscriptInfo", draftEntity)
                .withInt("mediaType", MediaType.AUDIO.type)
                .withBoolean("fromDrafts", fromDrafts)
                .navigation()
        }
    }

    private fun uploadAndNavigate() {
        // A draft or an earlier upload keeps its stored path, so upload runs only when a new file
        // was picked and not yet uploaded; hasNewFile is set by onNewIntent and cleared on upload.
        if (!hasNewFile) {
            navigateToNext()
        } else {
            showUploadDialog("上传中")
            // Each call adds a new observer on the LiveData returned for this upload.
            centralViewModel.fastUpload(
                FastUploadParams(manuscriptId, audioPath ?: "", 3)
            ).observe(this) { result ->
                when (result) {
                    is Result.Success -> {
                        // Replacing the local path with the remote URL and clearing hasNewFile
                        // makes a second press skip the upload and navigate directly.
                        audioPath = result.data!!.obj.url ?: ""
                        hasNewFile = false
                        navigateToNext()
                    }
                    is Result.Error -> ToastUtils2.show(result.msg)
                }
            }
        }
    }

    private fun fillDraftData() {
        // Fills only the title, description and path; fileName keeps its initial value, so the
        // audition screen gets that as the name.
        if (fromDrafts) {
            manuscriptDraft?.run {
                viewBinding.titleEdt.setText(title)
                viewBinding.descEdt.setText(describe)
                audioPath = this.filePath

                viewBinding.videoCoverIv.setImageResource(R.drawable.rmcb_ic_audio_file)
            }
        }
    }

    private fun saveEditedManuscript(createNewMediaParams: CreateNewMediaParams) {
        // Success posts ManuscriptEditedEvent on lifecycleScope, shows a toast and closes the
        // screen. An error only shows the message and leaves the form open so the user can retry.
        centralViewModel.editSaveManuscript(createNewMediaParams).observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    lifecycleScope.launch {
                        BroadcastEventBus.postEvent(ManuscriptEditedEvent())
                    }
                    ToastUtils2.show("操作成功")
                    finish()
                }
                is Result.Error -> ToastUtils2.show(result.msg)
            }
        }
    }

}
