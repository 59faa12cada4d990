/*
 * Puts up to ten items from the "nxwleadernews" channel at the front of the list this fragment is
 * given, then passes the merged list to FirstNewsFragment's own handleNewsList. The channel
 * request runs on an IO thread, delivers on the main thread and is bound to this fragment's
 * lifecycle. A failed request still ends in the parent call with the list unchanged.
 */
package app.news;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.NewsHelper;
import com.dravator.basic.dao.utils.RxLifecycleHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

import java.util.List;

@Route(path = "/news/fragment/NxwJuJiaoNewsFragment")
public class LeaderNewsListFragment extends FirstNewsFragment {

    @Override
    public void handleNewsList(List<NewsItemBean> data) {
        // The parent call sits inside the callback because the request is asynchronous, and data
        // is changed in place. Example: 14 channel items give subList(0, 10), so items 0 to 9 are
        // inserted at index 0 ahead of the existing entries.
        loadLeaderNews(arrays -> {
            if (arrays != null && arrays.size() > 0) {
                data.addAll(0, arrays.subList(0, Math.min(arrays.size(),10)));
            }
            super.handleNewsList(data);
            return null;
        });
    }

    public final void loadLeaderNews(Function1<List<NewsItemBean>, Object> complete) {
        NewsHelper.requestChannelContent("nxwleadernews")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(null, this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult value) {
                        // A null or empty list here is handled like an error: nothing is
                        // prepended.
                        complete.invoke(value.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passing null instead of skipping the callback keeps super.handleNewsList
                        // from going uncalled when the channel fails.
                        complete.invoke(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
