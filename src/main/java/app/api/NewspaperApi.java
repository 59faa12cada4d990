/*
 * Declares form POSTs to the newspaper service that read the latest period list, one period's info
 * and one article's info. getLastPeriodList is offered as a Call and as two Observables, and
 * getPeriodInfo as a Call and an Observable, so a caller picks direct or Rx use without changing
 * the request.
 */
package app.api;

import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.Call;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewspaperApi {

    @POST("newspaperapi/api/newspaper/getLastPeriodList")
    @FormUrlEncoded
    Observable<PaperLastPeriodResult> observeLastPeriodList(@FieldMap HashMap<String, String> params);

    @POST("newspaperapi/api/newspaper/getPeriodInfo")
    @FormUrlEncoded
    Call<PaperPeriodResult> getPeriodInfo(@FieldMap HashMap<String, String> params);

    /**
     * Same request and result type as observeLastPeriodList.
     */
    @POST("newspaperapi/api/newspaper/getLastPeriodList")
    @FormUrlEncoded
    Observable<PaperLastPeriodResult> observeLastPeriods(@FieldMap HashMap<String, String> params);

    @POST("newspaperapi/api/newspaper/getArticleInfo")
    @FormUrlEncoded
    Call<PaperArticleResult> getArticleInfo(@FieldMap HashMap<String, String> params);

    @POST("newspaperapi/api/newspaper/getPeriodInfo")
    @FormUrlEncoded
    Observable<PaperPeriodResult> observePeriodInfo(@FieldMap HashMap<String, String> params);

    @POST("newspaperapi/api/newspaper/getLastPeriodList")
    @FormUrlEncoded
    Call<PaperLastPeriodResult> getLastPeriodList(@FieldMap HashMap<String, String> params);
}
