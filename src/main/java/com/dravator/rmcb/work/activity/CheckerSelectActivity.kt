/*
 * Shows a two-tab page for picking checkers, with a tab strip above a view pager. onCreate first
 * builds the tab strip from a string array and binds it to the pager. It then observes the view
 * model's audit user list. Each successful result fills the pager with two CheckerListFragment
 * pages: one built from the result's list and the checker ids passed in, the other from its
 * groupList. An error result shows its message as a toast.
 */
package com.dravator.rmcb.work.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityCheckerSelect2Binding
import com.dravator.rmcb.work.fragment.CheckerListFragment
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.AuditUserListResult
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.jetbrains.anko.sdk27.coroutines.onClick
import app.news.adapter.ChannelPagerAdapter

@Route(path = "/work/activity/CheckerSelectActivity")
class CheckerSelectActivity : BaseViewBindingActivity<RmcbActivityCheckerSelect2Binding>() {

    private val viewModel by viewModels<CentralViewModel>()

    /**
     * Read lazily from the launching intent's "checkerIds" extra. It is null when the extra is
     * absent and is passed on as an empty string.
     */
    private val checkerIds: String? by lazy {
        intent.getStringExtra("checkerIds")
    }

    private fun setupIndicator() {
        // The array length sets the tab count. showTabs adds two pages, and ViewPagerHelper
        // matches tabs to pages by index.
        val titles = resources.getStringArray(R.array.rmcb_checker_tabs)

        viewBinding.magicIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // MODE_EXACTLY draws the underline at the fixed lineWidth of 45 rather than at the
            // title's width.
            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                setColors(this@CheckerSelectActivity.resources.getColor(R.color.blue))
                lineHeight = 6f
                lineWidth = 45f
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                ColorTransitionPagerTitleView(context).apply {
                    normalColor = Color.BLACK
                    selectedColor = this@CheckerSelectActivity.resources.getColor(R.color.blue)
                    textSize = 18f
                    text = titles[index]
                    // A tap moves the pager to the same index, while ViewPagerHelper keeps the
                    // indicator in step with swipes.
                    setOnClickListener {
                        viewBinding.viewPager.currentItem = index
                    }
                }

        }
        viewBinding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager)
    }

    fun observeAuditUsers() {
        // With the activity as lifecycle owner, results arrive only while it is active, and the
        // observer is removed on destroy.
        viewModel.getAuditUserList().observe(this) {
            handleAuditUserList(it)
        }
    }

    private fun handleAuditUserList(it: Result<*>?) {
        // A success with null data changes nothing, and results that are neither Success nor Error
        // are ignored.
        if (it is Result.Success<*>) {
            val result = it.data as AuditUserListResult?
            result?.let {
                showTabs(result)
            }
        } else if (it is Result.Error) {
            ToastUtils2.showToast(it.msg)
        }
    }

    fun showTabs(result: AuditUserListResult) {
        val fragments = mutableListOf<Fragment>()
        // Only the first page gets the preselected ids. The first argument is 1 here and 2 for the
        // second page.
        fragments.add(CheckerListFragment.create(1, result.list, checkerIds.orEmpty()))
        fragments.add(CheckerListFragment.create(2, result.groupList))
        // Every emission installs a new adapter with fresh fragments, so a repeat result rebuilds
        // both pages.
        val adapter = ChannelPagerAdapter(supportFragmentManager, fragments)
        viewBinding.viewPager.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab strip is set up before the data arrives, so titles show while the list is
        // loading.
        setupIndicator()
        observeAuditUsers()
        viewBinding.closeIv.onClick {
            finish()
        }
    }
}
