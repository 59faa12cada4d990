/*
 * Lists reviewers with an avatar view holding a short form of the name beside the full name. The
 * check icon is hidden on every row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dravator.rmcb.databinding.RmcbLayoutCheckerItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.ReviewerBean

class ReviewerAdapter : BaseVbAdapter<ReviewerBean, RmcbLayoutCheckerItem2Binding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutCheckerItem2Binding {
        return RmcbLayoutCheckerItem2Binding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: VBViewHolder<RmcbLayoutCheckerItem2Binding>,
        item: ReviewerBean
    ) {
        holder.vb.apply {
            // Made visible on every bind. The avatar text is then the end of the name: "ABCD"
            // gives "CD", while a name of two characters or fewer, or an empty one, appears whole.
            headView.visibility = View.VISIBLE
            // Avatar shows at most the last two characters of the name
            headView.setText(if (item.name.length > 2) item.name.substring(item.name.length - 2) else item.name)
            nameTv.text = item.name
            checkIv.visibility = View.GONE
        }
    }
}
