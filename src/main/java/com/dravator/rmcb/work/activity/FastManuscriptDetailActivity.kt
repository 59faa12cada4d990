/*
 * Shows one quick-publish manuscript and the review actions the current user may take on it.
 * onCreate sets up the title bar and a loading-dialog observer, then loads the detail by the id
 * extra. bindContent stores the manuscript, fills the shared actions list from its state and
 * places a fragment that matches its content type. Two later network answers may still add entries
 * to actions, and the more-menu is rebuilt from that list on every tap, so it shows whatever has
 * arrived by then. Each menu entry opens a popup whose confirm button calls a view-model
 * operation; on success the page broadcasts an event, shows a toast and finishes.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.response.work.FastFileData
import com.dravator.rmcb.databinding.RmcbActivityFastManuscriptDetailBinding
import com.dravator.rmcb.work.fragment.detail.FastAudioDetailFragment
import com.dravator.rmcb.work.fragment.detail.FastTextDetailFragment
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.CmsUserInfoResult
import com.dravator.rmcb.work.network.response.FastManuscriptBean
import com.dravator.rmcb.work.network.response.FastManuscriptDetailResult
import com.dravator.rmcb.work.network.response.ReviewerBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import detail.FastPicturesFragment
import detail.FastVideoFragment
import ui.dialog.MessageProgressDialog
import event.OperateSuccessEvent
import kotlinx.coroutines.launch
import org.jetbrains.anko.intentFor
import popup.ConfirmPopup
import popup.ListPopup
import popup.PublishTimePopup
import popup.ReturnPopup
import popup.TransferReviewPopup
import razerdp.basepopup.BasePopupWindow

/**
 * 快速发布界面 - 稿件详情页
 */
@Route(path = "/work/activity/FastManuscriptDetailActivity")
class FastManuscriptDetailActivity :
    BaseTitleActivity<RmcbActivityFastManuscriptDetailBinding>() {

    /**
     * Replaced on each showLoading call; the completionLiveData observer dismisses whichever
     * instance is current at that moment.
     */
    private var loadingDialog: MessageProgressDialog? = null
    private var menuPopup: ListPopup<String>? = null
    private var confirmPopup: ConfirmPopup? = null
    /**
     * Set once the detail loads. Until then showMoreMenu does nothing, and the operations below
     * send empty ids when it is null.
     */
    private var manuscript: FastManuscriptBean? = null

    private var publishTimePopup:PublishTimePopup ?=null
    private var reviewerPopup:TransferReviewPopup?=null
    private var rejectPopup:ReturnPopup ?=null
    /**
     * Reviewer returned by FastReviewerSelectActivity, read by transferReview.
     */
    private var selectedReviewer:ReviewerBean?=null
    /**
     * Read from the "id" extra on first use, falling back to an empty string.
     */
    private val contentId: String by lazy {
        intent?.getStringExtra("id") ?: ""
    }
    private val viewModel: CentralViewModel by viewModels()
    /**
     * Menu labels in display order; the labels are also the keys matched in showMoreMenu.
     * buildActionList fills the list at once, loadPowerByChannel may insert 编辑 at the front, and
     * loadCmsUserInfo may append review entries later, so the contents depend on when those
     * answers arrive.
     */
    private val actions = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back finishes the activity; the right button opens the actions menu anchored on
        // title_right_btn.
        with(titleBar) {
            visibility = View.VISIBLE
            setLeftImageButton(
                0,
                R.drawable.ic_back_black,
                View.OnClickListener { finish() }
            )
            setRightImageButton(
                0,
                R.drawable.rmcb_ic_right_more_blue,
                View.OnClickListener { showMoreMenu() }
            )
        }

        // Registered before any request is made. The Success and Error branches below never
        // dismiss the loading dialog themselves; only this observer closes it.
        viewModel.completionLiveData.observe(this) { completion ->
            loadingDialog?.dismiss()
        }
        loadDetail()
    }

    private fun loadDetail() {
        viewModel.fastGetContentDetail(contentId)
            .observe(this) {result->
                when(result){
                    is Result.Success -> {
                        val data = result.data
                        // The Success result is expected to carry data; `!!` throws a
                        // NullPointerException if it does not.
                        val manuscript = data!!.obj
                        bindContent(manuscript)
                    }
                    is Result.Error -> {
                        ToastUtils2.show(result.msg)
                    }
                }
            }
    }

    private fun loadPowerByChannel(bean: FastManuscriptBean) {
        viewModel.getPowerByChannel(bean.channelId).observe(this){result->
            when(result){
                is Result.Success -> {
                    val data = result.data
                    val list = data.list
                    // Only an "edit" entry in the channel's list adds 编辑, at index 0 so it heads
                    // the menu. A null list or any non-success result leaves actions unchanged.
                    if (list?.contains("edit") == true){
                        actions.add(0,"编辑")
                    }
                }
                else->{

                }
            }
        }
    }

    private fun loadCmsUserInfo(reviewerId: String) {
        viewModel.getCmsUserInfo().observe(this) {result->
            when(result){
                is Result.Success<CmsUserInfoResult> -> {
                    val data = result.data
                    data?.obj?.id?.let {
                        // Whole-id match: the current user's id must equal one of the
                        // comma-separated entries in reviewerId, e.g. "a1" matches "a1,b2".
                        if (reviewerId.split(",").map { id -> id.trim() }.contains(it)) {
                            // These land after 流转记录 because this answer arrives after
                            // buildActionList has returned. For example, state 5 with a matching
                            // reviewer gives 流转记录, 终审, 转审, 退回.
                            actions.add("终审")
                            actions.add("转审")
                            actions.add("退回")
                        }
                    }
                }
                is Result.Error -> {
                    ToastUtils2.show(result.msg)
                }
            }
        }
    }

    private fun bindContent(manuscript: FastManuscriptBean) {
        this.manuscript = manuscript
        buildActionList(manuscript)
        // 按稿件类型显示对应的详情页
        when (manuscript.contentType) {
            // Types 1, 2, 4 and 5 map to the text, picture, video and audio fragments; any other
            // value leaves frameLayout without a fragment. The text fragment receives only the
            // url, while the others receive the whole bean.
            1 -> {
                // Text manuscripts request channel permissions here unless isAblePublish is 0 or
                // the state is 3 or 5. State 5 is requested from buildActionList instead, when a
                // reviewerId exists. Example: type 1, state 2, isAblePublish 1 gives 终审, 转审, 退回,
                // 流转记录, and 编辑 goes first if the channel grants edit.
                if(manuscript.isAblePublish!=0 &&manuscript.state!=5 &&manuscript.state!=3) {
                    loadPowerByChannel(manuscript)
                }
                replaceFragment(
                    R.id.frameLayout,
                    FastTextDetailFragment.newInstance(manuscript.url)
                )
            }
            2 -> {
                replaceFragment(
                    R.id.frameLayout,
                    FastPicturesFragment.newInstance(manuscript)
                )
            }

            4 -> {

                replaceFragment(
                    R.id.frameLayout,
                    FastVideoFragment.newInstance(manuscript)
                )
            }
            5 -> {
                replaceFragment(
                    R.id.frameLayout,
                    FastAudioDetailFragment.newInstance(manuscript)
                )
            }

        }
    }

    private fun buildActionList(manuscript: FastManuscriptBean) {
        // Each state adds its own entries. 流转记录 is then appended last for every state except 1,
        // which returns early; an unlisted state gets only 流转记录.
        when (manuscript.state) {
            1 -> {

                actions.add("提交")
                if (manuscript.isAblePublish == 1) {
                    actions.add("终审")
                }
                // The state 1 menu therefore holds only 提交 and possibly 终审, with no 流转记录.
                return
            }
            2 -> {

                if (manuscript.isAblePublish == 1) {
                    actions.add("终审")
                    actions.add("转审")
                    actions.add("退回")
                }
            }
            3 -> {
                if (manuscript.isAbleUnPublish == 1) {
                    actions.add("撤稿")
                }
            }
            4 -> {
                actions.add("提交")

                if (manuscript.isAblePublish == 1) {
                    actions.add("终审")
                }
            }
            5 -> {
                // For state 5 the review entries depend on whether the current user is one of the
                // assigned reviewers, not on isAblePublish, so they come from loadCmsUserInfo.
                if (manuscript.reviewerId != null) {
                    loadCmsUserInfo(manuscript.reviewerId!!)
                    loadPowerByChannel(manuscript)
                }
            }
        }
        actions.add("流转记录")
    }

    private fun showMoreMenu() {

        // The menu stays unavailable until bindContent has stored a manuscript.
        if (manuscript == null) return


        // A new popup is built on every tap from the current actions list. The callback maps the
        // tapped label back to its handler and then dismisses the menu.
        menuPopup = ListPopup(this, actions) { position ->
            when(actions[position]){
                "编辑"->{
                    navigateToEdit()
                }

                "提交"->{
                    showConfirmDialog("是否确认提交该稿件？", 1)
                }
                "终审" -> {
                    showPublishTimeDialog()
                }
                "转审" -> {
                    showReviewerDialog()
                }
                "退回" -> {
                    showRejectDialog()
                }
                "撤稿" -> {
                    showUnPublishDialog()
                }
                "流转记录"->{
                    // Passes the loaded manuscript's id under the contentId extra.
                    startActivity(intentFor<FastPassOnActivity>("contentId" to manuscript?.id))
                }            }
            menuPopup?.dismiss()
        }
        menuPopup?.showPopupWindow(titleBar.findViewById<View>(R.id.title_right_btn))
    }

    private fun showReviewerDialog() {
        reviewerPopup = TransferReviewPopup(this, object : TransferReviewPopup.TransferListener {
            override fun onLeftClick() {
                reviewerPopup?.dismiss()
            }

            override fun onRightClick() {
                // Confirming without a selection only shows a toast and keeps the popup open.
                if (selectedReviewer == null) {
                    ToastUtils2.show("请选择审核人")
                    return
                }
                transferReview()
                reviewerPopup?.dismiss()
            }

            override fun onSelectClick() {
                // Opens the selector with this manuscript's channelId as an extra.
                val launcher =  startActivityLauncher
                val pairs =  arrayOf("channelId" to manuscript?.channelId)
                launcher.launch(this@FastManuscriptDetailActivity.intentFor<FastReviewerSelectActivity>(
                    *pairs))

                // The returned intent's "reviewer" parcelable becomes selectedReviewer, and its
                // name is shown in the popup. A result without that extra sets selectedReviewer to
                // null and leaves the displayed name unchanged.
                startActivityBack = {
                    if (it is ActivityResult){
                        val data = it.data

                        selectedReviewer = data?.extras?.getParcelable("reviewer")
                        selectedReviewer?.apply {
                            reviewerPopup?.setSelectedValue(this.name)
                        }
                    }
                }
            }

        })
        // Dismissal always resets the selection. Confirm therefore runs transferReview, which reads
        // selectedReviewer, before calling dismiss.
        reviewerPopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener(){
            override fun onDismiss() {
                // The next opening of the dialog starts with no reviewer chosen.
                selectedReviewer=null
                reviewerPopup?.setSelectedValue("")

            }

        })
        if (reviewerPopup?.isShowing == false) reviewerPopup?.showPopupWindow()
    }

    private fun showRejectDialog() {
        // The callback receives the typed opinion, closes the popup and sends the opinion as the
        // refusal reason; the other arguments are the popup's texts.
        rejectPopup = ReturnPopup(
            context, "退回", "退回意见 ", "取消", "退回",
            "请填写退回意见"
        ) { content ->
            rejectPopup?.dismiss()
            refuseReview(content)
        }
        if (rejectPopup?.isShowing == false) rejectPopup?.showPopupWindow()

    }

    private fun showPublishTimeDialog() {
        publishTimePopup = PublishTimePopup(
            this,
            object : PublishTimePopup.PublishTimeListener {
                override fun onRightClick() {
                    //确认终审
                    val publishTime = publishTimePopup?.getPublishTime()
                    // After the isNullOrEmpty check the compiler treats publishTime as a non-null
                    // String, so publish receives it directly. If no time is set, the popup stays
                    // open.
                    if (publishTime.isNullOrEmpty()) {
                        ToastUtils2.show("请选择发布时间")
                        return
                    }
                    publishTimePopup?.dismiss()
                    publish(publishTime)
                }

                override fun onLeftClick() {
                    publishTimePopup?.dismiss()
                }

            })
        if (publishTimePopup?.isShowing()== false) {
            publishTimePopup?.showPopupWindow()
        }

    }

    private fun showConfirmDialog(msg:String, operate: Int) {
        confirmPopup = ConfirmPopup(this, msg, "取消", "确定", object : ConfirmPopup.ConfirmListener {
            override fun onLeftClick() {
                confirmPopup?.dismiss()
            }

            override fun onRightClick() {
                confirmPopup?.dismiss()
                // Only operate 1 (submit) triggers a request; any other code just closes the
                // dialog.
                if (operate == 1) {
                    submit()
                }
            }
        })
        if (confirmPopup?.isShowing == false) {
            confirmPopup?.showPopupWindow()
        }
    }

    private fun showLoading(msg: String) {
        loadingDialog =
            MessageProgressDialog(context)
        loadingDialog?.setMessage(msg)
        loadingDialog?.show()
    }

    private fun submit() {
        showLoading("请稍等")
        // A null manuscript id or channelId is sent as an empty string. Success finishes the page
        // through onOperateSuccess; an error only shows a toast and the page stays open.
        viewModel.fastSubmit(
            manuscript?.id?:"",
            manuscript?.channelId?:"",
        ).observe(this){result->
            when(result){
                is Result.Success->{
                    onOperateSuccess()
                }
                is Result.Error->{
                    ToastUtils2.show(result.msg)
                }
            }
        }
    }

    private fun publish(publishTime: String) {
        showLoading("请稍等")
        // publishTime has already been checked as non-empty by the popup listener.
        viewModel.fastPublish(
            manuscript?.id?:"",
            publishTime
        ).observe(this){result->
            when(result){

                is Result.Success->{
                    onOperateSuccess()
                }
                is Result.Error->{
                    ToastUtils2.show(result.msg)
                }
            }
        }
    }

    private fun refuseReview(refuseReason:String){
        showLoading("请稍等")
        // Sends the manuscript id together with the opinion typed in ReturnPopup.
        viewModel.fastRefuseReview(
            manuscript?.id?:"",
            refuseReason
        ).observe(this){result->
            when(result){
                is Result.Success<Any> -> {
                    onOperateSuccess()
                }
                is Result.Error->{
                    ToastUtils2.show(result.msg)
                }
            }
        }
    }

    private fun transferReview() {
        showLoading("请稍等")
        // Sends both the id and the name of the chosen reviewer.
        viewModel.transferReview(
            manuscript?.id?:"",
            selectedReviewer?.id?:"",
            selectedReviewer?.name?:""
        ).observe(this){result->
            when(result){
                is Result.Success<Any> -> {
                    onOperateSuccess()
                }
                is Result.Error->{
                    ToastUtils2.show(result.msg)
                }
            }
        }
    }

    private fun showUnPublishDialog() {
        confirmPopup = ConfirmPopup(this, "是否确认撤稿", "取消", "确定", object : ConfirmPopup.ConfirmListener {
            override fun onLeftClick() {
                confirmPopup?.dismiss()
            }

            override fun onRightClick() {
                confirmPopup?.dismiss()
                showLoading("请稍等")
                // Runs directly from the confirm button rather than through showConfirmDialog. The
                // observer needs the activity as owner, because `this` inside the listener object
                // is not a LifecycleOwner.
                viewModel.unPublish(
                    manuscript?.id?:"",
                ).observe(this@FastManuscriptDetailActivity){result->
                    when(result){
                        is Result.Success<Any> -> {
                            onOperateSuccess()
                        }
                        is Result.Error->{
                            ToastUtils2.show(result.msg)
                        }
                    }
                }
            }
        })
        if (confirmPopup?.isShowing == false) {
            confirmPopup?.showPopupWindow()
        }
    }

    private fun onOperateSuccess() {
        // launch returns at once, so the toast and finish() do not wait for the event to be
        // posted.
        lifecycleScope.launch {
            BroadcastEventBus.postEvent(OperateSuccessEvent())
        }
        ToastUtils2.show("操作成功")
        finish()
    }
    private fun navigateToEdit() {
        // Copies the loaded manuscript into a draft entity for the editor. If manuscript is null,
        // the draft keeps its default values.
        val bean = ManuscriptDraftEntity()
        manuscript?.apply {

            bean.contentId=id
            bean.title=title
            bean.describe=description
            bean.content=txt
            bean.channelName=channelName
            bean.channelId=channelId
            bean.contentLabelStr=tally
            // Always adds three cover slots, one per cover field, each built with an empty first
            // argument, whatever the cover values are.
            val toMutableList = mutableListOf<FastFileData>()
            toMutableList.add(FastFileData("",mCoverImg1))
            toMutableList.add(FastFileData("",mCoverImg2))
            toMutableList.add(FastFileData("",mCoverImg3))
            bean.listPictureList=toMutableList
        }
        // Opens the editor with the NEW_MEDIA bizType, the draft, and fromEditor set to true;
        // manuscriptState falls back to 0 when no manuscript is loaded.
        ARouter.getInstance().build("/work/activity/CreateManuscriptActivity")
            .withInt("bizType", BizType.NEW_MEDIA.value)
            .withParcelable("manuscriptInfo",bean).withInt("manuscriptState",manuscript?.state?:0)
            .withBoolean("fromEditor",true)
            .navigation()
    }

    override fun getTitleText(): String {
        return resources.getString(R.string.rmcb_manuscript_detail)
    }


}
