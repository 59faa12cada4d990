/*
 * Shows a two-column grid of column titles and sends each tapped title to a channel, a built
 * channel or a web page. initWidgets stores the large word size and the KEY_AGING_VERSION flag,
 * and initData picks the title list from the site configuration. onItemClick maps the same titles
 * back to destinations by comparing them with string resources, so the arrays and those resources
 * must stay in step. The screen is left through onEnterClick, which restores the stored settings
 * and reopens the main route, or through a double back press that stops playback and finishes.
 */
package com.dravator.basic.main.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.SpUtils
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivityElderEditionMainBinding
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dravator.xinhuasdk.utils.DeviceUtils
import app.adapter2.ElderCoverAdapter
import app.player.XYVideoManager
import app.ui.RouteNavigator
import util.ArrayUtils

/**
 * Desc: 长辈模式主页
 *
 */
@androidx.annotation.Keep
@Route(path = "/main/ElderEditionMainActivity")
class ElderEditionMainActivity : BaseRecyclerViewActivity<ActivityElderEditionMainBinding>() {

    /**
     * Uptime of the last back press that only showed the exit toast. It starts at 0 and is
     * compared with SystemClock.uptimeMillis, so changes to the wall clock do not affect it.
     */
    private var mLastBackPressTime: Long = 0


    /**
     * Left empty, so a retry request from the base class reloads nothing; the grid comes only from
     * local resources.
     */
    override fun onRetry() {
    }

    override fun useTransparentStatusBar() = true

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        // Runs on every creation of the screen, so WORD_SIZE 4 and KEY_AGING_VERSION true are
        // written even if they are already stored; onEnterClick writes them back to 2 and false.
        SpUtils.putInt(this, "WORD_SIZE", 4)
        SpUtils.putBoolean(context,"KEY_AGING_VERSION",true)
        viewBinding.btEnter.setOnClickListener(this::onEnterClick)
        viewBinding.ivSearchBar.setOnClickListener(this::onSearchClick)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // The span count 2 must match the two columns set in createLayoutManager, or the spacing
        // will not line up with the grid.
        return GridSpacingItemDecoration(2, DeviceUtils.dpToPx(this, 14.0f).toInt(), false)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return ElderCoverAdapter(context)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Starts from the default array and replaces it only for matching site types. The
        // link-column check comes first, so a site that matches several helpers gets the zssm
        // list.
        var oldArrays = resources.getStringArray(R.array.older_column_name_list)
        var oldList = ArrayUtils.toList(oldArrays)
        if (SiteConfigHelper.isLinkColumnSite()) {
            oldArrays = resources.getStringArray(R.array.zssm_older_column_name_list)
            oldList = ArrayUtils.toList(oldArrays)
        } else if (SiteConfigHelper.isAltColumnSite() || SiteConfigHelper.isUserDetailSite()) {
            oldArrays = resources.getStringArray(R.array.shsj_older_column_name_list)
            oldList = ArrayUtils.toList(oldArrays)
        }
        // The adapter items are the plain title strings from the array, which onItemClick later
        // compares with string resources.
        adapter.setList(oldList)
    }

    override fun onBackPressed() {
        val curTime = SystemClock.uptimeMillis()
        // A second back press within three seconds exits
        if (curTime - mLastBackPressTime < 3000L) {
            // Destroys the audio player only when one exists, then stops any other playback, and
            // only after that finishes the screen.
            XYVideoManager.getInstance().getAudioPlayer()?.let {
                it.destroyPlayer()
            }
            XYVideoManager.stopNonAudioPlayback()
            finish()
        } else {
            // Example: a press at uptime 10,000 ms is stored here. A next press at 12,500 ms exits
            // (2,500 < 3,000), while one at 14,000 ms only shows the toast again and restarts the
            // window. super.onBackPressed is never called, so the default back handling does not
            // run.
            mLastBackPressTime = curTime
            ToastUtils2.show(R.string.main_string_exit)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Branches are tested in order: link-column sites first, then user-detail sites, then
        // everything else. initData gives alt-column sites the same list as user-detail sites, but
        // here an alt-column site that is not also a user-detail site falls into the else branch.
        when {
            SiteConfigHelper.isLinkColumnSite() -> {
                // Each branch matches the tapped title by equality with a string resource; a title
                // with no match does nothing.
                val title = adapter.getItem(position)
                when (title) {
                    getString(R.string.watch_the_news) -> RouteNavigator.openLinkChannel(
                        this,
                        "XinWen"
                    )
                    getString(R.string.watch_tv) -> RouteNavigator.openLinkChannel(
                        this,
                        "KanDianShi"
                    )
                    getString(R.string.watching_yue_opera) -> RouteNavigator.openLinkChannel(
                        this,
                        "kanyueju"
                    )
                    getString(R.string.qh_live) -> RouteNavigator.openLinkChannel(this, "ZhiBo")
                    getString(R.string.health_and_wellness) -> RouteNavigator.openLinkChannel(
                        this,
                        "jiankangyangsheng"
                    )
                    getString(R.string.integral_mall) -> RouteNavigator.openWebUrl(
                        this,
                        "https://activity.newsplatform.example/statics/h5-integral-mall/#/home?appId="
                    )
                }
            }
            SiteConfigHelper.isUserDetailSite() -> {
                val title = adapter.getItem(position)
                when (title) {
                    getString(R.string.watch_the_news) -> RouteNavigator.openLinkChannel(this, "tj")
                    getString(R.string.cloud_radio) -> RouteNavigator.openLinkChannel(
                        this,
                        "MediaConvergenceXinhua-broadcast"
                    )
                    // Builds a ChannelBean on the spot instead of loading one: channelType 1 and
                    // sourceType "rft" with rftType 3, the same values the else branch uses for
                    // this title.
                    getString(R.string.watch_tv) -> RouteNavigator.openChannel(
                        context,
                        ChannelBean().apply {
                            name = getString(R.string.watch_tv)
                            channelType = 1
                            sourceType = "rft"
                            rftType = 3
                        })
                    getString(R.string.integral_mall) -> RouteNavigator.openWebUrl(
                        this,
                        "https://activity.newsplatform.example/statics/h5-integral-mall/#/home?appId="
                    )
                }
            }
            else -> {
                val title = adapter.getItem(position)
                when (title) {
                    getString(R.string.watch_the_news) -> RouteNavigator.openLinkChannel(this, "zhengqing")
                    // Same pattern as the TV entry but with rftType 4, so the two built channels
                    // differ only in name and rftType.
                    getString(R.string.cloud_radio) -> RouteNavigator.openChannel(
                        context,
                        ChannelBean().apply {
                            name = getString(R.string.cloud_radio)
                            channelType = 1
                            sourceType = "rft"
                            rftType = 4
                        })
                    getString(R.string.cloud_payment) -> RouteNavigator.openWebUrl(
                        this,
                        "https://mcn-api.newsapp.example/index.html#/pages/pay_system/pay_index"
                    )
                    getString(R.string.watch_tv) -> RouteNavigator.openChannel(
                            context,
                            ChannelBean().apply {
                                name = getString(R.string.watch_tv)
                                channelType = 1
                                sourceType = "rft"
                                rftType = 3
                        })
                    getString(R.string.cloud_reservation) -> RouteNavigator.openWebUrl(
                        context,
                        "https://activity.newsplatform.example/statics/cloud-venues-h5/index.html#/?lesseeCode=shsj&app=application-o2o"
                    )
                    getString(R.string.integral_mall) -> RouteNavigator.openWebUrl(
                        this,
                        "https://activity.newsplatform.example/statics/h5-integral-mall/#/home?appId="
                    )
                }
            }
        }


    }

    /**
     * Reverses what initWidgets stored. It then opens /main/main with CLEAR_TOP and SINGLE_TOP, so
     * an existing instance of that activity in the task is reused and the activities above it are
     * cleared, and finishes this screen.
     */
    private fun onEnterClick(view: View) {
        SpUtils.putInt(this, "WORD_SIZE", 2)
        SpUtils.putBoolean(this, "KEY_AGING_VERSION", false)
        ARouter.getInstance().build("/main/main")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this)
        finish()
    }

    /**
     * Opens the search route with toolType "news" and is_home_news true. navigation() is called
     * without a context argument.
     */
    private fun onSearchClick(view: View){
        ARouter.getInstance().build("/main/searchActivity").withString("toolType", "news")
            .withBoolean("is_home_news", true).navigation()
    }

}
