/*
 * Binds common checker rows keyed on username. Each row shows the username and a selection icon
 * chosen from checked. While showHead is on, a row also shows a head label drawn from the
 * username. The check icon is registered for child clicks.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbLayoutCheckerItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.CommonCheckerBean

class CommonCheckerAdapter(checkers: MutableList<CommonCheckerBean>?) :
    BaseVbAdapter<CommonCheckerBean, RmcbLayoutCheckerItem2Binding>(checkers) {
    private var checkers : MutableList<CommonCheckerBean>?
    private var showHead = false;
    init {
        addChildClickViewIds(R.id.checkIv)
        this.checkers =  checkers
    }
    override fun convert(
        holder: VBViewHolder<RmcbLayoutCheckerItem2Binding>,
        item: CommonCheckerBean
    ) {
        // The flag is read during each bind, so setShowHead affects only rows bound after the
        // call.
        if (showHead) {
            holder.vb.headView.visibility = View.VISIBLE
            // A username longer than two characters is cut to its last two, so a five-character
            // username keeps its fourth and fifth characters, and a shorter username is shown as
            // it is.
            holder.vb.headView.setText(
                if (item.username.length > 2) {
                    item.username.substring(item.username.length - 2)
                } else item.username
            )

        } else {
            holder.vb.headView.visibility = View.GONE
        }
        holder.vb.nameTv.text = item.username
        holder.vb.checkIv.setImageResource(
            if (item.checked) R.drawable.rmcb_ic_subscribe_select
            else R.drawable.rmcb_ic_subscribe_normal
        )
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutCheckerItem2Binding {
        return RmcbLayoutCheckerItem2Binding.inflate(
            inflater, parent, false
        )
    }

    fun setShowHead(showHead: Boolean){
        this.showHead = showHead
    }
}
