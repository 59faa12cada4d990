/*
 * Shows a column's live streams in a RecyclerView sitting behind a full-screen short-video
 * fragment, and lets the user slide that video away to reveal the list or slide it back. The
 * column id from the arguments drives everything else. It is sent with the list request, packed
 * into the video fragment's channel, and matched against incoming slide-up events. Requests go
 * through a lazily created presenter, and results come back through handleChannelListById, which
 * fills the adapter and, on the first fill, pushes the video down by the list height. The slidUp
 * flag is shared by the touch handler, expandLiveVideo, the collapse button, the event handler and
 * onResume. The collapse button (llLiveCount) is added to the grandparent MainFragment's root
 * layout rather than to this fragment's view. That is why it is shown and hidden explicitly on
 * resume and pause and removed on destroy.
 */
package app.fragment

import app.adapter2.LiveExplorationAdapter as LiveExplorationShopAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.dao.model.events.TdLiveEvent
import com.dravator.basic.dao.model.events.TdSlideUpToViewEvent
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult
import com.dravator.basic.dao.presenter.main.LiveFullscreenChannelPresenter
import com.dravator.basic.dao.wrapper.main.LiveFullscreenChannelWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentLiveExplorationShopBinding
import com.dravator.basic.main.fragment.LiveFullscreenFragment
import com.dravator.basic.main.fragment.MainFragment
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider
import view.ext.gone
import view.ext.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.RouteNavigator

/**
 * 首页-数字直播Fragment
 */
@Route(path = "/main/LiveExplorationShopFragment")
open class LiveExplorationShopFragment : BaseViewBindingFragment<FragmentLiveExplorationShopBinding>(), LiveFullscreenChannelWrapper.View {
    /**
     * True while the video covers the list. It is set only by expandLiveVideo and cleared only by
     * the collapse button's click.
     */
    var slidUp = false
        private set
    /**
     * Created in addLiveCountView from initWidget. onResume and onPause use it without a check, so
     * initWidget must have run before them.
     */
    private lateinit var llLiveCount: View
    /**
     * Touch-down position, compared with the release position in the touch listener.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var columnId = ""
    /**
     * Created and started on the first requestChannelList call, not through setPresenter.
     */
    private var presenter: LiveFullscreenChannelWrapper.Presenter? = null

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.run {
            // Falls back to an empty string when the key is absent.
            columnId = getString("columnId") ?: ""
        }
    }

    @Override
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        requestChannelList()
        // Builds the video fragment via ARouter with this column's id and a fixed alias.
        addFragment(
                R.id.fc_video,
                ARouter.getInstance()
                        .build("/main/ShortVideoFullscreenFragment")
                        .withParcelable("channel", ChannelBean().apply {
                            id = columnId
                            alias = "dgzhubotandian"
                        })
                        .navigation() as Fragment,
                null
        )
    }

    @Override
    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        addLiveCountView()
        viewBinding.run {
            refreshLayout.setOnRefreshListener {
                requestChannelList()
                // Replacing the fragment rather than adding it keeps a single video fragment in
                // fc_video on each refresh.
                replaceFragment(
                        R.id.fc_video,
                        ARouter.getInstance()
                                .build("/main/ShortVideoFullscreenFragment")
                                .withParcelable("channel", ChannelBean().apply {
                                    id = columnId
                                    alias = "dgzhubotandian"
                                })
                                .navigation() as Fragment,
                        null
                )
            }
        }
        // Treats a mostly upward swipe, or a tap, on the overlay as a request to expand.
        viewBinding.touchView.setOnTouchListener { view, event ->
            //已经展开则不处理触摸事件
            if (slidUp) {
                return@setOnTouchListener false
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.x
                    touchDownY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    // The names are swapped: vertical holds the x delta and horizontal the y
                    // delta, so absHorizontal is |dx| and absVertical is |dy|.
                    val vertical = event.x - touchDownX
                    val horizontal = event.y - touchDownY
                    val absHorizontal = Math.abs(vertical)
                    val absVertical = Math.abs(horizontal)
                    // Example: dx=5, dy=-60 expands (upward, 5<60). dx=8, dy=6 expands because
                    // 14<20 counts as a tap. dx=80, dy=-30 does nothing.
                    if ((horizontal < 0 && absHorizontal < absVertical) || absHorizontal + absVertical < 20) {
                        expandLiveVideo()
                    }
                }
            }
            // Consuming every event, including ACTION_DOWN, is what makes the matching ACTION_UP
            // reach this listener.
            true
        }
    }

    /**
     * 展开数字直播
     */
    fun expandLiveVideo() {
        viewBinding.touchView.visibility = View.GONE
        viewBinding.tvSlideUpToView.visibility = View.GONE
        // Pull-to-refresh is disabled while expanded so a downward drag cannot reload the list
        // under the video. The collapse click turns it back on.
        viewBinding.refreshLayout.setEnableRefresh(false)
        EventBus.getDefault().post(TdLiveEvent(columnId, true))
        val parent = parentFragment
        // The flag, the animation and the collapse button change only under a
        // LiveFullscreenFragment parent. Otherwise the overlay is hidden and the event posted, but
        // slidUp stays false.
        if (parent is LiveFullscreenFragment) {
            parent.liveExplorationShopTouch(true)
            slidUp = true
            // Posting defers the animation to the view's message queue. Translation 0 returns
            // fc_video to its base position over the list.
            viewBinding.rlLive.post { slideVideoIn() }
            llLiveCount.visible()
        }
    }

    /**
     * 添加上滑显示所有数字直播的View
     */
    private fun addLiveCountView() {
        // Inflated without a parent, so RelativeLayout params are set by hand to match the
        // RelativeLayout it is added to.
        llLiveCount = LayoutInflater.from(context).inflate(R.layout.layout_live_exploration_more, null).apply {
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_BOTTOM, R.id.custom_title_bar)
                setMargins(0, 0, 0, DensityUtils.dp2px(context, 12f))
            }
            // The click undoes expandLiveVideo step for step and then hides the button itself.
            setOnClickListener {
                (parentFragment as? LiveFullscreenFragment)?.liveExplorationShopTouch(false)
                slidUp = false
                viewBinding.touchView.visibility = View.VISIBLE
                viewBinding.tvSlideUpToView.visibility = View.VISIBLE
                viewBinding.refreshLayout.setEnableRefresh(true)
                EventBus.getDefault().post(TdLiveEvent(columnId, false))
                // Moves the video down by the list's height so the list shows again.
                viewBinding.rlLive.post { slideVideoOut() }
                gone()
            }
        }
        // Starts hidden. If the grandparent is not a MainFragment or the root is not found, the
        // view is never attached.
        llLiveCount.gone()
        (parentFragment?.parentFragment as? MainFragment)?.view?.findViewById<RelativeLayout>(R.id.main_fragment_root)?.addView(llLiveCount)
    }

    /**
     * 上滑后显示
     */
    open fun updateLiveCountVisibility(show: Boolean) {
        // The button shows only when both asked for and expanded. For example, show=true while
        // collapsed still gives GONE.
        llLiveCount.visibility = if (show and slidUp) View.VISIBLE else View.GONE
    }

    private fun parseChannelListById(result: NewsLiveContentResult?) {
        // Stops the refresh indicator whether or not the result is usable.
        viewBinding.refreshLayout.finishRefresh()
        // A failed or empty result hides the list.
        if (result?.isSuccess == true && result.list?.isNotEmpty() == true) {
            viewBinding.rlLive.visible()
            viewBinding.rlLive.run {
                // The first good result creates the adapter, and later ones replace its items.
                if (adapter == null) {
                    val liveAdapter = LiveExplorationShopAdapter(result.list)
                    liveAdapter.setOnItemClickListener { adapter, _, position ->
                        RouteNavigator.openLiveNewsInfo(liveAdapter.context, (adapter.getItem(position) as LiveNewBean))
                    }
                    this.adapter = liveAdapter
                } else {
                    (adapter as LiveExplorationShopAdapter).setList(result.list)
                }
                // For example, 3 items gives "3个直播".
                llLiveCount.findViewById<TextView>(R.id.tv_live_count).text = "${result.list.size}个直播"
                // The decoration count is 0 only on the first fill, so the divider is added once
                // and the initial slide-out runs once. The post waits for layout so the
                // RecyclerView height is measured.
                if (this.itemDecorationCount == 0) {
                    addItemDecoration(GridItemDivider.Builder(this.context).sizeResId(R.dimen.dimen20).colorResId(R.color.transparent).showFirstDivider().showLastDivider().build())
                    post {
                        slideVideoOutByList(this)
                    }
                }
            }
        } else {
            viewBinding.rlLive.gone()
        }
    }

    /**
     * 数字直播动画 滑出
     */
    private fun slideVideoOut() {
        // The RecyclerView height decides how far the video is pushed, matching
        // slideVideoOutByList, over 300 ms.
        viewBinding.fcVideo.animate().translationY(viewBinding.rlLive.height.toFloat()).setDuration(300).start()
    }

    private fun slideVideoOutByList(rv: RecyclerView) {
        viewBinding.fcVideo.animate().translationY(rv.height.toFloat()).setDuration(300).start()
    }

    /**
     * 数字直播动画 滑入
     */
    private fun slideVideoIn() {
        viewBinding.fcVideo.animate().translationY(0f).setDuration(300).start()
    }

    private fun requestChannelList() {
        if (presenter == null) {
            presenter = LiveFullscreenChannelPresenter(context, this)
            (presenter as LiveFullscreenChannelPresenter).start()
        }
        val params = ChannelLiveListparams()
        params.columnId = columnId
        params.pageNum = 1
        // Asks for page 1 with up to 1000 items, so the whole list comes in one response.
        params.pageSize = 1000
        presenter!!.requestColumnLiveList(params)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: TdSlideUpToViewEvent) {
        // Reacts only to events for this column. The overlay shows when slide-up is allowed and
        // the video is not already expanded.
        if (TextUtils.equals(event.columnId, columnId)) {
            val visibility = if (event.isSupportSlideUp && !slidUp) View.VISIBLE else View.GONE
            viewBinding.touchView.visibility = visibility
            viewBinding.tvSlideUpToView.visibility = visibility
        }
    }

    @Override
    override fun handleChannelListById(result: NewsLiveContentResult?) {
        // The presenter's callback, which goes straight to parseChannelListById.
        parseChannelListById(result)
    }

    @Override
    override fun handleError(flag: Boolean, name: String?, code: Int, message: String?) {
    }

    @Override
    override fun setPresenter(presenter: LiveFullscreenChannelWrapper.Presenter?) {
        // Do nothing
    }

    override fun onResume() {
        // Restores the button that onPause hid, but only if still expanded.
        if (slidUp) {
            llLiveCount.visible()
        }
        super.onResume()
    }

    override fun onPause() {
        llLiveCount.gone()
        super.onPause()
    }

    override fun onDestroy() {
        // Removes the button from MainFragment's layout so it does not stay there after this
        // fragment is gone. The check covers a destroy before initWidget ran.
        if (::llLiveCount.isInitialized) (llLiveCount.parent as? ViewGroup)?.removeView(llLiveCount)
        super.onDestroy()
    }

    companion object
}
