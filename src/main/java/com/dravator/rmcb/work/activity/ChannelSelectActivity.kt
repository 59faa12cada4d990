/*
 * Lets the user browse a channel tree one level per screen and either open a manuscript library
 * for a channel or collect up to five channels for a later step. Each screen gets its channels,
 * the chain of ancestors and the current selection through intent extras. Tapping a row's more
 * icon opens the same activity one level down. For bizType 2, 3 and 4, every level works on the
 * shared companion list, reloading it in onResume when the user comes back from a deeper level.
 * Only the root screen clears that list when it is destroyed.
 */
package com.dravator.rmcb.work.activity

import app.adapter.ChannelAdapter2
import app.adapter.ChannelCheckAdapter
import app.adapter.ChannelStep2Adapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityChannelSelect2Binding
import com.dravator.rmcb.work.activity.operation.FinalReviewActivity
import com.dravator.rmcb.work.activity.operation.TransferReviewActivity
import com.dravator.rmcb.work.network.response.ChannelBean
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/work/activity/ChannelSelectActivity")
class ChannelSelectActivity : BaseTitleActivity<RmcbActivityChannelSelect2Binding>() {

    companion object {
        // Selected channels, shared by every level of the channel tree
        @JvmStatic
        val checkChannels: MutableList<ChannelBean> = ArrayList()
    }

    /**
     * Falls back to 1, the library-opening mode, when the extra is absent.
     */
    val bizType by lazy { intent.getIntExtra("bizType", 1) }
    val channelList by lazy { intent.getParcelableArrayListExtra<ChannelBean>("channelList") }
    val checkChannelList by lazy { intent.getParcelableArrayListExtra<ChannelBean>("checkChannels") }
    /**
     * Null only on the root screen, so it tells the root apart from nested levels.
     */
    val parentChannel by lazy { intent.getParcelableArrayListExtra<ChannelBean>("parentChannel") }
    var selectedAdapter: ChannelCheckAdapter? = null
    override fun getTitleText(): String {
        return resources.getString(R.string.rmcb_work_channel_select)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.apply {
            visibility = View.VISIBLE
            setLeftButton(0, R.drawable.ic_back_black) {
                finish()
            }
        }
        initStepRecyclerView()
        initChannelRecyclerView()
        initCheckChannelRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nested screens keep the shared selection so the screen below them can still show it in
        // onResume.
        if (parentChannel == null) {
            checkChannels.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        if (2 == bizType || 3 == bizType || 4 == bizType) {
            // Returning from a deeper level hides the selection bar if the user removed every chip
            // there, and reloads the chips from the shared list.
            viewBinding.selectLayout.isGone = checkChannels.isEmpty()
            selectedAdapter?.setList(checkChannels)
        }
    }

    fun initChannelRecyclerView() {
        val adapter = ChannelAdapter2(channelList)
        adapter.setOnItemClickListener { adapter, view, position ->
            val channelBean = channelList?.get(position)
            channelBean?.apply {
                // A channel with checkedStatus 0 is ignored unless it is at level 0. Level-0
                // channels pass this check, so bizType 1 and 5 still open them, while bizType 2 to
                // 4 reject them just below.
                if (checkedStatus != null && checkedStatus == 0) {
                    if (level != 0) {
                        return@setOnItemClickListener
                    }
                }
                if (bizType == 1) {
                    startActivity<CentralManuscriptLibraryActivity>("channel" to channelBean)
                } else if (bizType == 2 || bizType == 3 || bizType == 4) {
                    if (channelBean.level == 0) {
                        ToastUtils2.showToast("当前频道不可选")
                        return@setOnItemClickListener
                    }
                    viewBinding.selectLayout.isVisible = true
                    // Selection is capped at five. With four chips a fifth is added; with five, a
                    // toast is shown instead.
                    val pastSize = selectedAdapter?.data?.size ?: 0
                    if (pastSize < 5) {
                        //去重
                        val isSelectedIndex = selectedAdapter?.data?.find {
                            it.id == channelBean.id
                        }
                        if (isSelectedIndex == null) {
                            selectedAdapter?.addData(channelBean)
                        } else {
                            ToastUtils2.showToast("频道已选择，请选择其他频道~")
                        }
                    } else {
                        ToastUtils2.showToast("频道最多选择五个~")
                    }
                } else if (bizType == 5) {
                    startActivity<CloudManuscriptLibraryActivity>("channel" to channelBean)
                }
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.moreIv) {
                // The position comes from the adapter built over this same list, so it indexes the
                // tapped channel.
                val channelBean = channelList!![position]
                // The child screen gets the tapped channel's children, the current chips, the
                // extended ancestor chain and the same bizType.
                startActivity<ChannelSelectActivity>(
                    "channelList" to channelBean.children,
                    "checkChannels" to selectedAdapter?.data,
                    "parentChannel" to buildParentChain(channelBean),
                    "bizType" to bizType
                )
            }
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.addItemDecoration(
            ItemDivider
                .ItemDividerBuilder(this)
                .size(R.dimen.rmcb_work_dp_0_5)
                .leftMargin(R.dimen.dimen12)
                .color(R.color.divider)
                .build()
        )
        viewBinding.recyclerView.adapter = adapter
    }

    /**
     * Extends the chain by one level. The root passes [A] when A is tapped, and that child passes
     * [A, B] when B is tapped. The appended entry is a copy made from code, id, level, name and
     * parentId.
     */
    fun buildParentChain(channelBean: ChannelBean): List<ChannelBean> {
        val channels = mutableListOf<ChannelBean>()
        channels.addAll(parentChannel ?: emptyList())
        val channel = channelBean.run {
            copy(code, id, level, name, parentId)
        }
        channels.add(channel)

        return channels
    }


    fun initCheckChannelRecyclerView() {
        if (2 == bizType || 3 == bizType || 4 == bizType) {
            // Each screen starts from the selection handed to it in its intent, replacing what the
            // shared list held.
            checkChannels.clear()
            checkChannelList?.let {
                checkChannels.addAll(it)
            }
            viewBinding.selectLayout.isVisible = true
            // Each target screen receives the shared list of chosen channels.
            viewBinding.confirmTv.onClick {
                if (2 == bizType) {
                    startActivity<ManuscriptInfoActivity>("channel" to checkChannels)
                } else if (3 == bizType) {
                    startActivity<TransferReviewActivity>("channel" to checkChannels)
                } else if (4 == bizType) {
                    startActivity<FinalReviewActivity>("channel" to checkChannels)
                }
            }
            viewBinding.selectRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // The chip adapter is built over the shared list, which later setList calls refresh.
            selectedAdapter = ChannelCheckAdapter(checkChannels)
            selectedAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.deleteIv) {
                    // Deleting a chip removes it from the adapter by its position.
                    selectedAdapter?.removeAt(position)
                }
            }
            viewBinding.selectRecyclerView.adapter = selectedAdapter
        }
    }

    fun initStepRecyclerView() {
        // Breadcrumbs appear only on nested screens, fed by the ancestor chain.
        viewBinding.stepRecyclerView.isGone = parentChannel == null
        if (parentChannel != null) {
            viewBinding.stepRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val adapter = ChannelStep2Adapter(parentChannel)
            viewBinding.stepRecyclerView.adapter = adapter
        }
    }
}
