package helper;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The news list an item was last opened from, kept so that its detail screen can read the whole
 * channel aloud from that item on (NewsDetailActivity's voice playback).
 */
public class NewsListHolder {

    public static final NewsListHolder instance = new NewsListHolder();

    private List<NewsItemBean> newsList;

    /** Keeps the news items of the list; other entries (headers, adverts of other types) are left out. */
    public void setNewsList(List<?> list) {
        List<NewsItemBean> items = new ArrayList<>();
        if (list != null) {
            for (Object o : list) {
                if (o instanceof NewsItemBean) {
                    items.add((NewsItemBean) o);
                }
            }
        }
        newsList = items;
    }

    public List<NewsItemBean> getNewsList() {
        return newsList;
    }
}
