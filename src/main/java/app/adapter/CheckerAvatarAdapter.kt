/*
 * Shows each common checker as an avatar, using the same row layout as CheckerAdapter2, with the
 * label taken from the username.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravator.rmcb.databinding.RmcbLayoutAvatarItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.CommonCheckerBean

class CheckerAvatarAdapter : BaseVbAdapter<CommonCheckerBean, RmcbLayoutAvatarItem2Binding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutAvatarItem2Binding {
        return RmcbLayoutAvatarItem2Binding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: VBViewHolder<RmcbLayoutAvatarItem2Binding>,
        item: CommonCheckerBean
    ) {
        // Takes the last two characters, so a five-character username gives substring(3); an empty
        // or short username is shown unchanged.
        holder.vb.headView.setText(if (item.username.length > 2) item.username.substring(item.username.length - 2) else item.username)
    }
}
