/*
 * Fills one large slot and up to two small slots with news items taken from a SixShuangBean passed
 * in the arguments. The large slot takes the first entry of the big-image list, and the small
 * slots take the first two entries of the small-image list. Each entry is a string-keyed map,
 * turned into a JSONObject and parsed into a NewsItemBean. bindAtlasItem then loads the cover and
 * sets the two titles, and a click opens the item through RouteNavigator. initBundle must run
 * before initData, since binding reads the bean it stores.
 */
package app.fragment

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.dao.model.response.main.SixShuangBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.NewsResponseParser
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentSixShuangBinding
import view.ext.visible
import org.json.JSONObject
import app.ui.RouteNavigator

/**
 * 展示一条大图内容和至多两条小图内容
 */
@Route(path = "/main/SixShuangFragment")
class SixShuangFragment : BaseViewBindingFragment<FragmentSixShuangBinding>() {
    /**
     * Read from the "sixShuangData" argument. If it stays null, nothing is bound.
     */
    var sixShuangBean: SixShuangBean? = null

    @Override
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.let {
            sixShuangBean = it.getParcelable("sixShuangData")
        }
    }

    @Override
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        viewBinding.run {
            sixShuangBean?.run {
                if (!bigImgContentList.isNullOrEmpty()) {
                    // A null parse result leaves the big slot unbound.
                    contentToNewsBean(bigImgContentList[0])?.run {
                        //频道封面图为空时就取默认的封面图
                        var coverImg = getChannelCoverImg(bigImgContentList[0]["channelId"].toString())
                        // An empty channel cover falls back to the item's own cover.
                        coverImg = if (coverImg == "") this.mCoverImg_s else coverImg
                        bindAtlasItem(
                            ivHomeAtlasOne,
                            tvBigLongTitle,
                            tvBigShortTitle,
                            this.longTitle,
                            this.shortTitle,
                            coverImg,
                            R.drawable.vc_default_image_1_1
                        )
                        ivHomeAtlasOne.setOnClickListener { openBigImgNews(this) }
                        // The text background and tag become visible only when the big slot is
                        // bound. The tag also needs a non-empty tally.
                        textBg.visible()
                        if (!TextUtils.isEmpty(tally)) {
                            tvTab.text = tally
                            tvTab.visible()
                        }
                    }
                }

                // Small slots use the item's own cover and the 2:1 placeholder.
                if (!smallImgContentList.isNullOrEmpty()) {
                    contentToNewsBean(smallImgContentList[0])?.run {
                        bindAtlasItem(
                            ivHomeAtlasTwo,
                            tvSmallTopLongTitle,
                            tvSmallTopShortTitle,
                            this.longTitle,
                            this.shortTitle,
                            mCoverImg_s,
                            R.drawable.vc_default_image_2_1
                        )
                        ivHomeAtlasTwo.setOnClickListener { openSmallTopNews(this) }
                    }

                    // The second small slot needs at least two entries, and entries after index 1
                    // are ignored.
                    if (smallImgContentList.size > 1) {
                        contentToNewsBean(smallImgContentList[1])?.run {
                            bindAtlasItem(
                                ivHomeAtlasThree,
                                tvSmallBottomLongTitle,
                                tvSmallBottomShortTitle,
                                this.longTitle,
                                this.shortTitle,
                                mCoverImg_s,
                                R.drawable.vc_default_image_2_1
                            )
                            ivHomeAtlasThree.setOnClickListener { openSmallBottomNews(this) }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null map gives null. Otherwise the map's entries build the JSONObject handed to the
     * parser.
     */
    private fun contentToNewsBean(newsMap: Map<String, Any>?): NewsItemBean? {
        return newsMap?.let {
            NewsResponseParser.parseNewsItem(JSONObject(it))
        }
    }

    private fun bindAtlasItem(
        imageView: ImageView,
        titleLongTv: TextView,
        titleShortTv: TextView,
        titleLongStr: String,
        titleShortStr: String,
        imageUrl: String?,
        @DrawableRes placeHolderRes: Int
    ) {
        // A null URL becomes an empty string, and the same placeholder is used for both the
        // loading and error images.
        ImageLoader2.loadImageWithSize(
            0,
            context,
            imageView,
            imageUrl ?: "",
            placeHolderRes,
            placeHolderRes
        )
        titleLongTv.text = titleLongStr
        titleShortTv.text = titleShortStr
    }

    /**
     * All three open methods pass the bean unchanged to RouteNavigator.openNewsItem.
     */
    fun openBigImgNews(bean: NewsItemBean) {
        RouteNavigator.openNewsItem(context, bean)
    }

    fun openSmallTopNews(bean: NewsItemBean) {
        RouteNavigator.openNewsItem(context, bean)
    }

    fun openSmallBottomNews(bean: NewsItemBean) {
        RouteNavigator.openNewsItem(context, bean)
    }

    companion object
}
