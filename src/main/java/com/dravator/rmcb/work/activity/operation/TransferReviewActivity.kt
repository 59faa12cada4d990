/*
 * Lets the user forward a manuscript to chosen reviewers and channels, in one of two modes picked
 * by the "isThreeTransfer" intent extra. Both modes load the server channel list and open
 * ChannelSelectActivity, and a new intent carrying a "channel" list replaces the selection. In
 * normal mode, checkers are picked from tappable items or from CheckerSelectActivity, and an
 * opinion is typed. In three-transfer mode the opinion and quick-pick areas are hidden and
 * checkers come from ReferrerListSelectActivity. Confirm needs a non-empty checkerIds, then sends
 * CheckParams through CentralViewModel, and on success posts a BroadcastEvent and finishes.
 */
package com.dravator.rmcb.work.activity.operation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityTransferReviewBinding
import com.dravator.rmcb.work.activity.ChannelSelectActivity
import com.dravator.rmcb.work.activity.CheckerSelectActivity
import com.dravator.rmcb.work.activity.ReferrerListSelectActivity
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.CheckParams
import com.dravator.rmcb.work.network.response.ChannelBean
import com.dravator.rmcb.work.network.response.ChannelListResult
import com.dravator.rmcb.work.network.response.CommonCheckerBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import events.BroadcastEvent
import view.ext.gone
import kotlinx.coroutines.launch
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 转审/三审
 */
@Route(path = "/work/activity/TransferReviewActivity")
class TransferReviewActivity : BaseTitleActivity<RmcbActivityTransferReviewBinding>() {

    /**
     * Read once from the launching intent. If it is missing, both submit paths send an empty
     * manuscript id.
     */
    private val manuscriptIdLazy by lazy {
        intent.getStringExtra("manuscriptId")
    }
    /**
     * These are the channels preselected by the caller. They join checkChannels only when a
     * successful channel list arrives, not at creation.
     */
    private val channelIdsLazy by lazy {
        intent.getParcelableArrayListExtra<ChannelBean>("channelIds")
    }

    /**
     * A missing extra gives false, which selects normal mode.
     */
    private val isThreeTransferLazy by lazy {
        intent.getBooleanExtra("isThreeTransfer", false)
    }

    private fun getManuscriptId(): String? {
        return manuscriptIdLazy
    }

    private fun getChannelIdList(): List<ChannelBean>? {
        return channelIdsLazy
    }

    val isThreeTransfer: Boolean
        get() = isThreeTransferLazy


    private val centralViewModel: CentralViewModel by viewModels()

    /**
     * Holds comma-joined ids. Empty means nobody is chosen, and then confirm stops with a toast.
     */
    private var checkerIds = "" // 审核人id
    /**
     * Sent as the check type in normal mode. Quick-pick taps set it to 1, and the pickers set
     * whatever "type" they return, defaulting to 1.
     */
    private var reviewType = 1
    /**
     * Holds the full server list, which is handed to the channel picker.
     */
    private val channelList = mutableListOf<ChannelBean>()
    /**
     * Holds the channels the user chose. Both submit paths join their ids with commas.
     */
    private val checkChannels = mutableListOf<ChannelBean>()
    override fun getTitleText(): String {
        return resources.getString(R.string.rmcb_transfer_trial)
    }

    /**
     * The title bar, view hiding and channel loading run in both modes. The reviewer source and
     * the opinion watcher depend on the mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar()
        initView()
        observeChannelList()
        if (isThreeTransfer) {
            observeReferrerList()
        } else {
            initReviewerClick()
            observeAuditUserList()
            viewBinding.opinionEdt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Shows the current length, for example "37/100". At 100 or more characters it
                // also shows a toast, but the watcher does not cut the text.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewBinding.descCountTv.text = String.format("%s/100", s?.length)
                    if (s!!.length >= 100) {
                        ToastUtils2.show("最多只能输入100个字")
                    }
                }

            })
        }
    }

    /**
     * A missing "channel" extra leaves the current selection untouched. A present one, even if
     * empty, replaces it wholesale.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val parcableList = intent.getParcelableArrayListExtra<ChannelBean>("channel")
        parcableList?.let {
            checkChannels.clear()
            checkChannels.addAll(it)
            updateChannelText()
        }
    }


    /**
     * Error results show their message, and any other result state is ignored.
     */
    private fun observeChannelList() {
        centralViewModel.getChannelList().observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    handleChannelDataList(result.data)
                }
                is Result.Error -> {
                    ToastUtils2.show(result.msg)
                }
                else -> {}
            }

        }
    }

    /**
     * Called only in normal mode. Each successful result adds a new set of quick-pick items to the
     * flow layout.
     */
    fun observeAuditUserList() {
        centralViewModel.getAuditUserList().observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    addCheckerItems(result.data!!.commAuditList)
                }
                is Result.Error -> {
                    ToastUtils2.show(result.msg)
                }
                else -> {}
            }

        }
    }


    /**
     * Called only in three-transfer mode. Reviewer taps do nothing until this list arrives,
     * because the click handler is installed only on success.
     */
    fun observeReferrerList() {
        centralViewModel.queryReferrerList().observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    launchReferrerSelect(result.data!!.list)
                }
                is Result.Error -> {
                    ToastUtils2.show(result.msg)
                }
                else -> {}
            }
        }

    }

    /**
     * Null data skips the list update, but the channel-picker click handler is still installed.
     */
    private fun handleChannelDataList(data: ChannelListResult?) {
        data?.let {
            channelList.clear()
            channelList.addAll(it.list)
            getChannelIdList()?.let { it1 ->
                checkChannels.addAll(it1)
                updateChannelText()
            }
        }
        // The current selection is passed along so the picker can show it.
        viewBinding.channelLayout.onClick {
            startActivity(
                intentFor<ChannelSelectActivity>(
                    "channelList" to channelList,
                    "bizType" to 3,
                    "checkChannels" to checkChannels
                )
            )
        }
    }

    /**
     * The referrer list is captured when the handler is installed. Later taps reuse it.
     */
    fun launchReferrerSelect(referrerList: List<CommonCheckerBean>) {
        viewBinding.reviewerLayout.onClick {
            startActivityLauncher.launch(intentFor<ReferrerListSelectActivity>("ReferrerList" to referrerList))
            // The callback is assigned right after launch and runs when the picker returns. On
            // RESULT_OK it replaces the ids, names and type entirely.
            startActivityBack = {
                if (it is ActivityResult) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        checkerIds = it.data?.getStringExtra("ids") ?: ""
                        val names = it.data?.getStringExtra("names") ?: ""
                        reviewType = it.data?.getIntExtra("type", 1) ?: 1
                        viewBinding.reviewerNameTv.text = names
                    }
                }
            }
        }
    }

    /**
     * With one channel named A the label reads A. With three channels it shows the first name and
     * the count 3.
     */
    private fun updateChannelText() {
        if (checkChannels.size > 0) {
            if (checkChannels.size == 1) {
                viewBinding.channelTv.text = checkChannels[0].name
            } else {
                viewBinding.channelTv.text = String.format("%s等%s个频道", checkChannels[0].name, checkChannels.size)
            }
        } else {
            viewBinding.channelTv.text = ""
        }

    }

    /**
     * Each item's tag stores its index, so the click listener can find its bean. An item's id and
     * username are comma lists whose entries match by position.
     */
    fun addCheckerItems(commAuditList: List<CommonCheckerBean>) {
        commAuditList.forEachIndexed { pos, _ ->
            val textView = LayoutInflater.from(this)
                .inflate(R.layout.rmcb_item_audit, viewBinding.flowLayout, false) as TextView
            textView.text = commAuditList[pos].username.replace(",", ";")
            textView.tag = pos
            viewBinding.flowLayout.addView(textView)
            textView.setOnClickListener {
                // When the previous choice came from a picker returning type 2, a quick-pick tap
                // starts a fresh selection.
                if (reviewType == 2) {
                    viewBinding.reviewerNameTv.text = ""
                    checkerIds = ""
                }
                reviewType = 1
                // Example: checkerIds "5", label "Ann", and the tapped item has ids "5,7" and
                // names "Ann,Bob". Id 5 is skipped, 7 is appended, and the result is "5,7" with
                // the label "Ann;Bob".
                val ids = commAuditList[it.tag as Int].id.split(",")
                val names = commAuditList[it.tag as Int].username.split(",")
                var text = viewBinding.reviewerNameTv.text.toString()
                for ((index, id) in ids.withIndex()) {
                    // compare whole ids, not substrings of the joined list
                    if (checkerIds.split(",").contains(id).not()) {
                        if (checkerIds.isEmpty()) {
                            checkerIds += id
                            text += names[index]
                        } else {
                            checkerIds += ",$id"
                            text += ";" + names[index]
                        }
                    }
                }
                viewBinding.reviewerNameTv.text = text
            }
        }
    }

    /**
     * Normal-mode picker. It receives the current ids, and its result overwrites the ids, names
     * and type rather than merging them.
     */
    private fun initReviewerClick() {
        viewBinding.reviewerLayout.onClick {
            startActivityLauncher.launch(intentFor<CheckerSelectActivity>("checkerIds" to checkerIds))
            startActivityBack = {
                if (it is ActivityResult) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        checkerIds = it.data?.getStringExtra("ids") ?: ""
                        val names = it.data?.getStringExtra("names") ?: ""
                        reviewType = it.data?.getIntExtra("type", 1) ?: 1
                        viewBinding.reviewerNameTv.text = names
                    }
                }
            }
        }
    }

    /**
     * The left button closes the screen, and the right text button submits.
     */
    private fun initTitleBar() {
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftButton(0, R.drawable.rmcb_ic_left_close, {
            this@TransferReviewActivity.onBackClick(it)
        })
        titleBar.setRightBtnOnlyText(R.string.rmcb_confirm)
        titleBar.setRightBtnTextColor(ContextCompat.getColor(this, R.color.blue))
        titleBar.setRightBtnOnClickListen({
            this@TransferReviewActivity.onConfirmClick(it)
        })
    }

    private fun onBackClick(it: View) {
        finish()
    }

    /**
     * Validation runs first, so neither request is sent without a checker.
     */
    private fun onConfirmClick(it: View) {
        if (!validateCheckerSelected()) return
        if (isThreeTransfer) {
            doCheck(checkerIds)
        } else {
            doManuscriptCheck2()
        }
    }

    private fun validateCheckerSelected(): Boolean {
        if (checkerIds.isEmpty()) {
            ToastUtils2.show("请选择审核人")
            return false
        }
        return true
    }

    /**
     * Three-transfer submit uses fixed check type 6 and an empty opinion. reviewType is not used
     * here.
     */
    fun doCheck(ids: String) {
        val params = CheckParams(
            getManuscriptId() ?: "",
            checkType = 6,
            nextAuditorId = ids,
            channelIds = checkChannels.joinToString(",") { it.id },
            opinion = ""
        )
        centralViewModel.doManuscriptCheck(params).observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    ToastUtils2.show("操作成功")
                    // The broadcast and toast come before finish() on success. On error the screen
                    // stays open for another try.
                    lifecycleScope.launch { BroadcastEventBus.postEvent(BroadcastEvent()) }
                    finish()
                }
                is Result.Error -> {
                    ToastUtils2.show(result.msg)
                }
                else -> {}
            }
        }
    }

    /**
     * In three-transfer mode the opinion field, its counter and the quick-pick row are hidden.
     */
    private fun initView() {
        if (isThreeTransfer) {
            viewBinding.opinionEdt.gone()
            viewBinding.descCountTv.gone()
            viewBinding.llFlow.gone()
        }
    }

    /**
     * Normal submit passes positional arguments in this order: manuscript id, reviewType,
     * checkerIds, the joined channel ids, the constant 2, and the typed opinion.
     */
    fun doManuscriptCheck2() {
        val reason = viewBinding.opinionEdt.text.toString()
        val channelIds = checkChannels.joinToString(",") { it.id }
        val params = CheckParams(
            getManuscriptId() ?: "",
            reviewType,
            checkerIds,
            channelIds,
            2,
            reason)
        centralViewModel.doManuscriptCheck(params).observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    // On success the screen broadcasts, shows a toast and closes, the same as the
                    // three-transfer path. Errors only show their message.
                    lifecycleScope.launch { BroadcastEventBus.postEvent(BroadcastEvent()) }
                    ToastUtils2.show("操作成功")
                    finish()
                }
                is Result.Error -> {
                    ToastUtils2.show(result.msg)
                }
                else -> {}
            }
        }
    }

}
