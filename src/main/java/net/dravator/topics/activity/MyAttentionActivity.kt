/*
 * Hosts the attention screen as tabbed pages. A pager with its own tab adapter is linked to a tab
 * layout whose titles come from a string array. The base title bar and divider are hidden, and the
 * layout's own back icon closes the activity.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.core.base.BaseTitleActivity
import app.topic.adapter.TopicTabPagerAdapter
import net.dravator.topics.R
import net.dravator.topics.databinding.ScActivityMyAttentionBinding

@Route(path = "/topics/MyAttentionActivity")
class MyAttentionActivity : BaseTitleActivity<ScActivityMyAttentionBinding>() {

    companion object {
        const val RESULT_CANCEL_ATTENTION_SUC = 100
        const val RESULT_ATTENTION_SUC = 101
    }


    lateinit var tabAdapter: TopicTabPagerAdapter

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        titleBar.visibility = View.GONE
        dividerView.visibility = View.GONE
        viewBinding.apply {
            ivBack.setOnClickListener { onBackClick(it) }
            tabAdapter = TopicTabPagerAdapter(this@MyAttentionActivity)
            viewPager.adapter = tabAdapter
            // Tab titles are looked up by page position. The `attention_tabs` array therefore
            // needs at least as many entries as the adapter has pages, or the lookup throws.
            TabLayoutMediator(tlTabs, viewPager) { tab, position ->
                tab.text = StringUtils.getStringArray(R.array.attention_tabs)[position]
            }.attach()
        }
    }

}
