/*
 * Renders manuscript rows: an optional check icon, a title led by a type icon, a reviewer line for
 * states 1 to 3, the channel name, and the first non-empty time field. Taps on the check icon are
 * registered as child clicks.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbLayoutManuscriptItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.ManuscriptBean

class ManuscriptListAdapter : BaseVbAdapter<ManuscriptBean,RmcbLayoutManuscriptItem2Binding>() {
    /**
     * Read in convert for every row, so after a change the rows must be bound again before the
     * check icons appear or disappear.
     */
    var checkable = false

    init {
        addChildClickViewIds(R.id.checkIv)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutManuscriptItem2Binding {
        return RmcbLayoutManuscriptItem2Binding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: VBViewHolder<RmcbLayoutManuscriptItem2Binding>,
        item: ManuscriptBean
    ) {
        holder.vb.apply {
            checkIv.visibility = if (checkable) View.VISIBLE else View.GONE
            checkIv.setImageResource(if (item.checked) R.drawable.rmcb_work_select_check else R.drawable.rmcb_ic_subscribe_normal)
            // Hidden first, so a row whose state is not 1, 2 or 3, or that has no reviewer names,
            // never keeps the reviewer line of a reused row.
            checkerTv.visibility = View.GONE
            // Types 2 and 3 share one icon. Any other type yields null, and then the title is set
            // without an icon.
            val start =
                when (item.type) {
                    1 -> ContextCompat.getDrawable(context, R.drawable.rmcb_work_image_txt)
                    2 -> ContextCompat.getDrawable(context, R.drawable.rmcb_work_pictures)
                    3 -> ContextCompat.getDrawable(context, R.drawable.rmcb_work_pictures)
                    4 -> ContextCompat.getDrawable(context, R.drawable.rmcb_work_video)
                    5 -> ContextCompat.getDrawable(context, R.drawable.rmcb_work_audio)
                    else -> null
                }

            if (start == null) {
                manusTitleTv.text = item.title
            } else {
                manusTitleTv.appendIcon(item.title, start)
            }

            if (item.state == 1 || item.state == 2 || item.state == 3) {
                // States 1 and 2 share one label, and state 3 uses the other.
                val state = if (item.state == 1 || item.state == 2) "待审" else "终审"
                var names: String = ""
                if (!item.auditflowList.isNullOrEmpty()) {
                    // Show at most three reviewers, then "等"
                    val namelist = item.auditflowList.last().orEmpty().split(',')
                    // Only the last entry of auditflowList is used, split on commas. "A,B,C,D"
                    // gives "A、B、C等", while "A,B" gives "A、B". A null or empty last entry splits
                    // into one empty name and joins to an empty string, which hides the line.
                    names = (
                        if (namelist.size > 3) namelist.subList(0,3) else namelist
                    ).joinToString("、").let {
                        if (namelist.size > 3) {
                            "${it}等"
                        } else {
                            it
                        }
                    }
                }
                if (names.isEmpty()) {
                    checkerTv.visibility = View.GONE
                } else {
                    checkerTv.visibility = View.VISIBLE
                    checkerTv.text = String.format("$state：%s", names)
                }
            }
            channelNameTv.text = item.channelName
            // Falls back from committime to publishtime, then submittime, then createtime as each
            // is empty. A null committime, or a null submittime reached in the chain, sets the
            // text to null instead.
            timeTv.text = item.committime?.ifEmpty {
                item.publishtime.ifEmpty { item.submittime?.ifEmpty { item.createtime } }
            }
        }
    }
}
