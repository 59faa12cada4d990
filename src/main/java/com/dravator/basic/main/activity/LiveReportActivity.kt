/*
 * Lets a user report content by choosing reason tags, typing a reason and attaching up to three
 * pictures. initData binds views, injects routed arguments, and sets up the title bar, both grids
 * and a text watcher. Each change to reasons, text or pictures runs updateSubmitState, which
 * enables or greys out the confirm button. Submitting checks login, builds ALAddInformParams and
 * passes them to the presenter. The presenter's callbacks either re-enable the button on error or
 * close the page on success. Picked pictures come back through onActivityResult under request code
 * 188.
 */
package com.dravator.basic.main.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BaseItemAdapter
import app.adapter2.ImageSelectAdapter
import app.adapter2.ReasonAdapter
import app.session.UserManager
import app.ui.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.params.allive.ALAddInformParams
import com.dravator.basic.dao.presenter.allive.ALLiveReportPresenter
import com.dravator.basic.dao.wrapper.allive.ALLiveReportWrapper
import com.dravator.basic.main.R
import com.dravator.luck.picture.lib.PictureExternalPreviewActivity
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import app.model.ReasonItem

/**
 * 举报页面
 */
@Route(path = "/main/LiveReportActivity")
class LiveReportActivity : BaseActivity<ALLiveReportPresenter>(), ALLiveReportWrapper.View {
    lateinit var leftBtn: ImageButton
    lateinit var titleView: TextView
    lateinit var submitBtn: TextView
    lateinit var reasonList: RecyclerView
    lateinit var reasonEdit: EditText
    lateinit var wordCountView: TextView
    lateinit var picList: RecyclerView

    lateinit var reasonAdapter: ReasonAdapter
    lateinit var picAdapter: ImageSelectAdapter
    /**
     * Holds the media chosen in the picker. It starts empty and is replaced whole by each picker
     * result. It is also handed back to the picker so earlier choices appear preselected.
     */
    var selectedMedia: ArrayList<LocalMedia>? = ArrayList()

    /**
     * Stays 0 when the extra is missing. mapReportType turns it into the report type, and the
     * value 46 switches which id is sent.
     */
    @JvmField
    @Autowired
    var contentType: Int = 0

    /**
     * Sent as the reported content id only when contentType is 46; otherwise contentId is sent.
     */
    @JvmField
    @Autowired
    var mediaId: String? = null

    @JvmField
    @Autowired
    var title: String? = null

    @JvmField
    @Autowired
    var contentId: String? = null

    override fun setPresenter(presenter: ALLiveReportWrapper.Presenter) {
        this.presenter = presenter as ALLiveReportPresenter
    }

    override fun getContentView(): Int {
        return R.layout.activity_report
    }

    private fun initViews(containerView: View) {
        leftBtn = containerView.findViewById(R.id.left_btn)
        titleView = containerView.findViewById(R.id.title_tv)
        submitBtn = containerView.findViewById(R.id.right_tv)
        reasonList = containerView.findViewById(R.id.rl_reason)
        reasonEdit = containerView.findViewById(R.id.et_reason)
        wordCountView = containerView.findViewById(R.id.tv_num)
        picList = containerView.findViewById(R.id.rl_pics)
    }


    private fun initTitleBar() {
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        titleView.visibility = View.VISIBLE
        titleView.text = getString(R.string.al_live_report)
        submitBtn.visibility = View.VISIBLE
        submitBtn.isEnabled = false
        submitBtn.text = "确认"
        // The button starts disabled and grey until updateSubmitState sees some input.
        submitBtn.setTextColor(context.resources.getColor(R.color.color_center_bg_c0_99))
        leftBtn.setOnClickListener { onBackClick(it) }
        submitBtn.setOnClickListener { onSubmitClick(it) }
    }


    override fun initData() {
        initViews(floatView)
        ARouter.getInstance().inject(this)
        initTitleBar()
        initRecyclerViews()
        addTextWatcher()
    }



    fun addTextWatcher() {
        reasonEdit.addTextChangedListener(object : TextWatcher {
            // Shows the current character count of the reason text through the
            // report_reason_text_num format, then re-checks whether submitting is allowed.
            override fun afterTextChanged(s: Editable) {
                wordCountView.text = this@LiveReportActivity.getString(
                        R.string.report_reason_text_num,
                        reasonEdit.text.toString().length
                )
                updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // empty
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // empty
            }
        })
    }

    /**
     * Disables the button only when all three inputs are empty: no picture, no selected reason and
     * no typed text. For example, with no picture and no reason, typing "a" already enables it.
     */
    fun updateSubmitState() {
        val path = selectedPaths
        if (path.isEmpty() && TextUtils.isEmpty(reasonAdapter.getSelectedNames()) && TextUtils.isEmpty(
                reasonEdit.text.toString()
            )
        ) {
            submitBtn.isEnabled = false
            submitBtn.setTextColor(context.resources.getColor(R.color.color_center_bg_c0_99))
        } else {
            submitBtn.isEnabled = true
            submitBtn.setTextColor(context.resources.getColor(R.color.common_title))
        }
    }

    /**
     * Builds a fresh list on every read, holding each selected media's compressPath in selection
     * order.
     */
    val selectedPaths: MutableList<String>
        get() {
            val list: MutableList<String> = ArrayList()
            for (localMedia in selectedMedia!!) {
                list.add(localMedia.compressPath)
            }
            return list
        }


    fun initRecyclerViews() {
        reasonList.isNestedScrollingEnabled = false
        reasonList.layoutManager = GridLayoutManager(this, 3)
        picList.isNestedScrollingEnabled = false
        picList.layoutManager = GridLayoutManager(this, 3)
        // Five fixed reason titles, shown three per row. Their selected state lives in the
        // ReasonItem objects, and at submit the adapter's getSelectedNames supplies the accusation
        // type.
        val reasons = arrayOf("低俗色情", "广告", "虚假新闻", "暴力", "其他")
        val items: MutableList<ReasonItem> = ArrayList()
        for (reason in reasons) {
            val item = ReasonItem()
            item.setTitle(reason)
            items.add(item)
        }
        reasonAdapter = ReasonAdapter(this, items)
        reasonList.adapter = reasonAdapter
        picAdapter = ImageSelectAdapter(this, object : ImageSelectAdapter.AddClickListener {
            override fun onAddClicked() {
                openGallery2()
            }
        })
        picList.adapter = picAdapter
        reasonAdapter.setOnItemClickListener(object : BaseItemAdapter.OnItemClickListener2<ReasonItem> {
            override fun onItemClick(position: Int, item: ReasonItem?) {
                // Flips the tapped reason's selected state in the adapter's list and redraws the
                // whole grid, then re-checks the submit button.
                reasonAdapter.items[position]!!.setSelected(!item!!.getSelected())
                reasonAdapter.notifyDataSetChanged()
                updateSubmitState()
            }
        })
        picAdapter.setOnItemClickListener(object : ImageSelectAdapter.ItemClickListener {
            override fun onItemClick(position: Int, view: View?) {
                // A tap on any picture opens a preview of the whole selection, whatever the
                // position.
                openPreview()
            }
        })
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onSubmitClick(view: View) {
        // Without a login nothing is sent or queued; the login page opens instead, and confirm
        // must be tapped again later.
        if (UserManager.getInstance().isLoggedIn) {
            submitReport()
        } else {
            RouteNavigator.openLoginPage(activity)
        }
    }

    // maps the caller's content type to the report type sent to the server
    fun mapReportType(contentType: Int): Int {
        // Content types not listed, including the default 0, stay at report type 1. For example,
        // contentType 8 gives 6, 46 gives 2 and 12 gives 1.
        var reportType = 1
        when (contentType) {
            17, 18 -> reportType = 5
            22, 23 -> reportType = 4
            46 -> reportType = 2
            7 -> reportType = 5
            8, 9, 10 -> reportType = 6
            11 -> reportType = 3
            13, 14, 15 -> reportType = 3
            41 -> reportType = 7
            42, 43 -> reportType = 3
        }
        return reportType
    }


    override fun handleError(
            base: Boolean,
            desc: String?,
            errorCode: Int,
            e: String?
    ) {
        // Shows the error text and re-enables confirm, undoing the disable done in submitReport so
        // the user can retry.
        ToastUtils2.show(e)
        submitBtn.isEnabled = true
    }

    override fun handlePostReportInfo(base: CommonResponse?) {
        // The page closes only for a non-null response. A null one leaves it open with the button
        // still disabled.
        if (base != null) {
            ToastUtils2.show(getString(R.string.report_success))
            finish()
        }
    }


    fun submitReport() {
        // The button is disabled before the request, so repeated taps cannot send duplicates while
        // it is pending; only handleError turns it back on.
        submitBtn.isEnabled = false
        val params = ALAddInformParams()
        params.title = title
        // Example: contentType 46 sends mediaId as the content id, and any other type sends
        // contentId.
        params.contentId = if (contentType == 46) mediaId else contentId
        params.type = mapReportType(contentType)
        params.accusationType = reasonAdapter.getSelectedNames()
        params.accusationReason = reasonEdit.text.toString()
        val files = selectedPaths
        // files is set only when at least one picture is selected, so a text-only report leaves
        // params.files unset.
        if (files != null && files.size > 0) {
            params.files = selectedPaths
        }
        presenter.postReportInfo(params)
    }


    fun openGallery2() {
        // Opens the image picker for up to three pictures, with camera and compression on, seeded
        // with the current selection. The result arrives in onActivityResult under request code
        // 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .withAspectRatio(1.0f, 1.0f)
                .circleDimmedLayer(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .selectionMedia(selectedMedia)
                .previewEggs(true)
                .minimumCompressSize(100)
                .recordVideoSecond(10)
                .forResult(188)
    }

    fun openPreview() {
        val intent = Intent(this, PictureExternalPreviewActivity::class.java)
        // Passes the whole current selection under the "previewSelectList" extra.
        intent.putParcelableArrayListExtra("previewSelectList", selectedMedia)
        startActivity(intent)
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 188 is handled, so a cancelled pick changes
        // nothing.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>?
                    if (selectedMedia == null || selectedMedia!!.isEmpty()) {
                        // A null or empty result returns here, before the adapter or button state
                        // is refreshed.
                        return
                    }
                    // The adapter gets the new list and redraws, and then the button state is
                    // recomputed, since pictures alone can enable submitting.
                    picAdapter.medias = selectedMedia!!
                    picAdapter.notifyDataSetChanged()
                    updateSubmitState()
                }
            }
        }
    }
}
