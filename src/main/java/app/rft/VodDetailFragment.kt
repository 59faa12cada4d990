/*
 * Shows one on-demand radio program and plays its episodes. Creating the data requests up to 50
 * episodes for the program passed in the arguments, picks the one matching the given vod id or
 * else the first, and hands the list, index and URL to the player. updatePlayData posts an event
 * and refreshes the title, date, cover and blurred background whenever the episode changes. A
 * lazily built selection dialog shares the episode list with the player, and player callbacks push
 * the current play id into it. Vertical drags on the blurred background change the music-stream
 * volume and block the activity's pager swipe while dragging.
 */
package app.rft

import android.media.AudioManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.BlurTransformation
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent
import com.dravator.basic.dao.model.params.rft.VodProgramListParams
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult
import com.dravator.basic.dao.utils.DateUtils2
import com.dravator.basic.dao.utils.AppFeatureConfig
import com.dravator.basic.dao.utils.RxLifecycleHelper
import com.dravator.basic.rft.R
import com.dravator.basic.rft.activity.RtfRadioVodDetailActivity
import com.dravator.basic.rft.databinding.FragmentRftOnDemandBinding
import com.dravator.basic.rft.widget.RadioDetailPlayer
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.api.RtfApi
import app.ui.StatusBarHelper
import voice.SessionStore
import org.greenrobot.eventbus.EventBus
import view.ext.gone
import view.ext.visible
import kotlin.math.abs

/**
 * Implements the player's listener through updatePlayData, which the load and the dialog callback
 * also call directly.
 */
class VodDetailFragment : BaseTitleFragment<FragmentRftOnDemandBinding>(), RadioDetailPlayer.RadioPlayListener {
    /**
     * Both are read from the arguments on first access and are null when the fragment has no
     * arguments.
     */
    private val beanLazy: ProgramBean? by lazy { readProgramBean() }
    private val vodIdLazy: String? by lazy { readVodId() }

    private var audioManager: AudioManager? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadVodPrograms()
    }

    /**
     * Built on first access, by a player callback or a play-list click. The program id is set only
     * when the argument bean has an id.
     */
    private val dialogLazy: SessionStore by lazy {
        val dialog = SessionStore().apply {
            beanLazy?.id?.let { setProgramId(it) }

            setCallback(object : SessionStore.Callback {
                override fun onProgramSelected(bean: VodProgramBean) {
                    val list = getProgramList()
                    viewBinding.player.let {
                        it.setProgramBeanList(list)
                        // Position of the chosen bean in the dialog's list, which the player has
                        // just received, so index and list agree.
                        val programIdx = list.indexOf(bean)
                        // Choosing the episode already at the player's index only clicks start.
                        // The dialog is dismissed only in the other branch.
                        if (programIdx == it.playIdx) {
                            it.startButton.performClick()
                        } else {
                            updatePlayData(bean)
                            it.playIdx = programIdx
                            it.setUp(bean.getPlayUrl(), true, "")
                            // The start click is posted 50 ms after setUp instead of being run at
                            // once.
                            it.postDelayed({ it.startButton.performClick() }, 50)

                            dismiss()
                        }
                    }
                }
            })

            // On dismiss the player gets the dialog's list again, keeping both lists the same.
            setOnDismissListener {
                viewBinding.player.setProgramBeanList(getProgramList())
            }
        }
        dialog
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        titleBar.visibility = View.GONE
        viewDivider.visibility = View.GONE

        viewBinding.tvPlayList.setOnClickListener(this::onPlayListClicked)

        viewBinding.player.let { player ->
            player.setPlayListener1(this)
            // Each of these callbacks refreshes the dialog's play state from the player's current
            // id. Reaching dialogLazy here builds the dialog if it is not built yet.
            player.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)

                    dialogLazy.updatePlayState(player.getPlayId())
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)

                    dialogLazy.updatePlayState(player.getPlayId())
                }

                override fun onClickResume(url: String?, vararg objects: Any?) {
                    super.onClickResume(url, *objects)

                    dialogLazy.updatePlayState(player.getPlayId())
                }

                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)

                    dialogLazy.updatePlayState(player.getPlayId())
                }

                override fun onClickStop(url: String?, vararg objects: Any?) {
                    super.onClickStop(url, *objects)

                    dialogLazy.updatePlayState(player.getPlayId())
                }
            })
        }

        // 屏幕宽度的80%
        (viewBinding.ivImg.layoutParams as RelativeLayout.LayoutParams).apply {
            // For example, a 1080 px wide screen gives an 864 px image. Its top sits 88 dp below
            // the status bar.
            width = (DensityUtils.getScreenWidth(context) * 0.8).toInt()
            topMargin = StatusBarHelper.getStatusBarHeight(context) + DensityUtils.dp2px(context, 88f)
        }

        // May be null here. changeVolume fetches the service again in that case.
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        viewBinding.ivBlurBg.setOnTouchListener(object : View.OnTouchListener {
            // 触摸y轴
            private var touchStartY = 0f

            // 触摸x轴
            private var touchStartX: Float = 0f

            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    // Returning true on down is what lets this listener receive the following move
                    // events.
                    MotionEvent.ACTION_DOWN -> {
                        touchStartY = event.y
                        touchStartX = event.x
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        var moveY = event.y
                        var moveX = event.x
                        val deltaY = touchStartY - moveY
                        val deltaX: Float = touchStartX - moveX
                        // 上下滑动距离大于左右滑动距离
                        if (abs(deltaX) < abs(deltaY)) {
                            val activity = activity as? RtfRadioVodDetailActivity
                            activity?.getViewPage()?.isUserInputEnabled = false

                            // Volume changes only once the drag reaches 10 px. The start point
                            // then moves to the current point, so smaller moves keep adding up
                            // until they reach a step.
                            if ((deltaY / 10).toInt() != 0) {
                                changeVolume(deltaY)
                                touchStartY = moveY
                                touchStartX = moveX
                            }
                            viewBinding.volumeView.visible()
                            return true
                        } else {
                            // Mostly horizontal moves are not consumed and pass on to other
                            // handlers.
                            return false
                        }
                    }

                    // Cancel and up both re-enable the pager swipe and hide the volume indicator.
                    MotionEvent.ACTION_CANCEL -> {
                        val activity = activity as? RtfRadioVodDetailActivity
                        activity?.getViewPage()?.isUserInputEnabled = true

                        viewBinding.volumeView.gone()
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        val activity = activity as? RtfRadioVodDetailActivity
                        activity?.getViewPage()?.isUserInputEnabled = true

                        viewBinding.volumeView.gone()
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * One volume step per 10 px of drag, truncated toward zero. For example, current 7, max 15 and
     * detal 30 give 10, clamped to 0..15, with progress 10/15*100 = 66.
     */
    private fun changeVolume(detal: Float) {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        // 当前的音量缩放
        val curVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC) + (detal / 10).toInt()
        // 最大的音量缩放
        val maxVolume: Int = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // 计算后的音量
        val showVolume = Math.max(0.0, Math.min(curVolume.toDouble(), maxVolume.toDouble())).toInt()
        audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, showVolume, 0)

        // 更新进度条
        viewBinding.volumeProgressbar.progress = (showVolume.toFloat() / maxVolume * 100).toInt()
    }

    /**
     * The dialog is given the player's current id before it is shown, so it can mark the playing
     * episode.
     */
    private fun onPlayListClicked(view: View) {
        dialogLazy.setPlayId(viewBinding.player.getPlayId())
        dialogLazy.show(childFragmentManager)

    }

    /**
     * The keys must match those written in newInstance.
     */
    private fun readProgramBean(): ProgramBean? {
        return arguments?.getParcelable("KEY_DATA")
    }

    private fun readVodId(): String? {
        return arguments?.getString("vodId")
    }

    private fun loadVodPrograms() {
        val param = VodProgramListParams().apply {
            // Only the first page of 50 is requested. programId is left unset when the argument
            // bean has no id.
            pageNum = 1
            pageSize = 50
            beanLazy?.id?.let { programId = it }
        }
        RetrofitManager.getInstance().create(RtfApi::class.java).getProgramVodListAsync(param.getMapNotNull())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleHelper.bindToContext(context))
            .subscribe(object : Observer<VodProgramListResult> {
                override fun onNext(result: VodProgramListResult) {
                    if (result.isSuccess && result.list?.isNotEmpty() == true) {
                        // TextUtils.equals treats two nulls as equal. With a null vodId and
                        // non-null item ids, no item matches and the first item is used.
                        val bean = result.list!!.firstOrNull { TextUtils.equals(vodIdLazy, it.id) } ?: result.list!![0]

                        updatePlayData(bean)
                        viewBinding.player.let {
                            // The index is set from the server list before the list itself and the
                            // URL are given to the player.
                            it.playIdx = result.list!!.indexOf(bean)
                            it.setProgramBeanList(result.list)
                            it.setUp(bean.getPlayUrl(), true, "")
                            it.startPlayLogic()
                        }

                        // Reported with the argument program's name but the chosen episode's URL.
                        AppStatisticUtils.getInstance().reportMediaPlay("视听/云电台", beanLazy?.programName, bean.getPlayUrl())
                    } else {
                        // A failed result or an empty list falls back to the argument program's
                        // own name and cover.
                        bindProgramInfo()
                    }
                }

                override fun onError(e: Throwable) {
                    bindProgramInfo()
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    override fun onDestroyView() {
        // The player is released before the base class tears down the view.
        viewBinding.player.release()
        super.onDestroyView()
    }

    private fun bindProgramInfo() {
        beanLazy?.let {
            viewBinding.tvTitle.text = it.programName

            // Prefers cover_s and uses cover only when cover_s is null or empty. The same image
            // feeds both the cover and the blurred background.
            val cover = if (TextUtils.isEmpty(it.cover_s)) it.cover else it.cover_s
            imageloader.ImageLoader.with(context).placeholder(R.drawable.vc_default_image_16_9).load(cover).into(viewBinding.ivImg)
            // 模糊背景
            Glide.with(context).load(cover).apply(bitmapTransform(BlurTransformation(cover, AppFeatureConfig.getBlurRadius()))).into(viewBinding.ivBlurBg)
        }
    }

    override fun onResume() {
        super.onResume()

        // The player's timer task is restarted only when it is in a playing state on resume.
        if (viewBinding.player.isInPlayingState()) {
            viewBinding.player.restartTimerTask()
        }
    }

    override fun updatePlayData(bean: VodProgramBean) {
        // The event is posted even when the fragment is detached. The views are updated only while
        // a context exists.
        EventBus.getDefault().post(ChangeVodProgramEvent(bean))

        context?.let {
            viewBinding.run {
                tvTitle.text = bean.getTitle()
                tvTime.text = DateUtils2.formatDateAdaptive(bean.getPeriod())

                imageloader.ImageLoader.with(context).placeholder(R.drawable.vc_default_image_16_9).load(bean.getCoverImg()).into(ivImg)
                // 模糊背景
                Glide.with(context).load(bean.getCoverImg())
                    .apply(bitmapTransform(BlurTransformation(bean.getCoverImg(), AppFeatureConfig.getBlurRadius())))
                    .into(ivBlurBg)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(programBean: ProgramBean, vodId: String?): VodDetailFragment {
            // Stores the values under the two keys that readProgramBean and readVodId read. A null
            // vodId makes the load play the first episode.
            val arguments = bundleOf(
                "KEY_DATA" to programBean,
                "vodId" to vodId
            )
            return VodDetailFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
