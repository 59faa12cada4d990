/*
 * Binds a plain list of phone strings, one per row, writing each string into the tv_tel text view.
 */
package event.list

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.politics.gy.R

class PhoneAdapter : BaseQuickAdapter<String, BaseViewHolderKt>(R.layout.priralor_item_tel) {
    override fun convert(holder: BaseViewHolderKt, phone: String) {
        holder.getView<TextView>(R.id.tv_tel).text = phone
    }
}
