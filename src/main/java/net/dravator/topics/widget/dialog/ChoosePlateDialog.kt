/*
 * Shows a bottom dialog listing the channels requested for the "root" parent, lets the user pick
 * one, reports the pick to a listener and then closes. initWidget wires the views and starts the
 * first load by clicking the empty layout, whose click handler calls loadRootChannels. The result
 * fills the adapter and re-applies any preset id. The selected id is read only when results
 * arrive, so setSelectedId must be called before a load completes.
 */
package net.dravator.topics.widget.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import app.dialog.BaseBottomDialog
import app.topic.adapter.CommunityChannelChooseAdapter
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.SideViewModel

/**
 * A dialog for choosing a plate from the root community channels.
 */
class ChoosePlateDialog : BaseBottomDialog() {

    private val sideViewModel: SideViewModel by viewModels()

    private val adapter by lazy { CommunityChannelChooseAdapter() }

    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * Held until a successful load, because the adapter can only highlight it after the list is
     * set.
     */
    private var selectedId: String? = null
    private lateinit var emptyLayout: EmptyLayout

    private var listener: OnPlateSelectedListener? = null

    override fun getContentLayoutId(): Int {
        return R.layout.topic_dialog_layout_choose_topic
    }

    override fun getBackgroundColorId(): Int {
        return R.color.login_register_bg
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.choose_bbs)
        emptyLayout = findViewById(R.id.empty_view)
        // The same handler serves as the first load and as a retry after an error.
        emptyLayout.setOnLayoutClickListener {
            loadRootChannels()
        }
        refreshLayout = findViewById(R.id.refresh_layout)
        // Both refresh and load-more are off, so the list comes only from loads triggered through
        // the empty layout.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.addItemDecoration(
            (ItemDivider
                .ItemDividerBuilder(requireContext())
                .sizeResId(R.dimen.dimen6)
                .colorResId(R.color.trans)
                .showFirstDivider()
                .showLastDivider() as ItemDivider.ItemDividerBuilder)
                .build()
        )
        // A click reports the bean first, then highlights it, then dismisses after a 100 ms delay.
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val bean = quickAdapter.getItem(position) as CommunityChannelBean
            listener?.onPlateSelected(bean)
            adapter.setSelectedId(bean.id)
            // Give the selection a moment to render before closing
            recyclerView.postDelayed({ dismiss() }, 100)
        }
        recyclerView.adapter = adapter
        // Triggers the listener set above, so it must come after that listener and after the
        // adapter is attached.
        emptyLayout.performClick()
        emptyLayout.setErrorType(2)
    }

    fun setOnPlateSelectedListener(listener: OnPlateSelectedListener) {
        this.listener = listener
    }

    fun setSelectedId(id: String) {
        this.selectedId = id
    }

    private fun loadRootChannels() {
        // Each call registers another observer with the dialog as lifecycle owner, so repeated
        // retries add observers.
        sideViewModel.requestCommunityChannelList("root").observe(this, {
            when (it) {
                is Result2.Success -> {
                    val bean = it.data as CommunityChannelBean?
                    val beans = bean?.list ?: arrayListOf()
                    // An empty or null list leaves both the adapter contents and the empty layout
                    // state unchanged.
                    if (beans.isNotEmpty()) {
                        adapter.setList(beans)
                        emptyLayout.setErrorType(4)
                    }
                    selectedId?.let {
                        adapter.setSelectedId(it)
                    }
                }
                is Result2.Error -> {
                    // On failure only a message is shown, and the empty layout stays clickable for
                    // a retry.
                    it.showMessage()
                }
                else -> {}
            }
        })
    }

    fun interface OnPlateSelectedListener {
        fun onPlateSelected(bean: CommunityChannelBean)
    }
}
