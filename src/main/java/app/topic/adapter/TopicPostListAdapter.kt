/*
 * Shows a feed of topic posts in four layouts: text only, one image, an image grid and a video.
 * Every row first gets shared info from bindBaseInfo: title, author, expandable content, topics,
 * address, comment count and praise state. convert then branches on itemType for the media part. A
 * PAYLOAD_PRAISE partial update redraws only the praise view. The grid width in itemWidth is
 * computed once in init from the screen width. Video rows share videoPlayerTag so the player
 * manager can track which row owns playback.
 */
package app.topic.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.GridSpacingDecoration
import app.player.XYVideoManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.ImageLoader2
import com.dravator.basic.common.widget.ExpandableTextView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostData
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import net.dravator.topics.R
import net.dravator.topics.widget.topic.PostTopicListView
import app.video.VideoOptionBuilder
import view.ext.gone

/**
 * videoPlayerTag is passed to each video's options as its play tag, so all players in this list
 * share one tag.
 */
class TopicPostListAdapter(private val videoPlayerTag: String) :
    BaseMultiItemQuickAdapter<PostData, BaseViewHolderKt>(null) {

    /**
     * Width of the image grid when it has two columns; set once in init.
     */
    private var itemWidth: Int = 0

    override fun convert(holder: BaseViewHolderKt, item: PostData) {
        bindBaseInfo(holder, item)
        // Type 0 has no media and gets only the base info; any other unlisted type does the same.
        when (item.itemType) {
            1 -> bindSingleImage(holder, item)
            2 -> bindMultiImages(holder, item)
            3 -> bindVideo(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolderKt, item: PostData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            // Only a String payload equal to PAYLOAD_PRAISE triggers the redraw; other payloads
            // are ignored.
            if (it is String && it == PAYLOAD_PRAISE) {
                val tv_like = holder.getView<TextView>(R.id.lj_praise)
                tv_like.text = item.praiseCount.toString()
                var checkDrawable = ContextCompat.getDrawable(tv_like.context,
                    if (AppDataBase.getInstance(tv_like.context).nrrPraiseDao.findByTypeAndId(3, item.id) == null) {
                        R.drawable.topic_ic_topic_no_praise
                    } else {
                        R.drawable.topic__ic_praise
                    }
                )
                // setCompoundDrawables draws nothing for a drawable with empty bounds, so the
                // bounds are set to its minimum size first.
                checkDrawable = checkDrawable?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                tv_like.setCompoundDrawables(checkDrawable, null, null, null)
            }
        }
    }

    fun bindBaseInfo(holder: BaseViewHolderKt, item: PostData) {
        holder.getView<TextView>(R.id.group_lj_tv_title).text = item.title

        Glide.with(context).load(item.userImg)
            .apply( RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(context)) )
            .placeholder(R.drawable.ic_user_default)
            .into(holder.getView(R.id.group_lj_iv_avatar) as ImageView)
        holder.getView<TextView>(R.id.group_lj_tv_name).text = item.userName

        val contentView = holder.getView<ExpandableTextView>(R.id.lj_content)
        contentView.text = item.content
        // Called after the new text is set, so the view's state starts fresh for this item rather
        // than carrying over from the item bound before.
        contentView.resetState()
        contentView.setExpandClickListener {
            // Both the expand tap and the body tap are sent to the item click listener;
            // subtracting headerLayoutCount turns the holder position into a data index, so
            // position 3 with one header gives index 2.
            getOnItemClickListener()?.onItemClick(this@TopicPostListAdapter, contentView, holder.itemPosition - headerLayoutCount)
        }
        contentView.setViewClickListener {
            getOnItemClickListener()?.onItemClick(this@TopicPostListAdapter, contentView, holder.itemPosition - headerLayoutCount)
        }

        holder.getView<PostTopicListView>(R.id.lj_tag).setTopicList(item.topicIdAndName)

        if (StringUtils.isEmpty(item.address)) {
            // INVISIBLE rather than GONE keeps the address slot's space, so rows with and without
            // an address keep the same layout.
            holder.getView<TextView>(R.id.lj_address).visibility = View.INVISIBLE
        } else {
            holder.getView<TextView>(R.id.lj_address).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.lj_address).text = item.address
        }

        holder.getView<TextView>(R.id.lj_comment).text = item.commentCount.toString()
        val tv_praise = holder.getView<TextView>(R.id.lj_praise)
        // Any count of zero or below is shown as "0".
        tv_praise.text = if (item.praiseCount > 0) item.praiseCount.toString() else "0"
        var checkDrawable = ContextCompat.getDrawable(tv_praise.context,
            if (AppDataBase.getInstance(tv_praise.context).nrrPraiseDao.findByTypeAndId(3, item.id) == null) {
                R.drawable.topic_ic_topic_no_praise
            } else {
                R.drawable.topic__ic_praise
            }
        )
        checkDrawable = checkDrawable?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        tv_praise.setCompoundDrawables(checkDrawable, null, null, null)
    }

    //bind单张图片
    fun bindSingleImage(holder: BaseViewHolderKt, item: PostData) {
        // Only the first file is shown; a null or empty file list leaves the image view as it was.
        item.files?.let { files ->
            if (files.isNotEmpty()) {
                val firstImage = files[0]
                Glide.with(context).load(firstImage.path)
                    .apply(RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(context)))
                    .placeholder(R.drawable.vc_default_image_4_3)
                    .into(holder.getView(R.id.lj_image) as ImageView)
            }
        }
    }

    fun bindMultiImages(holder: BaseViewHolderKt, data: PostData) {
        val recyclerView = holder.getView<RecyclerView>(R.id.lj_images)

        // Two or four images use a two-column grid at itemWidth, giving 2×2 or 1×2; any other
        // count uses three columns at full width.
        data.files!!.let { files ->
            recyclerView.layoutParams.width =
                    if (files.size == 2 || files.size == 4) itemWidth else ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the params back is what applies the changed width, since changing the
            // field alone does not start a new layout.
            recyclerView.layoutParams = recyclerView.layoutParams

            val spanCount: Int = if (files.size == 2 || files.size == 4) { 2
            } else { 3 }
            // The layout manager, decoration and adapter are created once per recycled view and
            // reused afterwards; adding the decoration on every bind would stack the spacing.
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
            } else {
                (recyclerView.layoutManager as GridLayoutManager).spanCount = spanCount
            }
            if(recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    GridSpacingDecoration(
                        SizeUtils.dp2px(4f)
                    )
                )
            }
            if (recyclerView.adapter == null) {
                recyclerView.adapter =
                    PostImageListAdapter(files)
            } else {
                (recyclerView.adapter as PostImageListAdapter).setList(files)
            }

            (recyclerView.adapter as PostImageListAdapter)
                .setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    // preview all image paths, starting at the tapped one
                    val mediaList = ArrayList<String>()
                    // Entries with a null path are dropped, so the index counts only the earlier
                    // files that have a path.
                    files.forEach { file ->
                        file.path?.let { mediaList.add(it) }
                    }
                    // The listener is set again on each bind, so it always captures this item's
                    // files rather than those of an earlier item.
                    ARouter.getInstance().build("/topics/MediaPreviewActivity")
                        .withStringArrayList("MEDIA_LIST", mediaList)
                        .withInt("SELECT_INDEX", files.take(position).count { it.path != null })
                        .navigation()
                }
        }
    }

    /**
     * Configures the player only when it is not playing, so rebinding a row does not reset a video
     * that is running.
     */
    fun bindVideo(holder: BaseViewHolderKt, data: PostData) {
        data.files?.let {
            if (it.isNotEmpty()) {
                val videoData = it[0]
                val player = holder.getView<XYVideoPlayer>(R.id.lj_video)
                if (!player.currentPlayer.isInPlayingState) {
                    val videoUrl = videoData.path
                    // An empty cover image falls back to the video URL as the cover source.
                    player.loadCover(if (TextUtils.isEmpty(videoData.coverImg)) videoUrl else videoData.coverImg, R.drawable.vc_default_image_16_9)
                    VideoOptionBuilder()
                        .setUrl(if (TextUtils.isEmpty(videoUrl)) "" else videoUrl)
                        .setVideoTitle("")
                        .setPlayTag(videoPlayerTag)
                        .setPlayPosition(holder.getLayoutPosition())
                        .setCacheWithPlay(true)
                        .setVideoAllCallBack(object : GSYSampleCallBack() {
                            override fun onAutoComplete(url: String, vararg objects: Any?) {
                                super.onAutoComplete(url, *objects)
                                // When playback completes or fails, fullscreen is exited first and
                                // then playback is stopped through XYVideoManager.
                                releaseVideo(player)
                            }

                            override fun onPlayError(url: String, vararg objects: Any?) {
                                super.onPlayError(url, *objects)
                                releaseVideo(player)
                            }
                        })
                        .build(player)

                    val backButton = player.backButton
                    // The back button is hidden because the list player is shown inline.
                    backButton.gone()

                    player.fullscreenButton.setOnClickListener { v: View ->
                        player.startWindowFullscreen(
                            context,
                            false,
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * Leaves fullscreen first when the player is in it, then stops playback.
     */
    private fun releaseVideo(player: GSYBaseVideoPlayer) {
        if (player.isIfCurrentIsFullscreen) {
            player.onBackFullscreen()
        }
        XYVideoManager.stopNonAudioPlayback()
    }

    companion object {
        const val PAYLOAD_PRAISE = "PAYLOAD_PRAISE"
    }

    init {
        // Item types 0 to 3 must match the values PostData.itemType produces; a value without a
        // registered layout has no view to inflate.
        addItemType(0, R.layout.topic_item_post_list_text)
        addItemType(1, R.layout.topic_item_post_list_image_one)
        addItemType(2, R.layout.topic_item_post_list_image_multi)
        addItemType(3, R.layout.topic_item_post_list_video)

        // Praise, comment and single-image views are registered for child-click events handled by
        // the host.
        addChildClickViewIds(R.id.lj_praise, R.id.lj_comment, R.id.lj_image)

        val screenWidth = ScreenUtils.getScreenWidth()
        // Screen width minus 28dp, divided by three and multiplied by two in integer arithmetic:
        // for 1080px at a density of 3, (1080 − 84) / 3 = 332, and 332 × 2 = 664.
        itemWidth = ((screenWidth - SizeUtils.dp2px(28f)) / 3 * 2)
    }
}
