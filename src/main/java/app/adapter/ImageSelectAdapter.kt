/*
 * Shows file images in a list. An item without a url shows a cover placeholder and no delete
 * button, and an item with a url loads its image and offers delete. Taps on the delete button and
 * the image are registered as child clicks.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dravator.rmcb.R
import com.dravator.rmcb.common.utils.ImageLoader2
import com.dravator.rmcb.dao.model.response.work.FastFileData
import com.dravator.rmcb.databinding.RmcbItemImageSelectBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

class ImageSelectAdapter : BaseVbAdapter<FastFileData, RmcbItemImageSelectBinding>(){

    init {
        addChildClickViewIds(R.id.btn_del,R.id.iv_image)
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): RmcbItemImageSelectBinding {
        return RmcbItemImageSelectBinding.inflate(inflater,parent,false)
    }

    override fun convert(
        holder: VBViewHolder<RmcbItemImageSelectBinding>,
        item: FastFileData,
    ) {
        // Both branches set the delete button's visibility, so a reused row never keeps the state
        // of a previous item.
        if (item.url.isNullOrEmpty()){
            holder.vb.ivImage.setImageResource(R.drawable.rmcb_ic_cover)
            holder.vb.btnDel.visibility = View.GONE
        }else{
            ImageLoader2.load2(0, context, holder.vb.ivImage, item.url, 0f)
            holder.vb.btnDel.visibility = View.VISIBLE
        }


    }
}
