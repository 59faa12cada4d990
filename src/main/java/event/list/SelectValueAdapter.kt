/*
 * Binds each PriraLorValueData row by setting its value as the tv_name text through the holder.
 * Nothing else in the row changes.
 */
package event.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.priralor.PriraLorValueData
import com.dravator.politics.gy.R

class SelectValueAdapter :
    BaseQuickAdapter<PriraLorValueData, BaseViewHolderKt>(R.layout.priralor_item_select_value) {

    override fun convert(holder: BaseViewHolderKt, item: PriraLorValueData) {
        holder.setText(R.id.tv_name, item.value)
    }
}
