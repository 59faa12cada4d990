/*
 * Shows the user's followed items one page at a time, using its own list adapter. The list is
 * marked as loaded as soon as the widgets are set up.
 */
package app.priralor.politics

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import net.dravator.priralor.ui.fragment.PriraLorEventListFragment
import event.list.PriraLorEventListAdapter

class EventSecondaryListFragment : PriraLorEventListFragment() {


    override fun requestData() {
        viewModel.myFollowList(pageNum).observe(this) { handleListResult(it!!) }
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> =
        PriraLorEventListAdapter(context, true)

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // Runs after super.initWidget, so the base setup has finished before the loaded flag is
        // set.
        setDataLoaded(true)
    }
}
