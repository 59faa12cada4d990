/*
 * Shows a fixed two-column grid of titles from the jyqh array and maps each tapped title to a link
 * channel code. It follows the same flow as ElderEditionMainActivity but has no site-dependent
 * lists. initData loads the list and stores WORD_SIZE 4, and onItemClick opens channels.
 * onEnterClick or a double back press leaves the screen.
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
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivityElderEditionMainBinding
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dravator.xinhuasdk.utils.DeviceUtils
import app.adapter2.ElderEditionAdapter
import app.player.XYVideoManager
import app.ui.RouteNavigator
import util.ArrayUtils

/**
 * Desc: 长辈模式主页
 *
 */
@androidx.annotation.Keep
@Route(path = "/main/JYQHElderEditionMainActivity")
class JYQHElderEditionMainActivity : BaseRecyclerViewActivity<ActivityElderEditionMainBinding>() {

    private var mLastBackPressTime: Long = 0

    /**
     * Retry does nothing; the grid comes only from resources.
     */
    override fun onRetry() {}

    override fun useTransparentStatusBar() = true

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        viewBinding.apply {
            btEnter.setOnClickListener(this@JYQHElderEditionMainActivity::onEnterClick)
            ivSearchBar.setOnClickListener(this@JYQHElderEditionMainActivity::onSearchClick)
        }
    }


    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // Two spans here match the two grid columns set in createLayoutManager.
        return GridSpacingItemDecoration(2, DeviceUtils.dpToPx(this, 14.0f).toInt(), false)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return ElderEditionAdapter(context)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val oldArrays = resources.getStringArray(R.array.jyqh_older_column_name_list)
        val oldList = ArrayUtils.toList(oldArrays)
        adapter.setList(oldList)
        // Only WORD_SIZE is written on entry; KEY_AGING_VERSION is not set here, though
        // onEnterClick clears it to false.
        SpUtils.putInt(this, "WORD_SIZE", 4)
    }

    override fun onBackPressed() {
        // A second press exits only if fewer than 3,000 ms of uptime have passed since the stored
        // press. For example, presses at 5,000 and 7,900 ms exit, while presses at 5,000 and 8,200
        // ms show the toast again and store 8,200.
        val curTime = SystemClock.uptimeMillis()
        // A second back press within three seconds exits
        if (curTime - mLastBackPressTime < 3000L) {
            // Tears down the audio player, if one exists, and any other playback before finishing;
            // super.onBackPressed is not called.
            XYVideoManager.getInstance().getAudioPlayer()?.let {
                it.destroyPlayer()
            }
            XYVideoManager.stopNonAudioPlayback()
            finish()
        } else {
            mLastBackPressTime = curTime
            ToastUtils2.show(R.string.main_string_exit)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Matches the tapped title against qh_* string resources; a title in the array with no
        // matching resource does nothing.
        when (adapter.getItem(position)) {
            getString(R.string.qh_news) -> {
                RouteNavigator.openLinkChannel(this, "tuijian")
            }
            getString(R.string.qh_live) -> {
                RouteNavigator.openLinkChannel(this, "zhibo")
            }
            getString(R.string.qh_video) -> {
                RouteNavigator.openLinkChannel(this, "shipin")
            }
            getString(R.string.qh_picture) -> {
                RouteNavigator.openLinkChannel(this, "tupian")
            }
            getString(R.string.qh_media) -> {
                RouteNavigator.openLinkChannel(this, "dingyuehao")
            }
            getString(R.string.qh_paipai) -> {
                RouteNavigator.openLinkChannel(this, "wmssp")
            }

        }
    }

    /**
     * Undoes the stored word size and KEY_AGING_VERSION, then reopens /main/main with CLEAR_TOP
     * and SINGLE_TOP, so an existing instance is reused and the activities above it are cleared.
     */
    private fun onEnterClick(view: View) {
        SpUtils.putInt(context, "WORD_SIZE", 2)
        SpUtils.putBoolean(context, "KEY_AGING_VERSION", false)
        ARouter.getInstance().build("/main/main")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(context)
        finish()
    }

    private fun onSearchClick(view: View){
        // Unlike ElderEditionMainActivity, no is_home_news flag is passed to the search route.
        ARouter.getInstance().build("/main/searchActivity").withString("toolType", "news").navigation()
    }

}
