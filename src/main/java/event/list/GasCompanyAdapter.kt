/*
 * Binds each PriraLorGasCompanyData row, writing its name and phone into two text views. Both are
 * set on every bind, so recycled rows show no earlier values.
 */
package event.list

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.priralor.PriraLorGasCompanyData
import com.dravator.politics.gy.R

class GasCompanyAdapter :
    BaseQuickAdapter<PriraLorGasCompanyData, BaseViewHolderKt>(R.layout.priralor_item_gas_company) {

    override fun convert(holder: BaseViewHolderKt, item: PriraLorGasCompanyData) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvTel = holder.getView<TextView>(R.id.tv_tel)
        tvName.text = item.name
        tvTel.text = item.phone
    }
}
