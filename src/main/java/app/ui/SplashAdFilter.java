/*
 * Builds a new list, in input order, of the splash ads whose start and end time
 * DateUtils2.isInTimeRange accepts; null input gives an empty list.
 */
package app.ui;

import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.utils.DateUtils2;

import java.util.ArrayList;
import java.util.List;

public class SplashAdFilter {

    /**
     * 过滤有效的闪屏广告，确保其在当前时间范围内
     *
     * @param ads 闪屏广告列表
     * @return 有效的闪屏广告列表
     */
    public static List<SplashADBean> filterValidSplashAds(List<SplashADBean> ads) {
        List<SplashADBean> validAds = new ArrayList<>();
        if (ads == null) return validAds;

        for (SplashADBean ad : ads) {
            // Every element is dereferenced, so the list must not hold null entries.
            if (DateUtils2.isInTimeRange(ad.getStarttime(), ad.getEndtime())) {
                validAds.add(ad);
            }
        }
        return validAds;
    }
}
