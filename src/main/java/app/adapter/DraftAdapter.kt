/*
 * Lists stored manuscript drafts, each row showing its creation time and title. The delete button
 * and the content area are registered as separate child-click targets, so taps on each are
 * reported apart.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.common.utils.DateUtils
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.databinding.RmcbDraftsItemBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

class DraftAdapter : BaseVbAdapter<ManuscriptDraftEntity, RmcbDraftsItemBinding>() {
    init {
        addChildClickViewIds(R.id.btnDelete, R.id.contentLayout)
    }

    override fun convert(
        holder: VBViewHolder<RmcbDraftsItemBinding>,
        item: ManuscriptDraftEntity
    ) {
        // The create time is formatted by DateUtils.formatTime, which is passed an empty pattern
        // argument.
        holder.vb.tvCreateTime.text = DateUtils.formatTime(item.createTime, "")
        holder.vb.tvManusTitle.text = item.title
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbDraftsItemBinding {
        return RmcbDraftsItemBinding.inflate(inflater, parent, false)
    }
}
