/*
 * A routed variant of MainFragment that styles the search field white and adds two icon buttons to
 * the title bar's fourth right slot. addIconButtons builds a horizontal container with a generated
 * id and anchors rightIcon1 to its end. It then fills the container with a broadcast button and a
 * television button and adds it to rightLayout4. Each button calls openChannel, which builds a
 * ChannelBean with sourceType "rft", the given rftType, and hands it to RouteNavigator.
 */
package com.dravator.basic.main.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.utils.ImageResourceUtils
import com.dravator.basic.main.R

import org.jetbrains.anko.AnkoException

import app.ui.RouteNavigator

import com.dravator.basic.common.utils.ViewUtils

@Route(path = "/main/MainZZGYFragment")
class MainZZGYFragment : MainFragment() {

    override fun setupTitleBar() {
        // Parent setup runs first so the title bar views exist before they are restyled here.
        super.setupTitleBar()
        titleBar.searchIcon.setImageResource(R.mipmap.main_icon_search_white)
        titleBar.searchText.text = "请输入搜索内容"
        ViewUtils.setTextColor(titleBar.searchText, resources.getColor(R.color.white_p60))
        titleBar.rightLayout4.isVisible = true
        // Each call adds a new container to rightLayout4; setupTitleBar calls it once.
        addIconButtons()
    }


     fun addIconButtons() {
         LinearLayout(context).apply {
             // generateViewId returns a fresh positive id, so the NO_ID check below does not fire
             // in this flow.
             id = View.generateViewId()
             val layout = this
             // rightIcon1's params must already be RelativeLayout params, otherwise the cast
             // throws ClassCastException.
             titleBar.rightIcon1.layoutParams =
                 (titleBar.rightIcon1.layoutParams as RelativeLayout.LayoutParams).apply {
                     // The anchor needs a real id before it can be referenced by a rule
                     val layoutId = layout.id
                     if (layoutId == View.NO_ID) {
                         throw AnkoException("Id is not set for $layout")
                     }
                     addRule(RelativeLayout.END_OF, layoutId)
                 }
             // Container height comes from dimen30, and it is centred vertically.
             layoutParams = RelativeLayout.LayoutParams(
                 ViewGroup.LayoutParams.WRAP_CONTENT,
                 resources.getDimensionPixelSize(R.dimen.dimen30)
             ).apply {
                 addRule(RelativeLayout.CENTER_VERTICAL)
             }
             orientation = LinearLayout.HORIZONTAL

             // Each button fills the container's height, keeps a minimum width of dimen30 and
             // leaves a dimen16 end margin.
             AppCompatImageView(context).apply {
                 layoutParams = LinearLayout.LayoutParams(
                     ViewGroup.LayoutParams.WRAP_CONTENT,
                     ViewGroup.LayoutParams.MATCH_PARENT
                 ).apply {
                     marginEnd = resources.getDimensionPixelSize(R.dimen.dimen16)
                 }
                 scaleType = ImageView.ScaleType.FIT_CENTER
                 minimumWidth = resources.getDimensionPixelSize(R.dimen.dimen30)
                 ImageResourceUtils.setImageByName(this, "icon_zzgy_home_broadcast.png")
                 setOnClickListener {
                     // The broadcast icon opens the channel with rftType 4.
                     openChannel(4)
                 }
             }.also {
                 addView(it)
             }
             AppCompatImageView(context).apply {
                 layoutParams = LinearLayout.LayoutParams(
                     ViewGroup.LayoutParams.WRAP_CONTENT,
                     ViewGroup.LayoutParams.MATCH_PARENT
                 ).apply {
                     marginEnd = resources.getDimensionPixelSize(R.dimen.dimen16)
                 }
                 scaleType = ImageView.ScaleType.FIT_CENTER
                 minimumWidth = resources.getDimensionPixelSize(R.dimen.dimen30)
                 ImageResourceUtils.setImageByName(this, "icon_zzgy_home_television.png")
                 setOnClickListener {
                     // The television icon opens the channel with rftType 3.
                     openChannel(3)
                 }
             }.also {
                 addView(it)
             }

         }.also {
             titleBar.rightLayout4.addView(it)
         }
     }

    /**
     * Builds a new bean on each call with channelType 1 and sourceType "rft"; only rftType varies
     * between the two buttons.
     */
    fun openChannel(rftType: Int) {
        val channel = ChannelBean()
        channel.channelType = 1
        channel.sourceType = "rft"
        channel.rftType = rftType
        RouteNavigator.openChannel(context, channel)
    }
}
