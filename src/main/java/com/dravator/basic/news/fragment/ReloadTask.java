/*
 * A Runnable posted by NewsDetailFragment 100 ms after resume or pause. Without an article or URL
 * it reports the title directly; otherwise it asks AnalyticsManager for the URL's target and
 * passes a ReloadCallback holding this task's fragment and flag.
 */
package com.dravator.basic.news.fragment;

import android.text.TextUtils;

import app.ui.AnalyticsManager;

public class ReloadTask implements Runnable {
    public final NewsDetailFragment fragment;
    public final boolean share;

    public ReloadTask(NewsDetailFragment fragment, boolean start) {
        this.fragment = fragment;
        this.share = start;
    }

    @Override
    public void run() {
        // Reads the fragment's article at run time, so a value set after posting is used.
        if (NewsDetailFragment.getArticleDetail(fragment) == null || TextUtils.isEmpty(NewsDetailFragment.getArticleDetail(fragment).getUrl())) {
            NewsDetailFragment.retryShareTitle(fragment, share);
            return;
        }
        AnalyticsManager.getInstance().queryTarget(NewsDetailFragment.getArticleDetail(fragment).getUrl(), new ReloadCallback(this));
    }
}
