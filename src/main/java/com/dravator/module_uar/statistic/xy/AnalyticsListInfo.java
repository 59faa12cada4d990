package com.dravator.module_uar.statistic.xy;

import java.util.List;

import analytics.AnalyticsTarget;

/**
 * The statistics service's list of counted pages.
 */
public class AnalyticsListInfo {

    private List<AnalyticsTarget> list;

    public List<AnalyticsTarget> getList() {
        return list;
    }
}
