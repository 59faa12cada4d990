/*
 * Shows a horizontal pager of channel pages with a tab indicator above it and a bar of praise,
 * comment, share and home buttons. initData requests the sub-channel list of the channel passed in
 * the arguments under "channel". onChannelListResult then builds the indicator and the pager from
 * that list, and uses the parent channel alone when the list is empty. Button clicks go to the
 * page currently shown, and the pager adapter's callback feeds updateCounters, which redraws the
 * praise and comment widgets. setupIndicator has to run before setupViewPager, because the pager
 * adapter reads the indicator's visibility.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentFlyCardBinding
import com.dravator.basic.common.utils.NumberFormatUtils
import app.indicator.MagicIndicatorBinder
import app.adapter2.ChannelPagerAdapter
import app.adapter2.FlycardIndicatorAdapter
import app.ui.StatusBarHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FlyCardFragment : BaseViewBindingFragment<FragmentFlyCardBinding>() {

    /**
     * Read from the arguments once, on first access. It is null when there are no arguments or no
     * "channel" entry. initData, onChannelListResult and setupViewPager all read this same value.
     */
    val channel by lazy {
        arguments?.getParcelable<ChannelBean>("channel")
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A lazy delegated property can't be smart-cast, so the value is copied to a local before
        // the null check.
        val channelBean = channel
        if (channelBean != null) {
            ChannelUtil.loadChannelList(context, ChannelListParams().apply {
                pid = channelBean.id
                code = channelBean.alias
                isUseCache = true
            }) { onChannelListResult(it) }
        } else {
            // With no channel there is nothing to request. Tapping the empty layout calls
            // onClickEmptyLayout, which runs initData again.
            emptyLoad.showEmpty()
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // Pushes the indicator below the status bar: the top margin is the status bar height plus
        // 10 dp converted to pixels.
        super.initWidget(savedInstanceState)
        (viewBinding.magicIndicator.layoutParams as ConstraintLayout.LayoutParams).topMargin =

                StatusBarHelper.getStatusBarHeight(context) + SizeUtils.dp2px(10f)
        viewBinding.ivPraise.setOnClickListener {
            onPraiseClick(it)
        }
        viewBinding.ivShare.setOnClickListener {
            onShareClick(it)
        }
        viewBinding.ivComment.setOnClickListener {
            onCommentClick(it)
        }
        viewBinding.ivHome.setOnClickListener {
            onHomeClick(it)
        }
    }

    private fun onHomeClick(view: View) {
        // Closes the whole hosting activity, not just this fragment.
        activity?.finish()
    }

    private fun onCommentClick(view: View) {
        val fragment =
            getCurrentFragment(viewBinding.viewPager2, childFragmentManager) as? NewsFlyCardListFragment
        fragment?.showCommentDialog()
    }

    private fun onShareClick(view: View) {
        val fragment =
            getCurrentFragment(viewBinding.viewPager2, childFragmentManager) as? NewsFlyCardListFragment
        fragment?.share()
    }

    private fun onPraiseClick(view: View) {
        val fragment =
            getCurrentFragment(viewBinding.viewPager2, childFragmentManager) as? NewsFlyCardListFragment
        fragment?.praiseCurrentItem()
    }

    override fun onClickEmptyLayout() {
        super.onClickEmptyLayout()
        // Retries the request with the same arguments. A null bundle is passed because initData
        // here does not read it.
        initData(null)
    }

    private fun onChannelListResult(channelListResult: ChannelListResult) {
        var channelBeans: List<ChannelBean>? = channelListResult.list
        if (channelBeans.isNullOrEmpty()) {
            // No sub-channels: show the parent channel itself as the only page
            channelBeans = mutableListOf(channel!!.apply {
                thumb = channelListResult.thumb
            })
        }
        setupIndicator(channelBeans)
        setupViewPager(channelBeans)
    }

    // Looks up the fragment of the pager's current page by its "f" + position tag
    fun getCurrentFragment(viewPager2: ViewPager2, fm: FragmentManager): Fragment? {
        return fm.findFragmentByTag("f" + viewPager2.currentItem)
    }

    /**
     * Only the listed site variants get special tab handling. Tabs stretch to fill the width when
     * there are five or fewer channels; for example, 3 channels turn on adjust mode and 6 do not.
     * A single channel makes the indicator INVISIBLE, which keeps its space. Other variants keep
     * the navigator defaults and the indicator's current visibility.
     */
    fun setupIndicator(channelBeans: List<ChannelBean>) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isReselectWhenLayout = false
        if (SiteConfigHelper.isVariantD0() || SiteConfigHelper.isVariantV() || SiteConfigHelper.isVariantI2() || SiteConfigHelper.isVariantQ2() || SiteConfigHelper.isVariantL1()
            || SiteConfigHelper.isVariantP1() || SiteConfigHelper.isVariantG() || SiteConfigHelper.isVariantU2()
        ) {
            commonNavigator.isAdjustMode = channelBeans.size <= 5
            viewBinding.magicIndicator.visibility =
                if (channelBeans.size == 1) View.INVISIBLE else View.VISIBLE
        }
        commonNavigator.adapter = FlycardIndicatorAdapter(viewBinding.viewPager2, channelBeans)
        viewBinding.magicIndicator.navigator = commonNavigator
        MagicIndicatorBinder.bind(viewBinding.magicIndicator, viewBinding.viewPager2)
    }

    fun setupViewPager(channelBeans: List<ChannelBean>) {
        viewBinding.viewPager2.apply {
            // ViewPager2 keeps up to five pages on each side of the current one alive.
            offscreenPageLimit = 5
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = ChannelPagerAdapter(
                this@FlyCardFragment,
                viewBinding.magicIndicator.visibility == View.INVISIBLE,
                channelBeans,
                channel?.id
            ) {
                updateCounters(it)
            }
        }
    }

    /**
     * ArticleDetailResult and MediaBean both carry their own counts and flags. Any other non-null
     * object hides praise (openPraise 0) and hides comments (isComment 0 with isShield 1). A null
     * value leaves the widgets as they are.
     */
    fun updateCounters(t: Any?) {
        when (t) {
            is ArticleDetailResult -> {
                updatePraise(t.praiseCount, t.isPraise, t.openPraise)
                updateCommentVisibility(t.commentCount, t.isComment, t.isShield)
            }

            is MediaBean -> {
                updatePraise(t.praiseCount, t.isPraise, t.openPraise)
                updateCommentVisibility(t.commentCount, t.isComment, t.isShield)
            }

            else -> t?.run {
                updatePraise(0, 0, 0)
                updateCommentVisibility(0, 0, 1)
            }
        }
    }

    fun updatePraise(praiseCount: Int, isPraise: Int, openPraise: Int) {
        // The icon is chosen before the visibility check, so it is already correct if praise is
        // shown again later.
        viewBinding.ivPraise.setImageResource(
            if (isPraise == 1) R.drawable.ic_praised_flycard else R.drawable.ic_praise_flycard
        )
        if (openPraise == 0) {
            viewBinding.tvPraise.visibility = View.GONE
            viewBinding.ivPraise.visibility = View.GONE
            viewBinding.tvPraiseNum.visibility = View.GONE
        } else {
            viewBinding.tvPraise.visibility = View.VISIBLE
            viewBinding.ivPraise.visibility = View.VISIBLE
            val praiseNum = NumberFormatUtils.formatCount(praiseCount)
            // The number is hidden for a zero count or when formatting gives null or empty text.
            // For example, praiseCount 0 with openPraise 1 shows the icon and label but no number.
            if (praiseCount == 0 || praiseNum == null || praiseNum.isEmpty()) {
                viewBinding.tvPraiseNum.visibility = View.GONE
            } else {
                viewBinding.tvPraiseNum.text = praiseNum
                viewBinding.tvPraiseNum.visibility = View.VISIBLE
            }
        }
    }

    private fun updateCommentVisibility(
        commentCount: Int,
        isComment: Int,
        isShield: Int,
    ) {
        // Hiding needs both conditions. With isComment 0 and isShield 0, the icon and label stay
        // visible.
        if (isComment == 0 && isShield == 1) {
            viewBinding.ivComment.visibility = View.GONE
            viewBinding.tvComment.visibility = View.GONE
            viewBinding.tvCommentNum.visibility = View.GONE
        } else {
            viewBinding.ivComment.visibility = View.VISIBLE
            viewBinding.tvComment.visibility = View.VISIBLE
            updateCommentCount(commentCount, isShield)
        }
    }

    fun updateCommentCount(commentCount: Int, isShield: Int) {
        val commentNum = NumberFormatUtils.formatCount(commentCount)
        // isShield 1 always hides the number. So isComment 1 with isShield 1 shows the icon and
        // label but no count.
        if (isShield == 1 || commentCount == 0 || commentNum == null || commentNum.isEmpty()) {
            viewBinding.tvCommentNum.visibility = View.GONE
        } else {
            viewBinding.tvCommentNum.visibility = View.VISIBLE
            viewBinding.tvCommentNum.text = commentNum
        }
    }
}
