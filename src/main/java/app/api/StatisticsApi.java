/*
 * Fetches an analytics list from a full URL the caller passes, which replaces the Retrofit base
 * URL for this request.
 */
package app.api;

import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse;
import com.dravator.module_uar.statistic.xy.AnalyticsListInfo;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface StatisticsApi {


    @GET
    Observable<PriraLorBaseResponse<AnalyticsListInfo>> getAnalyticsList(@Url String url);

}
