/*
 * Displays one image from a URL passed under "KEY_PHOTO_URL", with the title bar hidden.
 * newInstance builds the arguments, and initWidget hands the URL to the image loader.
 */
package preview

import android.os.Bundle
import android.view.View
import com.dravator.basic.core.base.BaseTitleFragment
import net.dravator.topics.databinding.ScFragmentPreviewPhotoBinding
import imageloader.ImageLoader as ImageLoader2

/**
 * 图片预览
 */
class PhotoPreviewFragment : BaseTitleFragment<ScFragmentPreviewPhotoBinding>() {

    /**
     * Evaluated once; it is null when the fragment was built without newInstance, and that null is
     * passed straight to the loader.
     */
    private val urlLazy by lazy {
        getUrlFromArguments()
    }

    private fun getUrlFromArguments(): String? {
        return arguments?.getString("KEY_PHOTO_URL")
    }

    private fun getUrl(): String? = urlLazy


    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        titleBar.visibility = View.GONE
        ImageLoader2.with(context).load(getUrl()).into(viewBinding.photoView)
    }

    companion object {
        fun newInstance(photoUrl: String): PhotoPreviewFragment {
            val fragment = PhotoPreviewFragment()
            val bundle = Bundle()
            bundle.putString("KEY_PHOTO_URL", photoUrl)
            fragment.arguments = bundle
            return fragment
        }
    }
}
