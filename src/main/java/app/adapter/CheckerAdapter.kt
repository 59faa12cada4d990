/*
 * Binds checker rows with a name and a selection icon chosen from checked. While the head flag is
 * on, each row also gets a short head label taken from the name. The check icon is registered for
 * child clicks, and all rows share the one head flag.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbLayoutCheckerItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.CheckerBean

/**
 * CheckerAdapter
 */
class CheckerAdapter(checkers: MutableList<CheckerBean>?) :
    BaseVbAdapter<CheckerBean, RmcbLayoutCheckerItem2Binding>(checkers) {
    private var checkers : MutableList<CheckerBean>?
    private var showHead = false;
    init {
        addChildClickViewIds(R.id.checkIv)
        this.checkers =  checkers
    }
    override fun convert(
        holder: VBViewHolder<RmcbLayoutCheckerItem2Binding>,
        item: CheckerBean
    ) {
        // showHead is read at bind time, so after setShowHead only rows bound later pick up the
        // new value.
        if (showHead) {
            holder.vb.headView.visibility = View.VISIBLE
            // The head shows the last two characters of the name, so "ABCD" gives "CD", and a name
            // of two characters or fewer is shown whole.
            holder.vb.headView.setText(
                if (item.name.length > 2) {
                    item.name.substring(item.name.length - 2)
                } else item.name
            )

        } else {
            holder.vb.headView.visibility = View.GONE
        }
        holder.vb.nameTv.text = item.name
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
