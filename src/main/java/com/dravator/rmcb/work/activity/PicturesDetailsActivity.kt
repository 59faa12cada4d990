/*
 * Full-screen image viewer that pages through a list of ImageModel items and can show a caption
 * panel over them. initData first lets ARouter fill itemData, then binds views, reads the image
 * list, start index and caption text from that bundle and sets up the pager. A PhotoClickEvent
 * posted on the EventBus fades the caption panel and toggles its visibility; the subscriber
 * registers in onStart and unregisters in onDestroy. Tapping the back image closes the screen.
 */
package com.dravator.rmcb.work.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.StatusBarUtils
import com.dravator.basic.dao.model.events.PhotoClickEvent
import com.dravator.rmcb.R
import com.dravator.rmcb.core.base.BaseActivity
import com.dravator.rmcb.dao.model.response.work.ImageModel
import app.adapter.ImagePagerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/work/PicturesDetailsActivity")
open class PicturesDetailsActivity : BaseActivity(), ViewPager.OnPageChangeListener {
    private lateinit var titleLayout: RelativeLayout
    private lateinit var imagePager: ViewPager
    private lateinit var backView: View
    private lateinit var shortTitleView: TextView
    private lateinit var imageDescView: TextView
    private lateinit var infoLayout: LinearLayout
    private lateinit var backImageView: ImageView

    private lateinit var rightPhotoButton: ImageButton

    private var images: ArrayList<ImageModel>? = null
    private var index = 0
    private var content: String? = null

    /**
     * Filled by injection from the "item_data" extra. initData reads it with !!, so launching
     * without that bundle throws.
     */
    @JvmField
    @Autowired(name = KEY_DATA)
    var itemData: Bundle? = null

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getContentView(): Int {
        return R.layout.rmcb_activity_pictures
    }

    override fun initData() {
        ARouter.getInstance().inject(this)

        bindViews(rootView)

        // The image list is stored under the same "item_data" key inside the bundle, and the start
        // index falls back to 0 when absent.
        images = itemData!!.getParcelableArrayList(KEY_DATA)
        index = itemData!!.getInt(KEY_INDEX, 0)
        content = itemData!!.getString(KEY_CONTENT)

        // Null or empty content hides the whole caption panel; otherwise the text goes into the
        // description view and the short title is hidden.
        if (TextUtils.isEmpty(content)) {
            infoLayout.visibility = View.GONE
        } else {
            infoLayout.visibility = View.VISIBLE
            shortTitleView.visibility = View.GONE
            imageDescView.text = content
        }

        imagePager.adapter = ImagePagerAdapter(this, images)
        imagePager.currentItem = index
        imagePager.addOnPageChangeListener(this)

        // Because the screen is full screen, content starts under the status bar, so the back
        // image is pushed down by the bar's height, e.g. a 16px margin with a 24px bar becomes
        // 40px.
        val lp = backImageView.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin += StatusBarUtils.getStatusBarHeight(this)
        backImageView.layoutParams = lp
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen returns to the foreground, so this check keeps the
        // same subscriber from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        //注销注册
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PhotoClickEvent?) {
        // A visible panel fades its alpha from 0.9 to 0.5 and then becomes INVISIBLE; a hidden one
        // fades from 0.5 to 0.9 and then becomes VISIBLE.
        if (infoLayout != null) {
            animateInfo(
                if (infoLayout!!.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE,
                if (infoLayout!!.visibility == View.VISIBLE) 0.9f else 0.5f,
                if (infoLayout!!.visibility == View.VISIBLE) 0.5f else 0.9f
            )
        }
    }

    /**
     * Animates infoLayout's alpha from start to end over 100 ms and applies the given visibility
     * only when the animation ends.
     */
    fun animateInfo(visibility: Int, start: Float, end: Float) {
        val animator = ObjectAnimator.ofFloat(infoLayout, "alpha", start, end).setDuration(100)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (infoLayout != null) {
                    infoLayout.visibility = visibility
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    private fun bindViews(view: View) {
        titleLayout = view.findViewById(R.id.title_layout)
        imagePager = view.findViewById(R.id.image_pager)
        shortTitleView = view.findViewById(R.id.tv_short_title)
        imageDescView = view.findViewById(R.id.tv_image_desc)
        infoLayout = view.findViewById(R.id.ll_info)
        backImageView = view.findViewById(R.id.iv_back)
        rightPhotoButton = view.findViewById(R.id.right_photo_btn)
        // backView and backImageView both look up iv_back, so they are the same view; the click
        // handler is attached through backView.
        backView = view.findViewById(R.id.iv_back)
        backView.setOnClickListener { v: View -> this.onViewClick(v) }
    }

    private fun onViewClick(view: View) {
        handleBackClick(view)
    }

    /**
     * 返回
     */
    private fun handleBackClick(view: View) {
        if (view.id == R.id.iv_back) {
            finish()
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Bundle keys for building and reading itemData; KEY_DATA names both the outer extra and the
     * image list inside it.
     */
    companion object {
        const val KEY_DATA = "item_data"
        const val KEY_INDEX = "INDEX"
        const val KEY_CONTENT = "CONTENT"
        const val KEY_TYPE = "TYPE"
        const val KEY_MANUS_ID = "MANUS_ID"
    }
}
