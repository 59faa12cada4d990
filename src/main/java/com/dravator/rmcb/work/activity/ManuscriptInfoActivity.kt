/*
 * Collects the publishing details for a manuscript draft passed in the intent and submits it
 * through CentralViewModel. onCreate subscribes to three LiveData sources (department list,
 * channel list, draft-library user) that fill the form and arm the department and channel pickers,
 * then binds the save and submit buttons, which both pass validateInput before submitMedia.
 * Attachments go through a chain: add click, storage permission, type sheet, picker,
 * onActivityResult, then uploadAttachment, which records the returned id in uploadedAttachIds and
 * inserts a bean into the grid. The loading dialog opened for uploads and submits is closed by an
 * upload success or by completionLiveData.
 */
package com.dravator.rmcb.work.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.params.work.UploadAccessoryParams
import com.dravator.basic.dao.model.response.work.UploadAccessoryResponse
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import com.dravator.rmcb.R
import com.dravator.rmcb.common.utils.ImageLoader2
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.response.work.AttachBean
import com.dravator.rmcb.dao.model.response.work.ImageModel
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.rmcb.databinding.RmcbActivityManuscriptInfo2Binding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.CreateNewMediaParams
import com.dravator.rmcb.work.network.response.ChannelBean
import com.dravator.rmcb.work.network.response.ChannelListResult
import com.dravator.rmcb.work.network.response.DepartmentBean
import com.dravator.rmcb.work.network.response.DepartmentListResult
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.rmcb.work.widget.ConfirmDialog
import app.adapter.AttachAdapter
import app.adapter.DoneCallback
import app.adapter.LesseeCheckAdapter
import ui.dialog.MessageProgressDialog
import io.reactivex.disposables.Disposable
import com.tbruyelle.rxpermissions2.RxPermissions
import sheet.AttachTypeSheet
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import filepicker.SelectionManager
import java.io.File
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

/**
 * Registered under this ARouter path; callers supply the draft as the "manuscriptInfo" parcelable
 * and the media type as the "mediaType" int.
 */
@Route(path = "/work/activity/ManuscriptInfoActivity")
class ManuscriptInfoActivity : BaseTitleActivity<RmcbActivityManuscriptInfo2Binding>() {

    companion object {
        /**
         * Request codes routed by onActivityResult; the media picker uses the literal 188, so
         * these two must stay distinct from it and from each other.
         */
        const val CHOOSE_COVER_CODE = 10

        //附件
        const val FILE_REQUEST_CODE = 9
    }

    /**
     * Read once on first access; when absent, submitMedia falls back to a fresh
     * ManuscriptDraftEntity, whose type then decides atlas versus single submission.
     */
    private val draftEntity: ManuscriptDraftEntity? by lazy {
        intent.getParcelableExtra("manuscriptInfo")
    }

    /**
     * Defaults to 0 when the extra is missing; it only decides whether the cover picker is shown,
     * while the submit path uses the draft's own type.
     */
    private val mediaTypeCode: Int by lazy {
        intent.getIntExtra("mediaType", 0)
    }

    /**
     * Set by loadDraftUser and overwritten by a department chosen in DepartmentSelectActivity;
     * validateInput rejects null or empty, and submitMedia sends it as org.
     */
    private var departmentId: String? = null
    private lateinit var attachAdapter: AttachAdapter

    private val centralViewModel by viewModels<CentralViewModel>()
    private val departments = ArrayList<DepartmentBean>()
    private val channels = ArrayList<ChannelBean>()

    /**
     * Replaced wholesale in onNewIntent, passed back to the channel picker as the current
     * selection, and joined with commas into channelId.
     */
    private val checkedChannels = ArrayList<ChannelBean>()

    /**
     * Its checked items drive both the special-use check in validateInput and the comma-joined
     * institution ids in submitMedia.
     */
    private val institutionSelector = LesseeCheckAdapter()
    private var loadingDialog: MessageProgressDialog? = null
    /**
     * Passed as preselection to openMediaPicker; showLoadingDialog empties it, so after an upload
     * starts the next picker opens with nothing preselected.
     */
    private var selectedMedia: MutableList<LocalMedia> = ArrayList()
    private var attachType = 1 //1：图片jpeg，2：音频，3：视频，4：PDF
    /**
     * Kept in the same order as the attachment grid: an upload appends its id here while its bean
     * goes just before the trailing add cell, so the index of an id equals its adapter position,
     * which onDeleteClick relies on.
     */
    private val uploadedAttachIds = ArrayList<String>()//已上传附件id列表
    /**
     * Empty until a cover is picked; sent as coverPath in both submit paths.
     */
    private var coverPath: String = ""

    override fun getTitleText(): String {
        return resources.getString(R.string.rmcb_manuscript_info)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.run {
            isVisible = true
            setLeftButton(0, R.drawable.ic_back_black) {
                finish()
            }
        }
        // Each of these observes a ViewModel LiveData tied to this activity's lifecycle, so the
        // form fills in asynchronously after onCreate returns.
        observeDepartments()
        observeChannels()
        initAttachRecyclerView()
        loadDraftUser()
        // Save sends operate 1 with checkType left at 0; the submit button below sends operate 2
        // with checkType 1, and only after the confirm dialog.
        viewBinding.saveBtn.onClick {
            if (validateInput()) {
                submitMedia(1)
            }
        }
        //有封面才显示
        viewBinding.coverLayout.isVisible =
            mediaTypeCode == MediaType.MULTIPLE_PICTURE.type || mediaTypeCode == MediaType.VIDEO.type
        viewBinding.coverLayout.onClick {
            openCoverPicker()
        }
        viewBinding.submitBtn.onClick {
            if (validateInput()) {
                val dialog = ConfirmDialog(context)
                dialog.getContentText().textSize = 18f
                dialog.setTexts(
                    "",
                    "确认提交当前稿件至一审稿件库？",
                    "确定",
                    "取消"
                )
                dialog.setListener(object :
                    ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        submitMedia(2, 1)
                    }

                    override fun onCancel() {
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
        }
        // Any completion signal from the ViewModel closes the most recently opened loading dialog;
        // the null-safe call covers the case where none was shown.
        centralViewModel.completionLiveData.observe(this, Observer {
            loadingDialog?.dismiss()
        })
    }

    /**
     * ChannelSelectActivity is started without a result request, so the chosen channels arrive
     * here as the "channel" list. A missing extra leaves the selection untouched; an empty list
     * clears it and the label. Example: three channels, the first named A, show "A等3个频道".
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        //频道选择返回
        val channelList = intent.getParcelableArrayListExtra<ChannelBean>("channel")
        if (channelList != null) {
            checkedChannels.clear()
            checkedChannels.addAll(channelList)
            if (channelList.size > 0) {
                if (channelList.size == 1) {
                    viewBinding.channelTv.text = channelList[0].name
                } else {
                    viewBinding.channelTv.text =
                        String.format("%s等%s个频道", channelList[0].name, channelList.size)
                }
            } else {
                viewBinding.channelTv.text = ""
            }
        }
    }

    /**
     * On Android 11 and later only all-files access counts; below that both read and write
     * external storage must be granted, so a single grant returns false.
     */
    fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Runs onGranted once access is obtained. On Android 11 and later the user is sent to system
     * settings and access is checked again on return; below that a runtime permission request is
     * made.
     */
    fun requestStoragePermission(onGranted: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // First tries the settings screen scoped to this package; if building or launching
                // it throws, the generic all-files-access screen is opened instead.
                val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data =
                    Uri.parse(String.format("package:%s", applicationContext.packageName))
                startActivityLauncher.launch(intent)

            } catch (e: Exception) {
                val intent = Intent()
                intent.action = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"
                startActivityLauncher.launch(intent)
            }
            // The callback is assigned after launch() returns. This works because the result can
            // only be delivered after the settings screen comes back. It runs onGranted only when
            // all-files access is granted on return and does nothing otherwise.
            startActivityBack = {
                if (it is ActivityResult) {
                    if (hasStoragePermission()) {
                        onGranted.invoke()
                    }
                }
            }
        } else {
            // RxPermissions emits one Boolean that is true only when every requested permission is
            // granted; a denial shows a toast and skips onGranted.
            RxPermissions(this).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).subscribe(object : io.reactivex.Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Boolean) {
                    if (t) {
                        onGranted.invoke()
                    } else {
                        ToastUtils2.showRes(R.string.rmcb_picture_jurisdiction)
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
        }
    }

    /**
     * Opened from the grid's add cell after storage access is confirmed. The limit of 10 counts
     * uploaded ids, not grid rows, so the add cell is not counted. Sheet indexes differ from
     * attachment type codes: 0 image (type 1), 1 video (type 3), 2 audio (type 2), 3 file (type
     * 4).
     */
    private val attachPicker = DoneCallback {
        // 0：图片，1：视频，2：音频，3：文件
        AttachTypeSheet.getInstance().setActivity(this).show { index ->
            if (uploadedAttachIds.size >= 10) {
                ToastUtils2.show("附件最多上传10个")
                return@show
            }
            val list = attachAdapter.items as List<AttachBean>
            when (index) {
                // Images have no one-per-type check, so several may be uploaded, one per pick, up
                // to the overall limit.
                0 -> openMediaPicker(PictureMimeType.ofImage(), selectedMedia, true)
                // Example: a grid that already holds a video bean (type 3) blocks a second video
                // pick with a toast.
                1 -> if (hasAttachOfType(3, list)) {
                    ToastUtils2.show("视频只能上传一个")
                } else {
                    openMediaPicker(PictureMimeType.ofVideo(), selectedMedia, true)
                }
                2 -> if (hasAttachOfType(2, list)) {
                    ToastUtils2.show("音频只能上传一个")
                } else {
                    openMediaPicker(PictureMimeType.ofAudio(), selectedMedia, false)
                }
                3 -> if (hasAttachOfType(4, list)) {
                    ToastUtils2.show("文件只能上传一个")
                } else {
                    // Caps the file picker at one file; onActivityResult only uploads when exactly
                    // one file is selected.
                    SelectionManager.getInstance().setMaxCount(1)
                    startActivityForResult(Intent(this, FilePickActivity::class.java), FILE_REQUEST_CODE)
                }
            }
        }
    }

    /**
     * Linear scan that returns true on the first bean whose type matches; an empty list returns
     * false.
     */
    fun hasAttachOfType(type: Int, list: List<AttachBean>): Boolean {
        for (index in list.indices) {
            if (type == list[index].type) {
                return true
            }
        }
        return false
    }

    /**
     * A success hands the list to handleDepartmentList; other results are ignored here without a
     * message.
     */
    fun observeDepartments() {
        centralViewModel.getDeptPrivilege().observe(this, Observer { result ->
            if (result is Result.Success) {
                handleDepartmentList(result.data)
            }
        })
    }

    /**
     * Successes go to handleChannelDataList; errors show their message as a toast.
     */
    fun observeChannels() {
        centralViewModel.getChannelList().observe(this, Observer { result ->
            if (result is Result.Success) {
                handleChannelDataList(result.data)
            } else if (result is Result.Error) {
                ToastUtils2.show(result.msg)
            }
        })
    }

    /**
     * Sets up a three-column grid whose adapter starts with a single add cell, AttachBean(-1),
     * which stays last because uploads are inserted before it.
     */
    fun initAttachRecyclerView() {
        val manager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        viewBinding.attachRecyclerView.layoutManager = manager
        attachAdapter = AttachAdapter(this).apply {
            setEditable(true)
            addItem(itemCount, AttachBean(-1))
            setActionListener(object :
                AttachAdapter.AttachActionListener {
                // Removes the bean's id from uploadedAttachIds and the row at the same index,
                // relying on the order shared with the adapter. A bean whose id was never recorded
                // is left in place.
                override fun onDeleteClick(bean: AttachBean?) {
                    bean?.let {
                        val index = uploadedAttachIds.indexOf(it.id)
                        if (index >= 0) {
                            uploadedAttachIds.removeAt(index)
                            if (attachAdapter.getItemCount() >= index) {
                                attachAdapter.removeItem(index)
                            }

                        }
                    }
                }

                // Storage access is checked before every add; when it is missing, the sheet opens
                // only after access is granted.
                override fun onAddClick(bean: AttachBean?) {
                    if (hasStoragePermission()) {
                        attachPicker.onDone()
                    } else {
                        requestStoragePermission {
                            attachPicker.onDone()
                        }
                    }
                }
            })
            // Tapping a row opens a viewer chosen by type code: 4 hands the path to any app via
            // ACTION_VIEW, 1 shows the single image in the picture detail screen, 3 previews the
            // video with its thumbnail, 2 plays the audio.
            setPositionListener { position, bean ->
                when (bean.type) {
                    4 -> {
                        //pdf
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.path)))
                    }
                    1 -> {
                        //图集
                        val imageList = ArrayList<ImageModel>()
                        imageList.add(ImageModel(bean.path))
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("item_data", imageList)
                        if (imageList.isNotEmpty()) {
                            ARouter.getInstance()
                                    .build("/work/PicturesDetailsActivity")
                                    .withBundle("item_data", bundle).navigation()
                        }
                    }
                    3 -> {
                        //视频
                        ARouter.getInstance().build("/subscribe/PaiPreviewActivity").withString("videoPath", bean.path).withString("coverPath", bean.thumbnail).navigation()
                    }
                    2 -> {
                        //音频
                        ARouter.getInstance().build("/work/AudioPlayActivity").withString("audioUrl", bean.path).withString("audioName", bean.name).withString("coverImg", "").navigation()
                    }
                }
            }
            itemType = 1//1：横向列表
        }
        val attachRecyclerView = viewBinding.attachRecyclerView
        attachRecyclerView.adapter = attachAdapter
    }

    /**
     * Replaces the cached departments on each success and rebinds the label's click handler; a
     * null result keeps the old list but still binds the handler.
     */
    fun handleDepartmentList(data: DepartmentListResult?) {
        data?.let {
            departments.clear()
            departments.addAll(it.list)
        }
        viewBinding.depNameTv.onClick {
            startActivityLauncher.launch(
                    intentFor<DepartmentSelectActivity>(
                            "depList" to departments
                    )
            )

            // The callback is set right after launch and is read when the picker returns; a result
            // without a "department" parcelable leaves the current department unchanged.
            startActivityBack = {
                if (it is ActivityResult) {
                    val extras = it.data?.extras
                    val dep: DepartmentBean? = extras?.getParcelable("department")
                    if (dep != null) {
                        departmentId = dep.id
                        viewBinding.depNameTv.text = dep.name
                    }
                }
            }
        }
    }

    /**
     * As with departments, a null result keeps the cached channels. The picker receives all
     * channels, bizType 2 and the current selection.
     */
    private fun handleChannelDataList(data: ChannelListResult?) {
        data?.let {
            channels.clear()
            channels.addAll(it.list)
        }

        viewBinding.channelTv.onClick {

            startActivity(
                    intentFor<ChannelSelectActivity>(
                            "channelList" to channels, "bizType" to 2, "checkChannels" to checkedChannels
                    )
            )
        }
    }


    /**
     * Prefills department and editor from the draft-library user. It can race with a manual
     * department choice: whichever arrives last sets departmentId.
     */
    fun loadDraftUser() {
        centralViewModel.getDraftLibUser().observe(this, Observer { result ->
            if (result is Result.Success) {
                viewBinding.depNameTv.text = result.data.deptName
                departmentId = result.data.deptId
                viewBinding.editorNameTv.text = result.data.username
            }
        })
    }


    //提交

    private fun validateInput(): Boolean {
        // Checks run in order and stop at the first failure, so only that field's toast is shown.
        if (departmentId.isNullOrEmpty()) {
            ToastUtils2.show("请选择部门")
            return false
        }
        if (viewBinding.authorNameTv.text.isNullOrEmpty()) {
            ToastUtils2.show("请输入作者")
            return false
        }
        if (viewBinding.editorNameTv.text.isNullOrEmpty()) {
            ToastUtils2.show("请输入编辑")
            return false
        }
        // Supplying institutions is required only when the special-use radio button is checked.
        // The check reads institutionSelector.data, which submitMedia also uses to build the ids.
        if (viewBinding.typeRadioGroup.checkedRadioButtonId == R.id.specialUseRb) {
            val selectInstitution = institutionSelector.data.filter { it.checked }
            if (selectInstitution.isEmpty()) {
                ToastUtils2.show("至少选择一个供稿机构")
                return false
            }
        }
        return true
    }

    /**
     * fileStatus becomes operate and isCheck becomes checkType: save calls (1, 0) and a confirmed
     * submit calls (2, 1). Form fields are read as they stand at call time, so validateInput must
     * run first.
     */
    fun submitMedia(fileStatus: Int, isCheck: Int = 0) {
//isSpecialUse：特供用稿类型 1：普通用稿 2：特供用稿
        val isSpecialUse = when (viewBinding.typeRadioGroup.checkedRadioButtonId) {
            R.id.specialUseRb -> 2
            else -> 1
        }
//specialUseOrgIds：特供用稿选择的机构id多个则用,分割，如：1,2,3
        var specialUseOrgIds = ""
        // Example: with the special-use button checked, isSpecialUse is 2 and checked institutions
        // with ids 1, 2 and 3 give "1,2,3"; otherwise the ids stay empty.
        if (isSpecialUse == 2) {
            if (institutionSelector.data.isNotEmpty()) {
                specialUseOrgIds = institutionSelector.data.filter { it.checked }
                    .joinToString(",") { it.id }
            }
        }
        val draftEntityItem = draftEntity ?: ManuscriptDraftEntity()
        // Title, content, word count, file path, related files, description and picture list come
        // from the draft; the other fields come from this form and this screen's state.
        val params = CreateNewMediaParams(
            type = draftEntityItem.type,
            channelId = checkedChannels.joinToString(",") { it.id },
            exclusiveLesseeId = specialUseOrgIds,
            exclusiveType = isSpecialUse,
            author = viewBinding.authorNameTv.text.toString(),
            editor = viewBinding.editorNameTv.text.toString(),
            source = viewBinding.sourceTv.text.toString(),
            org = departmentId ?: "",
            accessoryId = uploadedAttachIds.joinToString(","),
            title = draftEntityItem.title,
            content = draftEntityItem.content,
            wordcount = draftEntityItem.wordcount,
            filePath = draftEntityItem.filePath,
            coverPath = coverPath,
            approve = "",
            operate = fileStatus,
            checkType = isCheck,
            relationFileArr = draftEntityItem.relationFileArrStr,
            describe = draftEntityItem.describe,
            picList = draftEntityItem.picList
        )
        // The dialog opens before the network call. The submit observers below do not dismiss it;
        // the completionLiveData observer in onCreate does.
        showLoadingDialog("请稍等")
        // The draft's type, not the intent's mediaType, selects the endpoint.
        if (draftEntityItem.type == MediaType.MULTIPLE_PICTURE.type) {
            submitAtlasMedia(params)
        } else {
            submitSingleMedia(params)
        }
    }

    /**
     * Success leaves this screen; an error shows its message and keeps the form for another try.
     */
    fun submitSingleMedia(params: CreateNewMediaParams) {
        centralViewModel.createNewMedia(params).observe(this, Observer { result ->
            if (result is Result.Success<*>) {
                onSubmitSuccess()
            } else if (result is Result.Error) {
                ToastUtils2.show(result.msg)
            }
        })
    }

    fun submitAtlasMedia(params: CreateNewMediaParams) {
        // Re-applies coverPath, which the params already carry from submitMedia.
        params.coverPath = coverPath
        centralViewModel.createAtlasMedia(params).observe(this, Observer { result ->
            if (result is Result.Success<*>) {
                onSubmitSuccess()
            } else if (result is Result.Error) {
                ToastUtils2.show(result.msg)
            }
        })
    }

    /**
     * Opens the central manuscript library and finishes this screen, so back navigation does not
     * return to the submitted form.
     */
    fun onSubmitSuccess() {
        ToastUtils2.show("操作成功")
        startActivity(
                intentFor<CentralManuscriptLibraryActivity>()
        )
        this@ManuscriptInfoActivity.finish()
    }

    /**
     * Each call replaces loadingDialog with a new instance, and dismissals elsewhere act on the
     * latest one. It also clears selectedMedia.
     */
    private fun showLoadingDialog(text: String) {
        loadingDialog = MessageProgressDialog(context)
        loadingDialog!!.setMessage(text)
        loadingDialog!!.show()
        selectedMedia.clear()
    }

    /**
     * Single image from the gallery with no camera, cropped with 16:9 as the starting ratio and
     * free-style crop enabled; the result returns under CHOOSE_COVER_CODE.
     */
    private fun openCoverPicker() {
        val act: Activity = context as Activity
        val mime = PictureMimeType.ofImage()
        PictureSelector.create(act)
            .openGallery(mime)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .previewVideo(false)
            .enablePreviewAudio(false)
            .isCamera(false)
            .isZoomAnim(true)
            .enableCrop(true)
            .withAspectRatio(16f, 9f)
            .circleDimmedLayer(false)
            .compress(false)
            .showOriginalBtn(true)
            .synOrAsy(true)
            .glideOverride(160, 160)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .previewEggs(true)
            .minimumCompressSize(100)
            .recordVideoSecond(10)
            .forResult(CHOOSE_COVER_CODE)
    }

    /**
     * Single-item picker for the given media type, with no crop or compression; results return
     * under 188. isCamera is true for image and video and false for audio.
     */
    fun openMediaPicker(mediaType: Int, selectedData: List<LocalMedia>, isCamera: Boolean) {
        val it = this
        PictureSelector.create(it)
            .openGallery(mediaType)
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .previewVideo(true)
            .enablePreviewAudio(true)
            .isCamera(isCamera)
            .isZoomAnim(true)
            .enableCrop(false)
            .compress(false)
            .showOriginalBtn(true)
            .synOrAsy(true)
            .glideOverride(160, 160)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .selectionMedia(selectedData)
            .previewEggs(true)
            .minimumCompressSize(1000)
            .recordVideoSecond(60)
            .forResult(188)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188//选择媒体
                -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        selectedMedia = PictureSelector.obtainMultipleResult(data)
                        if (selectList.isNotEmpty()) {
                            val media = selectList[0]
                            // Maps the picked mime type to the attachment type code; a type
                            // matching none of the three keeps attachType from the previous pick.
                            if (media.mimeType == PictureMimeType.ofImage()) {//1：图片jpeg，2：音频，3：视频，4：PDF
                                attachType = 1
                            } else if (media.mimeType == PictureMimeType.ofAudio()) {
                                attachType = 2
                            } else if (media.mimeType == PictureMimeType.ofVideo()) {
                                attachType = 3
                            }
                            var path = if (TextUtils.isEmpty(media.compressPath)) {
                                media.path
                            } else {
                                media.compressPath
                            }
                            if (PictureMimeType.isContent(path)) {
                                path = PictureFileUtils.getPath(this, Uri.parse(path))
                            }
                            // The upload starts before the dialog is shown; the dialog is closed
                            // when the upload succeeds.
                            uploadAttachment(UploadAccessoryParams(File(path), File(path).name, attachType))
                            showLoadingDialog("上传中")
                        }
                    }
                }
                FILE_REQUEST_CODE//选择文件
                -> {
                    // Only a single-file selection is uploaded, as type 4; the shared selection is
                    // cleared afterwards so the next pick starts empty.
                    if (SelectionManager.getInstance().selectedFiles.size == 1) {
                        attachType = 4
                        val path = SelectionManager.getInstance().selectedFiles[0].path
                        uploadAttachment(UploadAccessoryParams(File(path), File(path).name, attachType))
                        showLoadingDialog("上传中")
                        SelectionManager.getInstance().selectedFiles.clear()
                    }
                }
                CHOOSE_COVER_CODE//选择封面
                -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        val media = selectList[0]
                        var path = if (TextUtils.isEmpty(media.compressPath)) {
                            media.path
                        } else {
                            media.compressPath
                        }
                        if (PictureMimeType.isContent(path)) {
                            path = PictureFileUtils.getPath(this, Uri.parse(path))
                        }
                        // The cover is only stored and shown locally here; it is sent with the
                        // next save or submit.
                        coverPath = path
                        ImageLoader2.load3(0, this, viewBinding.coverIv, coverPath)
                    }
                }
            }
        }
    }

    /**
     * On success the id is recorded and a bean is built from the response, with its type converted
     * to Int. The bean is inserted at count minus one. Example: a grid of [A, add] has count 2, so
     * B goes to position 1, giving [A, B, add].
     */
    fun uploadAttachment(params: UploadAccessoryParams) {
        centralViewModel.uploadAttachFile(params).observe(this, Observer { result ->
            if (result is Result.Success<*>) {
                uploadedAttachIds.add((result.data as UploadAccessoryResponse).id)
                val bean = AttachBean()
                bean.id = result.data.id
                bean.cover = result.data.cover
                bean.name = result.data.name
                bean.type = result.data.type.toInt()
                bean.path = result.data.path
                bean.thumbnail = result.data.thumbnail
                attachAdapter.addItem(attachAdapter.getItemCount() - 1, bean)
                loadingDialog?.dismiss()
            }
        })
    }


}
