/*
 * Approves a manuscript at a review stage chosen by the "auditProcess" extra: 1, 2 and 3 are
 * numbered stages, and any other value is the final stage. onCreate sets up the title bar and
 * observes the channel list from CentralViewModel. On success it stores the list, preselects the
 * channels from the "channelIds" extra, and makes the channel row open ChannelSelectActivity with
 * both lists. A new selection comes back through onNewIntent. Confirm opens a ConfirmPopup whose
 * right button submits CheckParams through doManuscriptCheck; a successful result posts
 * ManuscriptCheckEvent, shows a toast and finishes.
 */
package com.dravator.rmcb.work.activity.operation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityFinalReviewBinding
import com.dravator.rmcb.work.activity.ChannelSelectActivity
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.CheckParams
import com.dravator.rmcb.work.network.response.ChannelBean
import com.dravator.rmcb.work.network.response.ChannelListResult
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import event.ManuscriptCheckEvent
import kotlinx.coroutines.launch
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import popup.ConfirmPopup

@Route(path = "/work/activity/FinalReviewActivity")
class FinalReviewActivity : BaseTitleActivity<RmcbActivityFinalReviewBinding>() {

    /**
     * Replaced each time showConfirmPopup runs; the popup's listener dismisses whatever this field
     * holds.
     */
    private var popup: ConfirmPopup? = null

    private val viewModel by viewModels<CentralViewModel>()

    /**
     * The full channel list from the server, passed to the selector screen.
     */
    private val channelList = mutableListOf<ChannelBean>()
    /**
     * The current selection; it is sent as channel IDs on submit and shown in channelTv.
     */
    private val checkedChannels = mutableListOf<ChannelBean>()

    private val manuscriptId by lazy {
        intent.getStringExtra("manuscriptId")
    }

    /**
     * getIntExtra returns -1 when the extra is missing, so this is never null, and -1 falls into
     * the final-stage branches.
     */
    val auditProcess: Int? by lazy {
        intent.getIntExtra("auditProcess", -1)
    }

    val channelIds: List<ChannelBean>? by lazy {
        intent.getParcelableArrayListExtra<ChannelBean>("channelIds")
    }

    private fun setupTitleBar() {
        titleBar.apply {
            setVisibility(View.VISIBLE)
            setLeftButton(0, R.drawable.rmcb_ic_left_close, ::closeOnClick)
            setRightBtnOnlyText(R.string.rmcb_confirm)
            setRightBtnTextColor(ContextCompat.getColor(this@FinalReviewActivity, R.color.blue))
            setRightBtnOnClickListen(::onConfirmClick)
        }
    }

    private fun closeOnClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        // Stages 1 and 2 may confirm with no channel. For example, auditProcess 3 with an empty
        // selection only shows a toast and returns.
        if (checkedChannels.isEmpty() && auditProcess != 1 && auditProcess != 2) {
            ToastUtils2.show("请选择频道")
            return
        }
        showConfirmPopup()
    }

    fun showConfirmPopup() {
        // For example, auditProcess 2 yields "二", which appears in both the prompt and the confirm
        // button text.
        val process = when(auditProcess) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            else -> "终"
        }
        popup = ConfirmPopup(this@FinalReviewActivity,
            "是否确认${process}审通过该稿件", "取消", "${process}审通过",
                object : ConfirmPopup.ConfirmListener {
                    override fun onRightClick() {
                        popup?.dismiss()
                        submitCheck()
                    }

                    override fun onLeftClick() {
                        popup?.dismiss()
                    }
                })
        if (!popup!!.isShowing) {
            popup?.showPopupWindow()
        }
    }

    override fun getTitleText(): String {
        return when (auditProcess) {
            1 -> "一审"
            2 -> "二审"
            3 -> "三审"
            else -> "终审"
        }
    }

    fun submitCheck() {
        // A null manuscriptId is sent as an empty string, and selected IDs "a" and "b" become
        // "a,b". checkType is 2 for stages 1 and 2 and 3 otherwise.
        val data = CheckParams(
            manuscriptId ?: "",
            channelIds = checkedChannels.joinToString(",") { it.id },
            checkType = if (auditProcess == 1 || auditProcess == 2) 2 else 3
        )
        // The returned LiveData is observed with this activity as owner, so results stop arriving
        // after it is destroyed.
        viewModel.doManuscriptCheck(data)
            .observe(this) { onFinalReviewResult(it) }
    }

    private fun observeChannelList() {
        viewModel.getChannelList()
            .observe(this) { onChannelListResult(it) }
    }

    private fun onChannelListResult(result: Result<*>) {
        if (result is Result.Success<*>) {
            // Results that are neither Success nor Error are ignored.
            handleChannelList(result.data as ChannelListResult?)
        } else if (result is Result.Error) {
            ToastUtils2.show(result.msg)
        }
    }

    private fun onFinalReviewResult(result: Result<*>) {
        if (result is Result.Success<*>) {
            // The event is posted from a coroutine in lifecycleScope, and finish() runs right
            // after this launch.
            lifecycleScope.launch {
                BroadcastEventBus.postEvent(ManuscriptCheckEvent())
            }
            ToastUtils2.show("操作成功")
            finish()
        } else if (result is Result.Error) {
            ToastUtils2.show(result.msg)
        }
    }

    private fun handleChannelList(result: ChannelListResult?) {
        result?.let {
            channelList.clear()
            channelList.addAll(it.list)
            // The preselection is applied only when the intent carried "channelIds"; otherwise
            // channelTv keeps its initial text.
            channelIds?.let {
                checkedChannels.addAll(it)
                updateChannelText()
            }
        }
        // Set even when result is null, so the selector can open with an empty channel list.
        viewBinding.channelLayout.onClick {
            startActivity(
                intentFor<ChannelSelectActivity>(
                    "channelList" to channelList,
                    "bizType" to 4,
                    "checkChannels" to checkedChannels
                )
            )
        }
    }

    fun updateChannelText() {
        // One channel shows its name. Three channels with the first named "News" show "News等3个频道",
        // and none shows empty text.
        if (checkedChannels.size > 0) {
            if (checkedChannels.size == 1) {
                viewBinding.channelTv.text = checkedChannels[0].name
            } else {
                viewBinding.channelTv.text =
                    String.format("%s等%s个频道", checkedChannels[0].name, checkedChannels.size)
            }
        } else {
            viewBinding.channelTv.text = ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar()
        observeChannelList()
    }

    /**
     * The selection returned under "channel" replaces the current one instead of merging with it.
     * The lazy extras above keep the values read from the first intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val channel = intent.getParcelableArrayListExtra<ChannelBean>("channel")
        channel?.let {
            checkedChannels.clear()
            checkedChannels.addAll(it)
            updateChannelText()
        }
    }
}
