/*
 * Binds each department row, setting the name text and coloring it with priralor_red_e02717 when
 * isSelect is true and theme_black otherwise.
 */
package event.list

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData
import com.dravator.politics.gy.R

import androidx.core.content.ContextCompat

import com.dravator.basic.common.utils.ViewUtils

class DeptAdapter : BaseQuickAdapter<PriraLorDeptData, BaseViewHolderKt>(R.layout.priralor_item_dept) {
    override fun convert(holder: BaseViewHolderKt, item: PriraLorDeptData) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item.name
        // The color is set on every bind, so a recycled row never keeps an earlier item's selected
        // color.
        ViewUtils.setTextColor(
            tvName,
            ContextCompat.getColor(
                tvName.context,
                if (item.isSelect) R.color.priralor_red_e02717 else R.color.theme_black
            )
        )
    }
}
