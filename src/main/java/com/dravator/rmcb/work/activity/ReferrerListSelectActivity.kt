/*
 * Lets the user pick reviewers from a list passed in the intent and returns the picks to the
 * caller as an activity result. The list and the preselected ids are read from the intent on first
 * use and the same list instance is kept after that, so the checked flag on each CommonCheckerBean
 * holds all of the selection state. initRecyclerView marks the preselected entries, builds the
 * main list and a horizontal avatar row, and wires the confirm button. After each change,
 * updateSelection rebuilds the avatar row and the count label from those flags.
 */
package com.dravator.rmcb.work.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityReferrerListBinding
import com.dravator.rmcb.work.network.response.CommonCheckerBean
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import app.adapter.CommonCheckerAdapter
import app.adapter.CheckerAvatarAdapter
import org.jetbrains.anko.sdk27.coroutines.onClick
import view.ext.visible

@Route(path = "/work/activity/ReferrerListSelectActivity")
class ReferrerListSelectActivity : BaseTitleActivity<RmcbActivityReferrerListBinding>() {
    private val referrerList = lazy { readReferrerList() }

    private val checkerIds = lazy { readCheckerIds() }

    private fun getCheckerIds() = checkerIds.value

    private fun getReferrerList() = referrerList.value

    private var selectedAdapter: CheckerAvatarAdapter? = null

    /**
     * Expected as ids separated by commas, e.g. "3,7", matched against each bean's id in
     * markCheckedFromIds.
     */
    private fun readCheckerIds() = intent.getStringExtra("checkerIds")

    private fun readReferrerList() = intent.getParcelableArrayListExtra<CommonCheckerBean>(
        "ReferrerList")

    private fun initRecyclerView() {
        markCheckedFromIds()
        val checkerAdapter = CommonCheckerAdapter(getReferrerList()).apply {
            setShowHead(true)
            setOnItemChildClickListener { baseQuickAdapter, view, position ->
                onCheckerItemClick(this, baseQuickAdapter, view, position)
            }
        }
        viewBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(
                ItemDivider.Builder(context)
                    .sizeResId(R.dimen.rmcb_work_dp_0_5)
                    .marginResId(R.dimen.dimen12)
                    .colorResId(R.color.divider)
                    .build()
            )
            recyclerView.adapter = checkerAdapter
            selectRecyclerView.visibility = View.VISIBLE
            selectRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            selectedAdapter = CheckerAvatarAdapter()
            selectRecyclerView.adapter = selectedAdapter

            confirmTv.onClick {
                // Ids are joined with commas and names with semicolons, e.g. checked beans 3 and 7
                // named A and B give "3,7" and "A;B". Both are returned as RESULT_OK before the
                // screen closes.
                getReferrerList()?.filter { it.checked }?.let {
                    val ids = it.joinToString(",") { checker -> checker.id }
                    val names = it.joinToString(";") { checker -> checker.username }

                    val intent = Intent().apply {
                        putExtra("ids", ids)
                        putExtra("names", names)
                    }
                    activity?.apply {
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    private fun onCheckerItemClick(
        checkerAdapter: CommonCheckerAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Inside apply, checked, id and username are the clicked bean's own fields, so the extras
        // set below carry only this one item.
        checkerAdapter.data[position].apply {
            checked = !checked
            checkerAdapter.notifyItemChanged(position)

            updateSelection()

            getReferrerList()?.filter { it.checked }?.let {
                val intent = Intent().apply {
                    putExtra("ids", id)
                    putExtra("names", username)
                }
                activity?.apply {
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun markCheckedFromIds() {
        // Each id is compared against every bean, so an id that matches no bean is ignored and a
        // repeated id just marks the same bean again.
        getCheckerIds()?.split(",")?.forEach { checkerId ->
            getReferrerList()?.forEach {
                if (checkerId == it.id) {
                    it.checked = true
                }
            }
        }
        updateSelection()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * Rebuilds the selection from all beans instead of patching it, so the avatar row follows the
     * order of the source list.
     */
    private fun updateSelection() {
        val selected = mutableListOf<CommonCheckerBean>()
        getReferrerList()?.forEach {
            if (it.checked) {
                selected.add(it)
            }
        }
        val selectedCount = selected.size

        selectedAdapter?.apply {
            setList(selected)
        }
        viewBinding.deptLayout.visibility = View.GONE

        // The count fills the placeholder in rmcb_confirm_check, e.g. two checked beans give that
        // string with 2.
        viewBinding.confirmTv.text = getString(R.string.rmcb_confirm_check, selectedCount)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is fixed here, and the back button finishes without calling setResult, so the
        // caller receives the default cancelled result and no ids.
        titleBar.apply {
            visible()
            setTitle("选择审核人")
            setLeftButton(0, R.drawable.ic_back_black) {
                onBackClick(it)
            }
        }
    }
}
