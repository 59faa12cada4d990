/*
 * Binds a feed of posts in four layouts, chosen by each PostData's itemType. convert always fills
 * the shared header, text, topic and counter views through bindTextPost, then adds the image or
 * video part for types 1 to 3. The payload overload redraws only the part named by a PAYLOAD_
 * constant. Follow and praise states are read from the local database on every bind. Grid image
 * taps open the media preview route, and video rows are tagged with videoPlayerTag.
 */
package app.topic.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.GridSpacingDecoration
import app.player.XYVideoManager
import app.session.UserManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.widget.ExpandableTextView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostFileData
import com.dravator.basic.dao.utils.DateUtils2
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import net.dravator.topics.R
import net.dravator.topics.widget.topic.ScTopicListView
import app.video.VideoOptionBuilder
import view.ext.gone
import view.ext.visible

class PostListAdapter(
    private val videoPlayerTag: String,
    private val followEnabled: Boolean = true
) : BaseMultiItemQuickAdapter<PostData, BaseViewHolderKt>() {

    private var itemWidth = 0

    init {
        addItemType(0, R.layout.sc_item_post_list_text)
        addItemType(1, R.layout.sc_item_post_list_image_one)
        addItemType(2, R.layout.sc_item_post_list_image_multi)
        addItemType(3, R.layout.sc_item_post_list_video)
        // The layout numbers must match PostData.itemType and the numbers convert switches on.
        // Registering these ids lets the host's child click listener receive taps on avatar,
        // follow, image, share, praise and comment.
        addChildClickViewIds(
            R.id.group_sc_iv_avatar,
            R.id.sc_follow,
            R.id.sc_image,
            R.id.sc_share,
            R.id.sc_praise,
            R.id.sc_comment
        )
        // Two thirds of the screen width less 28dp, used by two-column grids. With a 1080px screen
        // and 28dp = 84px, (1080 − 84) / 3 = 332 and then × 2 gives 664; the integer division
        // drops any remainder before doubling.
        itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28f)) / 3 * 2
    }

    /**
     * 播放结束或出错时退出全屏并释放播放。
     */
    private fun exitFullscreenAndRelease(player: GSYBaseVideoPlayer) {
        if (player.isIfCurrentIsFullscreen) {
            player.onBackFullscreen()
        }
        XYVideoManager.stopNonAudioPlayback()
    }

    private fun bindImageGrid(holder: BaseViewHolderKt, data: PostData) {
        val recyclerView = holder.getView<RecyclerView>(R.id.sc_images)
        // Type-2 posts must carry files; the !! throws on null.
        val files = data.files!!
        // Two or four images use the narrower width with two columns, giving 1×2 or 2×2. Any other
        // count fills the row with three columns, so 5 files become rows of 3 and 2.
        if (files.size == 2 || files.size == 4) {
            recyclerView.layoutParams.width = itemWidth
        } else {
            recyclerView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Setting the same params back goes through setLayoutParams, which requests a layout so
        // the new width takes effect.
        recyclerView.layoutParams = recyclerView.layoutParams
        val spanCount = if (files.size == 2 || files.size == 4) 2 else 3
        // Rows are recycled, so the inner list may already hold a layout manager, decoration and
        // adapter from an earlier post; each is created once and afterwards only updated.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        } else {
            (recyclerView.layoutManager as GridLayoutManager).spanCount = spanCount
        }
        // Adding a decoration on every bind would stack spacing on recycled rows.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(GridSpacingDecoration(SizeUtils.dp2px(4f)))
        }
        if (recyclerView.adapter == null) {
            recyclerView.adapter = PostImageListAdapter(files)
        } else {
            (recyclerView.adapter as PostImageListAdapter).setList(files)
        }
        (recyclerView.adapter as PostImageListAdapter).setOnItemClickListener { adapter, view, position ->
            val mediaList = ArrayList<String>()
            // Files with no path are skipped, so the preview index counts only the earlier files
            // that have a path.
            files.forEach { file ->
                file.path?.let {
                    mediaList.add(file.path!!)
                }
            }

            // For files [a, b without path, c] and a tap on position 2, mediaList is [a, c].
            // take(2) holds one file with a path, so SELECT_INDEX is 1 and the preview opens on c.
            ARouter.getInstance().build("/topics/MediaPreviewActivity")
                .withStringArrayList("MEDIA_LIST", mediaList)
                .withInt("SELECT_INDEX", files.take(position).count { it.path != null }).navigation()
        }
    }

    private fun bindVideo(holder: BaseViewHolderKt, data: PostData) {
        val files = data.files
        // Returns when files is null (null != false holds) or empty; only the first file is shown.
        if (files?.isNullOrEmpty() != false) return

        val video: PostFileData = files[0]
        val player = holder.getView<XYVideoPlayer>(R.id.sc_video)

        // A player that is already playing is left untouched, so a rebind does not restart the
        // running video.
        if (player.currentPlayer.isInPlayingState()) return

        val videoUrl = video.path
        // With no cover image the video URL itself is given as the cover source.
        player.loadCover(
            if (TextUtils.isEmpty(video.coverImg)) videoUrl else video.coverImg,
            R.drawable.vc_default_image_16_9
        )

        // The tag and the row's layout position identify this row's player among those sharing
        // videoPlayerTag.
        VideoOptionBuilder()
            .setUrl(if (TextUtils.isEmpty(videoUrl)) "" else videoUrl)
            .setVideoTitle("")
            .setPlayTag(videoPlayerTag)
            .setPlayPosition(holder.layoutPosition)
            .setCacheWithPlay(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    exitFullscreenAndRelease(player)
                }

                override fun onPlayError(url: String, vararg objects: Any?) {
                    super.onPlayError(url, *objects)
                    exitFullscreenAndRelease(player)
                }
            })
            .build(player)

        val backButton = player.backButton
        gone(backButton)
        player.fullscreenButton.setOnClickListener {
            player.startWindowFullscreen(context, false, true)
        }
    }

    /**
     * Every type, including 0, gets the common parts first; types 1 to 3 then add their media, and
     * other values add nothing more.
     */
    override fun convert(holder: BaseViewHolderKt, item: PostData) {
        bindTextPost(holder, item)
        when (item.itemType) {
            1 -> bindSingleImage(holder, item)
            2 -> bindImageGrid(holder, item)
            3 -> bindVideo(holder, item)
        }
    }

    /**
     * Used for notifyItemChanged(position, payload). Only parts named by String payloads are
     * redrawn; other payload types are ignored, and the media views are not rebound.
     */
    override fun convert(holder: BaseViewHolderKt, item: PostData, payloads: List<out Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach { mPayload ->
            if (mPayload is String) {
                when (mPayload) {
                    PAYLOAD_PRAISE -> {
                        val sc_praiseView =
                            holder.getView<TextView>(R.id.sc_praise)

                        sc_praiseView.text = item.praiseCount.toString()
                        // A praise record of type 3 for this post id selects the filled icon; with
                        // none, the plain icon is used.
                        val praiseDrawable = ContextCompat.getDrawable(
                            sc_praiseView.context,
                            if (AppDataBase.getInstance(sc_praiseView.context).nrrPraiseDao.findByTypeAndId(3,item.id)== null ) R.drawable.sc_ic_praise_list else R.drawable.sc_ic_praised_list
                        )
                        // setCompoundDrawables draws with the drawable's own bounds, so they are
                        // set to its minimum size first. A null drawable is passed through and
                        // leaves no left icon.
                        if (null != praiseDrawable) {
                            praiseDrawable.setBounds(
                                0,
                                0,
                                praiseDrawable.minimumWidth,
                                praiseDrawable.minimumHeight
                            )
                        }
                        sc_praiseView.setCompoundDrawables(praiseDrawable, null, null, null)
                    }
                    PAYLOAD_CONTENT -> {
                        val sc_contentView =
                            holder.getView<ExpandableTextView>(R.id.sc_content)
                        sc_contentView.text = item.content
                        sc_contentView.updateExpandState()
                        // Forwards content taps to the item click listener with the holder's
                        // position; nothing happens when no listener is set.
                        sc_contentView.setViewClickListener {
                            getOnItemClickListener()?.let { listener ->
                                listener.onItemClick(this, sc_contentView, holder.itemPosition)
                            }
                        }
                    }
                    PAYLOAD_SHARE -> {
                        val sc_shareView = holder.getView<TextView>(R.id.sc_share)
                        sc_shareView.text = item.shareCount.toString()
                    }
                    PAYLOAD_ATTENTION -> {
                        val sc_followView = holder.getView<TextView>(R.id.sc_follow)
                        // Hidden on the current user's own posts and whenever followEnabled is
                        // false. Otherwise an attention record of type 1 for the author's id
                        // selects the followed style.
                        if (!TextUtils.equals(
                                UserManager.getInstance().getUserId(),
                                item.userId
                            ) && followEnabled
                        ) {
                            visible(sc_followView)
                            val isFollow =
                                AppDataBase.getInstance(sc_followView.context).attentionDao
                                    .findByTypeAndId(
                                        1, item.userId
                                    ) != null
                            if (isFollow) {
                                sc_followView.setText(R.string.followed)
                                sc_followView.setBackgroundResource(R.drawable.sc_shape_followed)
                                sc_followView.setTextColor(
                                    ContextCompat.getColor(
                                        sc_followView.context,
                                        R.color.black_p40
                                    )
                                )
                            } else {
                                sc_followView.setText(R.string.follow)
                                sc_followView.setBackgroundResource(R.drawable.sc_shape_follow)
                                sc_followView.setTextColor(
                                    ContextCompat.getColor(
                                        sc_followView.context,
                                        R.color.black
                                    )
                                )
                            }
                        } else {
                            gone(sc_followView)
                        }
                    }
                }
            }
        }
    }

    fun bindTextPost(holder: BaseViewHolderKt, item: PostData) = with(holder) {
        Glide.with(context).load(item.userImg)
            .placeholder(R.drawable.ic_user_default).into(getView<ImageView>(R.id.group_sc_iv_avatar))
        val name = getView<TextView>(R.id.group_sc_tv_name)
        name.text = item.userName
        getView<TextView>(R.id.group_sc_tv_time).text = DateUtils2.formatRelativeTimeMonthDay(item.createtime)
        val sc_followView = getView<TextView>(R.id.sc_follow)
        // Same follow rule as the PAYLOAD_ATTENTION branch; the two must change together.
        if (!TextUtils.equals(
                UserManager.getInstance().getUserId(),
                item.userId
            ) && followEnabled
        ) {
            visible(sc_followView)
            val isFollow =
                AppDataBase.getInstance(sc_followView.context).attentionDao.findByTypeAndId(
                    1, item.userId
                ) != null
            if (isFollow) {
                sc_followView.setText(R.string.followed)
                sc_followView.setBackgroundResource(R.drawable.sc_shape_followed)
                sc_followView.setTextColor(
                    ContextCompat.getColor(
                        sc_followView.context,
                        R.color.black_p40
                    )
                )
            } else {
                sc_followView.setText(R.string.follow)
                sc_followView.setBackgroundResource(R.drawable.sc_shape_follow)
                sc_followView.setTextColor(
                    ContextCompat.getColor(
                        sc_followView.context,
                        R.color.black
                    )
                )
            }
        } else {
            gone(sc_followView)
        }
        val sc_contentView = getView<ExpandableTextView>(R.id.sc_content)
        sc_contentView.text = item.content
        sc_contentView.updateExpandState()
        // itemPosition is read inside the lambda, so it is the position at tap time, not at bind
        // time.
        sc_contentView.setViewClickListener {
            getOnItemClickListener()?.let { listener ->
                listener.onItemClick(this@PostListAdapter, sc_contentView, itemPosition)
            }
        }
        val topicListView = getView<ScTopicListView>(R.id.sc_view_topic_list)
        topicListView.setTopicList(item.topicIdAndName)
        getView<TextView>(R.id.sc_share).text = item.shareCount.toString()
        getView<TextView>(R.id.sc_comment).text = item.commentCount.toString()
        val sc_praiseView = getView<TextView>(R.id.sc_praise)
        sc_praiseView.text = item.praiseCount.toString()
        // Same lookup and bounds handling as the PAYLOAD_PRAISE branch, so both paths show the
        // same icon for a post.
        val praiseDrawable = ContextCompat.getDrawable(
            sc_praiseView.context,
            if (AppDataBase.getInstance(sc_praiseView.context).nrrPraiseDao.findByTypeAndId(3,item.id)
                == null
            ) R.drawable.sc_ic_praise_list else R.drawable.sc_ic_praised_list
        )
        if (null != praiseDrawable) {
            praiseDrawable.setBounds(
                0, 0, praiseDrawable.minimumWidth, praiseDrawable.minimumHeight
            )
        }
        sc_praiseView.setCompoundDrawables(praiseDrawable, null, null, null)
    }

    private fun bindSingleImage(holder: BaseViewHolderKt, item: PostData) {
        val files = item.files
        // Nothing is loaded for null or empty files; otherwise only the first file is shown.
        if (files?.isNullOrEmpty() != false) return
        val imageData = files[0]
        Glide.with(context).load(imageData.path)
            .placeholder(R.drawable.vc_default_image_4_3)
            .into(holder.getView<ImageView>(R.id.sc_image))
    }

    companion object {
        /**
         * Pass one of these to notifyItemChanged(position, payload) to refresh just that part of a
         * row in the payload convert.
         */
        const val PAYLOAD_PRAISE = "PAYLOAD_PRAISE"
        const val PAYLOAD_SHARE = "PAYLOAD_SHARE"
        const val PAYLOAD_CONTENT = "PAYLOAD_CONTENT"
        const val PAYLOAD_ATTENTION = "PAYLOAD_ATTENTION"
    }
}
