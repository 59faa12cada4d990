package net.dravator.miniprogram.core

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import net.dravator.miniprogram.AppLoadFailedEvent
import net.dravator.miniprogram.MiniProgramLoader
import net.dravator.miniprogram.R
import net.dravator.miniprogram.StatusBarUtils
import net.dravator.miniprogram.beans.MPAppBean
import net.dravator.miniprogram.beans.MPShareInfo

/**
 * The title bar of a mini-program page: back and home on the left, the "capsule" (more, close)
 * on the right, the title between. Close finishes the activity; the rest reports to the page.
 */
class MiniProgramNavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val leftContainer: LinearLayout
    private val leftBack: ImageView
    private val leftHome: ImageView
    private val leftLine: View
    val rightContainer: LinearLayout
    private val rightMore: ImageView
    private val rightClose: ImageView
    private val rightLine: View
    private val titleText: TextView

    private var currentAppBean: MPAppBean? = null

    init {
        inflate(context, R.layout.mp_layout_nav_bar, this)
        leftContainer = findViewById(R.id.leftContainer)
        leftBack = findViewById(R.id.leftBack)
        leftHome = findViewById(R.id.leftHome)
        leftLine = findViewById(R.id.leftLine)
        rightContainer = findViewById(R.id.rightContainer)
        rightMore = findViewById(R.id.rightMore)
        rightClose = findViewById(R.id.rightClose)
        rightLine = findViewById(R.id.rightLine)
        titleText = findViewById(R.id.titleText)
        rightClose.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun getAppBean(): MPAppBean? = currentAppBean

    fun setAppBean(appBean: MPAppBean) {
        currentAppBean = appBean
        titleText.visibility = if (appBean.showNav == 0) View.GONE else View.VISIBLE
        titleText.text = appBean.appName
    }

    /**
     * style 2: white icons on a dark page, 3: white icons on a translucent capsule, any other:
     * dark icons. The flags hide the whole capsule, its close or its more button, or make more
     * do nothing.
     */
    fun setCapsuleStyle(
        style: Int,
        hideCapsule: Boolean,
        hideClose: Boolean,
        hideShare: Boolean,
        disableShare: Boolean
    ) {
        if (hideCapsule) rightContainer.visibility = View.GONE
        if (hideClose) {
            rightClose.visibility = View.GONE
            rightLine.visibility = View.GONE
        }
        if (hideShare) {
            rightMore.visibility = View.GONE
            rightLine.visibility = View.GONE
        }
        if (disableShare) rightMore.setOnClickListener(null)
        val activity = context as? androidx.appcompat.app.AppCompatActivity
        when (style) {
            2, 3 -> {
                activity?.let { StatusBarUtils.setStatusBarDarkMode(it, false) }
                val border = if (style == 2) R.drawable.mp_shape_border_white else R.drawable.mp_shape_border_general
                val line = if (style == 2) 0x33FFFFFF else 0x66FFFFFF
                tint(border, line, Color.WHITE, Color.WHITE)
            }
            else -> {
                activity?.let { StatusBarUtils.setStatusBarDarkMode(it, true) }
                tint(R.drawable.mp_shape_border_black, 0x0F000000, Color.TRANSPARENT, Color.BLACK)
            }
        }
    }

    private fun tint(border: Int, line: Int, iconFilter: Int, textColor: Int) {
        leftContainer.setBackgroundResource(border)
        rightContainer.setBackgroundResource(border)
        listOf(leftBack, leftHome, rightMore, rightClose).forEach { it.setColorFilter(iconFilter) }
        leftLine.setBackgroundColor(line)
        rightLine.setBackgroundColor(line)
        titleText.setTextColor(textColor)
    }

    /** Back shows only on pages that have the navigation bar (showNav 1). */
    fun setBackVisibility(visibility: Int) {
        if (currentAppBean?.showNav == 1) {
            leftBack.visibility = visibility
        }
    }

    fun setBackClickListener(backCallback: () -> Unit) {
        leftBack.setOnClickListener { backCallback() }
    }

    fun setShareClickListener(shareCallback: (View) -> Unit) {
        rightMore.setOnClickListener { shareCallback(rightMore) }
    }

    /** Home opens the mini-program's first page again and hands its address to urlCallback. */
    fun setHomeClickListener(urlCallback: (String?) -> Unit) {
        leftHome.setOnClickListener {
            val bean = currentAppBean ?: return@setOnClickListener
            MiniProgramLoader.openMiniProgram(context, bean.code) { event ->
                if (event is AppLoadFailedEvent) {
                    post { urlCallback(event.url) }
                }
            }
        }
    }

    /** The mini-program as something to share (type 1), or null before it is known. */
    fun getShareInfo(): MPShareInfo? {
        val bean = currentAppBean ?: return null
        return MPShareInfo().apply {
            type = 1
            shareTitle = bean.appName
            shareSummary = bean.shareInfo
            shareUrl = bean.shareUrl
            sharePic = bean.icon
            miniIntroduction = bean.introduction
            miniIcon = bean.icon
        }
    }

    fun setTitle(title: String?) {
        titleText.text = title
    }
}
