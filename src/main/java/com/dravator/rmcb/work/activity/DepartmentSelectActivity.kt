/*
 * Shows the departments passed in by the caller under the "depList" extra and returns the tapped
 * one as the "department" extra with RESULT_OK. The list is read from the launching intent once,
 * the first time getDepartments is called (here from createAdapter). Nothing is fetched, so the
 * list never reloads.
 */
package com.dravator.rmcb.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DepartmentAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.work.network.response.DepartmentBean
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider

/**
 * 部门选择
 *
 */
@Route(path = "/work/activity/DepartmentSelectActivity")
class DepartmentSelectActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {

    /** 可选部门列表 */
    private val departmentsLazy = lazy { readDepartments() }

    /**
     * Returns null when the intent has no "depList" extra. The adapter then gets a null list
     * rather than an exception.
     */
    private fun readDepartments(): ArrayList<DepartmentBean>? {
        return intent.getParcelableArrayListExtra("depList")
    }

    override fun getTitleText(): String {
        return resources.getString(R.string.rmcb_work_department_select)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider.Builder(this)
            .sizeRes(R.dimen.rmcb_work_dp_0_5)
            .marginRes(R.dimen.dimen12)
            .colorRes(R.color.divider)
            .build()
    }

    override fun createAdapter(): BaseQuickAdapter<DepartmentBean, *> {
        // The safe call keeps a missing list as null. toMutableList gives the adapter a separate
        // mutable list.
        return DepartmentAdapter(getDepartments()?.toMutableList())
    }

    fun getDepartments(): List<DepartmentBean>? {
        return departmentsLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refresh and load-more are both off because the rows come only from the intent.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftButton(0, R.drawable.ic_back_black) { v -> onBackClick(v) }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * The cast holds because every row comes from the intent list. finish follows setResult at
     * once, so the caller receives the chosen department.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val department = adapter.data[position] as DepartmentBean
        val intent = Intent()
        intent.putExtra("department", department)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
