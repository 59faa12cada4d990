/*
 * Turns a news content result into plain string lists in source order, reading each item's title
 * or its carousel image URL.
 */
package app.ui;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

public class NewsListUtils {

    public static List<String> extractTitles(NewsContentResult newsContent) {
        List<String> strings = new ArrayList<>();
        // Null items are skipped, so the title list can be shorter than the source list.
        for (NewsItemBean newsItemBean : newsContent.getList()) {
            if (newsItemBean != null) {
                String title = newsItemBean.getTitle();
                strings.add(title);
            }
        }
        return strings;
    }

    public static List<String> extractCarouselUrls(NewsContentResult list) {
        List<String> carouselUrls = new ArrayList<>();
        // One entry is added per item, in source order, with no null check on the item.
        for (NewsItemBean bean : list.getList()) {
            carouselUrls.add(bean.getCarouselImgUrl());
        }
        return carouselUrls;
    }
}
