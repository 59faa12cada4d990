/*
 * Binds a live-news card that shows up to three live entries from the item's styleCardBean content
 * list. Each entry gets a title, a cover, a state icon and a tap that opens the live detail.
 * bindData picks a layout by list size: three entries fill the first, second and third groups,
 * while two entries or one entry hide the first group and reuse the second and third. A subscribe
 * icon appears only on the first group in the three-entry layout, and its state comes from
 * LocalDataManager by live id. bindDataPayloads redraws just that icon when payload 666 arrives
 * and leaves the rest of the card as it was.
 */
package com.dravator.basic.core.holder

import app.news.adapter.LiveNewsAdapter
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravator.basic.core.R
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import imageloader.ImageLoader as ImageLoader2
import app.ui.RouteNavigator
import app.util2.DeviceUtils2

class NewsSTLiveHolder(adapter: LiveNewsAdapter?) :
    BaseItemBinder<LiveNewsAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {

    /**
     * Created once per holder with the application context; the nullable type is handled by the ==
     * true check in showSubscribeData.
     */
    private val localDataManager: LocalDataManager? = LocalDataManager(DeviceUtils2.getAppContext())


    /**
     * Fills one group from a LiveNewBean: tapping the cover opens that live entry, and the cover
     * uses the 16:9 default drawable both as placeholder and on error.
     */
    private fun showData(groupTvTitle: TextView, groupIvImage: ImageView, groupIvState: ImageView, bean: LiveNewBean, context: Context) {
        groupIvImage.setOnClickListener {
            RouteNavigator.openLiveNewsInfo(context, bean)
        }
        groupTvTitle.text = bean.title
        ImageLoader2.with(context)
            .load(bean.coverImg)
            .placeholder(R.drawable.vc_default_image_16_9)
            .error(R.drawable.vc_default_image_16_9)
            .into(groupIvImage)
        // liveState 1, 2 and 3 pick the notice, living and review icons; any other value sets
        // nothing, so the icon keeps its previous image.
        when (bean.liveState) {
            1 -> {
                groupIvState.setImageResource(R.drawable.ic_live_notice)
            }
            2 -> {
                groupIvState.setImageResource(R.drawable.ic_live_living2)
            }
            3 -> {
                groupIvState.setImageResource(R.drawable.ic_live_review)
            }
        }
    }


    private fun showSubscribeData(groupIvOperateFirst: ImageView , id:String){
        // A null manager and a false answer both give the not-subscribed icon, because only an
        // exact true selects the subscribed one.
        if(localDataManager?.isAppointed(id) == true){
            groupIvOperateFirst.setImageResource(R.drawable.ic_live_subscribe)
        }else{
            groupIvOperateFirst.setImageResource(R.drawable.ic_live_no_subscribe)
        }
    }



    override fun bindData(holder: XYBaseViewHolder?, bean: NewsItemBean?, i: Int) {
        holder?.let {
            // The more link is wired before the size check, so it leads to the live news activity
            // route whatever the list size.
            holder.getTextView(R.id.tv_more)?.apply {
                setOnClickListener {
                    //直播首页
                    RouteNavigator.navigateToPath("/news/activity/LiveNewActivity")
                }
            }
            val list = bean?.styleCardBean?.contentList
            // A null list, or a size other than 1, 2 or 3, matches no branch, so the groups keep
            // the visibility set by the previous bind.
            when (list?.size) {
                3 -> {
                    // Entries whose newLiveBean is null are skipped, and their group is left
                    // unchanged.
                    list.forEachIndexed { index, itemBean ->
                        itemBean.newLiveBean?.let { it ->
                            if (index == 0) {
                                holder.getView<View>(R.id.group_first).visibility = View.VISIBLE
                                val title = holder.getTextView(R.id.group_tv_title_first)
                                val image = holder.getImageView(R.id.group_iv_image_first)
                                val state = holder.getImageView(R.id.group_iv_state_first)
                                showData(title, image, state, it, holder.context)

                                // The subscribe icon is shown only when the first entry's
                                // liveState is 1. Its subscribed state is looked up by the first
                                // entry's id, which is read again from the content list.
                                val groupIvOperateFirst = holder.getImageView(R.id.group_iv_operate_first)
                                groupIvOperateFirst?.let{ _ ->
                                    if(it.liveState == 1){
                                        //未开始
                                        groupIvOperateFirst.visibility = View.VISIBLE
                                        bean?.styleCardBean?.contentList?.get(0)?.newLiveBean?.id?.let{ id ->
                                            showSubscribeData(groupIvOperateFirst ,  id)
                                        }
                                    }else{
                                        groupIvOperateFirst.visibility = View.GONE
                                    }
                                }

                            }
                            if (index == 1) {
                                holder.getView<View>(R.id.group_second).visibility = View.VISIBLE
                                val title = holder.getTextView(R.id.group_tv_title_second)
                                val image = holder.getImageView(R.id.group_iv_image_second)
                                val state = holder.getImageView(R.id.group_iv_state_second)
                                showData(title, image, state, it, holder.context)
                            }
                            if (index == 2) {
                                holder.getView<View>(R.id.group_third).visibility = View.VISIBLE
                                val title = holder.getTextView(R.id.group_tv_title_third)
                                val image = holder.getImageView(R.id.group_iv_image_third)
                                val state = holder.getImageView(R.id.group_iv_state_third)
                                showData(title, image, state, it, holder.context)
                            }
                        }
                    }
                }
                2 -> {
                    // With two entries the first group is hidden, entry 0 goes to the second group
                    // and entry 1 to the third. The visibility and icon setup runs again for each
                    // entry but gives the same result.
                    list.forEachIndexed { index, itemBean ->
                        itemBean.newLiveBean?.let { it ->
                            holder.getView<View>(R.id.group_first).visibility = View.GONE
                            holder.getView<View>(R.id.group_second).visibility = View.VISIBLE
                            holder.getView<View>(R.id.group_third).visibility = View.VISIBLE

                            val groupIvOperateFirst = holder.getImageView(R.id.group_iv_operate_first)
                            groupIvOperateFirst.visibility = View.GONE

                            if (index == 0) {
                                val title = holder.getTextView(R.id.group_tv_title_second)
                                val image = holder.getImageView(R.id.group_iv_image_second)
                                val state = holder.getImageView(R.id.group_iv_state_second)
                                showData(title, image, state, it, holder.context)
                            }
                            if (index == 1) {
                                val title = holder.getTextView(R.id.group_tv_title_third)
                                val image = holder.getImageView(R.id.group_iv_image_third)
                                val state = holder.getImageView(R.id.group_iv_state_third)
                                showData(title, image, state, it, holder.context)
                            }
                        }
                    }
                }
                // A single entry fills the second group; the third becomes INVISIBLE rather than
                // GONE, so it still takes its layout space.
                1 -> {
                    val itemBean = list[0]
                    itemBean.newLiveBean?.let {
                        holder.getView<View>(R.id.group_first).visibility = View.GONE
                        holder.getView<View>(R.id.group_second).visibility = View.VISIBLE
                        holder.getView<View>(R.id.group_third).visibility = View.INVISIBLE

                        val groupIvOperateFirst = holder.getImageView(R.id.group_iv_operate_first)
                        groupIvOperateFirst.visibility = View.GONE

                        //第二条
                        val title = holder.getTextView(R.id.group_tv_title_second)
                        val image = holder.getImageView(R.id.group_iv_image_second)
                        val state = holder.getImageView(R.id.group_iv_state_second)
                        showData(title, image, state, it, holder.context)
                    }
                }
            }
        }
    }

    override fun bindDataPayloads(holder: XYBaseViewHolder?, data: NewsItemBean, i: Int, payloads: List<Any>) {
        super.bindDataPayloads(holder, data, i, payloads)
        // Work happens only for an Int payload equal to 666 with a non-null holder. It redraws the
        // subscribe icon from the first content entry's id and does not touch titles or images.
        if (payloads.isNotEmpty()) {
            for (any in payloads) {
                if (any is Int) {
                    //点击订阅
                    if (any == 666 && holder != null) {
                        val groupIvOperateFirst = holder.getImageView(R.id.group_iv_operate_first)
                        groupIvOperateFirst?.let{
                            data.styleCardBean?.contentList?.get(0)?.newLiveBean?.id?.let{ id ->
                                showSubscribeData(groupIvOperateFirst ,  id)
                            }
                        }
                    }
                }
            }
        }
    }
}
