/*
 * Shows the latest newspaper periods as a carousel and, under it, the front-page articles of the
 * selected period. A presenter, made on the first lazy resume, returns the period list to
 * handlePaperLastPeriod. That method builds the banner adapter, indicator and page callback and
 * requests the detail of the current period. Details come back to handlePaperDetail, which stores
 * them on the period as paperData so that swiping back reuses them. currentIndex and detailItem
 * tie each reply to the period it was asked for. The banner, the more button and the articles open
 * web pages.
 */
package app.news

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams
import com.dravator.basic.dao.model.params.subscribe.CommonParams
import com.dravator.basic.dao.model.response.paper.LastPeriodBean
import com.dravator.basic.dao.model.response.paper.PaperArticleResult
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult
import com.dravator.basic.dao.presenter.main.XAReadNewsPaperChannelPresenter
import com.dravator.basic.dao.wrapper.main.XAReadNewsPaperChannelWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.databinding.FragmentXaNewsPaperBinding
import com.dravator.carousel.CarouselView3
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider

import app.news.adapter2.FrontPageAdapter
import app.news.adapter2.NewPaperBannerAdapter
import app.ui.RouteNavigator

import view.ext.gone
import view.ext.visible

@Route(path = "/news/XANewsPaperFragment")
class XaNewsPaperFragment :
    BaseViewBindingFragment<FragmentXaNewsPaperBinding>(),
    XAReadNewsPaperChannelWrapper.View {

    /**
     * setPresenter ignores the presenter it is given, so this field holds the only presenter used.
     */
    private var presenter32: XAReadNewsPaperChannelWrapper.Presenter? = null
    private var bannerAdapter: NewPaperBannerAdapter? = null
    /**
     * Index into bannerAdapter's list, taken from toRealPosition on each page change and kept
     * across reloads.
     */
    private var currentIndex = 0
    /**
     * Compared by identity so the page callback is added to a given pager only once.
     */
    private var pageCallbackPager: CarouselView3? = null
    // the period whose detail was asked for last
    private var detailItem: LastPeriodBean? = null


    override fun setPresenter(presenter: XAReadNewsPaperChannelWrapper.Presenter?) {}

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        getData()
    }

    /**
     * Every call asks for the last periods again; the presenter is created and started on the
     * first call only.
     */
    private fun getData() {
        if (presenter32 == null) {
            presenter32 = XAReadNewsPaperChannelPresenter(context, this).also { it.start() }
        }
        presenter32?.requestPaperLastPeriod(CommonParams())
    }


    /**
     * A null result or null list falls through to the empty view at the end; an empty list shows
     * it and returns early.
     */
    override fun handlePaperLastPeriod(result: PaperLastPeriodResult?) {
        result?.list?.let { list ->
            viewBinding.let { binding ->
                if (list.isEmpty()) {
                    emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "暂无内容~")
                    return
                }

                val viewPager2 = binding.rvBanner
                // A new adapter is built for every result, so the pages follow the latest list.
                NewPaperBannerAdapter(list).apply {
                    setOnItemClickListener { bannerBean, i ->
                        onBannerItemClick(viewPager2, bannerBean, i)
                    }
                    this@XaNewsPaperFragment.bannerAdapter = this
                }

                binding.indicator.setData(list.size, viewPager2)
                binding.indicator.visible()
                viewPager2.setPages(bannerAdapter)

                // The first detail request uses currentIndex as kept from an earlier selection; a
                // missing item sends empty code and periodTime.
                bannerAdapter?.getItem(currentIndex).let {
                    val code = it?.code ?: ""
                    val periodTime = it?.periodTime ?: ""
                    requestPaperDetail(code, periodTime)
                }

                // The callback is added once per pager view and reads the current adapter field,
                // so repeated loads do not stack listeners.
                if (pageCallbackPager !== viewPager2) {
                pageCallbackPager = viewPager2
                viewPager2.addPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // The !! holds because the callback is added only after bannerAdapter is
                        // assigned above.
                        currentIndex = bannerAdapter!!.toRealPosition(position)
                        bannerAdapter?.getItem(currentIndex).let {
                            // A period with a stored detail is shown at once with no request;
                            // otherwise its detail is requested. The indicator follows
                            // currentIndex in both cases.
                            if (it?.paperData != null) {
                                handlePaperDetail(it.paperData)
                            } else {
                                val code = it?.code ?: ""
                                val periodTime = it?.periodTime ?: ""
                                requestPaperDetail(code, periodTime)
                            }
                            viewBinding.indicator.setSelectedPosition(currentIndex)
                        }
                    }
                })
                }

                // The first child of the carousel's ViewPager2 is its internal RecyclerView;
                // nested scrolling is turned off on it.
                viewPager2.findViewById<ViewPager2>(R.id.viewPager2_carousel).getChildAt(0)?.let {
                    it.setNestedScrollingEnabled(false)
                }
                return
            }
        }
        emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, "暂无内容~")
    }


    override fun handlePaperDetail(result: PaperPeriodResult?) {
        // A detail that comes after the user has swiped on to a period shown from memory is kept
        // on its own period and not shown.
        val shown = bannerAdapter?.getItem(currentIndex)
        // Example: a request for period A is pending, the user swipes to B, and B's stored detail
        // is shown, which passes because it is B's paperData. When A's reply arrives, detailItem
        // is A and not B, so the reply is stored on A if it has editions.
        if (detailItem !== shown && result !== shown?.paperData) {
            if (!result?.editionList.isNullOrEmpty()) detailItem?.paperData = result
            return
        }
        // Stays false when result or editionList is null, so the content is hidden at the end; an
        // empty list is hidden inside the block.
        var handled = false
        result?.editionList?.let { editionList ->
            handled = true
            if (editionList.isEmpty()) {
                viewBinding.clContent.gone()
                viewBinding.ivImg.gone()
                return@let
            }

            // Stores the detail on the shown period so that selecting it again skips the request.
            bannerAdapter?.getItem(currentIndex)?.paperData = result

            viewBinding.tvMore.setOnClickListener { onMoreClick(it) }

            viewBinding.rvFrontPage.apply {
                // Only the first edition's articles are listed, and a new adapter replaces the old
                // one on every detail.
                adapter = FrontPageAdapter(editionList[0].articleList).apply {
                    setOnItemClickListener { adapter, view, position ->
                        openArticleDetail(this, adapter, view, position)
                    }
                }
                layoutManager = LinearLayoutManager(context)
                // Added only when none exists, so repeated details do not stack dividers.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        ItemDivider.Builder(context)
                            .sizeResId(R.dimen.dimen0_5)
                            .colorResId(R.color.black_p4)
                            .margin(SizeUtils.dp2px(12f))
                            .build()
                    )
                }
            }
            viewBinding.clContent.visible()
            viewBinding.ivImg.visible()

            val radius = DensityUtils.dpToPx(context, 12f)
            val bg = GradientDrawable().apply {
                setColor(ColorUtils.setAlphaComponent(Color.parseColor("#ff5252"), 0.05f))
                // The first four values round the top-left and top-right corners by 12dp; the
                // bottom corners stay square.
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            }

            viewBinding.topView.background = bg
        }
        if (!handled) {
            viewBinding.clContent.gone()
            viewBinding.ivImg.gone()
        }
    }

    override fun handleError(hasService: Boolean, message: String?, code: Int, retry: String?) {}


    private fun openArticleDetail(
        frontPageAdapter: FrontPageAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        val item = adapter.getItem(pos) as PaperArticleResult
        val key = item.id
        // The site id rides inside the id value, so the URL gets a separate siteId parameter; for
        // example, id 55 and site 3 give id=55&siteId=3.
        val id = "$key&siteId=${AppThemeInstance.getInstance().appTheme.siteId}"
        val url = "https://epaper.example/h5/new-epaper/index.html#/pages/detail?id=$id&hideTopView=1&isShowBack=0"
        RouteNavigator.openWebUrl(frontPageAdapter.context, url)
    }

    private fun onBannerItemClick(
        binding: CarouselView3,
        bean: LastPeriodBean?,
        position: Int
    ) {
        // A null bean passes a null URL to openWebUrl.
        val key = if (bean != null) buildPeriodUrl(bean.code, bean.periodTime) else null
        RouteNavigator.openWebUrl(binding.context, key)
    }

    private fun requestPaperDetail(code: String?, periodTime: String?) {
        // Does nothing before the presenter exists; it records the item at currentIndex as
        // detailItem so handlePaperDetail can match the reply to it.
        presenter32?.let {
            detailItem = bannerAdapter?.getItem(currentIndex)
            val params = PaperPeriodParams()
            params.setCode(code)
            params.setDate(periodTime)
            it.requestPaperDetail(params)
        }
    }

    private fun buildPeriodUrl(code: String?, periodTime: String?): String {
        val siteId = AppThemeInstance.getInstance().appTheme.siteId
        // Kotlin templates write a null code or periodTime as the text null.
        return "https://epaper.example/h5/new-epaper/index.html#/?" +
                "code=$code&periodTime=$periodTime&siteId=$siteId&hideTopView=1"
    }

    private fun onMoreClick(view: View) {
        // Opens the page of the period now shown; with no item, a null URL is passed.
        val item = bannerAdapter?.getItem(currentIndex)
        val url = if (item != null) buildPeriodUrl(item.code, item.periodTime) else null
        RouteNavigator.openWebUrl(context, url)
    }
}
