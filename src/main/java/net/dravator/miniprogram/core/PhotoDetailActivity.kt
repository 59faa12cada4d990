/*
 * Shows the "urls" pictures in a ViewPager, one inflated PhotoView page each, loaded by Glide. The
 * current index is kept in `current` by showPage. Saving uses that index, and the save runs in a
 * coroutine tied to this activity's lifetime.
 */
package net.dravator.miniprogram.core

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.dravator.miniprogram.PhotoPageChangeListener
import com.dravator.rmcb.R as RmcbR
import net.dravator.miniprogram.StatusBarUtils
import net.dravator.miniprogram.saveImage

/**
 * Full-screen pictures of a mini-program page (previewImage): "urls" swiped through, starting at
 * "index", with the position shown as "n/total" and a button that saves the shown picture.
 */
class PhotoDetailActivity : AppCompatActivity() {

    private lateinit var urls: ArrayList<String>
    private lateinit var indicator: TextView
    private var current = 0
    /**
     * Cancelled in onDestroy, so a save still running stops with the activity.
     */
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RmcbR.layout.mp_activity_photo_detail)
        StatusBarUtils.setNavigationBarBlack(this)
        urls = intent.getStringArrayListExtra("urls") ?: arrayListOf()
        // The index is clamped into the list. For example, with 5 urls an index of 9 becomes 4 and
        // -2 becomes 0. maxOf keeps the range at 0..0 for an empty list, since coerceIn throws
        // when the maximum is below the minimum.
        current = intent.getIntExtra("index", 0).coerceIn(0, maxOf(urls.size - 1, 0))
        indicator = findViewById(RmcbR.id.tv_title)
        findViewById<View>(RmcbR.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(RmcbR.id.tv_button).setOnClickListener {
            // An empty list gives null here, so the button does nothing.
            val url = urls.getOrNull(current) ?: return@setOnClickListener
            scope.launch { saveImage(this@PhotoDetailActivity, url) }
        }
        val pager = findViewById<ViewPager>(RmcbR.id.viewPager)
        pager.adapter = PhotoAdapter()
        pager.addOnPageChangeListener(PhotoPageChangeListener(this))
        pager.currentItem = current
        // Sets the indicator for the starting page explicitly.
        showPage(current)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /** The picture at position is the one shown now. */
    fun showPage(position: Int) {
        current = position
        // Shows a one-based position; for example, position 0 of 3 reads "1/3".
        indicator.text = if (urls.isEmpty()) "" else "${position + 1}/${urls.size}"
    }

    private inner class PhotoAdapter : PagerAdapter() {
        override fun getCount(): Int = urls.size

        /**
         * instantiateItem returns the page view itself as its key, so an identity check matches.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = layoutInflater.inflate(RmcbR.layout.mp_item_photo_view, container, false)
            val photo = view.findViewById<PhotoView>(RmcbR.id.photoView)
            Glide.with(this@PhotoDetailActivity).load(urls[position]).into(photo)
            // A tap on the picture closes the viewer, the same as the back button.
            photo.setOnClickListener { finish() }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // obj is the view that instantiateItem added, so it can be removed directly.
            container.removeView(obj as View)
        }
    }
}
