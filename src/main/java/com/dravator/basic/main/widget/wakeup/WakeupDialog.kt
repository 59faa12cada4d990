/*
 * A bottom dialog that lists news items and rebinds every row with an audio-play payload whenever
 * an AudioPlayChangeEvent arrives on the main thread. The dialog registers with EventBus when it
 * starts showing and unregisters when it is dismissed, so events reach it only while it is
 * visible. createContentView builds the views and an empty adapter, so it must run before setList
 * or audioChange touch the lateinit adapter.
 */
package com.dravator.basic.main.widget.wakeup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import wakeup.WakeupListAdapter as WakeupAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dravator.basic.common.base.BaseBottomDialogView
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R
import app.news.adapter.NewsListAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("ViewConstructor")
class WakeupDialog(root: ViewGroup) : BaseBottomDialogView(root) {

    lateinit var recyclerView: RecyclerView
    lateinit var btnCancel: ImageView
    lateinit var adapter: WakeupAdapter

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun audioChange(event: AudioPlayChangeEvent?) {
        if (event != null) {
            // All rows are rebound with NewsListAdapter.AUDIO_PLAY_PAYLOAD instead of a full
            // rebind, so a payload-aware bind can update only part of each row.
            adapter.notifyItemRangeChanged(
                0, adapter.itemCount,
                NewsListAdapter.AUDIO_PLAY_PAYLOAD
            )
        }
    }

    override fun onDismissed() {
        // This pairs with the register call in onShowing; EventBus throws if the same subscriber
        // is registered twice without unregistering in between.
        EventBus.getDefault()
            .unregister(this)
    }

    override fun onShowing() {
        EventBus.getDefault()
            .register(this)
    }

    override fun onTransitionCompleted(isShow: Boolean) {

    }

    private fun onTitleClick(view: View) {

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun createContentView(context: Context): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_wakeup, null)
        view.findViewById<View>(R.id.cvTitle)
            .setOnClickListener { onTitleClick(it) }
        btnCancel = view.findViewById(R.id.ivClose)
        btnCancel.setOnClickListener { onCloseClick(it) }
        recyclerView = view.findViewById(R.id.recyclerView)
        // The adapter starts with an empty mutable list and only receives items through setList.
        adapter = WakeupAdapter(mutableListOf())
        recyclerView.adapter = adapter
        return view
    }

    fun setList(
        list: List<NewsItemBean>?,
        position: Int,
        listener: OnItemClickListener?
    ) {
        // A null or empty list returns early, so the previous items and click listener stay in
        // place.
        if (list.isNullOrEmpty()) {
            return
        }
        adapter.setList(list)
        adapter.setOnItemClickListener(listener)
        // This reuses the event handler to refresh every row once. audioChange only checks that
        // the event is non-null, so position is not read here.
        audioChange(AudioPlayChangeEvent(position))
    }

}
