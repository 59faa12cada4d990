/*
 * Wraps the PoliticsApi service for questions, answers, content lists, units, code lists and
 * satisfaction ratings. Most methods send a params map in one blocking call through
 * CallExecutor.executeRequest and return the parsed response. The two question-submitting methods
 * build a progress-reporting upload body, so their callback sees upload progress. getPoliticsNews
 * parses the raw reply with NewsResponseParser instead.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.politics.AddContentVisitParams;
import com.dravator.basic.dao.model.params.politics.AddQaParams;
import com.dravator.basic.dao.model.params.politics.AddQuestionParams;
import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.params.politics.GetOpenQaListParams;
import com.dravator.basic.dao.model.params.politics.GetQaDetailParams;
import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.params.politics.GetQaListParams;
import com.dravator.basic.dao.model.params.politics.GetUnitListParams;
import com.dravator.basic.dao.model.params.politics.SetSatisfyParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;
import com.dravator.basic.dao.utils.NewsResponseParser;

import java.io.IOException;
import java.util.HashMap;

import app.api.CallExecutor;
import app.api.PoliticsApi;
import retrofit2.Call;
import okhttp3.ResponseBody;
import app.progress.ProgressRequestBody;

public class PoliticsManager extends BaseManager<PoliticsApi> {

    public PoliticsManager(Context context) {
        super(context, PoliticsApi.class);
    }

    public CommonResponse addContentVisit(AddContentVisitParams params) {
        // Sends the visit record as a params map and returns the generic response.
        return CallExecutor.executeRequest(CommonResponse.class, service.addContentVisit(params.getMapNotNull()));
    }

    public CommonResponse addQa(AddQaParams params, RetrofitManager.UploadCallback callback) {
        // The attachments are sent under the part name "files" next to the params fields. The body
        // reports upload progress to the given callback.
        HashMap<String, Object> files = new HashMap<>();
        files.put("files", params.getFiles());
        ProgressRequestBody requestBody = RequestBodies.buildUploadBody(params.getMapNotNull(), files, callback);
        return CallExecutor.executeRequest(CommonResponse.class, service.addQa(requestBody));
    }

    public CommonResponse addQuestion(AddQuestionParams params, RetrofitManager.UploadCallback callback) {
        // Same upload layout as addQa, with attachments under "files" and progress through the
        // callback, but it posts to the question endpoint.
        HashMap<String, Object> files = new HashMap<>();
        files.put("files", params.getFiles());
        ProgressRequestBody requestBody = RequestBodies.buildUploadBody(params.getMapNotNull(), files, callback);
        return CallExecutor.executeRequest(CommonResponse.class, service.addQuestion(requestBody));
    }

    public GetCodeListResponse getCodeList(GetCodeListParams getCodeListParams) {
        return CallExecutor.executeRequest(GetCodeListResponse.class, service.getCodeList(getCodeListParams.getMapNotNull()));
    }

    public GetContentListResponse getContentList(GetContentListParams params) {
        return CallExecutor.executeRequest(GetContentListResponse.class, service.getContentList(params.getMapNotNull()));
    }

    public GetOpenQaListResponse getOpenQaList(GetOpenQaListParams params) {
        return CallExecutor.executeRequest(GetOpenQaListResponse.class, service.getOpenQaList(params.getMapNotNull()));
    }

    public NewsContentResult getPoliticsNews() {
        // The carousel list uses only default common params.
        Call<ResponseBody> call = service.getCarouselList((new CommonParams()).getMapNotNull());
        try {
            // The raw body is parsed with NewsResponseParser. An IOException yields an empty
            // NewsContentResult, never null.
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public GetQaDetailResponse getQaDetail(GetQaDetailParams p) {
        // Detail lookup sends the params map and returns the parsed detail response.
        return CallExecutor.executeRequest(GetQaDetailResponse.class, service.getQaDetail(p.getMapNotNull()));
    }

    public GetQaIndexListResponse getQaIndexList(GetQaIndexListParams params) {
        return CallExecutor.executeRequest(GetQaIndexListResponse.class, service.getQaIndexList(params.getMapNotNull()));
    }

    public GetQaListResponse getQaList(GetQaListParams params) {
        return CallExecutor.executeRequest(GetQaListResponse.class, service.getQaList(params.getMapNotNull()));
    }

    public GetUnitListResponse getUnitList(GetUnitListParams params) {
        return CallExecutor.executeRequest(GetUnitListResponse.class, service.getUnitList(params.getMapNotNull()));
    }

    public CommonResponse setSatisfy(SetSatisfyParams params) {
        // Sends the rating params and returns the generic response.
        return CallExecutor.executeRequest(CommonResponse.class, service.setSatisfy(params.getMapNotNull()));
    }

}
