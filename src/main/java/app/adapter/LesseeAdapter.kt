/*
 * Lists lessees by name, inflating the lessee-select activity binding for each row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityLesseeSelectBinding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.LesseeBean

class LesseeAdapter : BaseVbAdapter<LesseeBean,RmcbActivityLesseeSelectBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RmcbActivityLesseeSelectBinding {
      return RmcbActivityLesseeSelectBinding.inflate(inflater,parent,false)
    }

    override fun convert(
        holder: VBViewHolder<RmcbActivityLesseeSelectBinding>,
        item: LesseeBean,
    ) {
        // The name view is found by its id through the holder, not through a binding field, so the
        // row layout must contain a TextView with id tv_name.
        holder.getView<TextView>(R.id.tv_name).text = item.name
    }
}
