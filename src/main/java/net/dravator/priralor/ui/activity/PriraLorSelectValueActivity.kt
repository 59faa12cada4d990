/*
 * Lets the user pick one value from a list the caller supplies, and returns the pick as an
 * activity result. The caller passes a title under KEY_TITLE and a parcelable list under KEY_LIST.
 * parseExtras stores both, and initWidgets shows them. Tapping a row sends that row back with
 * RESULT_OK under KEY_SELECT_DATA and closes the screen.
 */
package net.dravator.priralor.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.response.priralor.PriraLorValueData
import com.dravator.politics.gy.R
import com.dravator.politics.gy.databinding.PriralorFragmentDeptListBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import event.list.SelectValueAdapter as GyQmpValueAdapter

class PriraLorSelectValueActivity : BaseRecyclerViewActivity<PriralorFragmentDeptListBinding>() {
    private var title: String = ""
    private var items: List<PriraLorValueData> = arrayListOf()

    /**
     * With a null bundle, or missing keys, the title stays empty and the list stays empty.
     */
    override fun parseExtras(bundle: Bundle?): Boolean {
        bundle?.run {
            title = getString(KEY_TITLE) ?: ""
            items = getParcelableArrayList(KEY_LIST) ?: arrayListOf()
        }
        return super.parseExtras(bundle)
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        with(titleBar) {
            visibility = View.VISIBLE
            setTitle(this@PriraLorSelectValueActivity.title)
            setLeftButton(0, R.drawable.ic_left_back_black) { finish() }
        }

        // An empty list leaves the adapter untouched, so the screen shows no rows.
        if (items.isNotEmpty()) {
            adapter.setList(items)
        }
    }

    /**
     * The divider height comes from the size_0 dimension resource.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider.ItemDividerBuilder(context)
            .sizeRes(R.dimen.size_0).build()
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return GyQmpValueAdapter()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // If getItem returns null for the position, no result is set and the screen stays open.
        adapter.getItem(position)?.run {
            val intent = Intent().apply {
                // The adapter's items are typed loosely, so the cast assumes it was only ever
                // filled with PriraLorValueData.
                putExtra(KEY_SELECT_DATA, this@run as PriraLorValueData)
            }
            // The caller reads the chosen value from the result intent under KEY_SELECT_DATA.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * These keys are the contract with the launching screen. The extras must be sent, and the
     * result read, under exactly these strings.
     */
    companion object {
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_LIST = "KEY_LIST"
        const val KEY_SELECT_DATA = "KEY_SELECT_DATA"
    }


}
