/*
 * Loads the user's channel tree and shows a single manuscript list fragment for the selected
 * channel. When the tree arrives, its first top-level entry is turned into an "all" channel with
 * no children, and that channel becomes the current one. Every channel change is posted as a
 * ChannelEvent on BroadcastEventBus. The channel picker is given the "all" entry followed by that
 * entry's children. An intent delivered through onNewIntent either switches to the channel in its
 * "channel" extra or re-posts the current id.
 */
package com.dravator.rmcb.work.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.ChannelTreeResponse
import com.dravator.rmcb.databinding.RmcbActivityCloudManuscriptLibraryBinding
import com.dravator.rmcb.work.fragment.ManuscriptListFragment
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.ChannelBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import event.ChannelEvent
import kotlinx.coroutines.launch
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 云稿库页面
 */

@Route(path = "/work/activity/CloudManuscriptLibraryActivity")
class CloudManuscriptLibraryActivity :
    BaseTitleActivity<RmcbActivityCloudManuscriptLibraryBinding>() {

    private val viewModel: CentralViewModel by viewModels()

    /**
     * Assigned only after a successful, non-empty tree load; updateChannelList reads it, so it
     * must run after that assignment, as it does in onChannelTreeResult.
     */
    private lateinit var allChannel: ChannelBean
    private val channelList = mutableListOf<ChannelBean>()

    /**
     * Holds the id of the channel last selected; switchChannel and the tree load both update it.
     */
    private var channelId = ""

    override fun getTitleText(): String {
        return getString(R.string.rmcb_cloud_library)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.apply {
            visibility = View.VISIBLE
            setLeftButton(0, R.drawable.ic_back_black) {
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.getUserChannelTree().observe(this) {
            onChannelTreeResult(it)
        }
    }

    private fun onChannelTreeResult(result: Result<ChannelTreeResponse>) {
        when (result) {
            is Result.Success -> {
                // Only the first top-level entry is used; a null or empty list, or any non-success
                // result, leaves the screen with no fragment and no channel.
                result.data?.channelTreeResponseList?.run {
                    if (isNotEmpty()) {
                        val parentChannel = this[0]
                        channelId = parentChannel.id
                        allChannel = ChannelBean(
                            parentId = "",
                            id = channelId,
                            level = 0,
                            name = parentChannel.name,
                            code = "",
                            children = arrayListOf()
                        )
                        // channelId is set before this call so the fragment is created with the
                        // root id; switchChannel then updates the label and posts the event.
                        addManuscriptFragment()
                        switchChannel(allChannel)
                        updateChannelList(parentChannel.children)
                    }
                }
            }
            else -> {

            }
        }
    }

    private fun addManuscriptFragment() {
        // Ensures the fragment is added only once, even if the LiveData emits again.
        if (currentFragment == null) {
            addFragment(
                R.id.fl_container,
                ManuscriptListFragment.newInstance("4", channelId),
                ManuscriptListFragment::class.simpleName
            )
        }
    }

    private fun switchChannel(bean: ChannelBean) {
        channelId = bean.id
        viewBinding.currentChannelTv.text = String.format("当前频道：%s", bean.name)
        lifecycleScope.launch {
            BroadcastEventBus.postEvent(ChannelEvent(bean.id))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val bean = intent.getParcelableExtra<ChannelBean>("channel")
        if (bean == null) {
            lifecycleScope.launch {
                BroadcastEventBus.postEvent(ChannelEvent(channelId))
            }
        } else {
            switchChannel(bean)
        }
    }

    /**
     * If the list is null, channelList keeps its earlier entries but the click listener is still
     * set. Because the picker reads channelList only when clicked, it gets the contents at that
     * moment; a root with three children gives four entries.
     */
    fun updateChannelList(list: List<ChannelBean>?) {
        list?.let {
            channelList.clear()
            channelList.add(allChannel)
            channelList.addAll(it)
        }
        viewBinding.switchChannelTv.onClick {
            startActivity(
                intentFor<ChannelSelectActivity>(
                    "channelList" to channelList,
                    "bizType" to 5
                )
            )
        }
    }

}
