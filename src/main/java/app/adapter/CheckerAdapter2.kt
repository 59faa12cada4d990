/*
 * Shows each checker as an avatar labeled with the last two characters of the name.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravator.rmcb.databinding.RmcbLayoutAvatarItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.CheckerBean

class CheckerAdapter2 : BaseVbAdapter<CheckerBean, RmcbLayoutAvatarItem2Binding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutAvatarItem2Binding {
        return RmcbLayoutAvatarItem2Binding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: VBViewHolder<RmcbLayoutAvatarItem2Binding>,
        item: CheckerBean
    ) {
        // Names of two characters or fewer are shown whole; a four-character name keeps only the
        // characters at index 2 and 3.
        holder.vb.headView.setText(if (item.name.length > 2) item.name.substring(item.name.length - 2) else item.name)
    }
}
