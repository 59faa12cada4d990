/*
 * Shows the pictures of a FastManuscriptBean in a ViewPager, with a caption for the current page.
 * newInstance stores the bean under "DETAIL". The bean is read lazily on first use, so the
 * arguments must be set before then. initData attaches the adapter and this page listener and
 * fills the caption for page 0. Each onPageSelected refills the caption for the new page.
 */
package detail

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.adapter.ImagePagerAdapter
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.rmcb.databinding.RmcbFragmentFastPicturesDetailBinding
import com.dravator.rmcb.work.network.response.FastManuscriptBean

class FastPicturesFragment : BaseViewBindingFragment<RmcbFragmentFastPicturesDetailBinding>(),
    ViewPager.OnPageChangeListener {


    private val bean: FastManuscriptBean? by lazy {
        arguments?.getParcelable<FastManuscriptBean>("DETAIL")
    }

    fun showImageInfo(position: Int) {
        val list = bean?.picList
        // With a null or empty picture list, no views are touched and the info area keeps its
        // layout visibility.
        if (list == null || list.size == 0) {
            return
        }
        // The position comes from the pager, whose adapter holds the same picList, so it indexes
        // the list directly. A null entry leaves the previous caption in place.
        val currentData = list[position]
        if (currentData != null) {
            viewBinding.llInfo.visibility = View.VISIBLE
            val description = if (currentData.description == null || currentData.description.isEmpty()) "" else
                currentData.description
            viewBinding.tvImageDesc.text = description
            val shortTitle = if (currentData.title == null || currentData.title.isEmpty()) "" else currentData.title
            // Example: position 2 of 5 pictures titled "Harbor" gives "3/5   Harbor". A null or
            // empty title leaves only the counter followed by three spaces.
            val newSourceStr = String.format("%s%s", "${position + 1}/${list.size}   ", shortTitle)
            viewBinding.tvShortTitle.text = newSourceStr
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewBinding.imagePager.adapter = ImagePagerAdapter(context, bean?.picList)
        viewBinding.imagePager.addOnPageChangeListener(this)
        showImageInfo(0)
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        showImageInfo(position)

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    companion object {
        fun newInstance(detail: FastManuscriptBean): FastPicturesFragment {
            val args = Bundle()
            val fragment = FastPicturesFragment()
            args.putParcelable("DETAIL", detail)
            fragment.arguments = args
            return fragment
        }


    }
}
