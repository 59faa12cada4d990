/*
 * Adds a special-recommend entry to a layout and shows a swipeable stack of news cards over a root
 * view. Tapping the entry hands its news list to the onNewsItemsClick callback, which
 * addSpecialRecommendView also fires on its first run of each calendar day. loadSpecialRecommend
 * fetches the channel on an IO thread and reaches addSpecialRecommendView on the main thread
 * through NewsContentObserver. The shared cardsView field is both the live stack and a guard:
 * while it is set, showCards does nothing. It is cleared when the stack is removed, detached or
 * has finished fading out.
 */
package com.dravator.basic.main.utils

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.adapter2.StackCardsAdapter
import stackcard.StackCardItem
import com.beyondsw.lib.widget.StackCardsView
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.utils.ClickUtils2
import com.dravator.basic.common.utils.SpUtils
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.NewsHelper
import com.dravator.basic.dao.utils.SiteConfigHelper
import app.ui.RouteNavigator
import app.ui.newscard.NewsImageCard
import org.jetbrains.anko.sdk27.coroutines.onClick
import androidx.fragment.app.Fragment
import com.dravator.basic.dao.utils.RxLifecycleHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
object StackCardsMainUtil {
    /**
     * A non-null value means a stack is attached or fading out; each removal path sets it back to
     * null so that showCards can build a new one.
     */
    var cardsView: StackCardsView? = null

    /**
     * Set by the caller; taps on the entry and the daily automatic popup both go through it, and
     * nothing happens while it is null.
     */
    var onNewsItemsClick: ((List<NewsItemBean>) -> Unit)? = null

    /**
     * 阅读弹窗
     */
    fun showCards(context: Context, rootView: ViewGroup, newsItems: List<NewsItemBean>?) {
        // A null or empty list shows nothing, so a stack is never created with zero cards.
        if (newsItems.isNullOrEmpty()) {
            return
        }
        // A call made while a stack is still up is ignored, so a second layer is never added.
        if (cardsView != null) {
            return
        }
        //配置卡片
        val cards: MutableList<StackCardItem> = ArrayList<StackCardItem>()
        for (newsItemBean in newsItems) {
            val card = NewsImageCard(context, newsItemBean.mCoverImg_s, newsItemBean.title, newsItemBean.summary)
            card.newsItem = newsItemBean
            card.mTopMargin = 15
            card.isShowCloseIcon = true
            // Tapping any card fades out the whole stack, unless ClickUtils2 reports a fast click
            // within 600.
            card.setClickListener {
                if (!ClickUtils2.isFastClickWithin(600)) {
                    dismissCards(true)
                }
            }
            cards.add(card)
        }
        //初始化卡片层
        cardsView = StackCardsView(context)
        cardsView!!.setItemWidth(SizeUtils.dp2px(206f))
        cardsView!!.setItemHeight(SizeUtils.dp2px(295f))
        cardsView!!.setMargin_bottom(SizeUtils.dp2px(140f))
        cardsView!!.setMargin_right(SizeUtils.dp2px(14f))
        cardsView!!.run { clipToPadding = false }
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        cardsView!!.setLayoutParams(params)
        // Clears the field if the stack leaves the window by another route, such as the root view
        // being removed; the identity check keeps the detach of an older view from clearing a
        // newer stack.
        cardsView!!.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                if (cardsView === v) cardsView = null
            }
        })
        // The view must be in the field before setupCards runs, because setupCards reads the field
        // and returns early when it is null.
        rootView.addView(cardsView)

        setupCards(context, cards)
    }

    /**
     * The G1 variant gets a bold vertical text label and the others get an image. Both variants
     * store the list in the view's tag and pass it to onNewsItemsClick when tapped.
     */
    fun addSpecialRecommendView(parentView: RelativeLayout, newsItems: List<NewsItemBean>) {
        if (SiteConfigHelper.isVariantG1()) {
            //添加特别推荐按钮
            val view = android.widget.TextView(parentView.context)
            view.background = ContextCompat.getDrawable(
                parentView.context,
                com.dravator.basic.main.R.drawable.icon_specially_recommended_aq
            )
            view.text = "特别推荐"
            // One em wide, so the label's characters wrap one per line and read vertically.
            view.setEms(1)
            view.setTextColor(Color.WHITE)
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            view.paint.isFakeBoldText = true
            view.gravity = Gravity.CENTER
            view.setPadding(
                com.dravator.basic.common.utils.DensityUtils.dp2px(6f),
                0,
                com.dravator.basic.common.utils.DensityUtils.dp2px(6f),
                0
            )
            view.tag = newsItems
            view.onClick {
                onNewsItemsClick?.invoke(newsItems)
            }
            val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                com.dravator.basic.common.utils.DensityUtils.dp2px(28f),
                com.dravator.basic.common.utils.DensityUtils.dp2px(102f)
            )
            params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            // If the parent spans the screen, the label's bottom edge sits 90 dp below the
            // vertical middle; for example, a 2000 px screen at density 3 gives 1000 - 270 = 730
            // px.
            params.bottomMargin = com.dravator.basic.common.utils.DensityUtils.getScreenHeight(parentView.context) / 2 -
                    com.dravator.basic.common.utils.DensityUtils.dp2px(90f)
            parentView.addView(view, params)
        } else {
            //添加特别推荐按钮
            val view = ImageView(parentView.context)
            view.setImageResource(com.dravator.basic.main.R.mipmap.icon_specially_recommended)
            view.tag = newsItems
            view.setOnClickListener {
                onNewsItemsClick?.invoke(newsItems)
            }
            val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            parentView.addView(view, params)
        }

        //每天只弹窗一次
        val itemStackDate = SpUtils.getStringOrDefault(parentView.context, "show_stack_card_date", "")
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from zero, but the key is only compared for equality and never
        // parsed, so any change of day makes it differ from the stored one.
        val nowDate = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)}-${calendar.get(Calendar.DAY_OF_MONTH)}"
        // The first call on a new day, or the first call ever while the stored value is still the
        // default, invokes the callback and then saves today's key; the key is saved even when the
        // callback is null.
        if (!TextUtils.equals(nowDate, itemStackDate)) {
            //弹出弹窗
            onNewsItemsClick?.invoke(newsItems)

            SpUtils.putString(parentView.context, "show_stack_card_date", nowDate)
        }
    }

    fun loadSpecialRecommend(fragment: Fragment, parentView: RelativeLayout) {
        //为特殊媒体应用绘制特别推荐入口
        if (AppFeatureConfig.isSpecialMediaApp()) {
            // Only special media apps fetch the entry. The result is delayed one second, requested
            // on IO and observed on the main thread before NewsContentObserver handles it.
            NewsHelper.requestChannelContent("tebietuijian_homefloat")
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(fragment.requireContext()))
                .subscribe(NewsContentObserver(parentView))
        }
    }

    /**
     * Wires an adapter to the current stack. Tapping a NewsImageCard opens its news item, while
     * taps on other card types do nothing. Swipes go to StackCardsSwipeListener.
     */
    private fun setupCards(context: Context, cards: List<StackCardItem>) {
        val cardsView = StackCardsMainUtil.cardsView ?: return
        val adapter = StackCardsAdapter()
        adapter.setItemClickListener { position, data, v ->
            when (data) {
                is NewsImageCard -> RouteNavigator.openNewsItem(context, data.newsItem)
            }
        }
        adapter.addItems(cards)
        cardsView.addOnCardSwipedListener(StackCardsSwipeListener(adapter))
        cardsView.setAdapter(adapter)
    }

    /**
     * There are two exits: with animate false the view is removed at once, and with animate true
     * it fades over 500 ms and FadeOutAnimationListener removes it at the end.
     */
    private fun dismissCards(animate: Boolean) {
        val cardsView = StackCardsMainUtil.cardsView ?: return

        val animation = cardsView.animation
        // A fade that is already running means dismissal is under way, so repeated calls from card
        // taps or outside touches return here.
        if (animation != null && animation.hasStarted()) {
            return
        }

        if (!animate) {
            val parent = cardsView.parent as ViewGroup?
            parent?.run {
                parent.removeView(cardsView)
                StackCardsMainUtil.cardsView = null
            }
            return
        }

        //动画退场
        val alpha: Animation = AlphaAnimation(1f, 0f)
        alpha.duration = 500
        alpha.setAnimationListener(FadeOutAnimationListener())
        cardsView.startAnimation(alpha)
    }

    /**
     * Handles swipes on the stack: dismissed cards drain the adapter, and a touch outside the
     * cards fades the stack out.
     */
    private class StackCardsSwipeListener(private val cardsAdapter: StackCardsAdapter) :
        StackCardsView.OnCardSwipedListener {
        override fun onCardDismiss(position: Int) {
            // Removes index 0 whatever position is passed; in a three-card stack, the third
            // dismissal leaves the count at 0, and the stack is then removed without a fade.
            cardsAdapter.removeItem(0)
            if (cardsAdapter.count == 0) {
                dismissCards(false)
            }
        }

        override fun onCardScrolled(itemView: View, alpha: Float, horizontalPercent: Int) {

        }

        override fun onTouchOutside() {
            dismissCards(true)
        }
    }

    /**
     * Both methods forward to the stack when one exists and do nothing otherwise.
     */
    fun pauseCards() {
        cardsView?.pause()
    }

    fun resumeCards() {
        cardsView?.resume()
    }

    private class FadeOutAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            // When the fade ends, removes whatever stack the field holds and clears the field,
            // which lets showCards run again.
            cardsView?.let {
                val parent: ViewGroup? = it.parent as ViewGroup?
                parent?.run {
                    parent.removeView(cardsView)
                    cardsView = null
                }
            }
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

}
