/*
 * Lets the user tick checkers from a list passed in the arguments and returns the ticked ones to
 * the host activity. With type 1 it shows a header and a horizontal strip of selected checkers,
 * and first ticks the ids given in checkerIds. Any other type shows a scroll view with the
 * selected names joined into one line. Checked state lives on the CheckerBean objects, which are
 * read by the list, the summary methods and the confirm handler. initWidget calls
 * setupSelectedRecycler before setupRecyclerView, so selectAdapter already exists when the
 * preselection refreshes the strip.
 */
package com.dravator.rmcb.work.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbFragmentCheckerList2Binding
import com.dravator.rmcb.work.network.response.CheckerBean
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import app.adapter.CheckerAdapter
import app.adapter.CheckerAdapter2
import org.jetbrains.anko.sdk27.coroutines.onClick

class CheckerListFragment : BaseTitleFragment<RmcbFragmentCheckerList2Binding>() {
    /**
     * The lazy delegate reads the arguments once, so every getCheckers call works on the same list
     * and its checked flags.
     */
    private val checkerList by lazy { arguments?.getParcelableArrayList<CheckerBean>("dataList") }
    val checkerIds by lazy { arguments?.getString("checkerIds") }
    val type by lazy { arguments?.getInt("type", 1) }
    var selectAdapter: CheckerAdapter2? = null

    private fun getCheckers() = checkerList

    fun markPreselectedCheckers() {
        if (type == 1) {
            checkerIds?.also { ids ->
                val idList = ids.split(",")
                idList.forEach { id ->
                    getCheckers()?.forEach { checker ->
                        if (id == checker.id) {
                            checker.checked = true
                        }
                    }
                }
            }
            // Rebuilds the strip and the count from the flags just set. It runs only in type 1,
            // where selectAdapter has been created.
            refreshSelectedList()
        }
    }

    fun setupRecyclerView() {
        markPreselectedCheckers()
        val checkerAdapter = CheckerAdapter(getCheckers()).apply {
            setShowHead(type == 1)
            // Flips the tapped bean in place and redraws only that row. It then rebuilds the
            // summary that matches the mode: the strip for type 1, the name line otherwise.
            setOnItemChildClickListener { _, _, position ->
                val checker = data[position]
                checker.checked = !checker.checked
                notifyItemChanged(position)
                if (type == 1) {
                    refreshSelectedList()
                } else {
                    updateSelectedNames()
                }
            }
        }
        viewBinding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        viewBinding.recyclerView.addItemDecoration(
            ItemDivider.Builder(context)
                .sizeResId(R.dimen.rmcb_work_dp_0_5)
                .marginResId(R.dimen.dimen12)
                .colorResId(R.color.divider)
                .build()
        )
        viewBinding.recyclerView.adapter = checkerAdapter
    }

    fun setupSelectedRecycler() {
        if (type == 1) {
            viewBinding.selectRecyclerView.visibility = View.VISIBLE
            viewBinding.selectRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            selectAdapter = CheckerAdapter2().also {
                viewBinding.selectRecyclerView.adapter = it
            }
        } else {
            viewBinding.scrollView.visibility = View.VISIBLE
        }
    }

    fun updateSelectedNames() {
        val stringBuilder = StringBuilder()
        var checkedNum = 0
        getCheckers()?.also { checkerBeans ->
            checkerBeans.forEach { checker ->
                if (checker.checked) {
                    // Every name is followed by "、", and the last one is cut off below: with A and
                    // B ticked, the builder holds "A、B、" and the text shows "A、B".
                    stringBuilder.append(checker.name).append("、")
                    checkedNum++
                }
            }
        }
        viewBinding.confirmTv.text = getString(R.string.rmcb_confirm_check, checkedNum)
        val nameString = stringBuilder.toString()
        // Hides the summary row when nothing is ticked, which also keeps the substring call from
        // running on an empty string.
        if (nameString.isEmpty()) {
            viewBinding.deptLayout.visibility = View.GONE
        } else {
            viewBinding.deptLayout.visibility = View.VISIBLE
            viewBinding.selectNameTv.text = nameString.substring(0, nameString.length - 1)
        }
    }

    fun refreshSelectedList() {
        val newList = mutableListOf<CheckerBean>()
        var checkedNum = 0
        getCheckers()?.also { checkerBeans ->
            checkerBeans.forEach { checker ->
                if (checker.checked) {
                    newList.add(checker)
                    checkedNum++
                }
            }
        }
        // selectAdapter is null outside type 1, so this call then does nothing.
        selectAdapter?.setList(newList)
        if (newList.isEmpty()) {
            viewBinding.deptLayout.visibility = View.GONE
        } else {
            viewBinding.deptLayout.visibility = View.VISIBLE
        }
        viewBinding.confirmTv.text = getString(R.string.rmcb_confirm_check, checkedNum)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        setupSelectedRecycler()
        setupRecyclerView()
        viewBinding.confirmTv.onClick {
            // If the argument list is null, nothing is returned and the activity stays open.
            // Otherwise ids are joined with commas and names with semicolons: for ids 3 and 7
            // named A and B, that gives "3,7" and "A;B".
            getCheckers()?.let { checkers ->
                checkers.filter {
                    it.checked
                }.also { checkedList ->
                    val ids = checkedList.joinToString(",") {
                        it.id
                    }
                    val names = checkedList.joinToString(";") {
                        it.name
                    }
                    activity?.setResult(Activity.RESULT_OK, Intent().also {
                        it.putExtra("ids", ids)
                        it.putExtra("names", names)
                        it.putExtra("type", type)
                    })
                    activity?.finish()
                }
            }
        }
    }

    companion object {
        /**
         * 创建成员选择Fragment
         */
        fun create(
            type: Int,
            checker: List<CheckerBean>,
            checkerIds: String = ""
        ): CheckerListFragment {
            return CheckerListFragment().apply {
                // putParcelableArrayList needs an ArrayList, so the given list is copied.
                // checkerIds defaults to empty, and with it no checker is preselected.
                arguments = Bundle().also {
                    it.putInt("type", type)
                    it.putParcelableArrayList("dataList", ArrayList(checker))
                    it.putString("checkerIds", checkerIds)
                }
            }
        }
    }
}
