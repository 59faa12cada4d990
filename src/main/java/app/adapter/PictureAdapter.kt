/*
 * Shows manuscript attachment thumbnails. Each bind first sizes the image view through
 * ImageLayoutHelper and then has Glide load the attachment's thumbnail path into it.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dravator.rmcb.databinding.RmcbLayoutPictureItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.ManuscriptAttaches
import app.ui.ImageLayoutHelper

/**
 * PictureAdapter
 */
class PictureAdapter(dataList: MutableList<ManuscriptAttaches>) :
    BaseVbAdapter<ManuscriptAttaches, RmcbLayoutPictureItem2Binding>(dataList) {
    private val pictures: List<ManuscriptAttaches> = dataList

    override fun convert(
        holder: VBViewHolder<RmcbLayoutPictureItem2Binding>,
        item: ManuscriptAttaches
    ) {
        // Sizing runs on every bind with a divisor of 3, a "1:1" ratio and a last argument of 0,
        // so each recycled view is resized before its new image loads.
        ImageLayoutHelper.getInstance()
            .applyRatioWithDivisor(context, holder.vb.imageView, 3, "1:1", 0)

        Glide.with(context).load(item.thumbnailPath).into(holder.vb.imageView)

    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutPictureItem2Binding {
        return RmcbLayoutPictureItem2Binding.inflate(
            inflater, parent, false
        )
    }
}
