package app.api;

import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse;
import com.dravator.module_uar.statistic.xy.AnalyticsListInfo;

import as.j_2;
import px.GET;
import px.Url;

/**
 * Statistics call with no fixed path.
 */
public interface StatisticsApi {


    @GET
    j_2<PriraLorBaseResponse<AnalyticsListInfo>> getAnalyticsList(@Url String url);

}
