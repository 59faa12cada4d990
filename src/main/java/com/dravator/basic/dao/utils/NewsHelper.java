/*
 * Helpers for news lists and articles: labels that describe an item's content type or live state,
 * and Retrofit calls that load a channel feed, an article detail and per-user praise counts for a
 * list of ids. Each load runs on the io scheduler and delivers results on the main thread. It is
 * bound to the given fragment's lifecycle and then hands the value to a callback that may be null.
 */
package com.dravator.basic.dao.utils;

import androidx.fragment.app.Fragment;

import app.api.NewsApi;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.IdsParam;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class NewsHelper {

    /**
     * Live states 1, 2 and 3 each get their own label. Any other value, including 0 or a negative
     * one, gets the general live label, which getContentTypeLabel also uses when no live bean is
     * present.
     */
    public static String getLiveStateText(int state) {
        switch (state) {
            case 1:
                return "预告";
            case 2:
                return "直播中";
            case 3:
                return "回放";
            default:
                return "直播";
        }
    }

    /**
     * The channel id is placed into a fixed address path, and the raw body is converted by
     * NewsResponseParser.parseContentBody. The returned Observable is cold, so nothing is sent
     * until it is subscribed, as loadChannel does.
     */
    public static Observable<NewsContentResult> requestChannelContent(String id) {
        NewsApi newsApi = RetrofitManager.getInstance().create(NewsApi.class);
        String apiAddress = String.format("https://news.example/json/channel/%s/list.json", id);
        return newsApi.fetchBaseUrlFeed(apiAddress)
                .map(NewsResponseParser::parseContentBody);
    }

    /**
     * Picks a label from the content type, then lets the list pattern suppress it; the result is
     * null when no branch sets a label. For example, type 4 with pattern 3 gives the video label,
     * while type 4 with pattern 1 gives null.
     */
    public static String getContentTypeLabel(NewsItemBean model) {
        String typeLabel = null;
        int contentType = model.getContentType();
        int listPattern = model.getMListpattern();
        if (contentType == 2) {
            // Type 2 is the only case that returns an empty string instead of null, when the site
            // hides gallery labels and the pattern is 3.
            if (SiteConfigHelper.hidesGalleryLabel() && model.getMListpattern() == 3) {
                typeLabel = "";
            } else {
                typeLabel = "图集";
            }
        } else if (contentType == 4 ||
                contentType == 14) {
            if (listPattern != 10 &&
                    listPattern != 2 &&
                    listPattern != 1) {
                typeLabel = "视频";
            }
        } else if (contentType == 5 ||
                contentType == 15) {
            if (listPattern != 10 &&
                    listPattern != 2 &&
                    listPattern != 1) {
                typeLabel = "音频";
            }
        } else if (contentType == 6 &&
                (listPattern == 1 || listPattern == 3 || listPattern == 4)) {
            typeLabel = "专题";
        } else if (contentType == 53
                && listPattern != 10
                && listPattern != 2
                && listPattern != 5
                && listPattern != 6) {
            // Types 53 and 7 read their live state from different beans and getters, so they are
            // kept as separate branches.
            LiveNewBean liveBean = model.getNewLiveBean();
            if (liveBean != null) {
                typeLabel = getLiveStateText(liveBean.getLiveState());
            } else {
                typeLabel = "直播";
            }
        } else if (contentType == 7
                && listPattern != 10
                && listPattern != 2
                && listPattern != 5
                && listPattern != 6) {
            NewsLiveBean liveBean = model.getLiveBean();
            if (liveBean != null) {
                typeLabel = getLiveStateText(liveBean.getState());
            } else {
                typeLabel = "直播";
            }
        } else if (contentType == 8 &&
                listPattern != 10 &&
                listPattern != 2) {
            typeLabel = "投票";
        } else if (contentType == 9 &&
                listPattern != 10 &&
                listPattern != 2) {
            typeLabel = "报名";
        } else if (contentType == 10 &&
                listPattern != 10 &&
                listPattern != 2) {
            typeLabel = "问卷";
        }
        return typeLabel;
    }

    /**
     * On failure an empty NewsContentResult is passed to the callback, so a non-null callback is
     * called for both outcomes.
     */
    public static void loadChannel(
            Fragment fragment,
            String channelId,
            final Function1<NewsContentResult, Unit> function) {
        requestChannelContent(channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(null, fragment))
                .subscribe(new Observer<NewsContentResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult value) {
                        if (function != null) {
                            function.invoke(value);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        if (function != null) {
                            function.invoke(new NewsContentResult());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void loadArticleDetail(
            Fragment fragment,
            NewsItemBean newsItem,
            final Function1<NewsArticleBean, Void> function) {
        // The article's creation time is reformatted to year/month/day and used, together with the
        // item id, as the path of the detail file.
        String createTime = DateUtils2.convertDateFormat(newsItem.getArticleBean().getCreatetime(), "yyyy/MM/dd");
        NewsApi newsApi = RetrofitManager.getInstance().create(NewsApi.class);
        String apiAddress = String.format("https://news.example/json/content/%s/%s.detailjson", createTime, newsItem.getId());
        // Errors are ignored here, so on failure the callback is never called.
        newsApi.fetchNewsArticle(apiAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(null, fragment))
                .subscribe(new Observer<NewsArticleBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsArticleBean value) {
                        if (function != null) {
                            function.invoke(value);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Ids are joined with a comma after each one, and the final comma is cut before building the
     * request parameters. For ids a and b the builder holds "a,b," and the parameter gets "a,b".
     * Errors are dropped without calling the callback.
     */
    public static void fetchIdsMap(Fragment fragment, List<NewsItemBean> modelList, final Function1<HashMap<String, String>, Void> function) {
        StringBuilder builder = new StringBuilder();
        if (!modelList.isEmpty()) {
            for (NewsItemBean model : modelList) {
                builder.append(model.getId());
                builder.append(",");
            }
        }
        NewsApi newsApi = RetrofitManager.getInstance().create(NewsApi.class);
        Map<String, String> paramMap = new IdsParam(builder.substring(0, builder.length() - 1)).getMap();
        newsApi.fetchPraiseCountByUser(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(null, fragment))
                .subscribe(new Observer<HashMap<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HashMap<String, String> map) {
                        if (function != null) {
                            function.invoke(map);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
