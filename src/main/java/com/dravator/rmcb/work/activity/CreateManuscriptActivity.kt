/*
 * Hosts a rich-text manuscript editor: a CreateManusFragment web view for the body, plus title and
 * description fields with live character counters. When launched with a draft, it fills the fields
 * and pushes the stored HTML into the web view through setNode. The body comes back only through
 * getContent, which fills contentHtml and contentText; before every save the activity runs
 * getNode() and waits 500 ms before saveDraft reads those fields. The assembled
 * ManuscriptDraftEntity is then either submitted through CentralViewModel or passed by ARouter to
 * a follow-up page, depending on bizType and whether a draft was supplied.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.ClickUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.rmcb.databinding.RmcbActivityCreateManuscript2Binding
import com.dravator.rmcb.work.fragment.CreateManusFragment
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.CreateNewMediaParams
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject
import popup.ConfirmPopup
import ui.dialog.LoadingDialog
import event.ManuscriptRefreshEvent
import app.session.UserManager
import java.util.UUID

/**
 * 稿件编辑主页面（富文本编辑）
 */
@Route(path = "/work/activity/CreateManuscriptActivity")
class CreateManuscriptActivity : BaseTitleActivity<RmcbActivityCreateManuscript2Binding>() {

    private lateinit var fragment: CreateManusFragment
    /**
     * Each launch flag is read from the intent once, on first access; bizType falls back to 1 and
     * manuscriptState to 0 when the extra is absent.
     */
    private val bizTypeLazy = lazy { intent.getIntExtra("bizType", 1) }
    private val draftLazy = lazy { intent.getParcelableExtra<ManuscriptDraftEntity>("manuscriptInfo") }
    private val fromDraftsLazy = lazy { intent.getBooleanExtra("fromDrafts", false) }
    private val fromEditorLazy = lazy { intent.getBooleanExtra("fromEditor", false) }
    private val manuscriptStateLazy = lazy { intent.getIntExtra("manuscriptState", 0) }

    /**
     * Set by initManuscriptId before the fragment is built, and overwritten again by
     * setupDraftMode whenever a draft extra is present.
     */
    private var manuscriptId: String = ""
    /**
     * Both stay empty until getContent is called, and saveDraft refuses to proceed while
     * contentHtml is empty.
     */
    private var contentHtml: String = ""
    private var contentText: String = ""

    private val viewModel by viewModels<CentralViewModel>()

    private var loadingDialog: LoadingDialog? = null
    private var cancelPopup: ConfirmPopup? = null

    override fun getTitleText(): String = resources.getString(R.string.rmcb_work_create_manuscript)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.setVisibility(View.VISIBLE)
        titleBar.setLeftBtn(0, R.drawable.ic_back_black, ::onBackClick)
        titleBar.setRightBtnOnlyText(R.string.rmcb_work_next_step)
        titleBar.setRightBtnTextColor(ContextCompat.getColor(this, R.color.blue))
        titleBar.setRightBtnOnClickListen(::onNextClick)
        // The id must exist before newInstance, because the fragment receives it as an argument.
        initManuscriptId()

        fragment = CreateManusFragment.newInstance(manuscriptId, getBizType())
        addTextCounters()

        replaceFragment(R.id.fl_content, fragment)
        // loadDraft and setupDraftMode can both run for the same draft; each schedules its own
        // setNode call, at 600 ms and 1000 ms.
        loadDraft()
        setupDraftMode()
    }

    private fun initManuscriptId() {
        // A draft-based session reuses the draft's contentId, or gets an empty string if the extra
        // is missing. A new one gets a random UUID with its four dashes removed, which leaves 32
        // hex characters.
        manuscriptId = if (isFromDrafts() || isFromEditor()) {
            getDraftEntity()?.contentId.orEmpty()
        } else {
            UUID.randomUUID().toString().replace("-", "")
        }
    }

    private fun addTextCounters() {
        viewBinding.titleEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Shows the current length against the 200 limit, e.g. typing "abc" displays
                // "3/200"; the description counter below works the same way against 300.
                viewBinding.titleCountTv.text = String.format("%s/200", charSequence?.length)
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        viewBinding.descEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                viewBinding.descCountTv.text = String.format("%s/300", charSequence?.length)
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    private fun onBackClick(v: View) {
        // The body is requested here, but the exit confirmation opens 500 ms later whatever the
        // page returns.
        fragment.webView.loadUrl("javascript:getNode()")
        Handler(Looper.getMainLooper()).postDelayed({ showExitConfirm() }, 500)
    }

    private fun onNextClick(v: View) {
        // 先获取最新正文，再执行保存/校验
        fragment.webView.loadUrl("javascript:getNode()")
        // validateAndSave only schedules saveDraft, so getNode() has those 500 ms before the
        // content fields are read.
        validateAndSave()
    }

    fun validateAndSave() {
        // The fast-click guard and the title check both run after the caller has already sent
        // getNode().
        if (ClickUtils.isFastClick()) return
        if (viewBinding.titleEdt.text.isNullOrBlank()) {
            ToastUtils2.show("请输入标题")
            return
        }

        Handler(Looper.getMainLooper()).postDelayed({ saveDraft(this) }, 500)
    }

    /**
     * The argument is the same activity that posted the callback, so it.x and this.x refer to the
     * same state.
     */
    private fun saveDraft(it: CreateManuscriptActivity) {
        val manuscriptTitle = this.viewBinding.titleEdt.text.toString()
        if (it.contentHtml.isEmpty()) {
            ToastUtils2.show("请输入正文")
            return
        }

        // Counts the plain text, not the HTML: 50000 characters pass, 50001 are rejected.
        if (it.contentText.length > 50000) {
            ToastUtils2.show("最多只能输入50000字")
            return
        }

        // In draft or editor mode, the manuscriptInfo extra is required; the !! throws if it is
        // absent. In that mode the existing entity is modified in place rather than copied.
        val draftEntity = if (it.isFromDrafts() || it.isFromEditor()) {
            it.getDraftEntity()!!
        } else {
            ManuscriptDraftEntity()
        }

        draftEntity.contentId = it.manuscriptId
        draftEntity.type = MediaType.ARTICLE.type
        draftEntity.title = manuscriptTitle
        draftEntity.describe = it.viewBinding.descEdt.text.toString()
        // Attached files are stored comma-joined, e.g. ["a","b"] becomes "a,b", and an empty list
        // becomes "".
        val fileList = it.fragment.getFileArrList()
        draftEntity.relationFileArrStr =
            fileList.toMutableList().joinToString(",")
        // Every save replaces createTime with the current epoch milliseconds as a string.
        draftEntity.createTime = System.currentTimeMillis().toString()
        draftEntity.userId = UserManager.getInstance().userId
        draftEntity.content = it.contentHtml
        it.routeToNextPage(draftEntity)
    }

    /**
     * For RMCB, a supplied draft is submitted directly as an edit; otherwise the user moves on to
     * ManuscriptInfoActivity. NEW_MEDIA always goes to FastManuscriptInfoActivity with the origin
     * flags and state. Any other bizType does nothing.
     */
    fun routeToNextPage(draft: ManuscriptDraftEntity) {
        if (BizType.RMCB.value == getBizType()) {
            if (getDraftEntity() != null) {
                submitEditParams(
                    CreateNewMediaParams(
                        draft.contentId,
                        draft.title,
                        draft.content,
                        draft.relationFileArrStr,
                        draft.describe,
                    )
                )
            } else {
                ARouter.getInstance()
                    .build("/work/activity/ManuscriptInfoActivity")
                    .withParcelable("manuscriptInfo", draft)
                    .withInt("mediaType", MediaType.ARTICLE.type)
                    .navigation()
            }

        } else if (BizType.NEW_MEDIA.value == getBizType()) {
            ARouter.getInstance()
                .build("/work/activity/FastManuscriptInfoActivity")
                .withParcelable("manuscriptInfo", draft)
                .withBoolean("fromDrafts", isFromDrafts())
                .withBoolean("fromEditor", isFromEditor())
                .withInt("manuscriptState", getManuscriptState())
                .withInt("mediaType", MediaType.ARTICLE.type)
                .navigation()
        }

    }

    private fun loadDraft() {

        if (isFromDrafts() || isFromEditor()) {
            getDraftEntity()?.let {
                viewBinding.titleEdt.setText(it.title)
                viewBinding.descEdt.setText(it.describe)
                // JSONObject.quote wraps the HTML in quotes and escapes it, so it arrives as a
                // single valid JavaScript string literal.
                Handler().postDelayed({
                    fragment.webView.evaluateJavascript(
                        "setNode(${JSONObject.quote(it.content)})", null
                    )
                }, 600)
            }
        }
    }

    /**
     * Despite its name, this stores the latest body HTML and plain text that saveDraft later
     * reads.
     */
    fun getContent(content: String, txt: String) {
        contentHtml = content
        contentText = txt
    }

    private fun getBizType() = bizTypeLazy.value

    private fun isFromDrafts() = fromDraftsLazy.value

    fun isFromEditor() = fromEditorLazy.value

    private fun getDraftEntity() = draftLazy.value

    fun getManuscriptState() = manuscriptStateLazy.value

    private fun submitEditParams(param: CreateNewMediaParams) {
        // The activity is the lifecycle owner, and each call attaches a new observer to the
        // LiveData that is returned.
        viewModel.editSaveManuscript(param).observe(
            this
        ) { handleSaveResult(this, it) }
    }

    private fun handleSaveResult(it: CreateManuscriptActivity, result: Result<*>) {
        when (result) {
            is Result.Success -> {
                // The refresh event is posted in lifecycleScope; the toast and finish() run
                // without waiting for it.
                it.lifecycleScope.launch {
                    BroadcastEventBus.postEvent(ManuscriptRefreshEvent())
                }
                ToastUtils2.show("操作成功")
                finish()
            }

            is Result.Error -> {
                ToastUtils2.show(result.msg)
            }
        }
    }

    fun showLoadingDialog(isShow: Boolean) {
        if (isShow) {
            // The dialog is built once and reused; hiding it only dismisses an existing instance.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.LoadingDialogBuilder(this).setCancelable(true)
                    .setCanceledOnTouchOutside(false).setCornerRadius(30).setTextSize(16)
                    .setMessage(getString(R.string.rmcb_error_correct_loading)).build()
            }
            if (!loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * This only acts when a draft extra exists. For both biz types it switches the title to edit
     * mode and reloads the fields; for RMCB only, the right button becomes "save" with the same
     * getNode-then-validate handler.
     */
    private fun setupDraftMode() {
        if (BizType.RMCB.value == getBizType()) {
            getDraftEntity()?.let { draft ->
                titleBar?.let {
                    it.setRightBtnOnlyText(R.string.rmcb_save)
                    it.setRightBtnOnClickListen { v ->
                        // 先获取最新正文，再执行保存/校验
                        fragment.webView.loadUrl("javascript:getNode()")
                        validateAndSave()
                    }
                    it.setTitle(R.string.rmcb_work_edit_manuscript)
                }
                // This reassignment affects the contentId that saveDraft writes, but not the id
                // the fragment received at creation.
                manuscriptId = draft.contentId

                viewBinding.titleEdt.setText(draft.title)
                viewBinding.descEdt.setText(draft.describe)
                // At 1000 ms this runs after loadDraft's 600 ms call, so whenever both fire, this
                // content is the one left in the web view.
                Handler().postDelayed({
                    fragment.webView.evaluateJavascript("setNode(${JSONObject.quote(draft.content)})", null)
                }, 1000)

            }
        } else if (BizType.NEW_MEDIA.value == getBizType()) {
            getDraftEntity()?.let { draft ->
                titleBar?.let {
                    it.setTitle(R.string.rmcb_work_edit_manuscript)
                }
                manuscriptId = draft.contentId

                viewBinding.titleEdt.setText(draft.title)
                viewBinding.descEdt.setText(draft.describe)

                Handler().postDelayed({
                    fragment.webView.evaluateJavascript("setNode(${JSONObject.quote(draft.content)})", null)
                }, 1000)

            }
        }
    }

    fun showExitConfirm() {
        showCancelEditDialog()
    }

    private fun showCancelEditDialog() {
        // Returns early while a popup is already visible; otherwise a fresh popup is built each
        // time.
        if (cancelPopup?.isShowing == true) return
        cancelPopup = ConfirmPopup(
            this,
            resources.getString(R.string.rmcb_cancel_edit_operation),
            "取消",
            "确定",
            object : ConfirmPopup.ConfirmListener {
                override fun onLeftClick() {
                    cancelPopup?.dismiss()
                }

                // Only the right-hand button leaves the screen; the left one just closes the popup
                // and stays in the editor.
                override fun onRightClick() {
                    cancelPopup?.dismiss()
                    finish()
                }
            }
        )
        if (!cancelPopup!!.isShowing) {
            cancelPopup?.showPopupWindow()
        }
    }
}
