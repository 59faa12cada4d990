/*
 * Opens a detail screen for a single event. start() puts the event into the launch intent under
 * KEY_DATA, and parseExtras reads it back into eventData. initWidgets depends on eventData already
 * being set, because it hosts a PriraLorDetailFragment built only from the event's id.
 */
package net.dravator.priralor.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData
import com.dravator.politics.gy.R
import com.dravator.politics.gy.databinding.PriralorActivityNewsDetailBinding
import net.dravator.priralor.ui.fragment.PriraLorDetailFragment

class PriraLorDetailActivity : BaseTitleActivity<PriralorActivityNewsDetailBinding>() {

    companion object {
        fun start(context: Context, data: PriraLorEventListData?) {
            // The "KEY_DATA" key must match the one read in parseExtras, or the screen opens with
            // no event.
            val intent = Intent(context, PriraLorDetailActivity::class.java)?.apply {
                putExtra("KEY_DATA", data)
            }
            context.startActivity(intent)
        }
    }

    private var eventData: PriraLorEventListData? = null

    override fun parseExtras(bundle: Bundle): Boolean {
        eventData = bundle.getParcelable("KEY_DATA")
        return super.parseExtras(bundle)
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        // The fragment gets only the id and falls back to an empty id when no event arrived. It is
        // tagged with its class name so it can be found in the fragment manager.
        FragmentUtils.add(
            supportFragmentManager,
            PriraLorDetailFragment.newInstance(
                eventData?.id ?: ""
            ),
            R.id.news_detail_fragment_container,
            PriraLorDetailFragment::class.java.name
        )
        titleBar.setLeftButton(0, R.drawable.ic_left_back_black) { finish() }
    }
}
