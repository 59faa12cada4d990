/*
 * Receives the analytics target that ReloadTask looks up for the article URL. A null result falls
 * back to retryShareTitle; any other result is reported with the task's start/stop flag.
 */
package com.dravator.basic.news.fragment;

import analytics.AnalyticsTarget;

import app.ui.AnalyticsManager;

public class ReloadCallback implements AnalyticsManager.TargetCallback {
    public final ReloadTask task;

    public ReloadCallback(ReloadTask reloadTask) {
        this.task = reloadTask;
    }

    @Override
    public void onResult(AnalyticsTarget target) {
        if (target == null) {
            NewsDetailFragment.retryShareTitle(task.fragment, task.share);
        } else {
            AnalyticsManager.getInstance().reportTarget(target,task.share);
        }
    }
}
