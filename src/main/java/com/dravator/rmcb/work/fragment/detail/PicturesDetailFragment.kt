/*
 * Shows a picture manuscript: its description and a three-column grid of its attachments. Tapping
 * a cell opens a preview screen through ARouter. Every attachment path and the tapped index are
 * passed along, so the preview can page through all of the pictures.
 */
package com.dravator.rmcb.work.fragment.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dravator.rmcb.databinding.RmcbFragmentPicturesDetail2Binding
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult
import app.adapter.PictureAdapter

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "DEPRECATION", "RedundantVisibilityModifier",
    "UNUSED_PARAMETER", "PropertyName", "RemoveRedundantBackticks" ,"ClassName",
    "LocalVariableName", "PrivatePropertyName")
class PicturesDetailFragment : BaseViewBindingFragment<RmcbFragmentPicturesDetail2Binding>() {
    private val detail: ManuscriptDetailResult? by lazy {
        arguments?.getParcelable("DETAIL")
    }

    /**
     * Navigates to the preview route, with the paths under "MEDIA_LIST" and the start index under
     * "SELECT_INDEX".
     */
    fun openPreview(mediaList: ArrayList<String>, position: Int) {
        ARouter.getInstance().build("/topics/MediaPreviewActivity")
            .withStringArrayList("MEDIA_LIST", mediaList)
            .withInt("SELECT_INDEX", position)
            .navigation()
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        detail?.let { d ->
            if (d.manus.description.isNotEmpty()) {
                viewBinding.descTv.visibility = View.VISIBLE
                viewBinding.descTv.text = d.manus.description
            } else {
                viewBinding.descTv.visibility = View.GONE
            }
            viewBinding.recyclerView.layoutManager =
                object: GridLayoutManager(context, 3, RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            // The adapter gets its own copy of the attachment list, in the same order as the
            // original.
            viewBinding.recyclerView.adapter = PictureAdapter(d.manus.manuscriptAttachesList.toMutableList()).apply {
                this.setOnItemClickListener { _, _, p ->
                    val pics = arrayListOf<String>()
                    d.manus.manuscriptAttachesList.forEach {
                        pics.add(it.path)
                    }
                    openPreview(pics, p)
                }
            }
            // Prevents stacking a second spacing decoration, which would double the gaps, when
            // initWidget runs again on the same RecyclerView. The decoration uses 3 columns, a
            // spacing of 4 and edge spacing.
            if (viewBinding.recyclerView.itemDecorationCount == 0) {
                viewBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 4, true))
            }
        }

    }

    companion object {
        fun newInstance(detail: ManuscriptDetailResult): PicturesDetailFragment {
            val fragment = PicturesDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("DETAIL", detail)
            fragment.arguments = bundle
            return fragment
        }
    }
}
