/*
 * Lets the user pick the channels, and for channels that have columns the columns, to sign the
 * news item given by the newsId extra into, then submits them as one batch. The channel list loads
 * into the main adapter. A click on a channel without columns toggles it in place. A click on a
 * channel with columns fetches its columns and pushes a ChooseSignColumnFragment. addSignColumn
 * and deleteSignColumn keep signChannels, signColumnIds, plainChannelSigns and the selectAdapter
 * summary rows in step. Both act on currentChannel, so an item click must set it before they are
 * called.
 */
package com.dravator.rmcb.work.activity

import app.adapter.ChannelAdapter
import app.adapter.SelectChannelAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.ChannelBean
import com.dravator.rmcb.dao.model.response.work.ChannelResponse
import com.dravator.rmcb.dao.model.response.work.ColumnBean
import com.dravator.rmcb.dao.model.response.work.ColumnResponse
import com.dravator.rmcb.dao.model.response.work.SelectChannelBean
import com.dravator.rmcb.databinding.RmcbActivityChooseSignChannelBinding
import com.dravator.rmcb.work.fragment.ChooseSignColumnFragment
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.SignBatchBean
import com.dravator.rmcb.work.network.params.SignChannelBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.rmcb.work.widget.ConfirmDialog
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import event.SignSuccessEvent
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Callers open this screen through this route and may pass the contentType and newsId extras.
 */
@Route(path = "/work/activity/ChooseSignChannelActivity")
class ChooseSignChannelActivity :
    BaseRecyclerViewActivity<RmcbActivityChooseSignChannelBinding>() {
    /**
     * Summary list with one SelectChannelBean row per selected channel. It is created in
     * setupRecyclerView during initWidgets and must exist before addSignColumn or deleteSignColumn
     * run.
     */
    private lateinit var selectAdapter: SelectChannelAdapter
    /**
     * Resets the title when the last fragment detaches. It is registered in initData and
     * unregistered in onDestroy.
     */
    private lateinit var callback: FragmentManager.FragmentLifecycleCallbacks
    private val centralViewModel by viewModels<CentralViewModel>()
    /**
     * Defaults to 0 when the extra is missing, and is passed to both list requests and to the
     * column fragment.
     */
    private val contentType by lazy {
        intent.getIntExtra("contentType", 0)
    }
    /**
     * May be null; the batch request replaces null with an empty string.
     */
    private val newsId by lazy {
        intent.getStringExtra("newsId")
    }
    /**
     * The submitted payload: one entry per selected column, or one entry with an empty column id
     * for a selected channel that has no columns.
     */
    private val signChannels = arrayListOf<SignChannelBean>()
    /**
     * Ids of the selected columns, used to pre-check children when a column list opens and to
     * match entries on removal.
     */
    private val signColumnIds = arrayListOf<String>()
    /**
     * Keyed by channel id, this holds the exact signChannels entry of each selected channel
     * without columns, so deletion can remove that object.
     */
    private val plainChannelSigns = hashMapOf<String, SignChannelBean>()

    override fun getTitleText(): String {
        return getString(R.string.rmcb_select_channel)
    }

    override fun createAdapter() = ChannelAdapter()
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider.ItemDividerBuilder(this)
            .sizeResId(R.dimen.dimen0_5).colorResId(R.color.divider)
            .marginResId(R.dimen.dimen20)
            .showLastDivider().build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // After the back button pops the column fragment, no fragments remain, so the title
        // returns to the channel title.
        callback = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                super.onFragmentDetached(fm, f)
                if (fm.fragments.isEmpty()) {
                    titleBar.setTitle(R.string.rmcb_select_channel)
                }
            }
        }
        // The true flag makes callbacks fire for nested child fragments too.
        supportFragmentManager.registerFragmentLifecycleCallbacks(callback, true)
        loadAvailableChannels()
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(callback)
    }

    /**
     * 加载可用频道列表
     */
    private fun loadAvailableChannels() {
        // The loading view stays up until a Success or Error arrives; any other Result state is
        // ignored.
        emptyLoad.showLoading()
        centralViewModel.getAvailableChannelList(contentType)
            .observe(
                this, Observer { result ->
                    when (result) {
                        is Result.Success -> {
                            emptyLoad.showSuccess()
                            val response = result.data as ChannelResponse?
                            adapter.setList(response?.list)
                        }

                        is Result.Error -> {
                            emptyLoad.showError()
                        }

                        else -> {

                        }
                    }
                }
            )
    }

    /**
     * The clicked channel is stored first because addSignColumn and deleteSignColumn read
     * currentChannel. Channels with columns fetch their column list with an empty keyword. Others
     * toggle directly.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val channelBean = adapter.getItem(position) as ChannelBean
        currentChannel = channelBean
        channelBean?.run {
            if (hasColumn()) {
                getColumnByChannel(id, "")
            } else {
                // The empty id sends add and delete into the plainChannelSigns branch rather than
                // the column-id branch.
                val columnBean = ColumnBean().apply {
                    id = ""
                    name = ""
                }
                // isCheck is read before it is flipped below, so an unchecked channel is added and
                // a checked one is deleted.
                if (!channelBean.isCheck) {
                    addSignColumn(columnBean)
                } else {
                    deleteSignColumn(columnBean)
                }
                this.isCheck = !isCheck
                adapter.notifyItemChanged(position, 222)
            }
        }
    }

    /**
     * 根据频道id获取栏目数据
     */
    fun getColumnByChannel(channelId: String, keyword: String) {
        // Only the first column of the response is opened, and its children fill the fragment. An
        // empty list or any non-Success result does nothing and shows no message.
        centralViewModel.getColumnList(channelId, contentType, keyword)
            .observe(
                this, Observer { result ->
                    when (result) {
                        is Result.Success -> {
                            val response = result.data as ColumnResponse?
                            if (response?.list?.isNotEmpty() == true) {
                                addColumnFragment(response.list[0])
                            }
                        }

                        else -> {

                        }
                    }
                }
            )
    }

    /**
     * Marks each child checked when its id is already in signColumnIds, so reopening a channel
     * shows earlier picks. A null children list yields a new empty list.
     */
    private fun getChildColumns(columnBean: ColumnBean): ArrayList<ColumnBean> {
        val children = columnBean.children ?: arrayListOf()
        children.forEach { child ->
            child.isCheck = signColumnIds.contains(child.id)
        }
        return children as ArrayList<ColumnBean>
    }

    /**
     * The container becomes visible and the title switches to the column title. The lifecycle
     * callback restores the channel title once the fragment is gone.
     */
    fun addColumnFragment(columnBean: ColumnBean) {
        viewBinding.flContainer.visibility = View.VISIBLE
        val fragment =
            ChooseSignColumnFragment.newInstance(contentType, getChildColumns(columnBean))
        val fragmentTag = ChooseSignColumnFragment::class.simpleName
        addFragment(R.id.fl_container, fragment, fragmentTag)
        titleBar.setTitle(R.string.rmcb_select_column)
    }

    /**
     * Putting the transaction on the back stack makes back remove the fragment instead of
     * finishing the activity. The same tag names both the stack entry and the fragment. Each call
     * adds another fragment without checking for an existing one.
     */
    override fun addFragment(containerViewId: Int, fragment: Fragment?, fragmentTag: String?) {
        fragment?.run {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.addToBackStack(fragmentTag)
            transaction.add(containerViewId, this, fragmentTag)
            transaction.commit()
        }
    }

    private var currentChannel: ChannelBean? = null
    /**
     * Records the payload entry, then updates the summary rows. Example: on channel A, adding
     * column c1 creates row A with [c1] and the button reads 签入(1). Adding c2 afterwards appends
     * c2 to row A and leaves the count at 1.
     */
    fun addSignColumn(columnBean: ColumnBean) {
        currentChannel?.run {
            val signChannelBean = SignChannelBean(
                id, type, columnBean.id, columnBean.name
            )
            signChannels.add(signChannelBean)
            if (!TextUtils.isEmpty(columnBean.id)) {
                signColumnIds.add(columnBean.id)
            } else {
                plainChannelSigns[id] = signChannelBean
            }
            viewBinding.clBottom.visibility = View.VISIBLE
            // Scans the summary rows for the current channel. channelIndex tracks the adapter
            // position so the matching row can be redrawn.
            var hasChannelItem = false
            var channelIndex = 0
            for (item in selectAdapter.data) {
                if (item is SelectChannelBean && item.channelId == currentChannel?.id) {
                    hasChannelItem = true
                    // For a channel without columns that already has a row, there is nothing to
                    // append, so the row is left as is.
                    if (hasColumn()) {
                        item.columnList.add(columnBean)
                        selectAdapter.notifyItemChanged(channelIndex)
                    }
                }
                channelIndex++
            }
            // The button text changes only when a row is added, because it counts rows rather than
            // columns.
            if (!hasChannelItem) {
                val selectChannel = SelectChannelBean()
                selectChannel.channelId = id
                selectChannel.channelName = name
                if (hasColumn()) {
                    selectChannel.columnList = arrayListOf(columnBean)
                }
                selectAdapter.addData(selectChannel)
                updateSignButtonText()
            }
        }
    }

    /**
     * 删除签发栏目
     */
    fun deleteSignColumn(columnBean: ColumnBean) {
        // Mirrors addSignColumn: it removes the payload entries first, then trims or drops the
        // channel's summary row.
        currentChannel?.run {
            val columnId = columnBean.id
            // A channel without columns is recorded with an empty column id, so its entry in
            // signChannels is found through plainChannelSigns instead.
            if (!TextUtils.isEmpty(columnId)) {
                // This matches on column id alone, so every signChannels entry with this column id
                // is removed whatever its channel. Only the first matching id leaves
                // signColumnIds.
                signColumnIds.remove(columnId)
                signChannels.iterator().run {
                    while (hasNext()) {
                        val next = next()
                        if (next.columnId == columnId) {
                            remove()
                        }
                    }
                }
            } else {
                plainChannelSigns.remove(id)?.let { signChannels.remove(it) }
            }
            // removePosition stays at -1 unless a row must go, which happens when its last column
            // is removed or when the channel has no columns.
            var removePosition = -1
            var channelIndex = 0
            for (item in selectAdapter.data) {
                if (item is SelectChannelBean && item.channelId == currentChannel?.id) {
                    if (hasColumn()) {
                        item.columnList.iterator().run {
                            while (hasNext()) {
                                val next = next()
                                if (next.id == columnId) {
                                    remove()
                                }
                            }
                        }
                        if (item.columnList.isEmpty()) {
                            removePosition = channelIndex
                        } else {
                            selectAdapter.notifyItemChanged(channelIndex)
                        }
                    } else {
                        removePosition = channelIndex
                    }
                }
                channelIndex++
            }
            // The row is removed after the loop so positions counted inside the loop stay valid.
            // The bottom bar is hidden once no rows are left.
            if (removePosition >= 0) {
                selectAdapter.removeAt(removePosition)
                updateSignButtonText()
                if (selectAdapter.data.isEmpty()) {
                    viewBinding.clBottom.visibility = View.GONE
                }
            }
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)

        titleBar.run {
            visibility = View.VISIBLE
            // The back button goes through onBackPressed, so an open column fragment is popped
            // before the activity closes.
            setLeftButton(0, R.drawable.ic_back_black) {
                onBackPressed()
            }
        }
        setupRecyclerView()
        initSignButton()
    }

    private fun setupRecyclerView() {
        selectAdapter = SelectChannelAdapter()
        viewBinding.recyclerSelect.adapter = selectAdapter
    }

    /**
     * Tapping sign opens a confirm dialog; only onConfirm sends the request.
     */
    private fun initSignButton() {
        viewBinding.btnSign.onClick {
            ConfirmDialog(this@ChooseSignChannelActivity).apply {
                setTextColors(
                    R.color.color_017DFD,
                    R.color.color_017DFD,
                    R.color.rmcb_black_222,
                    R.color.rmcb_black_222
                )
                setTexts("", getString(R.string.rmcb_sign_tips), "确定", "取消")
                setListener(object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        // The batch carries newsId or an empty string, the site id from the app
                        // theme, and the signChannels list built by addSignColumn and
                        // deleteSignColumn.
                        val signBatchBean = SignBatchBean(
                            newsId ?: "",
                            AppThemeInstance.getInstance().appTheme.siteId,
                            signChannels
                        )
                        centralViewModel.manuscriptSign(signBatchBean).observe(
                            this@ChooseSignChannelActivity,
                            Observer { result ->
                                when (result) {
                                    is Result.Success -> {
                                        // On success, it waits 500 ms, then shows the server
                                        // message, posts SignSuccessEvent from a lifecycleScope
                                        // coroutine and finishes. A non-Success result is ignored
                                        // without feedback.
                                        recyclerView.postDelayed({
                                            val response = result.data as BaseResponse?
                                            ToastUtils.showShort(response?.msg)
                                            lifecycleScope.launch {
                                                BroadcastEventBus.postEvent(
                                                    SignSuccessEvent()
                                                )
                                            }
                                            finish()
                                        }, 500)
                                    }

                                    else -> {

                                    }
                                }
                            }
                        )
                    }

                    override fun onCancel() {
                    }
                })
            }.show()
        }
    }

    /**
     * The count is the number of summary rows, that is, channels. Two channels with three columns
     * in total show 签入(2).
     */
    private fun updateSignButtonText() {
        viewBinding.btnSign.text = "签入(${selectAdapter.data.size})"
    }
}
