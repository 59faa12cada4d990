/*
 * Keeps an in-memory, newest-first list of read news items plus a set of their ids, loaded from
 * and written back to the "history_cache" preference list. A single shared instance is created
 * lazily through InstanceHolder on the first getInstance call. addHistory changes memory at once
 * and defers the write until the current thread's message queue is idle.
 */
package com.dravator.basic.dao.utils;

import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
public class NewsHistory {

    public static class InstanceHolder {
        public static final NewsHistory instance = new NewsHistory();

        public static NewsHistory getInstance() {
            return instance;
        }
    }

    public static NewsHistory getInstance() {
        return InstanceHolder.getInstance();
    }

    public List<NewsItemBean> items;
    public Set<String> ids;

    /**
     * Rebuilds ids from the cached items, so after a restart the set matches exactly what was
     * saved.
     */
    public NewsHistory() {
        items = SpUtils.getList(AppUtils.getAppContext(), "history_cache", NewsItemBean.class);
        if (items == null) {
            // nothing cached yet
            items = new ArrayList<>();
        }
        if (ids == null) {
            ids = new HashSet<>();
        }
        for (NewsItemBean item : items) {
            ids.add(item.getId());
        }
    }

    /**
     * Items with an empty id, or an id already in ids, are ignored, so reading the same article
     * twice keeps its first read time and position. This must run on a thread that has a Looper,
     * because the save is queued as an idle handler on that thread.
     */
    public void addHistory(final NewsItemBean itemBean) {
        if (!TextUtils.isEmpty(itemBean.getId()) && !ids.contains(itemBean.getId())) {
            itemBean.setReadTime(System.currentTimeMillis());
            itemBean.setTitle(itemBean.getTitle());
            items.add(0, itemBean);
            ids.add(itemBean.getId());
            if (items.size() > 100) {
                // Only the newest 100 are kept, copied into a new list. Ids of
                // dropped items stay in ids until clearHistory runs.
                items = new ArrayList<>(items.subList(0, 100));
            }
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    saveHistoryAsync();
                    // Returning false removes the handler after one run, so each accepted item
                    // triggers one save.
                    return false;
                }
            });
        }
    }

    /**
     * Only memory is cleared; the stored list is unchanged until the next save.
     */
    public void clearHistory() {
        if (items != null) {
            items.clear();
            ids.clear();
        }
    }

    public List<NewsItemBean> getItems() {
        return items;
    }

    public Set<String> getIds() {
        return ids;
    }

    public void saveHistory() {
        SpUtils.putList(AppUtils.getAppContext(), "history_cache", items);
    }

    public final void saveHistoryAsync() {
        // The copy is written on the io thread, so later changes to items on the caller's thread
        // do not affect the list being saved.
        final List<NewsItemBean> snapshot = new ArrayList<>(items);
        Observable.just(1).map(new Function<Integer, Object>() {
            @Override
            public Object apply(Integer integer) throws Exception {
                SpUtils.putList(AppUtils.getAppContext(), "history_cache", snapshot);
                return integer;
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {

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
