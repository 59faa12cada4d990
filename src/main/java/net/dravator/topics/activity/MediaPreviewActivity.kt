/*
 * Shows a swipeable full-screen preview of the media paths passed in the launching intent,
 * starting at a chosen index, with an optional delete action. The intent extras are read lazily on
 * first use: the media type picks the delete dialog layout and goes to the pager adapter, and the
 * list feeds both the adapter and the page counter. Deleting removes the current item from that
 * list, tells the adapter, and updates the counter. On back, after any deletion, the remaining
 * list is returned to the caller as an OK result.
 */
package net.dravator.topics.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.luck.picture.lib.config.PictureMimeType
import net.dravator.topics.R
import app.topic.adapter.MediaPagerAdapter
import net.dravator.topics.databinding.ScActivityMediaPreviewBinding

@Route(path = "/topics/MediaPreviewActivity")
class MediaPreviewActivity : BaseTitleActivity<ScActivityMediaPreviewBinding>() {

    /**
     * Falls back to the image type when the extra is absent. Any other value is treated as
     * non-video and gets the image delete layout.
     */
    private val mediaType by lazy {
        intent.getIntExtra(MEDIA_TYPE, PictureMimeType.ofImage())
    }
    /**
     * The `!!` throws on first access if the caller sent no list, which happens in `initWidgets`.
     * The same list object is changed by deletions and handed back in `onBackPressed`.
     */
    val mediaList by lazy { intent.getStringArrayListExtra(MEDIA_LIST)!! }
    val selectIndex by lazy { intent.getIntExtra(SELECT_INDEX, 0) }
    val showDelBtn by lazy { intent.getBooleanExtra(SHOW_DEL_BTN, false) }

    lateinit var pagerAdapter: MediaPagerAdapter

    lateinit var deleteDialog: CommonDialogFragment
    /**
     * Set once any item has been deleted. Only `onBackPressed` reads it, to decide whether to
     * return a result.
     */
    var deleted = false

    override fun useTransparentStatusBar() = true

    private fun showDeleteDialog(view: View) {
        deleteDialog = CommonDialogFragment.Builder().setResLayoutId(
            if (mediaType == PictureMimeType.ofVideo())
                R.layout.sc_dialog_layout_del_media
            else R.layout.sc_dialog_layout_del_image
        ).setCancelable2(true).setGravity(Gravity.BOTTOM).setResStyle(
            R.style.ActionSheetDialogAnimation
        ).setCancelTouchOut(true)
            .build { v -> bindDeleteDialog(v) }
        deleteDialog.showDialog(supportFragmentManager)
    }

    private fun bindDeleteDialog(v: View) {
        v.findViewById<View>(R.id.btn_del)
            .apply { setOnClickListener { onDeleteConfirmed(it) } }

        v.findViewById<View>(R.id.btnCancel)
            .apply { setOnClickListener { onDeleteCancelled(it) } }
    }

    private fun onDeleteConfirmed(view: View) {
        deleted = true
        deleteDialog.dismiss()
        // Read before removal, so it is the index of the page the user was looking at.
        val currPos = viewBinding.viewPager.currentItem
        mediaList.run {
            removeAt(currPos)
            pagerAdapter.notifyItemRemoved(currPos)
            // Rebinds every page from the removed position to the end. The pages after the gap
            // shift down by one, so their positions change.
            pagerAdapter.notifyItemRangeChanged(currPos, pagerAdapter.itemCount - currPos)
            // Nothing left: leave; a single item needs no page counter
            if (isEmpty()) onBackPressed()
            else if (size == 1)
                viewBinding.tvPageNum.visibility = View.GONE
            else viewBinding.tvPageNum.text = getString(
                R.string.page_num_format,
                viewBinding.viewPager.currentItem + 1,
                this.size
            )
        }
    }

    private fun onDeleteCancelled(view: View) {
        deleteDialog.dismiss()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        titleBar.visibility = View.GONE
        viewBinding.apply {
            ivBack.setOnClickListener { onBackClicked(it) }
            // The delete icon is shown and wired only when the caller asked for it. Otherwise it
            // keeps its layout visibility and has no listener.
            if (showDelBtn) ivDel.apply { visibility = View.VISIBLE }.setOnClickListener {
                showDeleteDialog(it)
            }
            // With zero or one item, the counter text is never set here. For example, a
            // selectIndex of 2 in 5 items formats the counter with 3 and 5.
            if (mediaList.size > 1) {
                tvPageNum.text = getString(
                    R.string.page_num_format,
                    selectIndex + 1,
                    mediaList.size
                )
            }
            viewPager.apply {
                setAdapter(MediaPagerAdapter(this@MediaPreviewActivity, mediaType, mediaList)
                    .apply { pagerAdapter = this })
                // Called after the adapter is set so the index has pages to land on. Passing false
                // jumps there without a scroll animation.
                setCurrentItem(selectIndex, false)
                registerOnPageChangeCallback(
                    PageChangeListener(
                        viewBinding,
                        this@MediaPreviewActivity
                    )
                )
            }
        }
    }

    /**
     * Reads the item count from the activity's live adapter rather than a fixed size, so after a
     * deletion the counter shows the reduced total.
     */
    class PageChangeListener(
        private val binding: ScActivityMediaPreviewBinding,
        private val activity: MediaPreviewActivity
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.tvPageNum.apply {
                text = activity.run {
                    getString(
                        R.string.page_num_format,
                        position + 1,
                        pagerAdapter.itemCount
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // Hand the remaining media back to the caller after a deletion
        if (deleted) {
            // Writes the list back into this activity's own intent and returns that intent as the
            // result data.
            intent.putStringArrayListExtra(MEDIA_LIST, mediaList)
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    companion object {
        const val MEDIA_LIST = "MEDIA_LIST"
        const val MEDIA_TYPE = "MEDIA_TYPE"
        const val SELECT_INDEX = "SELECT_INDEX"
        const val SHOW_DEL_BTN = "SHOW_DEL_BTN"
    }

}
