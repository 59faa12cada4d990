/*
 * Builds a mini program title bar from the mini_program_nav_bar layout: a left capsule with back
 * and home buttons, a right capsule with more and close buttons, and a title between them. Close
 * finishes the hosting Activity. setAppBean supplies the AppBean that back visibility, the home
 * action and share info depend on, so it must run before those have any effect. applyTheme hides
 * right-side controls and picks colors by theme number, and the caller attaches the remaining
 * click callbacks.
 */
package com.dravator.basic.core.widget.web.miniprogram

import net.dravator.miniprogram.beans.MPAppBean as AppBean
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.StatusBarHelper
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.core.R
import com.dravator.basic.dao.model.others.ShareInfo
import org.jetbrains.anko.sdk27.coroutines.onClick
import background.setBorderBackground
import view.ext.gone
import view.ext.visible

class MiniProgramNavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The cast throws ClassCastException when the bar is inflated with a Context that is not an
     * Activity, such as the application context.
     */
    private val activity = context as Activity

    private val leftContainer: LinearLayout
    private val leftBack: ImageView
    private val leftHome: ImageView
    private val leftLine: View
    private val rightContainer: LinearLayout
    private val rightMore: ImageView
    private val rightClose: ImageView
    private val rightLine: View
    private val titleText: TextView

    init {
        inflate(context, R.layout.mini_program_nav_bar, this)
        leftContainer = findViewById(R.id.leftContainer)
        leftBack = findViewById(R.id.leftBack)
        leftHome = findViewById(R.id.leftHome)
        leftLine = findViewById(R.id.leftLine)
        rightContainer = findViewById(R.id.rightContainer)
        rightMore = findViewById(R.id.rightMore)
        rightClose = findViewById(R.id.rightClose)
        rightLine = findViewById(R.id.rightLine)
        titleText = findViewById(R.id.titleText)
        // Close needs no caller setup, because it finishes the Activity the bar was created with.
        rightClose.onClick {
            activity.finish()
        }
    }

    /**
     * Stays null until setAppBean runs. While it is null, setBackVisibility and the home click do
     * nothing and getShareInfo returns null.
     */
    private var currentAppBean: AppBean? = null

    fun getAppBean(): AppBean? {
        return currentAppBean
    }

    fun setAppBean(appBean: AppBean) {
        currentAppBean = appBean
        // Only showNav == 0 hides the title; any other value, such as 1 or 2, shows it.
        if (appBean.showNav == 0) {
            titleText.gone()
        } else {
            titleText.visible()
        }
    }

    fun getRightContainer(): LinearLayout {
        return rightContainer
    }

    fun applyTheme(
        theme: Int, hideRightContainer: Boolean,
        hideRightClose: Boolean,
        hideRightMore: Boolean,
        disableMoreClick: Boolean
    ) {
        // Each hide flag only calls gone(). A false flag never makes a view visible again, so an
        // earlier hide stays in effect.
        if (hideRightContainer) {
            rightContainer.gone()
        }
        if (hideRightClose) {
            rightClose.gone()
            // The rightLine divider is hidden when either close or more is hidden.
            rightLine.gone()
        }
        if (hideRightMore) {
            rightMore.gone()
            rightLine.gone()
        }
        if (disableMoreClick) {
            // Replaces the more button's listener with a no-op. A later setShareClickListener call
            // attaches a new listener, so the order of calls decides which one wins.
            rightMore.setOnClickListener(::ignoreClick)
        }
        // Themes 2 and 3 both tint the icons and title white and clear status bar dark mode. They
        // differ only in capsule border and divider color. Any other value, such as 0 or 1, falls
        // to the dark-on-light style.
        when (theme) {
            2 -> {
                StatusBarHelper.clearStatusBarDarkMode(context as Activity)
                leftContainer.setBorderBackground(R.drawable.mini_program_shape_border_white)
                leftBack.setColorFilter(Color.WHITE)
                leftHome.setColorFilter(Color.WHITE)
                rightContainer.setBorderBackground(R.drawable.mini_program_shape_border_white)
                rightMore.setColorFilter(Color.WHITE)
                rightClose.setColorFilter(Color.WHITE)
                leftLine.setBackgroundResource(R.color.white_p20)
                rightLine.setBackgroundResource(R.color.white_p20)
                titleText.setTextColor(Color.WHITE)
            }
            3 -> {
                StatusBarHelper.clearStatusBarDarkMode(context as Activity)
                leftContainer.setBorderBackground(R.drawable.mini_program_shape_border_general)
                leftBack.setColorFilter(Color.WHITE)
                leftHome.setColorFilter(Color.WHITE)
                rightContainer.setBorderBackground(R.drawable.mini_program_shape_border_general)
                rightMore.setColorFilter(Color.WHITE)
                rightClose.setColorFilter(Color.WHITE)
                leftLine.setBackgroundResource(R.color.white_p40)
                rightLine.setBackgroundResource(R.color.white_p40)
                titleText.setTextColor(Color.WHITE)
            }
            else -> {
                StatusBarHelper.setStatusBarDarkMode(context as Activity)
                leftContainer.setBorderBackground(R.drawable.mini_program_shape_border_black)
                // A TRANSPARENT filter in ImageView's default SRC_ATOP mode leaves the icons in
                // their drawable colors, which undoes an earlier white tint.
                leftBack.setColorFilter(Color.TRANSPARENT)
                leftHome.setColorFilter(Color.TRANSPARENT)
                rightContainer.setBorderBackground(R.drawable.mini_program_shape_border_black)
                rightMore.setColorFilter(Color.TRANSPARENT)
                rightClose.setColorFilter(Color.TRANSPARENT)
                leftLine.setBackgroundResource(R.color.black_p6)
                rightLine.setBackgroundResource(R.color.black_p6)
                titleText.setTextColor(Color.BLACK)
            }
        }
    }

    private fun ignoreClick(view: View) {}

    fun setBackVisibility(visibility: Int) {
        // The call is ignored unless an AppBean is set and its showNav is exactly 1.
        currentAppBean?.let {
            if (it.showNav == 1) {
                leftBack.visibility = visibility
            }
        }
    }

    fun setHomeVisibility(visibility: Int) {
        leftHome.visibility = visibility
        leftLine.visibility = visibility
        // The back button is 32 wide when home is shown and 20 otherwise. Both values pass through
        // SizeUtils.dp2px.
        val layoutParams = leftBack.layoutParams
        // Only VISIBLE gives 32dp. INVISIBLE also yields 20dp, even though home still takes up its
        // space.
        layoutParams.width =
            if (visibility == View.VISIBLE) SizeUtils.dp2px(32f) else SizeUtils.dp2px(20f)
        leftBack.layoutParams = layoutParams
    }

    fun setBackClickListener(backCallback: () -> Unit) {
        // Each call replaces the back listener, so only the latest callback runs.
        leftBack.onClick {
            backCallback()
        }
    }

    fun setShareClickListener(shareCallback: (View) -> Unit) {
        // Each call replaces the previous listener, including a no-op set through applyTheme's
        // disableMoreClick.
        rightMore.onClick {
            shareCallback(rightMore)
        }
    }

    fun setHomeClickListener(urlCallback: (String?) -> Unit) {
        leftHome.onClick {
            currentAppBean?.let {
                // Reopens the current app by its code. urlCallback runs only for a Ready state,
                // with that state's url; other states are dropped.
                MiniProgramManager.openMiniProgram(context, it.code) { state ->
                    if (state is MiniProgramState.Ready) {
                        urlCallback(state.url)
                    }
                }
                // Home is hidden right after openMiniProgram is called, without waiting for the
                // reported state. Through setHomeVisibility, this also narrows back to 20dp.
                setHomeVisibility(View.GONE)
            }
        }
    }

    fun getShareInfo(): ShareInfo? {
        // Builds a new ShareInfo from the current AppBean on each call, and the app icon fills
        // both sharePic and miniIcon.
        currentAppBean?.let {
            return ShareInfo().apply {
                type = 55
                shareTitle = it.appName
                shareSummary = it.shareInfo
                shareUrl = it.shareUrl
                sharePic = it.icon
                miniIntroduction = it.introduction
                miniIcon = it.icon
            }
        }
        return null
    }

    fun setTitle(title: String) {
        titleText.text = title
    }
}
