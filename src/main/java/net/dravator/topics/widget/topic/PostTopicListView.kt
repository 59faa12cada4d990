/*
 * Shows topic labels in a flow layout and opens a topic screen when one is tapped. Every
 * constructor runs initView, which inflates the layout into this frame, gives the RecyclerView a
 * FlowLayoutManager and a PostTopicLabelAdapter, and routes item clicks to onItemClick. Callers
 * supply data through setTopicList, which hides the whole view when there is nothing to show.
 */
package net.dravator.topics.widget.topic

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import app.topic.adapter.PostTopicLabelAdapter
import app.ui.RouteNavigator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.response.strait.PostTopicData

import net.dravator.topics.R

class PostTopicListView : FrameLayout {

    private lateinit var context: Context
    lateinit var mView: View
    lateinit var adapter: PostTopicLabelAdapter

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Puts the tapped topic's id, its name and a fixed type of 1 into a bundle, then asks
     * RouteNavigator to open the TopicSecondActivity path with it.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the item from this view's own adapter, not the callback argument.
        val item = this.adapter.getItem(position)
        val bundle = Bundle()
        bundle.putString("KEY_ID", item.topicId)
        bundle.putString("KEY_TITLE", item.topicName)
        bundle.putInt("KEY_TYPE", 1)
        RouteNavigator.navigateTo("/topics/TopicSecondActivity", bundle)
    }

    private fun initView(context: Context) {
        this.context = context
        // Because this frame is passed as the root, the layout is attached to it and inflate
        // returns the frame itself, so mView is this view.
        mView = inflate(context, R.layout.sc_view_post_topic_list, this)
        val rv = mView.findViewById<RecyclerView>(R.id.sc_recycler_topic)
        rv.layoutManager = FlowLayoutManager()
        adapter = PostTopicLabelAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        rv.adapter = adapter
    }

    /**
     * A null or empty list only sets GONE and keeps the adapter's previous items. Any other list
     * sets VISIBLE and replaces the adapter contents.
     */
    fun setTopicList(list: List<PostTopicData>?) {
        if (list.isNullOrEmpty()) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            adapter.setList(list)
        }
    }
}
