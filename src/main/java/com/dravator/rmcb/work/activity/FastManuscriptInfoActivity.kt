/*
 * Collects the publishing details for a fast-edited manuscript: a channel, up to three tags, and
 * either one cover image or up to three list pictures depending on the media type. It then saves
 * the manuscript as a local draft, or creates or edits it on the server and can submit it. Intent
 * extras read lazily decide the mode. fromDrafts or fromEditor make loadDraftInfo pre-fill fields
 * from the passed draft, and fromEditor sends saves through editContent instead of
 * fastCreateContent. Images picked in the picture selector come back through onActivityResult, are
 * uploaded, and the returned URL fills coverUrl or a list-picture slot. onCreate runs
 * loadDraftInfo before observeTagList so that the draft's labels exist when tag views are matched
 * against them.
 */
package com.dravator.rmcb.work.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import com.dravator.rmcb.R
import com.dravator.rmcb.common.utils.DateUtils2
import com.dravator.rmcb.common.utils.ImageLoader2
import com.dravator.rmcb.dao.db.AppDatabase
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.params.FastUploadParams
import com.dravator.rmcb.dao.model.response.work.FastFileData
import com.dravator.rmcb.dao.model.response.work.PhotoBean
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.rmcb.databinding.RmcbActivityFastManuscriptInfoBinding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.FastNewMediaParams
import com.dravator.rmcb.work.network.response.ContentExtendedInfoResponse
import com.dravator.rmcb.work.network.response.ContentLabelBean
import com.dravator.rmcb.work.network.response.FastChannelBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import app.adapter.ImageSelectAdapter
import ui.dialog.MessageProgressDialog
import json.JsonUtils
import org.jetbrains.anko.internals.AnkoInternals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The route path lets the router open this screen by path instead of by class.
 */
@Route(path = "/work/activity/FastManuscriptInfoActivity")
class FastManuscriptInfoActivity : BaseTitleActivity<RmcbActivityFastManuscriptInfoBinding>() {

    companion object {
        /**
         * Request code for the cover picker, matched in onActivityResult; list-picture picks use
         * the literal 188 instead.
         */
        const val CHOOSE_COVER_CODE = 33
    }

    /**
     * May be null. Then loadDraftInfo pre-fills nothing, saveDraftsInfo saves nothing, and
     * submitArticle builds its params from a fresh empty entity.
     */
    private val draftEntity by lazy { intent.getParcelableExtra<ManuscriptDraftEntity>("manuscriptInfo") }
    private val fromDrafts by lazy { intent.getBooleanExtra("fromDrafts", false) }
    private val fromEditor by lazy { intent.getBooleanExtra("fromEditor", false) }
    /**
     * Only compared against 1, 3 and 4: 3 hides the submit button, and 1 or 4 let an edit go on to
     * submission.
     */
    private val manuscriptState by lazy { intent.getIntExtra("manuscriptState", 0) }
    /**
     * Compared with MediaType.ARTICLE.type to choose between the list-picture grid and the single
     * cover image.
     */
    val mediaType by lazy { intent.getIntExtra("mediaType", 0) }

    /**
     * Tags currently highlighted, capped at three by onTagClick; the source for both the tally
     * string and the label JSON.
     */
    private val selectedLabels = arrayListOf<ContentExtendedInfoResponse.LabelListBean>()
    /**
     * Labels restored from the draft, used only to preselect tag views when the tag list arrives.
     */
    private val labelList = arrayListOf<ContentLabelBean>()
    /**
     * Three list-picture slots; an empty url marks a free slot. Uploads fill the first free slot,
     * and deletion moves free slots to the end.
     */
    private val fileList = mutableListOf(
        FastFileData("", ""),
        FastFileData("", ""),
        FastFileData("", "")
    )
    private val centralViewModel: CentralViewModel by viewModels()
    /**
     * Stays empty until a channel is picked or restored; validateInput refuses to save while it is
     * empty.
     */
    private var channelId: String = ""
    /**
     * Remote URL returned by the cover upload, not a local path.
     */
    private var coverUrl: String = ""
    /**
     * Assigned only in initListPictureLayout for articles. Every read sits behind an article check
     * or the list-picture flow, which only articles can reach.
     */
    private lateinit var listPictureAdapter: ImageSelectAdapter

    /**
     * Holds the most recently shown dialog; onCompletion dismisses it when the view model reports
     * completion.
     */
    private var loadingDialog: MessageProgressDialog? = null

    override fun getTitleText(): String {
        return resources.getString(R.string.rmcb_manuscript_info)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.run {
            visibility = View.VISIBLE
            setLeftButton(0, R.drawable.ic_back_black) { onBackClick(it) }
            // Content opened from the editor gets no draft-save button, so it can only be saved to
            // the server.
            if (!fromEditor) {
                setRightBtnOnlyText(R.string.rmcb_temp_save)
                setRightBtnTextColor(ContextCompat.getColor(this@FastManuscriptInfoActivity, R.color.blue))
                setRightBtnOnClickListen { onSaveDraftClick(it) }
            }
        }
        viewBinding.run {
            channelLayout.onClick {
                startActivityLauncher.launch(AnkoInternals.createIntent(this@FastManuscriptInfoActivity, FastChannelSelectActivity::class.java))
                // Only an OK result carrying a "channel" parcelable updates the label and
                // channelId; a cancelled pick keeps the previous choice.
                startActivityBack = {
                    if (it is ActivityResult && it.resultCode == RESULT_OK) {
                        val bundle = it.data?.extras
                        val fastChannel = bundle?.getParcelable<FastChannelBean>("channel")
                        if (fastChannel != null) {
                            channelTv.text = fastChannel.name
                            channelId = fastChannel.id
                        }
                    }
                }
            }
        }
        // Must run before observeTagList, because tag views are preselected by matching against
        // labelList, which this call fills.
        loadDraftInfo()
        observeTagList()
        initListPictureLayout()
        initCoverLayout()
        // One observer dismisses the loading dialog for every request, whether it succeeds or
        // fails.
        centralViewModel.completionLiveData.observe(this) { onCompletion(it) }
        viewBinding.run {
            // Saves without submitting, since submitArticle defaults isNext to false.
            saveBtn.onClick {
                if (!validateInput()) return@onClick
                submitArticle()
            }
            submitBtn.run {
                // When manuscriptState is 3 the submit button is hidden and only saving is
                // possible.
                if (manuscriptState != 3) {
                    onClick {
                        if (!validateInput()) return@onClick
                        submitArticle(true)
                    }
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun onCompletion(it: Result.Completion?) {
        loadingDialog?.dismiss()
    }

    fun initCoverLayout() {
        // The single cover applies only to non-articles; articles use the list-picture grid
        // instead.
        val isArticle = mediaType == MediaType.ARTICLE.type
        viewBinding.coverLayout.run {
            visibility = if (isArticle) View.GONE else View.VISIBLE
        }
        viewBinding.coverIv.onClick {
            openCoverGallery()
        }
    }

    fun initListPictureLayout() {
        val isArticle = mediaType == MediaType.ARTICLE.type
        viewBinding.listPictureLayout.run {
            visibility = if (isArticle) View.VISIBLE else View.GONE
        }
        // Non-articles return here, leaving listPictureAdapter uninitialized.
        if (!isArticle) return
        viewBinding.recyclerView.run {
            // Three columns match the three fixed picture slots.
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            setHasFixedSize(true)
            listPictureAdapter = ImageSelectAdapter()
            listPictureAdapter.setList(fileList)
            adapter = listPictureAdapter
            listPictureAdapter.setOnItemChildClickListener { adapter, view, position -> onPictureItemChildClick(adapter, view, position) }
        }
    }

    private fun loadDraftInfo() {
        // A fresh manuscript has nothing to restore, so fields stay at their defaults.
        if (!fromDrafts && !fromEditor) return
        if (draftEntity == null) return
        if (draftEntity!!.channelId?.isNotEmpty() == true) {
            channelId = draftEntity!!.channelId
            viewBinding.channelTv.text = draftEntity!!.channelName
        }
        //标签回显
        if (fromEditor) {
            // Editor labels arrive as comma-separated code names with empty ids, which is why
            // observeTagList matches them by codeName rather than labelId.
            val labels = draftEntity!!.contentLabelStr?.split(",")
            labels?.forEach {
                labelList.add(ContentLabelBean("", "", "", it))
            }
        } else {
            // Drafts store labels as the JSON written by buildLabelJson, so they parse back into
            // ContentLabelBean with label ids.
            val type = object : TypeToken<List<ContentLabelBean?>?>() {}.type
            labelList.addAll(Gson().fromJson(draftEntity!!.contentLabelStr, type))
        }

        if (mediaType == MediaType.ARTICLE.type) {
            //图文的列表图回显
            if (!draftEntity!!.listPictureList.isNullOrEmpty()) {
                fileList.clear()
                fileList.addAll(draftEntity!!.listPictureList)
            }
        } else {
            //封面回显
            if (draftEntity!!.coverPath.isNotEmpty()) {
                coverUrl = draftEntity!!.coverPath
                ImageLoader2.load3(0, this, viewBinding.coverIv, coverUrl )
            }
        }

    }

    /**
     * Tapping a filled image does nothing; only empty slots open the picker, so each slot can hold
     * at most one picture.
     */
    private fun onPictureItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = listPictureAdapter.data[position]
        when (view.id) {
            R.id.iv_image -> {
                if (item.url.isNullOrEmpty()) {
                    openArticleCoverGallery()
                }
            }
            R.id.btn_del -> {
                // Clears the slot, then rebuilds the list with filled slots first in their old
                // order and empty ones after. For example [a, b, c] with b deleted becomes [a, c,
                // empty].
                item.url = ""
                val urlList = listPictureAdapter.data.filter { !it.url.isNullOrEmpty() }
                val emptyList = listPictureAdapter.data.filter { it.url.isNullOrEmpty() }
                val resultList  = arrayListOf<FastFileData>()
                resultList.addAll(urlList)
                resultList.addAll(emptyList)
                listPictureAdapter.setList(resultList)
            }
        }
    }

    fun observeTagList() {
        // The tag views are built in this observer, so the flow layout stays empty until the tag
        // list loads.
        centralViewModel.getTagList().observe(this) {
            when (it) {
                is Result.Success -> {
                    val tagList = arrayListOf<ContentExtendedInfoResponse.LabelListBean>()
                    val tagResult = it.data
                    tagResult.obj.labelList.forEach {
                        tagList.add(it!!)
                    }
                    tagList.forEach { labelBean ->
                        val editLabel = labelList.firstOrNull {
                            if (fromEditor) it.codeName == labelBean.codeName
                            else it.labelId == labelBean.id
                        }
                        // attachToRoot is false so the view can be configured before addView adds
                        // it.
                        val tagView = LayoutInflater.from(this@FastManuscriptInfoActivity).inflate(R.layout.rmcb_layout_tag, viewBinding.flowLayout, false) as TextView
                        tagView.run {
                            // Gives each tag view a unique id inside the flow layout.
                            id = View.generateViewId()
                            text = labelBean.codeName
                            // The bean travels in the view tag so onTagClick can read its id.
                            tag = labelBean
                            editLabel?.let {
                                isSelected = true
                                selectedLabels.add(labelBean)
                            }
                            setOnClickListener { v -> onTagClick(v) }
                        }
                        viewBinding.flowLayout.addView(tagView)
                    }
                }
                is Result.Error -> {
                    ToastUtils2.showShort(it.msg)
                }
            }
        }
    }

    private fun onTagClick(it: View) {
        val tag = it.tag as ContentExtendedInfoResponse.LabelListBean
        // If the tag is already selected, a click deselects it. The method returns right after
        // remove, so the loop never continues over the changed list.
        selectedLabels.forEach { label -> //删除已经选择的标签
            if (tag.id.equals(label.id)) {
                it.isSelected = false
                selectedLabels.remove(label)
                return
            }
        }
        // Size 3 or more means three are already chosen; the toast says at most three tags may be
        // selected.
        if (selectedLabels.size > 2) {
            ToastUtils2.show("最多选择三个标签")
            return
        }
        it.isSelected = true
        selectedLabels.add(tag)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSaveDraftClick(view: View) {
        saveDraftsInfo()
    }

    /**
     * List-picture picker: one image with a 4:3 crop, answered under request code 188.
     * openCoverGallery differs only in its 16:9 crop and request code.
     */
    private fun openArticleCoverGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(4.0F, 3.0F)// 裁剪比例
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(false)// 是否压缩
                .showOriginalBtn(true)// 显示原图按钮
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .hideBottomControls(true)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)
                .recordVideoSecond(10)//视频秒数录制
                .forResult(188)
    }

    fun openCoverGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(16.0F, 9.0F)// 裁剪比例
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(false)// 是否压缩
                .showOriginalBtn(true)// 显示原图按钮
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .hideBottomControls(true)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)
                .recordVideoSecond(10)//视频秒数录制
                .forResult(CHOOSE_COVER_CODE)
    }

    /**
     * Cancelled or failed picks are ignored because only RESULT_OK is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // 列表图选择结果回调
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        val media = selectList[0]
                        // 优先取压缩路径
                        var imageUrl = if (media.compressPath.isNullOrEmpty()) media.path else media.compressPath
                        // A content URI is resolved to a file path; if that yields null the method
                        // returns before any dialog is shown.
                        if (PictureMimeType.isContent(imageUrl)) {
                            imageUrl = PictureFileUtils.getPath(this, Uri.parse(imageUrl))
                        }
                        if (imageUrl == null) return
                        showLoadingDialog("上传中")
                        // The path has been resolved at this point.
                        uploadListPicture(imageUrl!!)
                    }
                }
                CHOOSE_COVER_CODE -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        val media = selectList[0]
                        // 优先取压缩路径
                        var imageUrl = if (TextUtils.isEmpty(media.compressPath)) media.path else media.compressPath
                        if (PictureMimeType.isContent(imageUrl)) {
                            imageUrl = PictureFileUtils.getPath(this, Uri.parse(imageUrl))
                        }
                        if (imageUrl == null) return
                        showLoadingDialog("上传中")
                        uploadCover(imageUrl!!)
                    }
                }
            }
        }
    }

    private fun showLoadingDialog(msg: String) {
        loadingDialog = MessageProgressDialog(context).also {
            it.setMessage(msg)
        }
        loadingDialog?.show()
    }

    /**
     * The upload is tied to the draft's contentId, or an empty id when no draft was passed.
     */
    private fun uploadListPicture(imageUrl: String) {
        val params = FastUploadParams(
            draftEntity?.contentId ?: "",
            imageUrl,
            1
        )
        centralViewModel.fastUpload(params).observe(this) {
            when (it) {
                is Result.Success -> {
                    // Fills the first empty slot. Because deletion moves empty slots to the end, a
                    // new picture lands after the existing ones.
                    var emptyId = listPictureAdapter.data.firstOrNull {
                        it.url.isNullOrEmpty()
                    }
                    val index = listPictureAdapter.data.indexOf(emptyId)
                    emptyId?.let { item ->
                        item.url = it.data.obj.url
                    }
                    listPictureAdapter.notifyItemChanged(index)
                }
                is Result.Error -> {
                    ToastUtils2.showShort(it.msg)
                }
            }
        }
    }

    fun uploadCover(imageUrl: String) {
        val params = FastUploadParams(
            draftEntity?.contentId ?: "",
            imageUrl,
            1
        )
        centralViewModel.fastUpload(params).observe(this) {
            when (it) {
                is Result.Success -> {
                    // A null URL becomes an empty string, so validateInput still reports the cover
                    // as missing.
                    coverUrl = it.data.obj.url ?: ""
                    ImageLoader2.load3(0, this, viewBinding.coverIv, coverUrl)
                }
                is Result.Error -> {
                    ToastUtils2.showShort(it.msg)
                }
            }
        }
    }

    /**
     * An article needs one or three pictures, because two are rejected and there are only three
     * slots. Any other media type needs an uploaded cover, and every type needs a channel.
     */
    private fun validateInput(): Boolean {
        if (channelId.isEmpty()) {
            ToastUtils2.showShort("请选择频道")
            return false
        }
        val isArticle = mediaType == MediaType.ARTICLE.type
        if (isArticle) {
            val urlList = listPictureAdapter.data.filter { !it.url.isNullOrEmpty() }
            if (urlList.isEmpty()) {
                ToastUtils2.showShort("请上传列表图")
                return false
            }
            if (urlList.size == 2) {
                ToastUtils2.showShort("请选择一张或三张图片")
                return false
            }
        }
        if (!isArticle && coverUrl.isEmpty()) {
            ToastUtils2.showShort("请上传封面")
            return false
        }
        return true
    }

    /**
     * 新建或编辑稿件
     */
    fun submitArticle(isNext: Boolean = false) {
        // Title, description, body, files and pics are taken from the passed draft; this screen
        // only adds channel, tags and images.
        showLoadingDialog("请稍等")
        val draftEntity = this.draftEntity ?: ManuscriptDraftEntity()
        val title = draftEntity.title
        val describe = draftEntity.describe.orEmpty()
        val content = draftEntity.content.orEmpty()
        // tally joins the selected code names with commas, e.g. tags "A" and "B" give "A,B".
        val labelCodeIds = this.selectedLabels.joinToString(",") { it.codeName }
        val labelList = buildLabelJson()
        val params = FastNewMediaParams(
            channelId = channelId,
            contentType = mediaType,
            description = describe,
            id = draftEntity.contentId,
            mCoverImg = coverUrl,
            mContentCtrler = 10,
            otherUrl = draftEntity.filePath.orEmpty(),
            pics = draftEntity.picList ?: arrayListOf<PhotoBean>(),
            tally = labelCodeIds,
            title = title,
            txt = content,
            contentLabelStr = labelList,
            // one cover picture; articles set their own pattern below
            mListpattern = 1
        )
        if (mediaType == MediaType.ARTICLE.type) {
            val pictureList = listPictureAdapter.data.filter{ !it.url.isNullOrEmpty() }
            // Validation allows only 1 or 3 pictures, so pattern 3 always means three images. For
            // articles the first picture also replaces mCoverImg.
            params.mListpattern = if (pictureList.size == 1) 1 else 3
            if (pictureList.isNotEmpty()) {
                params.mCoverImg1 = pictureList[0].url ?: ""
                params.mCoverImg = params.mCoverImg1
            }
            if (pictureList.size > 1) {
                params.mCoverImg2 = pictureList[1].url ?: ""
            }
            if (pictureList.size > 2) {
                params.mCoverImg3 = pictureList[2].url ?: ""
            }
        }
        // Edited content goes through editContent, new content through fastCreateContent; both
        // continue into submitContent when isNext is set.
        if (fromEditor) {
            // 编辑
            centralViewModel.editContent(params).observe(this) {
                when (it) {
                    is Result.Success -> {
                        // After an edit, submission follows only when manuscriptState is 1 or 4;
                        // otherwise a submit click just saves.
                        if (isNext && (manuscriptState == 1
                                        || manuscriptState == 4)) {
                            submitContent()
                        } else {
                            onOperateSuccess()
                        }
                    }
                    is Result.Error -> {
                        ToastUtils2.showShort(it.msg)
                    }
                }
            }
        } else {
            // 快编新建
            centralViewModel.fastCreateContent(params).observe(this) {
                when (it) {
                    is Result.Success -> {
                        if (isNext) {
                            // 提交
                            submitContent()
                        } else {
                            onOperateSuccess()
                        }
                    }
                    is Result.Error -> {
                        ToastUtils2.showShort(it.msg)
                    }
                }
            }
        }
    }

    /**
     * 提交稿件
     */
    fun submitContent() {
        showLoadingDialog("请稍等")
        // Uses the passed draft's contentId, so without a draft an empty id is sent.
        centralViewModel.fastSubmit(draftEntity?.contentId ?: "", channelId).observe(this) {
            when (it) {
                is Result.Success -> {
                    onOperateSuccess()
                }
                is Result.Error -> {
                    ToastUtils2.showShort(it.msg)
                }
            }
        }
    }

    /**
     * Pairs each selected label with the draft's contentId; the same JSON is stored in drafts and
     * parsed back by loadDraftInfo.
     */
    fun buildLabelJson(): String {
        val labelList = arrayListOf<ContentLabelBean>()
        selectedLabels.forEach {
            labelList.add(ContentLabelBean(draftEntity?.contentId, it.id, it.code, it.codeName))
        }
        return JsonUtils.getObject2Json(labelList)
    }

    /**
     * isNext is true only when called from saveDraftsInfo, which keeps the just-saved draft. Any
     * other success for a manuscript opened from drafts deletes the local draft on the IO
     * dispatcher, then finishes on the main thread.
     */
    fun onOperateSuccess(isNext: Boolean = false) {
        if (fromDrafts && !isNext) {
            lifecycleScope.launch(Dispatchers.IO) {
                AppDatabase.getInstance(this@FastManuscriptInfoActivity).run {
                    manuscriptDraftDao().deleteById(draftEntity!!.id)
                }
                withContext(Dispatchers.Main) {
                    showSuccessAndFinish()
                }
            }
        } else {
            showSuccessAndFinish()
        }
    }

    /**
     * Every successful operation ends here, opening the review screen and closing this one.
     */
    fun showSuccessAndFinish() {
        ToastUtils2.showShort("操作成功")
        val intent = AnkoInternals.createIntent(this@FastManuscriptInfoActivity, ManuscriptReviewActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * 保存到草稿箱
     */
    fun saveDraftsInfo() {
        val dao = AppDatabase.getInstance(this).run {
            manuscriptDraftDao()
        }
        // Nothing is saved when no draft entity was passed in.
        draftEntity?.let {
            // A new draft gets the current time; a re-saved one keeps its stored creation time.
            it.createTime = if (fromDrafts || fromEditor) {
                // Re-saving an existing draft keeps its original creation time by reformatting the
                // stored value. A value that is not a numeric millisecond string is kept as it is.
                it.createTime.toLongOrNull()?.let { ms -> DateUtils2.format(ms, "") } ?: it.createTime
            } else {
                DateUtils2.format(System.currentTimeMillis(), "")
            }
            if (channelId.isNotEmpty()) {
                it.channelId = channelId
                it.channelName = viewBinding.channelTv.text.toString()
            }
            if (mediaType == MediaType.ARTICLE.type) {
                // Stores the adapter list with its empty slots, so a restored draft shows the same
                // slot layout.
                it.listPictureList = listPictureAdapter.data
            } else {
                it.coverPath = coverUrl
            }
            it.contentLabelStr = buildLabelJson()
            lifecycleScope.launch(Dispatchers.IO) {
                val insert = dao.insert(it)
                withContext(Dispatchers.Main) {
                    // insert returns a row id, and only a positive id counts as success; the toast
                    // otherwise says the operation failed.
                    if (insert > 0) {
                        onOperateSuccess(true)
                    } else {
                        ToastUtils2.showShort("操作失败")
                    }
                }
            }
        }
    }
}
