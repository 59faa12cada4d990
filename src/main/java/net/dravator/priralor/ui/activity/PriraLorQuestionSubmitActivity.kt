/*
 * Drives a form for leaving a message: the user picks an accepting unit, message type, field,
 * district and user type, types a title, content, address and name, attaches up to five images or
 * one video, and submits. Pickable lists are fetched once through PriraLorQuestionSubmitViewModel
 * and cached in the list fields, and choices made in PriraLorSelectValueActivity are stored as
 * codes next to the text shown. Each input has an InputWatcher that records in filledFlags whether
 * it holds text; validateForm reads those flags, and the Refill button's state follows them. On
 * submit, media are uploaded first (photos one after another, or a single video), the results are
 * gathered in attachments, and only then is the question sent. Location is requested after a tip
 * dialog and is used to prefill the address box when it is empty.
 */
package net.dravator.priralor.ui.activity

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.base.launchActivityForResult
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.events.BindPhoneEvent
import com.dravator.basic.dao.model.events.PriraLorLicenseEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.params.priralor.PriraLorAddQuestionParam
import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData
import com.dravator.basic.dao.model.response.priralor.PriraLorUploadFileData
import com.dravator.basic.dao.model.response.priralor.PriraLorValueData
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dravator.luck.picture.lib.entity.LocalMedia
import com.dravator.luck.picture.lib.tools.FileSizeUtil
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import com.dravator.politics.gy.R
import com.dravator.politics.gy.databinding.PriralorActivityQuestionSubmitBinding
import java.util.regex.Pattern
import app.member.LoginHelper
import app.member.UserSession
import adapter.AttachAdapter
import app.wellelio.WelleLioTelDialog as GasTypeDialog
import dialog.LoadingDialog
import dialog.TipDialog
import location.LocationHelper
import org.jetbrains.anko.internals.AnkoInternals
import net.dravator.priralor.base.Resource2
import net.dravator.priralor.viewmodel.PriraLorQuestionSubmitViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import db.SqlTypes.nullType

@Route(path = "/priralor/activity/PriraLorQuestionSubmitActivity")
class PriraLorQuestionSubmitActivity : BaseTitleActivity<PriralorActivityQuestionSubmitBinding>() {

    /**
     * Set only by onInitFinish when a PriraLorLicenseEvent arrives; initWidgets skips LoginHelper
     * init when it is already true.
     */
    private var licenseInited = false
    /**
     * True from requestLocation until a non-null address comes back; onResume reads it to retry
     * location on resumes after the first.
     */
    private var locating = false
    val viewModel by viewModels<PriraLorQuestionSubmitViewModel>()
    private var loadingDialog: LoadingDialog? = null
    private lateinit var attachAdapter: AttachAdapter
    /**
     * Kind of media attached: ofAll means nothing is picked, ofImage or ofVideo once media are
     * chosen; refreshAttachments recomputes it and submit reads it to choose the upload path.
     */
    private var mediaType = PictureMimeType.ofAll()

    /**
     * Backing list of the attachment grid; refreshAttachments always appends one empty LocalMedia
     * as the trailing add slot, so a list holding only that slot means nothing is attached.
     */
    private var selectedMedia: MutableList<LocalMedia> = mutableListOf()

    /**
     * for input check
     */
    private var filledFlags: MutableMap<String, Boolean> = HashMap(10)

    // ===========for data

    private var deptList: MutableList<PriraLorDeptData> = mutableListOf()
    /**
     * Code of the chosen accepting unit, set by setDeptPickerData; empty until a unit is chosen,
     * and sent as eventDeptCode.
     */
    private var deptCode = ""

    private var districtList: MutableList<PriraLorValueData> = mutableListOf()
    /**
     * Filled from the code of the value returned by the select page, as fieldCode, typeCode and
     * userTypeCode are; reset() empties all of them.
     */
    private var districtCode = ""

    private var fieldList: MutableList<PriraLorValueData> = mutableListOf()
    private var fieldCode = ""

    private var typeList: MutableList<PriraLorValueData> = mutableListOf()
    private var typeCode = ""

    private var userTypeList: MutableList<PriraLorValueData> = mutableListOf()
    private var userTypeCode = ""

    /**
     * Upload results gathered during one submit; submit clears the list first, so a retry after a
     * failed upload does not carry items from the earlier attempt into attachList.
     */
    private var attachments: MutableList<PriraLorUploadFileData> = mutableListOf()

    //=======================

    private var locationAddress = ""
    /**
     * Mirrors etAddress focus so that a tap on an already focused box can also fill the location
     * address.
     */
    private var addressFocused = false

    /**
     * One dialog per gas type, created on first use and reused by showPickerDialog.
     */
    private var pipelineDialog: GasTypeDialog? = null
    private var bottledGasDialog: GasTypeDialog? = null

    /**
     * Keys into filledFlags; each InputWatcher writes under one of them and validateForm checks
     * them in a fixed order.
     */
    private val unitKey = "unit"
    private val typeKey = "type"
    private val fieldKey = "field"
    private val countyKey = "county"
    private val userKey = "user"
    private val titleKey = "title"
    private val contentKey = "content"
    private val addressKey = "address"
    private val nameKey = "name"
    private val identityKey = "identity"

    /**
     * Top-level parent name of the chosen unit, set by setDeptPickerData; compared with the
     * gas-pipeline string to choose the dialog type.
     */
    var topParentName: String? = null

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)

        // LoginHelper is initialised only while no PriraLorLicenseEvent has set licenseInited.
        if (!licenseInited) {
            LoginHelper.getInstance().init(context)
        }
        viewBinding.run {

            // Appends the tip icon to the top text; if getDrawable returns null an empty
            // GradientDrawable is passed instead.
            tvTopTips.appendIcon(
                getString(R.string.priralor_message_top_tips),
                ContextCompat.getDrawable(
                    this@PriraLorQuestionSubmitActivity,
                    R.drawable.priralor_ic_message_top_tips
                )
                    ?: GradientDrawable()
            )

            tvAlarmTel.onClick {
                // Pipeline dialog only when topParentName equals the gas-pipeline string; any
                // other name, null included, picks the bottled-gas dialog.
                val type = if (TextUtils.equals(
                        topParentName,
                        getString(R.string.priralor_gas_pipeline)
                    )
                ) {
                    GasTypeDialog.TYPE_PIPELINE
                } else {
                    GasTypeDialog.TYPE_BOTTLED
                }
                showPickerDialog(type)
            }

            // Shows the in-page picker container rather than opening a select page.
            tvAcceptUnit.onClick {
                loadDepts(true)
            }

            // The first argument is the openSelectPage type: 1 message type, 2 field, and 4, like
            // any value other than 1 to 3, user type.
            tvMessageType.onClick {
                loadQuestionTypes(1, true)
            }
            tvMessageField.onClick {
                loadQuestionTypes(2, true)
            }

            tvDistrictCounty.onClick {
                loadDistricts(true)
            }

            tvUserType.onClick {
                loadQuestionTypes(4, true)
            }

            // Tapping the blank area outside the picker hides it and resets the picker's state.
            rlBlank.onClick {
                rlPickerViewContainer.visibility = View.GONE
                pickerView.reset()
            }

            btnSubmit.onClick {
                submit()
            }

            btnRefill.onClick {
                reset()
            }

            // The focus listener fires only when focus changes, so this click handler repeats its
            // logic; a tap on a focused box that was emptied fills it again.
            etAddress.onClick {
                if (addressFocused) {
                    // 地址框获得焦点且内容为空时，自动填入定位地址
                    if (TextUtils.isEmpty(etAddress.text.toString().trim())
                        && !TextUtils.isEmpty(locationAddress)
                    ) {
                        etAddress.setText(locationAddress)
                        etAddress.setSelection(locationAddress.length)
                    }
                }
            }

            // setSelection puts the cursor after the filled text, for example at 12 for a
            // 12-character address.
            etAddress.setOnFocusChangeListener { view, hasFocus ->
                addressFocused = hasFocus
                if (addressFocused) {
                    // 地址框获得焦点且内容为空时，自动填入定位地址
                    if (TextUtils.isEmpty(etAddress.text.toString().trim())
                        && !TextUtils.isEmpty(locationAddress)
                    ) {
                        etAddress.setText(locationAddress)
                        etAddress.setSelection(locationAddress.length)
                    }
                }
            }

            ivAddressDelete.onClick {
                etAddress.setText("")
            }

            // Phone comes from the session and is sent as cellPhone; validateForm does not check
            // it.
            tvPhone.text = UserSession.getInstance().phone

        }

        // initAttachList must run before refreshAttachments, which uses the lateinit attachAdapter
        // and would throw if it were still unset.
        initTitleBar()
        bindTextWatchers()
        initAttachList()
        refreshAttachments()
    }

    /**
     * Removes focus from the three free-text boxes before the attachment grid changes or its add
     * slot is handled.
     */
    private fun clearEditFocus() {
        viewBinding.etContent.clearFocus()
        viewBinding.etName.clearFocus()
        viewBinding.etTitle.clearFocus()
    }

    private fun initAttachList() {
        attachAdapter = AttachAdapter().apply {
            setOnAddClickListener {
                onAttachAddClick()
            }
        }
        viewBinding.recyclerAttach.apply {
            // Three columns with 4dp spacing; the trailing add slot fills one cell.
            layoutManager = GridLayoutManager(this@PriraLorQuestionSubmitActivity, 3, RecyclerView.VERTICAL, false)
            addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(4f), false))
            adapter = attachAdapter
        }
    }

    /**
     * Add-slot callback from the adapter; when the slot is the only entry (size 1), it resets the
     * type to ofAll so images or a video may be chosen, and since that type is not video the limit
     * becomes 5.
     */
    fun onAttachAddClick() {
        clearEditFocus()
        if (attachAdapter.data.size == 1) {
            mediaType = PictureMimeType.ofAll()
            attachAdapter.setMediaType(mediaType)
            attachAdapter.setMaxCount(if (mediaType != PictureMimeType.ofVideo()) 5 else 1)
        }
    }

    private fun initTitleBar() {
        titleBar.run {
            setLeftImageButton(0, R.drawable.ic_left_back_black) {
                finish()
            }
            setTitle(R.string.priralor_reflect_issue)
        }
        dividerView.visibility = View.GONE
    }

    /**
     * Fetches the area tree only while districtList is empty, then opens select page 3 if show is
     * true; later calls reuse the cached list without a request.
     */
    private fun loadDistricts(show: Boolean) {
        if (districtList.isEmpty()) {
            viewModel.getAreaTree().observe(this) {
                if (it is Resource2.Success) {
                    val data = it.data
                    data?.let { list ->
                        districtList.clear()
                        districtList.addAll(list)
                        openSelectPage(3, show)
                    }
                }
            }
        } else {
            openSelectPage(3, show)
        }

    }

    /**
     * Same caching for units, but the result is shown in the in-page picker container; when the
     * list is already cached, deptList is handed to pickerView before the container is shown.
     */
    private fun loadDepts(show: Boolean) {
        if (deptList.isEmpty()) {
            viewModel.getDeptTree().observe(this) {
                if (it is Resource2.Success) {
                    val data = it.data
                    data?.let { list ->
                        deptList.clear()
                        deptList.addAll(list)
                        viewBinding.rlPickerViewContainer.apply {
                            visibility = if (show) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        } else {
            viewBinding.pickerView.setNetSourceData(deptList)
            viewBinding.rlPickerViewContainer.apply {
                visibility = if (show) View.VISIBLE else View.GONE
            }
        }

    }

    /**
     * A single getQuestionType response fills three lists (realmList into fieldList, plus typeList
     * and userTypeList), so the fetch repeats if any one of them is empty; select only chooses
     * which list is opened afterwards.
     */
    private fun loadQuestionTypes(select: Int, show: Boolean) {


        if (fieldList.isEmpty() || typeList.isEmpty() || userTypeList.isEmpty()) {
            viewModel.getQuestionType().observe(this) {
                if (it is Resource2.Success) {
                    val data = it.data
                    data?.let { valueData ->
                        fieldList.clear()
                        fieldList.addAll(valueData.realmList)

                        typeList.clear()
                        typeList.addAll(valueData.typeList)

                        userTypeList.clear()
                        userTypeList.addAll(valueData.userTypeList)
                        openSelectPage(select, show)
                    }
                }

            }
        } else {
            openSelectPage(select, show)
        }
    }

    /**
     * Returns at once when show is false, which is how initData preloads lists without opening
     * pages. Type 1 shows message types, 2 fields, 3 districts and any other value user types. A
     * value returned under KEY_SELECT_DATA sets both the shown text and the code; setting the text
     * fires that view's InputWatcher, which marks the field as filled.
     */
    private fun openSelectPage(type: Int, show: Boolean) {
        if (!show) return
        val list = when (type) {
            1 -> typeList
            2 -> fieldList
            3 -> districtList
            else -> userTypeList
        }
        val title = when (type) {
            1 -> getString(R.string.priralor_message_type)
            2 -> getString(R.string.priralor_message_field)
            3 -> getString(R.string.priralor_district_and_county)
            else -> getString(R.string.priralor_user_type)
        }
        launchActivityForResult(
            AnkoInternals.createIntent(
                this,
                PriraLorSelectValueActivity::class.java,
                "KEY_TITLE" to title,
                "KEY_LIST" to list
            )
        ) {
            // A cancelled result, or one without KEY_SELECT_DATA, leaves the earlier choice in
            // place.
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    if (data.hasExtra("KEY_SELECT_DATA")) {
                        val bundleData: PriraLorValueData? = data.getParcelableExtra("KEY_SELECT_DATA")
                        bundleData?.let { valueData ->
                            when (type) {
                                1 -> {
                                    viewBinding.tvMessageType.text = valueData.value
                                    typeCode = valueData.code
                                }
                                2 -> {
                                    viewBinding.tvMessageField.text = valueData.value
                                    fieldCode = valueData.code
                                }
                                3 -> {
                                    viewBinding.tvDistrictCounty.text = valueData.value
                                    districtCode = valueData.code
                                }
                                else -> {
                                    viewBinding.tvUserType.text = valueData.value
                                    userTypeCode = valueData.code
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * locating is cleared only when addressInfo is non-null, so a null result leaves it true and
     * onResume asks again.
     */
    private fun requestLocation() {
        locating = true
        LocationHelper.locateBasic(activity) { _, _, addressInfo: AddressInfo? ->
            addressInfo?.let {
                fillLocationAddress()
                locating = false
            }
        }
    }

    private var locationReady = false

    /**
     * The first call shows TipDialog, whose callback sets locationReady and calls back here, this
     * time going straight to requestLocation. The dialog is the screen width less 40dp.
     */
    private fun requestLocationPermission() {
        if (locationReady) {
            requestLocation()
        } else {
            TipDialog(this) { onLocationPermissionGranted() }
                .apply {
                    setWidth(DensityUtils.getScreenWidth(this@PriraLorQuestionSubmitActivity) - SizeUtils.dp2px(40f))
                }
                .show()
        }
    }

    private fun onLocationPermissionGranted() {
        locationReady = true
        requestLocationPermission()
    }

    private fun isNameValid(): Boolean {
        val pattern = "^[\\u4e00-\\u9fa5]{2,10}$"
        val name = viewBinding.etName.text.toString().trim()
        return Pattern.matches(pattern, name)
    }

    /**
     * Uploads one path per step: each Success appends its result, if any, and recurses with index
     * + 1; once index reaches the list size the question is sent. With three photos the steps run
     * at 0, 1 and 2, then index 3 calls submitQuestion; an empty list submits at once. An Error
     * shows a toast, hides loading and ends the chain, so nothing is submitted.
     */
    private fun uploadPhotos(photoPathList: List<String>, index: Int) {
        if (index >= photoPathList.size) {
            submitQuestion()
            return
        }
        var photoPath = photoPathList[index]
        // A content URI is turned into a file path before uploading.
        if (PictureMimeType.isContent(photoPath)) {
            photoPath = PictureFileUtils.getPath(this@PriraLorQuestionSubmitActivity, Uri.parse(photoPath))
        }
        viewModel.uploadPhoto(photoPath).observe(PriraLorQuestionSubmitActivity@ this) {
            if (it is Resource2.Success) {
                val data = it.data
                data?.let { data ->
                    attachments.add(data)
                }
                uploadPhotos(photoPathList, index + 1)
            } else if (it is Resource2.Error) {
                showMessage("图片上传失败，请重新尝试")
            }
        }
    }

    /**
     * A single video is uploaded, then the question is sent; on Error a toast is shown and nothing
     * is submitted.
     */
    private fun uploadVideo(videoPath: String) {
        var url = videoPath
        if (PictureMimeType.isContent(url)) {
            url = PictureFileUtils.getPath(this@PriraLorQuestionSubmitActivity, Uri.parse(url))
        }
        viewModel.uploadVideo(url).observe(this) {
            if (it is Resource2.Success) {
                val data = it.data
                data?.let { data ->
                    attachments.add(data)
                }
                submitQuestion()
            } else if (it is Resource2.Error) {
                showMessage("视频上传失败，请重新尝试")
            }
        }
    }

    /**
     * Uses hide rather than dismiss, so showLoading can show the same instance again.
     */
    private fun hideLoading() {
        loadingDialog?.apply {
            if (isShowing) {
                hide()
            }
        }
    }

    /**
     * The dialog is built once, cannot be cancelled by a back press or an outside touch, and is
     * reused on later submits.
     */
    private fun showLoading() {
        loadingDialog = loadingDialog ?: LoadingDialog(this).apply {
            setMessage("正在上传中")
            setProgress(0)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        loadingDialog?.apply {
            show()
            refresh()
        }
    }

    /**
     * Each message also hides the loading dialog, so upload and submit errors return control to
     * the form.
     */
    private fun showMessage(message: String) {
        ToastUtils2.show(message)
        hideLoading()
    }

    /**
     * Builds the request from the chosen codes, the trimmed texts and the attachments gathered by
     * the uploads; latitude and longitude are read from LocationHelper at this moment.
     */
    private fun submitQuestion() {
        val request = PriraLorAddQuestionParam()
        request.apply {
            eventDeptCode = deptCode // 单位编码
            latitude = LocationHelper.getLatitude().toString() // 纬度
            lontitude = LocationHelper.getLongitude().toString() // 经度
            address = viewBinding.etAddress.text.toString().trim() // 地址
            eventDesc = viewBinding.etContent.text.toString().trim() // 事件描述

            attachList = attachments // 附件列表
            humanName = viewBinding.etName.text.toString().trim() // 联系人名字
            cellPhone = viewBinding.tvPhone.text.toString().trim() // 联系人电话
            eventTitle = viewBinding.etTitle.text.toString().trim() // 事件标题
            eventTypeCode = typeCode // 留言类型code
            userType = userTypeCode // 用户类别code
            eventCityCode = districtCode // 区县code
            eventRealmCode = fieldCode // 留言领域code
        }
        viewModel.addQuestion(request).observe(this@PriraLorQuestionSubmitActivity, {
            onSubmitResult(it)
        })

    }


    /**
     * Success shows a toast and closes the screen; Error shows its message, or empty text when it
     * has none; other states are ignored.
     */
    private fun onSubmitResult(resource: Resource2<*>) {
        if (resource is Resource2.Success) {
            showMessage("留言成功")
            finish()
        } else if (resource is Resource2.Error) {
            val message = resource.message
            showMessage(message ?: "")
        }
    }

    /**
     * Works out mediaType: an empty list gives ofAll; otherwise ofImage unless an item's
     * pictureType starts with "video", which gives ofVideo. The limit is 1 for video and 5 for
     * anything else, then the add slot is appended; two images give ofImage, limit 5 and three
     * grid entries. Callers clear the list or drop its add slot first, otherwise a second slot
     * would be appended.
     */
    private fun refreshAttachments() {

        if (selectedMedia.isEmpty()) {
            mediaType = PictureMimeType.ofAll()
        } else {
            mediaType = PictureMimeType.ofImage()
            selectedMedia.run {
                for (item in this) {
                    if (null != item.pictureType && item.pictureType.startsWith("video")) {
                        mediaType = PictureMimeType.ofVideo()
                        break
                    }
                }
            }
        }
        updateRefillButton()
        clearEditFocus()
        attachAdapter.setMediaType(mediaType)
        attachAdapter.setMaxCount(if (mediaType != PictureMimeType.ofVideo()) 5 else 1)
        selectedMedia.add(LocalMedia())
        attachAdapter.setList(selectedMedia)
    }


    /**
     * Per-field watcher: updates an optional counter, applies an optional length limit, toggles an
     * optional clear icon, stores under tag whether the text is non-empty, and refreshes the
     * Refill button. A maxLength of 0 turns the limit off.
     */
    inner class InputWatcher(
        private val maxLength: Int,
        private val textView: TextView?,
        private val counterView: TextView?,
        private val clearView: View?,
        private val tag: String
    ) : TextWatcher {

        private var selectionStart = 0
        private var selectionEnd = 0
        private var beforeText: CharSequence? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeText = s
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Shows the current length against the limit, for example "37/1000" for the content
            // box.
            counterView?.text = "${s?.length}/$maxLength"

        }

        override fun afterTextChanged(s: Editable?) {
            textView?.run {
                this@InputWatcher.selectionStart = this.selectionStart
                this@InputWatcher.selectionEnd = this.selectionEnd
                // Over the limit it shows a toast and deletes the character before the cursor;
                // with the title limit of 20 and the cursor at 21 after typing at the end, it
                // deletes the range 20 to 21.
                if (maxLength > 0 && beforeText!!.length > maxLength) {
                    ToastUtils2.show("超出${maxLength}字字数限制")
                    s?.delete(this@InputWatcher.selectionStart - 1, this@InputWatcher.selectionEnd)
                }
                // Null or empty text hides the clear icon while keeping its space and records the
                // field as unfilled.
                val isEmpty = s == null || TextUtils.isEmpty(s.toString())
                clearView?.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
                // An empty tag leaves filledFlags untouched.
                if (!TextUtils.isEmpty(this@InputWatcher.tag)) {
                    filledFlags[this@InputWatcher.tag] = !isEmpty
                }
                updateRefillButton()
            }
        }
    }

    /**
     * Content is capped at 1000 with a counter, title at 20, and the rest have no cap. The address
     * watcher drives ivAddressDelete, and the picker TextViews get watchers too, so a chosen value
     * counts as filled.
     */
    private fun bindTextWatchers() {
        viewBinding.run {

            etContent.addTextChangedListener(
                InputWatcher(
                    1000,
                    this.etContent,
                    tvContentCount,
                    null,
                    contentKey
                )
            )

            etAddress.addTextChangedListener(
                InputWatcher(
                    0,
                    this.etAddress,
                    null,
                    ivAddressDelete,
                    addressKey
                )
            )

            tvAcceptUnit.addTextChangedListener(
                InputWatcher(
                    0,
                    this.tvAcceptUnit,
                    null,
                    null,
                    unitKey
                )
            )

            tvMessageType.addTextChangedListener(
                InputWatcher(
                    0,
                    this.tvMessageType,
                    null,
                    null,
                    typeKey
                )
            )

            tvMessageField.addTextChangedListener(
                InputWatcher(
                    0,
                    this.tvMessageField,
                    null,
                    null,
                    fieldKey
                )
            )

            tvDistrictCounty.addTextChangedListener(
                InputWatcher(
                    0,
                    this.tvDistrictCounty,
                    null,
                    null,
                    countyKey
                )
            )

            tvUserType.addTextChangedListener(
                InputWatcher(
                    0,
                    this.tvUserType,
                    null,
                    null,
                    userKey
                )
            )

            etTitle.addTextChangedListener(
                InputWatcher(
                    20,
                    this.etTitle,
                    null,
                    null,
                    titleKey
                )
            )

            etName.addTextChangedListener(
                InputWatcher(
                    0,
                    this.etName,
                    null,
                    null,
                    nameKey
                )
            )

        }

    }

    /**
     * Restores the session and starts location, then preloads every list with show false; type 0
     * opens nothing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        checkRegisterPush()
        requestLocationPermission()
        loadDepts(false)
        loadDistricts(false)
        loadQuestionTypes(0, false)
    }

    /**
     * When the session has no memberId but the stored user differs from nullType, the session is
     * logged in with the stored user's fields.
     */
    private fun checkRegisterPush() {
        val token = UserSession.getInstance().memberId
        val user = LocalDataManager(AppUtils.getAppContext()).getUserInfo()
        if (TextUtils.isEmpty(token)) {
            if (user != nullType) {
                registerPushUser(user)
            }
        }
    }

    /**
     * A null user does nothing; otherwise the session login receives name, avatar, id and phone.
     */
    private fun registerPushUser(user: UserInfoBean?) {
        user?.let {
            UserSession.getInstance().login(
                context,
                user.username,
                user.headimg,
                user.id,
                user.phone
            )
        }
    }

    /**
     * Hides the soft keyboard once finishing has begun.
     */
    override fun finish() {
        super.finish()
        KeyboardUtils.hideSoftInput(viewBinding.etTitle)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Full opacity and enabled when any field is filled; 0.4 opacity and disabled otherwise.
     */
    private fun updateRefillButton() {
        viewBinding.btnRefill.apply {
            if (isAnyFilled()) {
                alpha = 1f
                isEnabled = true
            } else {
                alpha = 0.4f
                isEnabled = false
            }
        }
    }

    /**
     * True as soon as one flag is true; an empty map or all-false flags give false.
     */
    private fun isAnyFilled(): Boolean {
        if (filledFlags.isEmpty()) {
            return false
        }

        for (entry in filledFlags.entries) {
            if (entry.value) {
                return true
            }
        }

        return false
    }

    /**
     * Clears media (refreshAttachments adds back only the add slot), codes and texts; each setText
     * fires the watchers that rewrite flags. filledFlags is cleared last, so validateForm fails
     * again at its first check.
     */
    private fun reset() {
        selectedMedia.clear()
        refreshAttachments()

        deptCode = ""
        typeCode = ""
        fieldCode = ""
        districtCode = ""
        userTypeCode = ""

        viewBinding.run {
            tvAcceptUnit.text = ""
            tvMessageType.text = ""
            tvMessageField.text = ""
            tvDistrictCounty.text = ""
            tvUserType.text = ""

            etTitle.setText("")
            etContent.setText("")
            etName.setText("")
            etAddress.setText("")
        }

        filledFlags.clear()

    }

    /**
     * Public callback for the chosen unit: stores the top parent name, shows the unit name, sets
     * deptCode and hides the picker. The gas tips and alarm number appear only when the top parent
     * matches either gas string.
     */
    fun setDeptPickerData(topParentName: String, selectDeptName: String, selectDeptId: String) {
        viewBinding.run {
            this@PriraLorQuestionSubmitActivity.topParentName = topParentName
            tvAcceptUnit.text = selectDeptName
            deptCode = selectDeptId
            rlPickerViewContainer.visibility = View.GONE
            if (TextUtils.equals(
                    topParentName,
                    getString(R.string.priralor_gas_pipeline)
                ) || TextUtils.equals(
                    topParentName,
                    getString(R.string.priralor_bottled_liquefied_gas)
                )
            ) {
                tvGasTips.visibility = View.VISIBLE
                tvAlarmTel.visibility = View.VISIBLE
            } else {
                tvGasTips.visibility = View.GONE
                tvAlarmTel.visibility = View.GONE
            }
        }

    }

    /**
     * Validation runs first, then attachments are cleared, the name is checked and loading is
     * shown. ofAll submits with no uploads, ofVideo uploads the first grid entry's path, and
     * ofImage uploads every entry whose usefulPath is not empty.
     */
    private fun submit() {
        if (validateForm()) {
            attachments.clear()

            if (!isNameValid()) {
                ToastUtils2.show("姓名只能用汉字,长度2-10位")
                return
            }

            showLoading()

            if (mediaType == PictureMimeType.ofAll()) {
                submitQuestion()
                return
            }

            if (mediaType == PictureMimeType.ofVideo()) {
                val videoPath = (attachAdapter.data[0] as LocalMedia).usefulPath
                uploadVideo(videoPath)
            } else if (mediaType == PictureMimeType.ofImage()) {
                val pictures = mutableListOf<String>()
                for (item in attachAdapter.data) {
                    if (!TextUtils.isEmpty(item.usefulPath)) {
                        pictures.add(item.usefulPath)
                    }
                }
                uploadPhotos(pictures, 0)
            }
        }
    }

    /**
     * Checks the flags in a fixed order (unit, type, field, county, user type, title, content,
     * address, name); the first missing one shows its toast and returns false. An empty map fails
     * at the first check.
     */
    private fun validateForm(): Boolean {
        if (filledFlags.isEmpty() || filledFlags[unitKey] != true) {
            showMessage("请选择受理单位")
            return false
        }
        if (filledFlags[typeKey] != true) {
            showMessage("请选择留言类型")
            return false
        }
        if (filledFlags[fieldKey] != true) {
            showMessage("请选择留言领域")
            return false
        }
        if (filledFlags[countyKey] != true) {
            showMessage("请选择所在区县")
            return false
        }
        if (filledFlags[userKey] != true) {
            showMessage("请选择用户类型")
            return false
        }
        if (filledFlags[titleKey] != true) {
            showMessage("请输入标题")
            return false
        }
        if (filledFlags[contentKey] != true) {
            showMessage("请输入内容")
            return false
        }
        if (filledFlags[addressKey] != true) {
            showMessage("请选择地址")
            return false
        }
        if (filledFlags[nameKey] != true) {
            showMessage("请输入真实姓名")
            return false
        }
        return true
    }


    /**
     * Runs on the main thread and only records that the license event arrived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitFinish(initEvent: PriraLorLicenseEvent) {
        licenseInited = true
    }

    /**
     * A null event is ignored; an empty userId logs the session out, while any other value logs it
     * in again from the stored user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        event?.run {
            if (TextUtils.isEmpty(event.userId)) {
                UserSession.getInstance().logout(context)
            } else {
                val user = LocalDataManager(AppUtils.getAppContext()).getUserInfo()
                registerPushUser(user)
            }
        }
    }

    /**
     * After a phone binding, the session is logged in again from the stored user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneNum(event: BindPhoneEvent) {
        val user = LocalDataManager(AppUtils.getAppContext()).getUserInfo()
        registerPushUser(user)
    }

    private var firstResume = true

    /**
     * The first resume is skipped because initData has already asked for location; on later
     * resumes a request still pending is started again.
     */
    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            if (locating) {
                requestLocationPermission()
            }
        }
        firstResume = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                // Only RESULT_OK with request code 188 is handled. If any image's size from
                // FileSizeUtil with unit argument 3 is 20 or more, a toast is shown and the whole
                // selection is dropped, leaving the grid unchanged.
                188 -> {
                    if (data == null) {
                        return
                    }
                    // 图片、视频选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    selectList?.run {
                        for (media in this) {
                            if (PictureMimeType.isHasImage(media.pictureType)) {
                                if (FileSizeUtil.getFileOrFilesSize(media.compressPath, 3) >= 20) {
                                    ToastUtils2.show(getString(R.string.priralor_picture_limit_tips))
                                    return
                                }
                            }
                        }

                        selectedMedia.removeAt(selectedMedia.size - 1)
                        // The returned list becomes selectedMedia, and refreshAttachments appends
                        // a new add slot to it.
                        selectedMedia = this
                        refreshAttachments()
                    }
                }
            }
        }
    }

    /**
     * Acts only when LocationHelper has a cached address: joins province, city, district and
     * address with no separator, keeps the result for later fills, and writes it into the box only
     * if the box is empty, so typed text is kept.
     */
    private fun fillLocationAddress() {
        if (null != LocationHelper.getCachedAddress()) {

            locationAddress = String.format(
                "%s%s%s%s",
                LocationHelper.getProvince(),
                LocationHelper.getCity(),
                LocationHelper.getDistrict(),
                LocationHelper.getAddress()
            )

            viewBinding.run {
                if (TextUtils.isEmpty(etAddress.text.toString().trim())) {
                    etAddress.setText(locationAddress)
                }
            }
        }
    }

    /**
     * Each type's dialog is created on first use and shown again later; any other value does
     * nothing.
     */
    private fun showPickerDialog(gasType: Int) {
        when (gasType) {
            GasTypeDialog.TYPE_PIPELINE -> {
                if (pipelineDialog == null) {
                    pipelineDialog = GasTypeDialog.newInstance(gasType)
                }
                pipelineDialog?.show(supportFragmentManager)
            }
            GasTypeDialog.TYPE_BOTTLED -> {
                if (bottledGasDialog == null) {
                    bottledGasDialog = GasTypeDialog.newInstance(gasType)
                }
                bottledGasDialog?.show(supportFragmentManager)
            }
            else -> {
            }
        }

    }

    /**
     * Calls finish after the default handling, so the keyboard hiding in finish runs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
