/*
 * Shows a row of channel cards, each with an icon and a name, and marks one card as selected. The
 * layout and the card width both depend on styleType, which is fixed at construction. Changing
 * selectedPosition notifies the old and new positions with the new position as payload. The
 * payload bind compares that number with each holder's position and switches between the selected
 * and unselected styles without a full rebind.
 */
package app.news.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.common.utils.ScreenUtils
import com.dravator.basic.core.R
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean
import com.dravator.basic.dao.utils.SiteConfigHelper
import java.lang.NumberFormatException

class PhotoCarouselAdapter4(
    private val styleType: Int,
    private val columnMode: Int,
    private val textSizeSpec: String?
) : BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt>(
    when (styleType) {
        2 -> R.layout.news_item_style_card_multi_channel_indicator_2
        3 -> R.layout.news_item_style_card_multi_channel_indicator_3
        else -> R.layout.news_item_style_card_multi_channel_indicator
    }
) {
    private val itemMargin = AppUtils.getAppContext().resources.getDimensionPixelSize(R.dimen.list_item_margin)

    // Setting it refreshes the old card first and then the new one, both with the new index as
    // payload. Example: moving from 1 to 3 sends payload 3 to position 1, which no longer matches
    // and turns unselected, then payload 3 to position 3, which matches and turns selected.
    var selectedPosition: Int = 0
        set(value) {
            notifyItemChanged(field, value)
            field = value
            notifyItemChanged(value, value)
        }

    override fun convert(holder: BaseViewHolderKt, item: PhotoCarouselCardBean) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvName = holder.getView<TextView>(R.id.tvName)

        // Style 3 fills the parent when columnMode is 2 or there are at most five cards. Otherwise
        // it fits 5.5 cards per screen: a 1080px screen with 30px margins gives (1080 - 60) / 5.5,
        // about 185px. Style 2 fits two cards with an 8dp gap between them, and other styles wrap
        // their content.
        val width = when (styleType) {
            3 -> {
                // (屏幕宽度 - 两侧边距) / 5.5
                if (columnMode == 2 || itemCount <= 5) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ((ScreenUtils.getScreenWidth(context) - itemMargin * 2) / 5.5f).toInt()
                }
            }
            2 -> {
                // (屏幕宽度 - 两侧边距 - 间隔) / 2
                (ScreenUtils.getScreenWidth(context) - itemMargin * 2 - SizeUtils.dp2px(8f)) / 2
            }
            else -> {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = width
        holder.itemView.layoutParams = layoutParams

        tvName.text = item.title
        Glide.with(context).load(item.coverImg_s).placeholder(R.drawable.vc_default_image_1_1).into(ivIcon)

        val ivBack = holder.getViewOrNull<ImageView>(R.id.ivBack)
        val layoutPosition = holder.layoutPosition
        if (layoutPosition == selectedPosition) {
            applySelectedStyle(ivBack, tvName, ivIcon)
        } else {
            applyUnselectedStyle(ivBack, tvName, ivIcon)
        }
        // A spec that parses as a float sets the size in dp. An unparsable spec falls back to
        // 12dp, and a null spec gets 12dp as well.
        textSizeSpec?.let {
            try {
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toFloat())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            }
        } ?: resetTextSize(tvName)
    }

    override fun convert(holder: BaseViewHolderKt, item: PhotoCarouselCardBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            val ivBack = holder.getViewOrNull<ImageView>(R.id.ivBack)
            val tvName = holder.getView<TextView>(R.id.tvName)
            val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
            // Every payload must be an Int position, or the cast throws; a holder turns selected
            // only when the payload equals its own layout position.
            if (it as Int == holder.layoutPosition) {
                applySelectedStyle(ivBack, tvName, ivIcon)
            } else {
                applyUnselectedStyle(ivBack, tvName, ivIcon)
            }
        }
    }

    private fun applySelectedStyle(ivBack: ImageView?, tvName: TextView, ivIcon: ImageView) {
        // Style 3 has no selection look: both style methods return at once, so its cards stay as
        // inflated.
        if (styleType == 3) {
            return
        }
        val themeColorRes = AppThemeInstance.getInstance().themeColor
        val bgResId =
            if (styleType == 2) R.drawable.ic_multi_channel_bg_2 else R.drawable.ic_multi_channel_bg
        val drawable = ContextCompat.getDrawable(context, bgResId)
        // The theme color is drawn over the drawable's own pixels. The G2 variant in style 1 shows
        // the selected name in white, and all other cases use the theme color.
        drawable?.setColorFilter(themeColorRes, PorterDuff.Mode.SRC_ATOP)
        ivBack?.background = drawable
        tvName.paint.isFakeBoldText = true
        if (SiteConfigHelper.isVariantG2() && styleType == 1) {
            tvName.setTextColor(Color.WHITE)
        } else {
            tvName.setTextColor(themeColorRes)
        }
    }

    private fun applyUnselectedStyle(ivBack: ImageView?, tvName: TextView, ivIcon: ImageView) {
        if (styleType == 3) {
            return
        }
        val bgResId =
            if (styleType == 2) R.drawable.ic_multi_channel_gray_bg_2 else R.drawable.ic_multi_channel_gray_bg
        val drawable = ContextCompat.getDrawable(context, bgResId)
        ivBack?.background = drawable
        tvName.paint.isFakeBoldText = false
        tvName.setTextColor(ContextCompat.getColor(context, R.color.black_80))
    }

    companion object {
        private fun resetTextSize(tvName: TextView) {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }
    }
}
