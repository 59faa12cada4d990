package net.dravator.priralor.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.player.XYVideoManager
import com.dravator.basic.dao.model.response.priralor.HandShootPictureData
import event.list.PictureDetailAdapter

/**
 * Shows an event's pictures and videos full screen, one per page, opened at "index" of the
 * "imageUrls" list the event cards and the detail page put in the extras. A tap on a page closes it.
 */
class PriraLorPictureDetailActivity : AppCompatActivity() {

    private lateinit var adapter: PictureDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pictures: ArrayList<HandShootPictureData> =
            intent.getParcelableArrayListExtra("imageUrls") ?: arrayListOf()
        val index = intent.getIntExtra("index", 0)

        adapter = PictureDetailAdapter(this)
        adapter.viewTapListener = com.github.chrisbanes.photoview.OnViewTapListener { _, _, _ -> finish() }
        val pager = ViewPager(this)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = adapter
        adapter.setPictures(pictures)
        pager.currentItem = index
        setContentView(pager)
    }

    override fun onPause() {
        super.onPause()
        adapter.videoPlayer?.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        XYVideoManager.releaseAll()
    }
}
