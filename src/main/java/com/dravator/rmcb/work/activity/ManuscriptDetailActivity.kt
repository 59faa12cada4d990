/*
 * Shows the detail screen for one manuscript, whose id comes from the "id" intent extra. Each load
 * goes through CentralViewModel. A successful load fills the header views, rebuilds the title
 * bar's "more" popup, and swaps a detail fragment matching the manuscript type into the frame.
 * Popup items send the user to review, return, submit, recall, copy, edit and navigation flows;
 * most successful server actions post a RefreshEvent and then close the screen. Every RefreshEvent
 * on BroadcastEventBus reloads the detail, including events this screen posts itself. The popup's
 * item positions index the shared popItems list, so both must come from the same load.
 */
package com.dravator.rmcb.work.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.response.work.PhotoBean
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.rmcb.dao.model.work.PopItemBean
import com.dravator.rmcb.databinding.RmcbActivityManuscriptDetail2Binding
import com.dravator.rmcb.work.activity.operation.FinalReviewActivity
import com.dravator.rmcb.work.activity.operation.PassOnActivity
import com.dravator.rmcb.work.activity.operation.TransferReviewActivity
import com.dravator.rmcb.work.fragment.detail.AudioDetailFragment
import com.dravator.rmcb.work.fragment.detail.PicturesDetailFragment
import com.dravator.rmcb.work.fragment.detail.TextDetailFragment
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.CheckParams
import com.dravator.rmcb.work.network.params.CopyParams
import com.dravator.rmcb.work.network.params.SubNewsParams
import com.dravator.rmcb.work.network.response.ChannelBean
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.rmcb.work.widget.ConfirmDialog
import detail.VideoDetailFragment
import event.RefreshEvent
import fileicon.PopItemMapper
import kotlinx.coroutines.launch
import org.jetbrains.anko.internals.AnkoInternals
import popup.ListPopup
import popup.ReturnPopup
import app.ui.RouteNavigator

/**
 * ARouter route path, so other screens can open this activity by path instead of by class.
 */
@Route(path = "/work/activity/ManuscriptDetailActivity")
class ManuscriptDetailActivity : BaseTitleActivity<RmcbActivityManuscriptDetail2Binding>() {

    /**
     * Scoped to this activity, so every request below shares one view model instance.
     */
    private val centralViewModel by viewModels<CentralViewModel>()

    // 稿件ID，惰性读取
    private val manuscriptId: String by lazy { intent?.getStringExtra("id") ?: "" }

    /**
     * Stays null until the first successful load, so tapping the title bar's more button before
     * then does nothing.
     */
    private var popup: ListPopup<PopItemBean>? = null
    /**
     * Kept so onReasonConfirmed can dismiss the dialog that produced the reason.
     */
    private var reasonPopup: ReturnPopup? = null
    /**
     * Backing list for the popup; the position passed to the click callback is used as an index
     * into this list.
     */
    private val popItems = mutableListOf<PopItemBean>()

    override fun getTitleText(): String = resources.getString(R.string.rmcb_manuscript_detail)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.setVisibility(View.VISIBLE)

        titleBar.setLeftImageButton(0, R.drawable.ic_back_black) { finish() }
        // The popup opens anchored to the tapped button view.
        titleBar.setRightImageButton(0, R.drawable.rmcb_ic_right_more_blue) { popup?.showPopupWindow(it) }

        // The listener is registered before the first load, so refreshes posted while that load is
        // in flight still trigger a reload.
        registerRefresh()
        loadDetail()
    }

    private fun registerRefresh() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed. Every
        // RefreshEvent calls loadDetail again, which rebuilds the header, popup and fragment.
        lifecycleScope.launch {
            BroadcastEventBus.events.collect {
                if (it is RefreshEvent) {
                    loadDetail()
                }
            }
        }
    }

    private fun loadDetail() {
        // The observer uses this activity as lifecycle owner. Only Success and Error are handled;
        // any other Result state is ignored.
        centralViewModel.getManuscriptDetail(manuscriptId).observe(this) { result ->
            when (result) {
                is Result.Success -> handleDetailSuccess(result.data as ManuscriptDetailResult?)
                is Result.Error -> ToastUtils2.showToast(result.msg)
                else -> {}
            }
        }
    }

    /**
     * A null payload changes nothing on screen. Type codes 1, 3, 4 and 5 pick text, pictures,
     * video or audio fragments. Any other type leaves the current fragment in place while the
     * header and popup still update.
     */
    fun handleDetailSuccess(result: ManuscriptDetailResult?) {
        if (result != null) {
            bindBasicInfo(result)
            bindPopup(result)
            when (result.manus.type) {
                1 -> replaceFragment(R.id.frameLayout, TextDetailFragment.newInstance(result))
                3 -> replaceFragment(R.id.frameLayout, PicturesDetailFragment.newInstance(result))
                4 -> replaceFragment(R.id.frameLayout, VideoDetailFragment.newInstance(result))
                5 -> replaceFragment(R.id.frameLayout, AudioDetailFragment.newInstance(result))
            }
        }
    }

    /** 标题、时间、部门、作者、审核节点与频道信息 */
    fun bindBasicInfo(result: ManuscriptDetailResult) {
        // bindBasicInfo follows one pattern throughout: an empty field hides its view, and a
        // non-empty one shows it and sets the text.
        viewBinding.titleTv.text = result.manus.title
        viewBinding.timeTv.text = result.manus.createtime
        if (result.manus.deptName.isEmpty()) {
            viewBinding.channelTv.visibility = View.GONE
        } else {
            viewBinding.channelTv.visibility = View.VISIBLE
            viewBinding.channelTv.text = result.manus.deptName
        }
        if (result.manus.creator.isEmpty()) {
            viewBinding.authorTv.visibility = View.GONE
        } else {
            viewBinding.authorTv.visibility = View.VISIBLE
            viewBinding.authorTv.text = result.manus.creator
        }
        val auditflowList = result.manus.auditflowList
        // An empty audit-flow list hides the node line. Otherwise the steps are joined, e.g.
        // ["A","B"] becomes "审核节点：A > B".
        if (auditflowList.isEmpty()) {
            viewBinding.nodeTv.visibility = View.GONE
        } else {
            viewBinding.nodeTv.visibility = View.VISIBLE
            viewBinding.nodeTv.text = buildNodeText(auditflowList)
        }
        if (result.manus.channelName.isNotEmpty()) {
            viewBinding.channelNameTv.visibility = View.VISIBLE
            viewBinding.channelNameTv.text = result.manus.channelName
        } else {
            viewBinding.channelNameTv.visibility = View.GONE
        }
    }

    fun bindPopup(result: ManuscriptDetailResult) {
        // The list is cleared and refilled in place, so the new popup and handlePopItemClick read
        // the same items.
        popItems.clear()
        popItems.addAll(PopItemMapper.convert(result))
        // Any popup left open from an earlier load is dismissed before it is replaced.
        popup?.dismiss()
        popup = null
        // The click callback captures this load's result, so actions act on the data that built
        // the items.
        popup = ListPopup(this, popItems) { position ->
            handlePopItemClick(result, position)
        }
    }

    /**
     * 点击 popup 条目分发
     */
    private fun handlePopItemClick(result: ManuscriptDetailResult, i: Int) {
        // Item type codes come from PopItemMapper. Codes 5 and 19 both open the return dialog,
        // with 19 returning to the first draft. Codes 6 and 17 open the pass-on screen with type 1
        // and type 2. Unlisted codes do nothing except close the popup.
        when (popItems[i].type) {
            1 -> editDraft(result)
            13 -> showCancelDraftChannel(result)
            2 -> showSubmitConfirm()
            3 -> startFinalReview(result)
            4 -> startThreeReview(result)
            5 -> showReasonDialog(result, finalEdit = false)
            19 -> showReasonDialog(result, finalEdit = true)
            6 -> startPassOn(type = 1)
            17 -> startPassOn(type = 2)
            20 -> startTransferReview(result)
            16 -> startSignChannel(result)
            9 -> cancelReview()
            18 -> showCopyConfirm()
        }
        // Runs after the chosen action has started, whatever the item type.
        popup?.dismiss()                                          // dismiss
    }

    /** 退回原因对话框: finalEdit=true 为退回至初稿 */
    fun showReasonDialog(result: ManuscriptDetailResult, finalEdit: Boolean) {
        // 稿件详情 退回原因
        val returnPopup = ReturnPopup(
            context,
            if (finalEdit) "退回至初稿" else "退回",
            "退回意见 ",
            "取消",
            if (finalEdit) "退回至初稿" else "退回",
            "请填写退回意见"
        ) { reason -> onReasonConfirmed(result, finalEdit, reason) }
        // The dialog is stored so it can be dismissed once the user confirms a reason.
        reasonPopup = returnPopup
        // A newly built dialog is shown only if it is not already showing.
        if (!returnPopup.isShowing!!) reasonPopup?.showPopupWindow()
    }

    private fun onReasonConfirmed(
        result: ManuscriptDetailResult,
        finalEdit: Boolean,
        reason: String?
    ) {
        // The dialog closes before the request is sent, so an error toast appears over the detail
        // screen.
        reasonPopup?.dismiss()
        doCheck(reason!!, result, finalEdit)
    }


    /**
     * 审核稿件（退回）
     *
     * @param backReason 退回理由
     * @param result     稿件详情结果
     * @param finalEdit  是否退回至初稿
     */
    fun doCheck(backReason: String, result: ManuscriptDetailResult, finalEdit: Boolean) {
        // checkType 4 is used when the audit process is 1 or when returning to the first draft;
        // otherwise it is 5. Example: auditProcess 2 with finalEdit false gives 5, and finalEdit
        // true gives 4 whatever the process.
        val checkParams =
            if (result.manus.auditProcess == 1 || (finalEdit)) {
                CheckParams(
                    id = manuscriptId,
                    channelIds = result.manus.channelId,
                    checkType = 4,
                    opinion = backReason
                )
            } else {
                CheckParams(
                    id = manuscriptId,
                    checkType = 5,
                    channelIds = result.manus.channelId,
                    opinion = backReason
                )
            }

        // On success, showSuccessAndExit broadcasts a refresh, toasts and closes this screen. On
        // error, the server message is toasted and the screen stays open.
        centralViewModel.doManuscriptCheck(checkParams).observe(this) { checkResult ->
            when (checkResult) {
                is Result.Success -> showSuccessAndExit("操作成功")
                is Result.Error -> ToastUtils2.showToast(checkResult.msg)
                else -> {}
            }
        }
    }

    /**
     * 提交稿件 提交审核
     */
    private fun submitNews() {
        // Sends the submit request for the current manuscript id; success closes the screen like
        // the other review actions.
        val subNewsParams = SubNewsParams(manuscriptId, 1)
        centralViewModel.submitNewsCheck(subNewsParams).observe(this) { result ->
            when (result) {
                is Result.Success -> showSuccessAndExit("操作成功")
                is Result.Error -> ToastUtils2.showToast(result.msg)
                else -> {}
            }
        }
    }

    /**
     * 稿件撤回
     */
    fun cancelReview() {
        // The recall uses only the manuscript id and shows its own success text.
        centralViewModel.cancelCheck(manuscriptId).observe(this) { result ->
            when (result) {
                is Result.Success -> showSuccessAndExit("撤回成功")
                is Result.Error -> ToastUtils2.showToast(result.msg)
                else -> {}
            }
        }
    }

    /**
     * 显示提交稿件（提交审核）弹窗
     */
    private fun showSubmitConfirm() {
        // The confirm dialog asks whether to submit the manuscript to the first-review library.
        // Confirm sends the submit request; cancel only closes the dialog.
        val confirmDialog = ConfirmDialog(context)
        confirmDialog.getContentText().textSize = 18f
        confirmDialog.setTexts("", "确认提交当前稿件至一审稿件库？", "确定", "取消")
        confirmDialog.setListener(object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                submitNews()
            }

            override fun onCancel() {
                confirmDialog.dismiss()
            }
        })
        confirmDialog.show()
    }

    /**
     * 显示撤稿渠道选择
     */
    private fun showCancelDraftChannel(result: ManuscriptDetailResult) {
        // 撤稿
        if (result.disChannels.isEmpty()) {
            // With no distribution channels, a toast appears and nothing else happens.
            ToastUtils.showShort(R.string.rmcb_no_sign_channel_tips)
        } else if (result.disChannels.size == 1) {
            // With exactly one channel, the user confirms a dialog that shows that channel's name.
            val confirmDialog = ConfirmDialog(context).also {
                it.setTextColors(
                    R.color.color_017DFD,
                    R.color.color_017DFD,
                    R.color.rmcb_black_222,
                    R.color.rmcb_black_222
                )
            }

            confirmDialog.getContentText().textSize = 18f
            confirmDialog.getContentText().typeface = Typeface.DEFAULT_BOLD
            confirmDialog.setTexts("确认撤稿所选渠道？", result.disChannels[0].cname, "确定", "取消")
            confirmDialog.setListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    // Uses the id from the loaded result, plus the single channel's cid.
                    cancelDraft(result.manus.id, result.disChannels[0].cid)
                }

                override fun onCancel() {
                    confirmDialog.dismiss()
                }
            })
            confirmDialog.show()
        } else {
            // With two or more channels, the whole channel list and news id go to
            // CancelDraftActivity for selection.
            startActivity(
                AnkoInternals.createIntent(
                    this, CancelDraftActivity::class.java, arrayOf(
                        "disChannels" to result.disChannels,
                        "newsId" to result.manus.id
                    )
                )
            )
        }
    }

    /**
     * 一键撤稿，成功后延迟通知刷新并提示结果
     */
    private fun cancelDraft(newsId: String, disCid: String) {
        centralViewModel.oneKeyRecall(newsId, disCid).observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    // After a 500 ms delay, a RefreshEvent is posted, which makes this screen
                    // reload itself, and the server's message is toasted. Unlike the other
                    // actions, the screen stays open.
                    titleBar.postDelayed({
                        lifecycleScope.launch {
                            BroadcastEventBus.postEvent(RefreshEvent())
                        }
                        ToastUtils2.showToast((result.data as BaseResponse?)?.msg)
                    }, 500)
                }
                is Result.Error -> ToastUtils2.showToast(result.msg)
                else -> {}
            }
        }
    }

    /**
     * 三审回传
     */
    private fun startTransferReview(result: ManuscriptDetailResult) {
        // Opens the same transfer-review screen with the flag set to mark a three-review
        // pass-back.
        startActivity(
            AnkoInternals.createIntent(
                this, TransferReviewActivity::class.java, arrayOf(
                    "manuscriptId" to manuscriptId,
                    "channelIds" to buildChannels(result),
                    "isThreeTransfer" to true
                )
            )
        )
    }

    /**
     * 审核页面（带审核流程）
     */
    private fun startThreeReview(result: ManuscriptDetailResult) {
        // Same target as startFinalReview, but this path also passes the manuscript's audit
        // process value.
        startActivity(
            AnkoInternals.createIntent(
                this, FinalReviewActivity::class.java, arrayOf(
                    "manuscriptId" to manuscriptId,
                    "channelIds" to buildChannels(result),
                    "auditProcess" to result.manus.auditProcess
                )
            )
        )
    }

    /**
     * 审核页面
     */
    private fun startFinalReview(result: ManuscriptDetailResult) {
        // Passes the channel list built by buildChannels; if the manuscript has no channel names,
        // that list is empty.
        startActivity(
            AnkoInternals.createIntent(
                this, FinalReviewActivity::class.java, arrayOf(
                    "manuscriptId" to manuscriptId,
                    "channelIds" to buildChannels(result)
                )
            )
        )
    }

    /**
     * 传稿页面
     */
    private fun startPassOn(type: Int) {
        // The type is 1 for popup item 6 and 2 for item 17.
        startActivity(
            AnkoInternals.createIntent(
                this, PassOnActivity::class.java, arrayOf(
                    "contentId" to manuscriptId,
                    "type" to type
                )
            )
        )
    }

    /**
     * 签发
     */
    private fun startSignChannel(result: ManuscriptDetailResult) {
        // Navigates through RouteNavigator with a bundle holding the content type and the news id
        // from the result.
        RouteNavigator.navigateTo("/work/activity/ChooseSignChannelActivity",
            Bundle().apply {
                putInt("contentType", result.manus.type)
                putString("newsId", result.manus.id)
            })

    }


    /**
     * 复制稿件确认弹窗
     */
    private fun showCopyConfirm() {
        // Confirming the copy calls copyManuscript2; cancel only closes the dialog.
        val confirmDialog = ConfirmDialog(context)
        confirmDialog.getContentText().textSize = 18f
        confirmDialog.getContentText().typeface = Typeface.DEFAULT_BOLD
        confirmDialog.setTexts("确认复制？", "", "确定", "取消")
        confirmDialog.setListener(object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                copyManuscript2()
            }

            override fun onCancel() {
                confirmDialog.dismiss()
            }
        })
        confirmDialog.show()
    }

    /**
     * 复制稿件
     */
    fun copyManuscript2() {
        // A successful copy only shows a toast; it neither refreshes nor closes this screen.
        centralViewModel.copyManuscript(CopyParams(manuscriptId)).observe(this) { result ->
            when (result) {
                is Result.Success -> ToastUtils2.showToast("复制成功")
                is Result.Error -> {
                    ToastUtils2.showToast(result.msg)
                }
                else -> {}
            }
        }
    }

    /**
     * 编辑未发布稿件
     */
    fun editDraft(result: ManuscriptDetailResult) {
        // Builds the draft entity passed to the editor from the loaded manuscript's id, title,
        // description and body. The media type then picks which editor route opens.
        val newData = ManuscriptDraftEntity().apply {
            this.contentId = result.manus.id
            this.title = result.manus.title
            this.describe = result.manus.description
            this.content = result.manus.content
        }
        when (result.manus.type) {
            MediaType.ARTICLE.type -> {
                ARouter.getInstance().build("/work/activity/CreateManuscriptActivity")
                    .withInt("bizType", BizType.RMCB.value)
                    .withParcelable("manuscriptInfo", newData)
                    .withBoolean("fromEditor", true)
                    .navigation()
            }
            MediaType.MULTIPLE_PICTURE.type -> {
                val pictures = ArrayList<PhotoBean>().apply {
                    // Each attachment becomes a PhotoBean marked editable, keeping the
                    // attachment's id, path, name and description.
                    result.manus.manuscriptAttachesList.forEach {
                        add(PhotoBean().apply {
                            this.id = it.id
                            this.path = it.path
                            this.title = it.name
                            this.content = it.description
                            this.edit = true
                        })
                    }
                }
                newData.picList = pictures
                ARouter.getInstance().build("/work/activity/CreateAtlasActivity")
                    .withInt("bizType", BizType.RMCB.value).withParcelable(
                        "manuscriptInfo",
                        newData
                    ).navigation()
            }
            MediaType.VIDEO.type -> {
                // The cover comes from manus.cover when set, otherwise from the second
                // attachment's path. The first attachment is taken as the video file. Example:
                // cover "" with attachments [clip, image] gives coverPath = image path and
                // filePath = clip path.
                if (result.manus.cover.isNotEmpty()) {
                    newData.coverPath = result.manus.cover
                } else if (result.manus.manuscriptAttachesList.size > 1) {
                    newData.coverPath = result.manus.manuscriptAttachesList[1].path
                }
                if (result.manus.manuscriptAttachesList.isNotEmpty()) {
                    newData.filePath = result.manus.manuscriptAttachesList[0].path
                }
                ARouter.getInstance().build("/work/activity/CreateVideoActivity")
                    .withInt("bizType", BizType.RMCB.value).withParcelable(
                        "manuscriptInfo",
                        newData
                    ).navigation()
            }
            MediaType.AUDIO.type -> {
                // Only the first attachment's path and name are carried over; with no attachments,
                // both stay unset.
                if (result.manus.manuscriptAttachesList.isNotEmpty()) {
                    newData.filePath = result.manus.manuscriptAttachesList[0].path
                    newData.fileName = result.manus.manuscriptAttachesList[0].name
                }
                ARouter.getInstance().build("/work/activity/CreateAudioActivity")
                    .withInt("bizType", BizType.RMCB.value)
                    .withParcelable(
                        "manuscriptInfo",
                        newData
                    ).navigation()
            }
            else -> {}
        }
    }

    /**
     * 操作成功：通知刷新、提示并关闭页面
     */
    fun showSuccessAndExit(tips: String) {
        // The refresh is posted in a coroutine while finish() runs at once, so the event's
        // delivery to listeners does not wait for this screen.
        lifecycleScope.launch {
            BroadcastEventBus.postEvent(RefreshEvent())
        }
        ToastUtils2.showToast(tips)
        finish()
    }


    /**
     * 按逗号拆分频道名称与频道ID，组装频道列表
     */
    fun buildChannels(result: ManuscriptDetailResult): List<ChannelBean> {
        // Splits names and ids on commas and pairs them by index. For example, names "A,B" with
        // ids "1,2" give two ChannelBeans, ("1","A") and ("2","B"). The names string needs at
        // least as many pieces as the ids string. An empty name string yields an empty list even
        // when ids exist.
        return mutableListOf<ChannelBean>().apply {
            if (result.manus.channelName.isNotEmpty()) {
                val names = result.manus.channelName.split(",")
                result.manus.channelId.split(",").forEachIndexed { index, s ->
                    this += ChannelBean("", s, 0, names[index], "", ArrayList())
                }
            }
        }
    }

    /** 审核节点文本（以 > 连接） */
    fun buildNodeText(nodes: List<String>?): String {
        // A null list gives an empty string, and an empty list gives just the "审核节点：" prefix.
        if (nodes == null) return ""
        return buildString {
            append("审核节点：")
            for (i in nodes.indices) {
                // The " > " separator follows every node except the last.
                if (i == nodes.size - 1) append(nodes[i])
                else append(nodes[i]).append(" > ")
            }
        }
    }
}
