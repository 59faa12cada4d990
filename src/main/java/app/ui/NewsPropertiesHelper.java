/*
 * Fetches view counts and other statistics for news items from NewsApi on an io thread and
 * delivers the results on the main thread. updateReadCount updates one item's visit count in place
 * and posts it as a ReadCountEvent on the default EventBus. loadProperties picks one of two batch
 * requests by a site config check. Both batch paths build a comma-separated list of id_contentType
 * pairs, skip the network when the list is empty, and pass the callback the response, or an empty
 * NewsPropertiesResult on error or when there is nothing to fetch.
 */
package app.ui;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.params.IdParam;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.api.NewsApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

import io.reactivex.schedulers.Schedulers;
public class NewsPropertiesHelper {

    /**
     * 更新阅读量
     */
    public static void updateReadCount(NewsItemBean newsItemBean) {
        // When view counts are not shown on news lists, no request is made.
        if (!AppFeatureConfig.isShowViewCountOnNewsList()) {
            return;
        }
        Observable<NewsPropertiesBean> observable;
        // Subscribed items query fetchMpReadCount by id. Other items query fetchReadCount by
        // contentId for content type 6 and by id otherwise, the same key choice
        // loadPropertiesDetailed makes.
        if (newsItemBean.isSubscribe()) {
            observable = RetrofitManager.getInstance().create(NewsApi.class)
                    .fetchMpReadCount(new IdParam(newsItemBean.getId()).getMapNotNull());
        } else {
            observable = RetrofitManager.getInstance().create(NewsApi.class)
                    .fetchReadCount(new IdParam(newsItemBean.getContentType() == 6
                            ? newsItemBean.getContentId() : newsItemBean.getId()).getMapNotNull());
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsPropertiesBean>() {
                    @Override
                    public void onNext(NewsPropertiesBean newsPropertiesBean) {
                        // Updates the passed bean on the main thread, and the event carries that
                        // same object. On error the count is left as it was and no event is
                        // posted.
                        newsItemBean.setVisitCount(newsPropertiesBean.getReadCount());
                        EventBus.getDefault().post(new ReadCountEvent(newsItemBean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    public static void loadProperties(List<NewsItemBean> items,
                                      Function1<NewsPropertiesResult, Unit> callback) {
        if (SiteConfigHelper.isVariantA1()) {
            loadPropertiesBasic(items, callback);
        } else {
            loadPropertiesDetailed(items, callback);
        }
    }

    /**
     * A null list is treated as empty, and adverts, activity articles and new live links add
     * nothing. An exception thrown while building the list, such as a null bean, reaches onError
     * like a failed request.
     */
    public static void loadPropertiesDetailed(List<NewsItemBean> items,
                                      Function1<NewsPropertiesResult, Unit> callback) {
        Observable.just(items == null ? new ArrayList<NewsItemBean>() : items)
                .map(items1 -> {
                    StringBuilder idsBuilder = new StringBuilder();

                    for (NewsItemBean bean : items1) {
                        if (bean.isAdvert() || bean.isActivityArticle() || bean.isNewLiveLink()) {
                            continue;
                        }

                        int contentType = bean.getContentType();
                        // Example: a bean with id 10 and type 1 appends "10_1,"; a bean of type 6
                        // with contentId 55 appends "55_6,".
                        idsBuilder.append(contentType == 6 ? bean.getContentId() : bean.getId())
                                .append("_")
                                .append(contentType)
                                .append(",");
                        // Type 6 items with cover style 1 add each cover item by its own id,
                        // without the duplicate check that type 20 cards use.
                        if (contentType == 6 && bean.getTopicBean() != null
                                && bean.getTopicBean().getCoverList() != null
                                && !bean.getTopicBean().getCoverList().isEmpty()
                                && bean.getTopicBean().getCoverStyle() == 1) {
                            for (NewsItemBean item : bean.getTopicBean().getCoverList()) {
                                idsBuilder.append(item.getId())
                                        .append("_")
                                        .append(item.getContentType())
                                        .append(",");
                            }
                        } else if (contentType == 20
                                && bean.getStyleCardBean() != null
                                && bean.getStyleCardBean().getCardType() == 3
                                && bean.getStyleCardBean().getContentList() != null
                                && !bean.getStyleCardBean().getContentList().isEmpty()) {
                            // Type 3 card items are added only if their pair is not already in the
                            // list. The check matches whole pairs, so "2_1," is not seen as present
                            // when only "12_1," is there.
                            for (NewsItemBean itemBean : bean.getStyleCardBean().getContentList()) {
                                String ids = itemBean.getId() + "_"
                                        + itemBean.getContentType() + ",";
                                // Prefixing a comma to both sides also lets the first pair match:
                                // a builder holding "2_1," becomes ",2_1,", which contains
                                // ",2_1,".
                                if (!("," + idsBuilder).contains("," + ids)) {
                                    idsBuilder.append(ids);
                                }
                            }
                        }
                    }

                    // Drops the trailing comma, so "10_1,55_6," becomes "10_1,55_6"; an empty
                    // builder stays an empty string.
                    String ids = idsBuilder.toString();
                    if (idsBuilder.length() > 0) {
                        ids = idsBuilder.substring(0, idsBuilder.length() - 1);
                    }
                    NewsPropertiesParams params = new NewsPropertiesParams();
                    params.setContentIds(ids);
                    return params;
                })
                .flatMap(params -> {
                    // An empty id list, such as a page of adverts only, yields an empty result
                    // without a request; subscribeOn puts this step and the map above on the io
                    // scheduler.
                    if (TextUtils.isEmpty(params.getContentIds())) {
                        return Observable.just(new NewsPropertiesResult());
                    } else {
                        return RetrofitManager.getInstance().create(NewsApi.class)
                                .fetchStatisticsCountBatch(params.getMapNotNull());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsPropertiesResult>() {
                    @Override
                    public void onNext(NewsPropertiesResult result) {
                        callback.invoke(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The callback is still called on failure, with an empty result, so the
                        // caller is not left waiting.
                        callback.invoke(new NewsPropertiesResult());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Differs from loadPropertiesDetailed: no item is skipped, type 6 items are keyed by id, type
     * 20 cards are not expanded, and fetchReadCountBatch is used. Example: id 10 of type 1 and id
     * 11 of type 6 with cover style 1 and covers 20 (type 1) and 21 (type 2) give
     * "10_1,11_6,20_1,21_2".
     */
    public static void loadPropertiesBasic(List<NewsItemBean> items,
                                      Function1<NewsPropertiesResult, Unit> callback) {
        Observable.just(items == null ? new ArrayList<NewsItemBean>() : items)
                .map(items1 -> {
                    StringBuilder idsBuilder = new StringBuilder();


                    for (NewsItemBean bean : items1) {
                        idsBuilder.append(bean.getId())
                                .append("_")
                                .append(bean.getContentType())
                                .append(",");

                        if (bean.getContentType() == 6 && bean.getTopicBean() != null
                                && bean.getTopicBean().getCoverList() != null
                                && !bean.getTopicBean().getCoverList().isEmpty()
                                && bean.getTopicBean().getCoverStyle() == 1) {
                            for (NewsItemBean item : bean.getTopicBean().getCoverList()) {
                                idsBuilder.append(item.getId())
                                        .append("_")
                                        .append(item.getContentType())
                                        .append(",");
                            }
                        }
                    }

                    String ids = idsBuilder.toString();
                    if (idsBuilder.length() > 0) {
                        ids = idsBuilder.substring(0, idsBuilder.length() - 1);
                    }
                    NewsPropertiesParams params = new NewsPropertiesParams();
                    params.setContentIds(ids);
                    return params;
                })
                .flatMap(params -> {
                    if (TextUtils.isEmpty(params.getContentIds())) {
                        return Observable.just(new NewsPropertiesResult());
                    } else {
                        return RetrofitManager.getInstance().create(NewsApi.class)
                                .fetchReadCountBatch(params.getMapNotNull());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsPropertiesResult>() {
                    @Override
                    public void onNext(NewsPropertiesResult result) {
                        callback.invoke(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // As in the detailed path, errors still reach the callback as an empty
                        // result on the main thread.
                        callback.invoke(new NewsPropertiesResult());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
