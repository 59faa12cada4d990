/*
 * A routed main-page fragment that keeps the title bar in white-on-theme styling, builds white
 * channel tabs with no indicator, and can overlay a draggable floating advert. A sticky FloatEvent
 * supplies the advert bean, falling back to the first channel's float ads. showFloatAdvert then
 * inflates it at the bottom end of the root RelativeLayout, and selectPagerItem, onChannelChanged
 * and the close handler decide later visibility. setupTitleBar drops "logo" nav entries, prepends
 * a weather entry, binds the nav and wires the more icon. That icon opens a lazily created popup
 * whose dismiss listener undoes the icon's rotation.
 */
package com.dravator.basic.main.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.FloatEvent
import com.dravator.basic.dao.model.events.JxxwServiceEditorEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.response.config.NavListBean
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.utils.AdvertManager
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.CustomTitleBar
import com.dravator.basic.main.widget.MainChannelTitleView
import kotlin.math.floor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.ThreadMode
import app.ui.DragUtils
import app.ui.RouteNavigator
import app.ui.StatusBarHelper
import org.greenrobot.eventbus.Subscribe
import app.ui3.NaviChannelToolbarPopup as ToolbarMorePopup

@Route(path = "/main/MainJXXW2Fragment")
class MainJXXW2Fragment : MainWhiteFragment() {
    /**
     * Read once when the fragment is constructed; setTitleBarAlpha applies an alpha to this colour
     * for the title bar background.
     */
    private val themeColor = AppThemeInstance.getInstance().themeColor

    /**
     * Casts rootView on each access, so a root layout that is not a RelativeLayout throws
     * ClassCastException when the advert is shown.
     */
    private val rlRootView: RelativeLayout get() = rootView as RelativeLayout

    /**
     * Ignores dark and always clears the dark status bar mode.
     */
    override fun setStatusMode(dark: Boolean) {
        StatusBarHelper.clearStatusBarDarkMode(activity)
    }

    override fun createNavigatorAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            /**
             * Returning null leaves the tab strip without an indicator; only title colours show
             * the selection.
             */
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getCount(): Int {
                return channelTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = MainChannelTitleView(context)
                titleView.textSize = 16F
                titleView.normalColor = ContextCompat.getColor(context, R.color.white_p60)
                titleView.selectedColor = Color.WHITE
                titleView.text = channelTitles[index]
                titleView.setNeedBold(true)
                titleView.setOnClickListener {
                    // Passing false jumps straight to the page without a scroll animation.
                    channelViewPager.setCurrentItem(index, false)
                }
                return titleView
            }
        }
    }

    /**
     * Last position passed to selectPagerItem; onChannelChanged compares against it to show or
     * hide the advert.
     */
    private var currentPosition = 0

    override fun selectPagerItem(position: Int) {
        super.selectPagerItem(position)
        currentPosition = position
    }


    override fun updateStatusBar(isType: Boolean) {
        // Transparent styling is chosen when isType is false or either flag is set, but is skipped
        // while titleAlpha is exactly 1. Opaque styling is skipped while titleAlpha is exactly 0.
        if (!isType || isDarkStatus || isNoWhiteState) {
            if (titleAlpha == 1F)
                return
            setTransparentState()
        } else {
            if (titleAlpha == 0F)
                return
            setOpaqueState()
        }
    }

    override fun setTitleBarAlpha(alpha: Float) {
        // Flooring snaps any alpha below 1 to 0: 0.7 becomes 0 and 1.0 stays 1, so the background
        // is either clear or full theme colour.
        val mathAlphe = floor(alpha.toDouble()).toFloat()
        this.titleAlpha = mathAlphe
        titleBar.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, mathAlphe))
    }

    override fun setTransparentState() {
        // Keeps the parent's transparent styling, then forces the nav and add-channel icons to
        // white.
        super.setTransparentState()
        titleBar.navTopIcon1.setColorFilter(Color.WHITE)
        titleBar.addChannelIcon.setColorFilter(Color.WHITE)
    }

    /**
     * Does not call the parent; it sets icons, search text, search icon, hint and search
     * background to the white variants itself.
     */
    override fun setOpaqueState() {
        titleBar.addChannelIcon.setColorFilter(Color.WHITE)
        titleBar.navTopIcon1.setColorFilter(Color.WHITE)
        titleBar.rightIcon2.setColorFilter(Color.WHITE)
        titleBar.searchText.setTextColor(Color.WHITE)
        Glide.with(titleBar.context).asBitmap()
            .load(R.mipmap.main_icon_search_white)
            .into(titleBar.searchIcon)
        titleBar.searchText.text = titleBar.context.getString(R.string.input_key_search_jx)
        titleBar.searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8_white40)
    }

    private var floatBean: PopDataBean? = null

    /**
     * Sticky delivery means an event posted before this fragment registered is still received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleFloatNews(event: FloatEvent) {
        // Fallback when the event has no bean: first float ad of the first channel, or null if
        // there are no channels or the ad list is null or empty.
        floatBean = event.bean ?: if (channels.size > 0) {
            AdvertManager.getInstance().getFloatAds(channels[0].id).let {
                if (it.isNullOrEmpty()) null else it[0]
            }
        } else {
            null
        }
        if (floatBean != null) {
            showFloatAdvert(floatBean!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleServiceEditor(event: JxxwServiceEditorEvent) {
        if (event.editor) {
            // Only an event with editor true reloads the frequent-service list; false is ignored.
            presenter.requestJXXWUserFrequentService()
        }
    }

    private var advertView: View? = null
    private var advertAnimator: ObjectAnimator? = null
    private var advertPaused: Boolean = false
    private fun showFloatAdvert(bean: PopDataBean) {
        // Inflated without a parent, so layout params come from the addView call below.
        val floatView = LayoutInflater.from(context).inflate(R.layout.layout_news_advert, null)
        advertView = floatView.findViewById(R.id.cl_advert)
        val ivNews = floatView.findViewById<ImageView>(R.id.iv_news)
        ImageLoader2.loadImage(0, context, ivNews, bean.floatUrl)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // -1 is RelativeLayout.TRUE, pinning the advert to the bottom and end edges.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)
        params.addRule(RelativeLayout.ALIGN_PARENT_END, -1)
        // Example: on a 3x density screen this is 300 px above the bottom.
        params.bottomMargin = SizeUtils.dp2px(100F)
        // Looks up an existing cl_advert view in the root and removes it before the new layout is
        // added.
        rlRootView.findViewById<View>(R.id.cl_advert)?.let {
            rlRootView.removeView(it)
        }
        rlRootView.addView(floatView, params)

        // Searched on the whole root after adding, so it returns the first iv_news_close found
        // there.
        val ivNewsClose = rlRootView.findViewById<View>(R.id.iv_news_close)
        ivNewsClose.setOnClickListener {
            onAdvertClose(it)
        }
        // Drag handling owns the touch events; a tap is forwarded to onAdvertClick with the bean
        // captured here.
        DragUtils.setBottomDraggable(advertView) {
            onAdvertClick(bean, it)
        }
    }

    private fun onAdvertClose(it: View) {
        // Hides the advert and drops its touch listener, but the view stays attached and floatBean
        // is kept.
        advertView?.visibility = View.GONE
        advertView?.setOnTouchListener(null)
    }

    private fun onAdvertClick(bean: PopDataBean, it: View) {
        // When advertPaused is set, a tap resumes advertAnimator and clears the flag instead of
        // navigating.
        if (advertPaused) {
            advertAnimator?.resume()
            advertPaused = false
        } else {
            RouteNavigator.openPopData(context, bean)
        }
    }

    override fun onChannelChanged(position: Int) {
        super.onChannelChanged(position)
        // Only acts once an advert bean exists. Example: with currentPosition 0, switching to
        // position 2 hides the advert and switching back to 0 shows it.
        if (floatBean != null) {
            advertView?.isVisible = position == currentPosition
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        // Acts only when the view exists and the fragment is resumed, shown and user-visible.
        if (viewCreated && isResumed && isVisible && userVisibleHint) {
            val position = channelViewPager.currentItem
            // Resets to a transparent title bar background only if the pager is still on
            // selectedPosition.
            if (position == selectedPosition) {
                setTitleBarAlpha(0F)
            }
        }
    }

    override fun setupTitleBar() {
        // This list belongs to the shared theme object, so removing entries here changes it for
        // every reader.
        val navList = appTheme.footList[footIndex].topNav.navList
        navList?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next?.toolType == "logo") {
                    iterator.remove()
                }
            }
        }
        // The weather entry always goes first
        val weatherNav = NavListBean("weather")
        weatherNav.icon = "ignore"
        (navList ?: ArrayList()).add(0, weatherNav)
        titleBar.bindNav(appTheme, footIndex) { v, bean ->
            onTopNavItemClick(v, bean)
        }

        // The fifth right slot becomes the "more" button: visible, with the more icon, opening the
        // toolbar popup on click.
        val rightIcon = titleBar.rightLayout5
        rightIcon.isVisible = true
        titleBar.rightIcon2.isVisible = true
        titleBar.rightIcon2.setImageDrawable(ContextCompat.getDrawable(rightIcon.context, R.drawable.ic_tool_more_jxxw))
        rightIcon.setOnClickListener {
            onMoreClick(titleBar, rightIcon, it)
        }
        // Applies the white transparent styling as the starting state.
        setTransparentState()
    }

    /**
     * Created on first click and reused afterwards, so its dismiss listener is attached once.
     */
    private var popupWindow: ToolbarMorePopup? = null

    private fun onMoreClick(titleBar: CustomTitleBar, rightIcon: RelativeLayout, it: View) {
        // Turned 45 degrees on each open; JxxwPopupDismissListener rotates it back to 0 on
        // dismiss.
        titleBar.rightIcon2.animate().rotation(45F)
        if (popupWindow == null) {
            val popup = ToolbarMorePopup(rightIcon.context)
            popup.setAlignBackground(true)
            popup.setBackgroundColor(ContextCompat.getColor(popup.context, R.color.trans))
            popup.setOnDismissListener(JxxwPopupDismissListener(titleBar))
            popupWindow = popup
        }
        popupWindow?.showPopupWindow(titleBar.rightIcon2)
    }

}
