/*
 * Adds one row kind to the news list adapter: items with content type 502 get the live layout and
 * holder, and all others, null included, keep the parent's view type.
 */
package app.news.adapter

import android.content.Context
import com.dravator.basic.core.R
import com.dravator.basic.core.holder.NewsSTLiveHolder
import com.dravator.basic.dao.model.response.news.NewsItemBean

class LiveNewsAdapter  constructor(context: Context) : NewsListAdapter(context) {
    init {
        registerHolder(502, R.layout.news_item_style_live, NewsSTLiveHolder::class.java)
        addChildClickViewIds(R.id.group_iv_operate_first)
    }

    override fun getItemViewType2(bean: NewsItemBean?): Int {
        return if (bean?.contentType==502) 502 else super.getItemViewType2(bean)
    }

    companion object {

    }
}
