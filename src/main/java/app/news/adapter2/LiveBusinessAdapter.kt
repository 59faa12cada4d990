/*
 * Binds LiveBusinessData rows from a layout id: a picture loaded with Glide and a placeholder,
 * then name, shop, price and a struck-through second price, with the buy button and the price
 * tinted by the theme color string.
 */
package app.news.adapter2

import android.graphics.Color
import android.graphics.Paint
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.model.response.live.LiveBusinessData
import com.dravator.basic.news.R

class LiveBusinessAdapter :
    BaseQuickAdapter<LiveBusinessData, XYBaseViewHolder>(R.layout.item_live_business) {
    override fun convert(holder: XYBaseViewHolder, item: LiveBusinessData) {
        Glide.with(holder.context).load(item.pic).placeholder(R.drawable.vc_default_image_1_1)
            .into(holder.getImageView(R.id.ivPic))
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvShop, item.shop)
        // Both prices are prefixed with ¥ and shown as the raw values, so any formatting such as
        // decimal places comes from the data.
        holder.setText(R.id.tvPrice, "¥${item.prize}")
        holder.setText(R.id.tvPriceFake, "¥${item.prizeFake}")
        // Strikethrough is added to the existing paint flags, keeping the others set.
        holder.getTextView(R.id.tvPriceFake).paint.flags =
            holder.getTextView(R.id.tvPriceFake).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // The o2o_theme_color string must parse as a color such as #RRGGBB, because
        // Color.parseColor rejects anything else with an exception.
        holder.setBackground(
            R.id.tvBuy,
            Color.parseColor(holder.context.getString(R.string.o2o_theme_color))
        )
        holder.setTextColor(
            R.id.tvPrice,
            Color.parseColor(holder.context.getString(R.string.o2o_theme_color))
        )
    }

}
