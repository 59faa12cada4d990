/*
 * Loads the current page of the user's own published items into the shared event list.
 */
package app.priralor.politics

import net.dravator.priralor.ui.fragment.PriraLorEventListFragment

class EventPrimaryListFragment : PriraLorEventListFragment() {

    override fun requestData() {
        // The !! throws if the LiveData emits null.
        viewModel.myPublishList(pageNum).observe(this) { handleListResult(it!!) }
    }

}
