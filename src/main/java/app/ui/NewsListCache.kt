/*
 * Keeps one news list in memory; takeCachedNewsList returns Parcel-made copies of its items and
 * then clears the cache, so each cached list is handed out only once.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.dao.model.response.news.NewsItemBean

/**
 * 新闻列表缓存管理
 */
object NewsListCache {
    private var cachedNewsList: List<NewsItemBean>? = null

    @Suppress("DEPRECATION")
    fun <T : Parcelable> cloneParcelable(objectToClone: T): T? {
        // Writes the object, rewinds to position 0 and reads it back as a new object; recycle runs
        // even if reading throws.
        val p = Parcel.obtain()
        try {
            p.writeParcelable(objectToClone, 0)
            p.setDataPosition(0);
            return p.readParcelable(objectToClone.javaClass.getClassLoader())
        } finally {
            p.recycle();
        }
    }

    /**
     * 缓存新闻列表
     */
    fun cacheNewsList(list: List<NewsItemBean>?) {
        cachedNewsList = list
    }

    /**
     * 获取缓存的新闻列表并清除缓存
     */
    fun takeCachedNewsList(): List<NewsItemBean> {
        var copyList = arrayListOf<NewsItemBean>()
        // Items whose copy comes back null are skipped rather than added.
        cachedNewsList?.forEach {
            cloneParcelable(it)?.let {
                copyList.add(it)
            }
        }
        cachedNewsList = null
        return copyList
    }
}
