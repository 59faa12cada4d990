/*
 * Shows a list of post comments, binding each row's avatar, name, time, region, reply count,
 * content, praise state and reply preview. convert fills every field; the payload overload redraws
 * only the praise view when the PAYLOAD_PRAISE value arrives, so a like can be refreshed without
 * rebinding the whole row. The constructor flags choose between two modes. On a child page,
 * content gets a colored reply prefix and the inline reply preview is hidden. Otherwise up to two
 * child replies and a total count are shown under the comment.
 */
package app.topic.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.comment.CommentUserChecker
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostCommentData
import com.dravator.basic.dao.utils.DateUtils2
import net.dravator.topics.R

/**
 * isChildPage switches the row layout between top-level and reply mode; commentName is the name of
 * the comment being replied to, and a matching replyName gets no prefix.
 */
class PostCommentAdapter(private val isChildPage: Boolean = false, private val commentName: String = "") :
    BaseQuickAdapter<PostCommentData, BaseViewHolderKt>(R.layout.sc_item_post_comment) {

    override fun convert(holder: BaseViewHolderKt, item: PostCommentData) {
        // Glide shows the default user drawable until the head image loads, and also when it
        // cannot load.
        Glide.with(context).load(item.headImage)
                .placeholder(R.drawable.ic_user_default)
                .into(holder.getView(R.id.sc_iv_head) as ImageView)

        holder.setText(R.id.sc_tv_name, item.userName)
        holder.setText(R.id.sc_tv_time, DateUtils2.formatRelativeTimeMonthDay(item.createtime))
        // A count of zero or below shows an empty string instead of "0".
        holder.setText(R.id.sc_tv_child_num, if(item.commentCount>0) item.commentCount.toString() else "")

        // The region label is hidden when the region is null or empty, and otherwise shown with
        // the region text.
        item.getRegion().let {
            if(it.isNullOrEmpty()){
                holder.setVisible(R.id.tv_comment_ip, false)
            } else {
                holder.setVisible(R.id.tv_comment_ip, true)
                holder.setText(R.id.tv_comment_ip, it)
            }
        }

        // The more button is removed from layout unless CommentUserChecker reports the comment's
        // userId as the current user.
        holder.setGone(R.id.sc_iv_more, !CommentUserChecker.isCurrentUser(item.userId))

        bindContent(holder, item)
        bindPraise(holder, item)
        bindReplies(holder, item)
    }

    /**
     * Partial rebind: stops at the first payload equal to 666, which is the value of
     * PAYLOAD_PRAISE, and redraws only the praise count and icon.
     */
    override fun convert(holder: BaseViewHolderKt, item: PostCommentData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            if ((payload as Int) == 666) {
                bindPraise(holder, item)
                break
            }
        }
    }

    fun bindContent(holder: BaseViewHolderKt, data: PostCommentData) {
        //回复：
        //回复xxx: 快乐快乐覅立方拍解放拍斯蒂芬斯蒂芬
        val name = data.replyName
        // The prefix is added only on a child page, when replyName is not empty and differs from
        // commentName; replies to the parent comment's author show plain content.
        if(isChildPage && !TextUtils.isEmpty(name) && !TextUtils.equals(name, commentName)) {
            val builder = SpannableStringBuilder()
            builder.append(context.getString(R.string.string_reply)).append(name).append("：").append(data.content)
            // Colors from index 2 up to, not including, 3 + name length; for name "Ann" that is
            // indices 2 to 5.
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_theme_blue)), 2, 3+name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.sc_tv_content, builder)
        } else {
            holder.setText(R.id.sc_tv_content, data.content)
        }
    }

    /**
     * Sets the praise count and picks the selected or normal icon depending on whether the local
     * praise table has a row of type 4 with this comment's id.
     */
    fun bindPraise(holder: BaseViewHolderKt, data: PostCommentData){
        val tv = holder.getView<TextView>(R.id.sc_tv_praise)
        tv.text = data.praiseCount.toString()
        // This is a synchronous database query on the bind path, run for every full bind and for
        // every praise payload.
        val nrrPraise = AppDataBase.getInstance(tv.context).nrrPraiseDao.findByTypeAndId(4, data.id)
        if (nrrPraise != null) {
            tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(tv.context, R.drawable.sc_ic_post_comment_praise_selected),null,null,null)
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(tv.context, R.drawable.sc_ic_post_comment_praise_normal),null,null,null)
        }
    }

    /**
     * The reply block is shown only outside the child page and only when childrenComment has at
     * least one entry; otherwise the whole block is removed from layout.
     */
    fun bindReplies(holder: BaseViewHolderKt, data: PostCommentData) {
        val list = data.childrenComment
        if(!isChildPage && list != null && list.isNotEmpty()) {
            holder.setGone(R.id.sc_ll_reply, false)

            //回复xxx: 快乐快乐覅立方拍解放拍斯蒂芬斯蒂芬
            val firstReply = list[0]
            holder.setText(R.id.sc_tv_reply_first, buildReplyText(firstReply))

            val tv_reply_second = holder.getView<TextView>(R.id.sc_tv_reply_second)
            val tv_reply_more = holder.getView<TextView>(R.id.sc_tv_reply_more)
            // A single child hides both the second line and the "more" line, so a recycled row
            // does not keep text from an earlier item.
            if (list.size == 1) {//只有一条回复
                tv_reply_second.visibility = View.GONE
                tv_reply_more.visibility = View.GONE
            } else {
                tv_reply_second.visibility = View.VISIBLE
                tv_reply_second.text = buildReplyText(list[1])

                // The total line depends on commentCount, not on the list size: two children with
                // commentCount 5 show both replies plus the total text formatted with 5.
                if (data.commentCount > 2) {//回复总数超过两条
                    tv_reply_more.visibility = View.VISIBLE
                    tv_reply_more.text = String.format(context.getString(R.string.string_child_total), data.commentCount)
                } else {
                    tv_reply_more.visibility = View.GONE
                }
            }
        } else {
            holder.setGone(R.id.sc_ll_reply, true)
        }
    }

    /**
     * Builds "userName <reply word> replyName：content" and colors only the leading userName; null
     * fields become empty strings, so a null userName gives a zero-length span.
     */
    fun buildReplyText(reply: PostCommentData): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(reply.userName ?: "").append(" ").append(context.getString(R.string.sc_string_post_comment_reply)).append(" ").append(
            reply.replyName ?: ""
        ).append("：").append(reply.content ?: "")
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_theme_blue)), 0, reply.userName?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    companion object {
        const val PAYLOAD_PRAISE = 666
    }

    /**
     * Registers the praise view, reply block and more button for child-click events, so the host
     * can tell these taps apart from a tap on the row.
     */
    init {
        addChildClickViewIds(R.id.sc_tv_praise, R.id.sc_ll_reply, R.id.sc_iv_more)
    }
}
