/*
 * Supplies tab titles for a navigator bar tied to a ViewPager2, one tab per channel with a
 * thumbnail and a name. Each title view updates its own style on selection changes. The selected
 * tab gets bold red text, a visible 48dp cover and full opacity. The others get plain text, a
 * hidden 42dp cover and half opacity. Tapping a title moves the pager to that position, and no
 * indicator line is drawn.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.dravator.basic.common.utils.ViewUtils

class FlycardIndicatorAdapter(private val viewPager2: ViewPager2, private val channels: List<ChannelBean>?) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        // A null channel list yields zero tabs.
        return channels?.size ?: 0
    }

    override fun getIndicator(context: Context?): IPagerIndicator? {
        // Returning null leaves the bar without an indicator drawable.
        return null
    }

    override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        // The view is inflated without a parent, and the CommonPagerTitleView it is set into
        // becomes its container.
        val view = LayoutInflater.from(context).inflate(R.layout.item_flycard_indicator, null)
        titleView.setContentView(view)
        val titleTv = view.findViewById<TextView>(R.id.tv_title)
        val imageCover = view.findViewById<ImageView>(R.id.iv_img_cover)
        val imageView = view.findViewById<ImageView>(R.id.iv_img)

        Glide.with(imageView.context).load(channels?.get(position)?.thumb).placeholder(R.drawable.vc_default_image_1_1).into(imageView)
        titleTv.text = channels?.get(position)?.name

        titleView.setOnPagerTitleChangeListener(object :CommonPagerTitleView.OnPagerTitleChangeListener{
            override fun onSelected(index: Int, totalCount: Int) {
                titleTv.paint.isFakeBoldText = true
                ViewUtils.setTextColor(titleTv, ContextCompat.getColor(titleTv.context,R.color.color_theme_red))
                imageCover.visibility = View.VISIBLE
                // The params are reassigned after the change so that the new 48dp size is applied
                // to the layout.
                val params = imageCover.layoutParams
                params.width = SizeUtils.dp2px(48f)
                params.height =  SizeUtils.dp2px(48f)
                imageCover.layoutParams = params
                view.alpha = 1f
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                titleTv.paint.isFakeBoldText = false
                ViewUtils.setTextColor(titleTv, ContextCompat.getColor(titleTv.context,R.color.black_80))
                imageCover.visibility = View.INVISIBLE
                val params = imageCover.layoutParams
                params.width = SizeUtils.dp2px(42f)
                params.height =  SizeUtils.dp2px(42f)
                imageCover.layoutParams = params
                view.alpha = 0.5f
            }

            // Swipe progress is not used, so styling switches only at select and deselect.
            override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
            }

            override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
            }

        })

        titleView.setOnClickListener {
            // The position is captured per title view, so each tab jumps to its own page.
            viewPager2.currentItem = position
        }
        return titleView
    }
}
