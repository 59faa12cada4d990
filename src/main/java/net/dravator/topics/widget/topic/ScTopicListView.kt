/*
 * Shows topics in a flow layout and opens a topic detail screen on tap. Each constructor calls
 * initView, which inflates the shared list layout, attaches a FlowLayoutManager and a
 * PostTopicAdapter, and sends item clicks to onItemClick. setTopicList hides the view for missing
 * data and otherwise fills the adapter.
 */
package net.dravator.topics.widget.topic

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import app.topic.adapter.PostTopicAdapter
import app.ui.RouteNavigator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.response.strait.PostTopicData

import net.dravator.topics.R

class ScTopicListView : FrameLayout {

    private lateinit var context: Context
    lateinit var mView: View
    lateinit var adapter: PostTopicAdapter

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
     * Only the topic id goes into the bundle, with no title or type keys, and the route is
     * TopicDetailActivity.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Takes the item from this.adapter rather than the lambda argument.
        val item = this.adapter.getItem(position)
        val topicId = item.topicId
        val bundle = Bundle()
        bundle.putString("KEY_ID", topicId)
        RouteNavigator.navigateTo("/topics/TopicDetailActivity", bundle)
    }

    private fun initView(context: Context) {
        this.context = context
        // With this frame as the root, the inflated children are attached here and mView ends up
        // referring to the frame itself.
        mView = inflate(context, R.layout.sc_view_post_topic_list, this)
        val rv = mView.findViewById<RecyclerView>(R.id.sc_recycler_topic)
        rv.layoutManager = FlowLayoutManager()
        adapter = PostTopicAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        rv.adapter = adapter
    }

    /**
     * Null or empty input turns the view GONE without clearing the adapter. A non-empty list makes
     * it VISIBLE and replaces the items.
     */
    fun setTopicList(topics: List<PostTopicData>?) {
        if (topics.isNullOrEmpty()) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            adapter.setList(topics)
        }
    }
}
