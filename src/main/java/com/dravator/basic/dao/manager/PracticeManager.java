/*
 * Maps each practice-related request onto one PracticeApi endpoint. Every method passes its params
 * object's getMapNotNull map to the matching inherited service call and lets
 * CallExecutor.executeRequest decode the reply into the given response or bean class. No method
 * keeps state or depends on another, so they can be called in any order. The class adds nothing
 * beyond choosing the endpoint and the result type. Several endpoints share a response type: both
 * station-list methods return StationListResponse, and the write actions return the generic
 * CommonResponse.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.practice.ActionParams;
import com.dravator.basic.dao.model.params.practice.ActionShowParams;
import com.dravator.basic.dao.model.params.practice.BaseListParams;
import com.dravator.basic.dao.model.params.practice.EnrollParam;
import com.dravator.basic.dao.model.params.practice.MyPermissionParams;
import com.dravator.basic.dao.model.params.practice.MySubsHistoryParams;
import com.dravator.basic.dao.model.params.practice.MySubsParams;
import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.params.practice.PraiseParams;
import com.dravator.basic.dao.model.params.practice.SearchParams;
import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.params.practice.StationParams;
import com.dravator.basic.dao.model.params.practice.SubsCalendarParams;
import com.dravator.basic.dao.model.params.practice.SubsDetailsParams;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.practice.ActResBean;
import com.dravator.basic.dao.model.response.practice.ActionResultResponse;
import com.dravator.basic.dao.model.response.practice.ActionShowBean;
import com.dravator.basic.dao.model.response.practice.ActionShowResponse;
import com.dravator.basic.dao.model.response.practice.BaseListResponse;
import com.dravator.basic.dao.model.response.practice.FieldBean;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.model.response.practice.MySubsDateResponse;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryResponse;
import com.dravator.basic.dao.model.response.practice.PracticeActionResponse;
import com.dravator.basic.dao.model.response.practice.SearchResponse;
import com.dravator.basic.dao.model.response.practice.StationBean;
import com.dravator.basic.dao.model.response.practice.StationInfoResponse;
import com.dravator.basic.dao.model.response.practice.StationListResponse;
import com.dravator.basic.dao.model.response.practice.TeamBean;

import app.api.CallExecutor;
import app.api.PracticeApi;

public class PracticeManager extends BaseManager<PracticeApi> {

    /**
     * Passes PracticeApi.class along with the context to BaseManager. Every method below calls
     * through the inherited service field, which the generic parameter types as PracticeApi.
     */
    public PracticeManager(Context context) {
        super(context, PracticeApi.class);
    }

    public BaseListResponse fetchBaseList(BaseListParams params) {
        return CallExecutor.executeRequest(BaseListResponse.class, service.getPracticeBaseList(params.getMapNotNull()));
    }

    /**
     * Takes StationInfoParams, the same params type that fetchStationInfo and fetchStation use,
     * but calls getPracticeSiteList. It decodes the same StationListResponse type as
     * fetchStations.
     */
    public StationListResponse fetchStationList(StationInfoParams params) {
        return CallExecutor.executeRequest(StationListResponse.class, service.getPracticeSiteList(params.getMapNotNull()));
    }

    public MySubsHistoryResponse fetchMySubsHistory(MySubsHistoryParams params) {
        return CallExecutor.executeRequest(MySubsHistoryResponse.class, service.getReservationInfoByDate(params.getMapNotNull()));
    }

    public MyInstituteResponse fetchMyInstitutes(MyPermissionParams params) {
        return CallExecutor.executeRequest(MyInstituteResponse.class, service.getMyInstituteList(params.getMapNotNull()));
    }

    public MySubsDateResponse fetchMySubs(MySubsParams params) {
        return CallExecutor.executeRequest(MySubsDateResponse.class, service.getReservationDates(params.getMapNotNull()));
    }

    /**
     * Takes the shot package's ListParams rather than a practice params type; the list comes from
     * getBaseActivityList.
     */
    public PracticeActionResponse fetchPracticeActions(ListParams params) {
        return CallExecutor.executeRequest(PracticeActionResponse.class, service.getBaseActivityList(params.getMapNotNull()));
    }

    public ActionShowResponse fetchActionShowList(ActionShowParams params) {
        return CallExecutor.executeRequest(ActionShowResponse.class, service.getActivityResultList(params.getMapNotNull()));
    }

    /**
     * Calls the signUpActivity endpoint and decodes its reply as a single ActionShowBean. By
     * contrast, fetchActionShowList sends the same ActionShowParams to getActivityResultList and
     * decodes an ActionShowResponse list.
     */
    public ActionShowBean getActionShow(ActionShowParams params) {
        return CallExecutor.executeRequest(ActionShowBean.class, service.signUpActivity(params.getMapNotNull()));
    }

    /**
     * Sends the ActionParams map to getBaseActivityById and returns the decoded
     * ActionResultResponse.
     */
    public ActionResultResponse submitAction(ActionParams params) {
        return CallExecutor.executeRequest(ActionResultResponse.class, service.getBaseActivityById(params.getMapNotNull()));
    }

    /**
     * Sends SubsCalendarParams to the editReservation endpoint and returns only a CommonResponse
     * status. fetchSubsCalendar sends the same params type to addReservation instead.
     */
    public CommonResponse fetchSubsCalendarStatus(SubsCalendarParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.editReservation(params.getMapNotNull()));
    }

    /**
     * Pairs with submitPraise: both take PraiseParams and return a CommonResponse. This one calls
     * cancelPraise, and submitPraise calls givePraise.
     */
    public CommonResponse revokePraise(PraiseParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.cancelPraise(params.getMapNotNull()));
    }

    public StationInfoResponse fetchStationInfo(StationInfoParams params) {
        return CallExecutor.executeRequest(StationInfoResponse.class, service.getInstituteAffiliated(params.getMapNotNull()));
    }

    public StationBean fetchStation(StationInfoParams params) {
        return CallExecutor.executeRequest(StationBean.class, service.getInstituteById(params.getMapNotNull()));
    }

    /**
     * fetchActDetails, fetchFieldDetails and fetchTeamDetails all take PracticeDetailsParams. The
     * endpoint each one calls decides whether the reply is decoded as an activity resource, a
     * place or a volunteer-team bean.
     */
    public ActResBean fetchActDetails(PracticeDetailsParams params) {
        return CallExecutor.executeRequest(ActResBean.class, service.getProductActivityResource(params.getMapNotNull()));
    }

    public FieldBean fetchFieldDetails(PracticeDetailsParams params) {
        return CallExecutor.executeRequest(FieldBean.class, service.getPlaceInfo(params.getMapNotNull()));
    }

    public TeamBean fetchTeamDetails(PracticeDetailsParams params) {
        return CallExecutor.executeRequest(TeamBean.class, service.getVolunteerTeamInfo(params.getMapNotNull()));
    }

    public SearchResponse searchPractice(SearchParams params) {
        return CallExecutor.executeRequest(SearchResponse.class, service.queryInstituteList(params.getMapNotNull()));
    }

    public StationListResponse fetchStations(StationParams params) {
        return CallExecutor.executeRequest(StationListResponse.class, service.getStationList(params.getMapNotNull()));
    }

    /**
     * Calls confirmSignUpActivity; the single EnrollParam map is the whole request.
     */
    public CommonResponse enrollPractice(EnrollParam param) {
        return CallExecutor.executeRequest(CommonResponse.class, service.confirmSignUpActivity(param.getMapNotNull()));
    }

    /**
     * Returns a single MySubsHistoryBean from getReservation. fetchMySubsHistory instead returns
     * the MySubsHistoryResponse from getReservationInfoByDate.
     */
    public MySubsHistoryBean fetchSubsDetails(SubsDetailsParams params) {
        return CallExecutor.executeRequest(MySubsHistoryBean.class, service.getReservation(params.getMapNotNull()));
    }

    public CommonResponse submitPraise(PraiseParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.givePraise(params.getMapNotNull()));
    }

    public CommonResponse fetchSubsCalendar(SubsCalendarParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.addReservation(params.getMapNotNull()));
    }

}
