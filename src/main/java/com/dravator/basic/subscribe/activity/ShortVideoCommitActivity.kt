/*
 * Lets a user title and describe a recorded short video, choose a channel (media) and an optional
 * activity, then save or publish it. Setup runs in initData in this order: views are bound,
 * ARouter injection fills argsBundle, then the arguments, activity row, text counters and media
 * list are loaded. Save and submit show a loading dialog and start a presenter chain: cover
 * upload, then video upload, then createPaipai, whose handler may publish (submitMode 1) and then
 * attach the video to an activity when activityId is set. Fields such as mediaId, activityId,
 * coverUrl, videoUrl and remoteCoverUrl carry results from one callback to the next.
 */
package com.dravator.basic.subscribe.activity

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.base.CommonResponse2
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.material.UploadShotToActivityLogic
import com.dravator.basic.dao.logic.record.CreatALPaipaiLogic
import com.dravator.basic.dao.logic.record.MediaLoadLogic
import com.dravator.basic.dao.logic.record.MediaUploadFileLogic
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic
import com.dravator.basic.dao.logic.subscribe.OSSConfigLogic
import com.dravator.basic.dao.model.events.PaiRefreshEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams
import com.dravator.basic.dao.model.params.material.UploadMaterialParams
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse
import com.dravator.basic.dao.model.response.material.MaterialBean
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean
import com.dravator.basic.dao.presenter.alrecord.PublishPaipaiPresenter
import com.dravator.basic.dao.wrapper.OnUploadListener
import com.dravator.basic.dao.wrapper.alrecord.PublishPaipaiWrapper
import com.dravator.basic.subscribe.R
import app.session.UserManager
import org.greenrobot.eventbus.EventBus
import dialog.ConfirmDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

@Route(path = "/subscribe/shortVideoActivity")
class ShortVideoCommitActivity : BaseActivity<PublishPaipaiPresenter>(), PublishPaipaiWrapper.View {

    /**
     * Filled by the generated Autowired injector from the "bundle" Intent extra; reading it before
     * ARouter inject, or when that extra was absent, throws because it is lateinit.
     */
    @Autowired(name = "bundle")
    lateinit var argsBundle: Bundle

    lateinit var fileNameEdit: EditText
    lateinit var descriptionEdit: EditText
    lateinit var descCountText: TextView
    lateinit var titleCountText: TextView
    lateinit var activityNameText: TextView

    lateinit var previewCard: CardView
    lateinit var coverImage: ImageView

    lateinit var channelLayout: LinearLayout
    lateinit var activityLayout: LinearLayout
    lateinit var channelNameText: TextView
    lateinit var changeCoverText: TextView

    lateinit var divider: View
    lateinit var saveButton: TextView
    lateinit var submitButton: TextView

    /**
     * Request code for MediaChooseActivity; its reply is matched against RESULT_CODE, not
     * RESULT_OK.
     */
    val chooseMediaRequestCode = 10010
    /**
     * Request code for the activity picker; the cover editor is started with request code 0
     * instead.
     */
    val chooseActivityRequestCode = 10020

    /**
     * Read from FILE_DURATION (0 when missing) and sent as a string when the Paipai is created.
     */
    var fileDuration = 0L
    /**
     * Selected channel; an empty value makes submit ask for a choice while the channel row is
     * visible.
     */
    var mediaId: String? = null
    /**
     * True only when the chosen media's rule value is 0; updateSubmitButtons uses it to show or
     * hide the submit button.
     */
    var isPublishable = false
    /**
     * 0 means save (tv_save) and 1 means publish (tv_submit); handleCreatALPaipai reads it to
     * decide whether to call publishPaiPai.
     */
    var submitMode = 0
    var activityName = ""
    /**
     * Empty means no linked activity, so the success handlers finish instead of calling
     * uploadToActivity.
     */
    var activityId = ""
    /**
     * Remote video URL recorded by createPaipai and reused as the attachment URL in
     * uploadToActivity.
     */
    var videoUrl: String? = null
    var videoPath: String? = null
    /**
     * Local cover file; replaced by the temp JPEG written in getFile and by the path returned from
     * the cover editor.
     */
    var coverPath: String? = null
    /**
     * Holds the id returned by the cover upload and is sent as the cover when the Paipai is
     * created.
     */
    var coverUrl: String? = null
    var fileName: String? = null
    var fileDesc: String? = null
    /**
     * Cover URL from the create response, used as the attachment cover in uploadToActivity.
     */
    var remoteCoverUrl: String? = null

    /**
     * Only the latest dialog is tracked, because showLoadingDialog overwrites this reference on
     * every call.
     */
    var loadingDialog: Dialog? = null
    var loadingText: TextView? = null

    private fun addTextWatchers() {
        fileNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the current length against 50, e.g. 12 typed characters give "(12/50)".
                titleCountText.text = "(" + s.length + "/50)"
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        descriptionEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the description length against 300, e.g. 0 characters give "(0/300)".
                descCountText.text = "(" + s.length + "/300)"
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Must run before any code that touches the lateinit view fields, which is why initData calls
     * it first.
     */
    private fun bindViews(view: View) {
        fileNameEdit = view.findViewById(R.id.ed_file_name)
        previewCard = view.findViewById(R.id.cd_file_preview)
        coverImage = view.findViewById(R.id.iv_file_image)
        channelNameText = view.findViewById(R.id.tv_select_channel)
        descriptionEdit = view.findViewById(R.id.ed_file_desc)
        channelLayout = view.findViewById(R.id.ll_channel_layout)
        descCountText = view.findViewById(R.id.tv_desc_count)
        titleCountText = view.findViewById(R.id.tv_title_count)
        saveButton = view.findViewById(R.id.tv_save)
        submitButton = view.findViewById(R.id.tv_submit)
        divider = view.findViewById(R.id.divider_below_media_name)
        activityLayout = view.findViewById(R.id.ll_connect_activity)
        activityNameText = view.findViewById(R.id.tv_connect_activity)
        changeCoverText = view.findViewById(R.id.tv_change_cover)

        // Every click listener goes through handleViewClick, which chooses the action by view id.
        view.findViewById<View>(R.id.iv_back).setOnClickListener { onBackClick(it) }
        view.findViewById<View>(R.id.iv_file_image).setOnClickListener { onCoverClick(it) }
        view.findViewById<View>(R.id.ll_channel_layout).setOnClickListener { onChannelClick(it) }
        view.findViewById<View>(R.id.tv_save).setOnClickListener { onSaveClick(it) }
        view.findViewById<View>(R.id.tv_submit).setOnClickListener { onSubmitClick(it) }
        view.findViewById<View>(R.id.tv_change_cover).setOnClickListener { onChangeCoverClick(it) }
        view.findViewById<View>(R.id.ll_connect_activity).setOnClickListener { onActivityClick(it) }
    }

    /**
     * Shared exit for all successful ends of the chain and for the confirmed back dialog.
     */
    private fun finishWithRefresh() {
        // Only users who have a mediaId trigger the user-info refresh event; finish runs in both
        // cases.
        if (!TextUtils.isEmpty(UserManager.getInstance().mediaId)) {
            val refreshUserInfoEvent = RefreshUserInfoEvent()
            refreshUserInfoEvent.userId = UserManager.getInstance().userId
            EventBus.getDefault().post(refreshUserInfoEvent)
        }
        finish()
    }

    private fun loadArguments() {
        videoPath = argsBundle.getString(FILE_PATH)
        fileDuration = argsBundle.getLong(FILE_DURATION)
        coverPath = argsBundle.getString(COVER_IMAGE_PATH)
        // When the video yields a thumbnail, this overwrites the coverPath just read with a temp
        // JPEG, so the bundle's cover is kept only when no thumbnail can be made.
        loadCoverThumbnail()
        val source = argsBundle.getInt(FILE_SOURCE)
        // Only source 0 turns on the change-cover link; any other value leaves its visibility as
        // it is.
        if (source == 0) {
            changeCoverText.visibility = View.VISIBLE
        }
    }

    private fun onBackClick(view: View) {
        handleViewClick(view)
    }

    private fun onCoverClick(view: View) {
        handleViewClick(view)
    }

    private fun onChannelClick(view: View) {
        handleViewClick(view)
    }

    private fun onSaveClick(view: View) {
        handleViewClick(view)
    }

    private fun onSubmitClick(view: View) {
        handleViewClick(view)
    }

    private fun onChangeCoverClick(view: View) {
        handleViewClick(view)
    }

    private fun onActivityClick(view: View) {
        handleViewClick(view)
    }

    /**
     * Ids are checked in order and each branch returns, so one click starts at most one action.
     */
    private fun handleViewClick(view: View) {
        val id = view.id
        if (id == R.id.iv_back) {
            onBackPressed()
            return
        }
        if (id == R.id.tv_change_cover) {
            // Request code 0 matches the first branch of onActivityResult, which takes the edited
            // COVER_IMAGE_PATH.
            ARouter.getInstance().build("/al/CoverEditActivity")
                    .withString("FILE_PATH", videoPath)
                    .withString("COVER_IMAGE_PATH", coverPath)
                    .withInt("FILE_TYPE", 2)
                    .navigation(this@ShortVideoCommitActivity, 0)
            return
        }
        if (id == R.id.ll_channel_layout) {
            MediaChooseActivity.startAction(this, chooseMediaRequestCode, mediaId)
            return
        }
        // Save and submit both go through submit(); only submitMode differs, and the create
        // handler reads it later.
        if (id == R.id.tv_save) {
            submitMode = 0
            submit()
            return
        }
        if (id == R.id.tv_submit) {
            submitMode = 1
            submit()
            return
        }
        if (id == R.id.iv_file_image) {
            ARouter.getInstance().build("/subscribe/PaiPreviewActivity")
                    .withString("videoPath", videoPath)
                    .withString("coverPath", coverPath)
                    .navigation(this)
            return
        }
        // Sends the current selection to the picker; its reply comes back under
        // chooseActivityRequestCode.
        if (id == R.id.ll_connect_activity) {
            val bundle = Bundle()
            bundle.putString("ACTIVITY_ID", activityId)
            bundle.putString("ACTIVITY_NAME", activityName)
            bundle.putBoolean("FROM_PAI", true)
            ARouter.getInstance()
                    .build("/material/ActivityChooseActivity")
                    .with(bundle)
                    .navigation(this, chooseActivityRequestCode)
        }
    }

    /**
     * Last step of the chain when activityId is set; it needs videoUrl from createPaipai and
     * remoteCoverUrl from handleCreatALPaipai, and its result arrives in handleUploadShot.
     */
    fun uploadToActivity() {
        val uploadMaterialParams = UploadMaterialParams()
        uploadMaterialParams.activityId = activityId
        // Trimming with it <= ' ' strips leading and trailing spaces and control characters.
        uploadMaterialParams.info = descriptionEdit.text.toString().trim { it <= ' ' }
        uploadMaterialParams.source = getString(R.string.app_name)
        uploadMaterialParams.uploaderId = UserManager.getInstance().userId
        uploadMaterialParams.uploaderName = UserManager.getInstance().userInfo.username
        uploadMaterialParams.orgId = AppThemeInstance.getInstance().siteInfoId
        uploadMaterialParams.orgName = AppThemeInstance.getInstance().siteInfoName
        val bean = MaterialBean()
        bean.type = 3
        bean.title = fileName
        bean.url = videoUrl
        bean.coverUrl = remoteCoverUrl
        uploadMaterialParams.attach = bean
        presenter.uploadShotToActivity(uploadMaterialParams)
    }

    /**
     * Can be called more than once: after the first call loadingDialog is null and later calls do
     * nothing.
     */
    fun cancelDialogForLoading() {
        val dialog = loadingDialog
        if (dialog != null) {
            if (dialog.isShowing) {
                // A Dialog wraps the context it was given, so baseContext is the owning Activity;
                // dismiss is skipped when that Activity is finishing or destroyed, but the
                // reference is still cleared.
                val contextWrapper = dialog.context as ContextWrapper
                val context = contextWrapper.baseContext
                if (context != null && context is Activity) {
                    if (!context.isFinishing && !context.isDestroyed) {
                        dialog.dismiss()
                    }
                } else {
                    dialog.dismiss()
                }
            }
            loadingDialog = null
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_paipai_commit
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory, then writes it to "<current
     * millis>_temp.jpg" in the app's external "file" directory; a null bitmap returns null and
     * leaves coverPath untouched.
     */
    fun getFile(bitmap: Bitmap?): File? {
        if (bitmap == null) {
            return null
        }
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val f = File(AppUtils.getAppContext().getExternalFilesDir("file")!!.path
                + File.separator + System.currentTimeMillis() + "_temp.jpg")
        // coverPath points at the new file before it is written, so a later submit uploads this
        // file as the cover.
        coverPath = f.path
        try {
            f.createNewFile()
            FileOutputStream(f).use { fos ->
                val bais = ByteArrayInputStream(baos.toByteArray())
                // Copies in 102400-byte chunks; use closes the output stream even when a write
                // throws.
                val buffer = ByteArray(1024 * 100)
                var count = -1
                while (bais.read(buffer).also { count = it } != -1) {
                    fos.write(buffer, 0, count)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return f
    }

    /**
     * Reached from every video-upload success path (handleMediaConfigResult, handleUploadPaiPaiUrl
     * and the OSS listener); the URL is kept in videoUrl for uploadToActivity.
     */
    fun createPaipai(fileUrl: String?) {
        videoUrl = fileUrl
        if (TextUtils.isEmpty(mediaId)) {
            ToastUtils2.showRes(R.string.choose_main)
        }
        val params = CreatALPaipaiParams()
        val username = UserManager.getInstance().userInfo.username
        // An empty username is replaced by a fixed default name.
        params.username = if (TextUtils.isEmpty(username)) "客户端网友" else username
        params.mediaId = mediaId
        params.title = fileName
        params.fileUrl = fileUrl
        params.channelType = "3"
        params.description = fileDesc
        // coverUrl is the id from the cover upload, or its previous value when submit skipped that
        // upload.
        params.cover = coverUrl
        params.duration = fileDuration.toString()
        presenter?.creatALPaipai(params)
    }

    /**
     * Publish mode calls publishPaiPai, whose result goes to handlePublishPaiPai; save mode
     * without an activity dismisses, toasts and finishes; save mode with an activity calls
     * uploadToActivity. PaiRefreshEvent is posted before any branch.
     */
    override fun handleCreatALPaipai(response: CreatPaipaiResponse?) {
        AppStatisticUtils.getInstance().syncOffline()
        EventBus.getDefault().post(PaiRefreshEvent())
        // Stored before branching because uploadToActivity, reached directly or after publishing,
        // reads it.
        remoteCoverUrl = response!!.cover
        if (submitMode == 1) {
            val params = PublishPaipaiParams()
            params.id = response.id
            presenter.publishPaiPai(params)
            return
        }
        if (TextUtils.isEmpty(activityId)) {
            cancelDialogForLoading()
            ToastUtils2.showToast(response._response)
            finishWithRefresh()
            return
        }
        uploadToActivity()
    }

    override fun handleError(isInternet: Boolean, logic: String?, errorCode: Int, errorMsg: String?) {
        // Matches the failing logic by fully qualified class name; these five report the server
        // message and dismiss the dialog.
        if (OSSConfigLogic::class.java.name.equals(logic)
                || CreatALPaipaiLogic::class.java.name.equals(logic)
                || PublishPaiPaiLogic::class.java.name.equals(logic)
                || MediaLoadLogic::class.java.name.equals(logic)
                || UploadShotToActivityLogic::class.java.name.equals(logic)) {
            ToastUtils2.showToast(errorMsg)
            cancelDialogForLoading()
            return
        }
        // A cover-upload failure shows a fixed retry message instead of the server text; logic
        // names other than these six are ignored here.
        if (logic == MediaUploadFileLogic::class.java.name) {
            ToastUtils2.showToast("封面图上传失败，请重试")
            cancelDialogForLoading()
        }
    }

    /**
     * Result of the video upload: missing data counts as failure, otherwise its URL is used to
     * create the Paipai.
     */
    override fun handleMediaConfigResult(response: MediaUploadResponse?) {
        if (response == null || response.data == null) {
            ToastUtils2.showToast("视频上传失败，请重试")
            cancelDialogForLoading()
            return
        }
        createPaipai(response.data!!.url)
    }

    /**
     * Second step after a cover upload: the returned id becomes coverUrl, then the video is
     * uploaded and its result arrives in handleMediaConfigResult.
     */
    override fun handleMediaUploadFile(response: InputFileResponse?) {
        coverUrl = response!!.id
        val uploadFileParams = UploadFileParams()
        uploadFileParams.file = File(videoPath!!)
        presenter.mediaUpload(uploadFileParams)
    }

    /**
     * Uploads videoPath under the config's first objectName; progress and completion go to an
     * UploadProgressListener that keeps the same config so it can later read fileUrl[0].
     */
    override fun handleOSSConfigResult(resultBean: OSSConfigBean?) {
        presenter.setUpLoadImg(resultBean, 0, resultBean!!.objectName[0] as String, videoPath, UploadProgressListener(resultBean), AppThemeInstance.getInstance().objectStorageType)
    }

    /**
     * Publish success ends the chain unless an activity is linked, in which case the video is
     * attached to it next.
     */
    override fun handlePublishPaiPai(response: CommonResponse?) {
        if (TextUtils.isEmpty(activityId)) {
            cancelDialogForLoading()
            ToastUtils2.showToast(response!!._response)
            finishWithRefresh()
            return
        }
        uploadToActivity()
    }

    /**
     * An empty URL counts as a failed video upload and stops the chain.
     */
    override fun handleUploadPaiPaiUrl(fileUrl: String?) {
        if (TextUtils.isEmpty(fileUrl)) {
            cancelDialogForLoading()
            ToastUtils2.showToast("视频上传失败，请重试")
            return
        }
        createPaipai(fileUrl)
    }

    /**
     * End of the path that attaches the video to an activity.
     */
    override fun handleUploadShot(response: CommonResponse2?) {
        cancelDialogForLoading()
        ToastUtils2.showRes(R.string.upload_success)
        finishWithRefresh()
    }

    override fun initData() {
        // Views are bound before inject and loadArguments, because loadArguments writes to
        // changeCoverText and coverImage.
        val rootView = floatView
        bindViews(rootView)

        // Starting backgrounds; updateSubmitButtons later swaps them for selectors once a channel
        // is settled.
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            saveButton.setBackgroundResource(R.drawable.btn_blue)
            submitButton.setBackgroundResource(R.drawable.btn_blue)
        } else {
            saveButton.setBackgroundResource(R.drawable.btn_red)
            submitButton.setBackgroundResource(R.drawable.btn_red)
        }
        ARouter.getInstance().inject(this)
        loadArguments()
        updateActivityVisibility()
        addTextWatchers()
        // Runs last because it may call updateSubmitButtons, which needs both buttons bound.
        loadMediaList()
    }

    /**
     * Width and height 0 skip scaling; the frame is saved as a temp JPEG via getFile so it can be
     * uploaded as the cover.
     */
    fun loadCoverThumbnail() {
        val thumb = getVideoThumbnail(videoPath, 2, 0, 0)
        val file = getFile(thumb)
        file?.let {
            ImageLoader2.loadImage(2, context, coverImage, file)
        }
    }

    fun submit() {
        // The channel check applies only while the row is visible; when it is hidden,
        // loadMediaList has already set mediaId.
        if (TextUtils.isEmpty(mediaId) && channelLayout.visibility == View.VISIBLE) {
            ToastUtils2.showToast(getString(R.string.string_choose_publisher))
            return
        }
        // The title is required; the description may be empty.
        if (TextUtils.isEmpty(fileNameEdit.text)) {
            ToastUtils2.show(getString(R.string.input_hint_file_name))
            return
        }
        fileName = fileNameEdit.text.toString().trim { it <= ' ' }
        fileDesc = descriptionEdit.text.toString().trim { it <= ' ' }
        showLoadingDialog(this, getString(if (submitMode == 0) R.string.inputting else R.string.publishing))
        // With a cover, the chain starts with the cover upload and the video follows in
        // handleMediaUploadFile; without one, the video is uploaded directly and coverUrl keeps
        // its old value.
        if (!TextUtils.isEmpty(coverPath)) {
            val uploadFileParams = UploadFileParams()
            uploadFileParams.file = File(coverPath!!)
            presenter.mediaUploadFile(uploadFileParams)
            return
        }
        val uploadFileParams2 = UploadFileParams()
        uploadFileParams2.file = File(videoPath!!)
        presenter.mediaUpload(uploadFileParams2)
    }

    /**
     * An empty media list hides the channel row, takes mediaId from UserManager and hides submit,
     * because isPublishable is false.
     */
    fun loadMediaList() {
        val mediaIdList = UserManager.getInstance().userInfo.mediaList
        if (mediaIdList.size <= 0) {
            divider.visibility = View.GONE
            channelLayout.visibility = View.GONE
            isPublishable = false
            mediaId = UserManager.getInstance().mediaId
            updateSubmitButtons()
            return
        }
        var hasOwner = 0
        var channelName = ""
        var count = 0
        // For each media, only its first PAIPAI service is checked; its first paipaiExamine rule
        // counts that media and overwrites channelName, mediaId and isPublishable, so with several
        // matches the last one wins.
        for (mediaItem in mediaIdList) {
            if (mediaItem.isOwner == 1) {
                hasOwner = 1
            }
            for (service in mediaItem.serviceList) {
                if (TextUtils.equals(service.code, "PAIPAI")) {
                    for (rule in service.rule) {
                        if (TextUtils.equals(rule.code, "paipaiExamine")) {
                            channelName = mediaItem.name
                            mediaId = mediaItem.mediaId
                            isPublishable = rule.value == 0
                            count++
                            break
                        }
                    }
                    break
                }
            }
        }
        // Without an owned media the user's own account counts as one more choice
        if (hasOwner == 0) {
            count++
        }
        // Example: one matching media that the user owns gives count 1, so the row is hidden and
        // that media's values are kept; the same media not owned gives count 2, so mediaId is
        // cleared and the buttons stay as they are until a channel is picked.
        if (count > 1) {
            mediaId = ""
            divider.visibility = View.VISIBLE
            channelLayout.visibility = View.VISIBLE
        } else {
            channelNameText.text = channelName
            divider.visibility = View.GONE
            channelLayout.visibility = View.GONE
            updateSubmitButtons()
        }
    }

    /**
     * Both buttons are marked selected and given theme selector backgrounds; save always stays
     * visible, while submit shows only when isPublishable is true.
     */
    fun updateSubmitButtons() {
        saveButton.isSelected = true
        submitButton.isSelected = true
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            saveButton.setBackgroundResource(R.drawable.next_step_selector)
            submitButton.setBackgroundResource(R.drawable.next_step_selector)
        } else {
            saveButton.setBackgroundResource(R.drawable.next_step_selector_red)
            submitButton.setBackgroundResource(R.drawable.next_step_selector_red)
        }
        if (isPublishable) {
            submitButton.visibility = View.VISIBLE
        } else {
            submitButton.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the one used for CoverEditActivity; the image view is reloaded with
        // the new path.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            coverPath = data!!.getStringExtra("COVER_IMAGE_PATH")
            ImageLoader2.loadImage(2, context, coverImage, coverPath)
            return
        }
        // MediaChooseActivity replies with RESULT_CODE; a missing publishable extra defaults to 1,
        // which means not publishable, and null data leaves the selection unchanged.
        if (requestCode == chooseMediaRequestCode && resultCode == RESULT_CODE) {
            if (data != null) {
                mediaId = data.getStringExtra("media_id")
                channelNameText.text = data.getStringExtra("media_name")
                isPublishable = data.getIntExtra("media_isPublishable", 1) == 0
                updateSubmitButtons()
                return
            }
            return
        }
        if (requestCode == chooseActivityRequestCode && resultCode == RESULT_OK) {
            if (data != null) {
                activityNameText.text = data.getStringExtra("ACTIVITY_NAME")
                // A missing id becomes "" so activityId stays non-null and keeps meaning no
                // activity.
                activityId = if (data.getStringExtra("ACTIVITY_ID") != null) data.getStringExtra("ACTIVITY_ID")!! else ""
            }
        }
    }

    /**
     * super is not called, so Back never closes the screen directly; only the positive button
     * leaves, through finishWithRefresh, and the iv_back icon also lands here.
     */
    override fun onBackPressed() {
        val dialog = ConfirmDialog(this).create()
        val message = String.format(resources.getString(R.string.paipai_exit_edit))
        dialog.setMessage(message).setPositiveButton("确定") { view, msg ->
            finishWithRefresh()
        }.setNegativeButton("取消") {

        }.setCancelable(true)
        dialog.show()
    }

    /**
     * The activity row shows only when personalCenterConfig exists and eventMaterial is 1.
     */
    fun updateActivityVisibility() {
        val config = AppThemeInstance.getInstance().personalCenterConfig
        if (config != null && config.eventMaterial == 1) {
            activityLayout.visibility = View.VISIBLE
        } else {
            activityLayout.visibility = View.GONE
        }
    }

    /**
     * Builds a new non-cancelable dialog on each call and stores both the dialog and its text
     * view, which UploadProgressListener updates; empty text falls back to a fixed loading label.
     */
    fun showLoadingDialog(context: Activity, text: String?) {
        val view = LayoutInflater.from(context).inflate(com.dravator.basic.common.R.layout.dialog_loading, null)
        loadingText = view.findViewById(com.dravator.basic.common.R.id.id_tv_loading_dialog_text)
        if (TextUtils.isEmpty(text)) {
            loadingText?.text = "加载中..."
        } else {
            loadingText?.text = text
        }
        loadingDialog = Dialog(context, com.dravator.basic.common.R.style.CustomProgressDialog)
        loadingDialog?.setCancelable(false)
        loadingDialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.setContentView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        loadingDialog?.show()
    }

    override fun setPresenter(presenter: PublishPaipaiWrapper.Presenter) {
        // Any presenter other than PublishPaipaiPresenter fails here with a ClassCastException.
        this.presenter = presenter as PublishPaipaiPresenter
    }

    /**
     * An inner class, so it can reach loadingText, cancelDialogForLoading and createPaipai of this
     * activity; config and upload failures both dismiss the dialog and show the same toast.
     */
    inner class UploadProgressListener(private var resultBean: OSSConfigBean?) : OnUploadListener {

        /**
         * The dialog's label as it was before the first progress event, so each update shows that
         * label followed by a percent.
         */
        var lastProgressText: String? = null

        override fun onConfigFailure() {
            cancelDialogForLoading()
            ToastUtils2.showToast("视频上传失败，请重试")
        }

        override fun onFailure(uploadType: Int) {
            cancelDialogForLoading()
            ToastUtils2.showToast("视频上传失败，请重试")
        }

        override fun onProgress(uploadType: Int, progress: Long, total: Long) {
            // Does nothing when no loading text exists; the label is captured only once, so
            // percents are not appended to earlier percents.
            if (loadingText == null) return
            if (TextUtils.isEmpty(lastProgressText)) {
                lastProgressText = loadingText?.text.toString()
            }
            // Example: 512 of 2048 gives 25.0, shown as the label followed by "25.00%".
            val progressValue = progress.toDouble() / total * 100
            // Posting runs the text change on the view's thread.
            loadingText?.post(ProgressTextRunnable(progressValue))
        }

        override fun onSuccess(uploadType: Int, uploadPath: String?, originPath: String?) {
            // createPaipai touches views and the presenter, so it is run on the UI thread.
            runOnUiThread {
                submitUploadedUrl(resultBean)
            }
        }

        private fun submitUploadedUrl(resultBean: OSSConfigBean?) {
            // Uses the first fileUrl of the config given to the constructor; the uploadPath
            // argument is not used.
            createPaipai(resultBean!!.fileUrl[0] as String)
        }

        inner class ProgressTextRunnable(private val progressValue: Double) : Runnable {

            override fun run() {
                loadingText?.setText("$lastProgressText${String.format("%.2f", progressValue)}%")
            }
        }
    }

    companion object {

        /**
         * Keys the caller puts in argsBundle; FILE_PATH and COVER_IMAGE_PATH are also the literal
         * keys sent to CoverEditActivity.
         */
        const val FILE_PATH = "FILE_PATH"
        const val FILE_DURATION = "FILE_DURATION"
        const val FILE_TYPE = "FILE_TYPE"
        const val FILE_SOURCE = "FILE_SOURCE"
        const val COVER_IMAGE_PATH = "COVER_IMAGE_PATH"

        /**
         * The same strings that onActivityResult reads as literals from the MediaChooseActivity
         * reply.
         */
        const val MEDIA_ID = "media_id"
        const val MEDIA_NAME = "media_name"
        const val MEDIA_PUBLISH = "media_isPublishable"

        /**
         * The resultCode that MediaChooseActivity must return for its selection to be applied.
         */
        const val RESULT_CODE = 10011

        /**
         * 获取视频缩略图方法
         */
        @JvmStatic
        fun getVideoThumbnail(videoPath: String?, kind: Int, width: Int, height: Int): Bitmap? {
            // Only when width and height are both above 0 is the frame scaled by extractThumbnail,
            // which recycles the source; otherwise the raw bitmap, possibly null, is returned, as
            // it is for the 0, 0 call in loadCoverThumbnail.
            val bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind)
            return if (width > 0 && height > 0) {
                ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
            } else bitmap
        }
    }
}
