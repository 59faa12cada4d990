/*
 * Wraps the PaiPaiApi endpoints for creating, listing, uploading to and publishing these records.
 * Each method turns a params object into one call on the inherited service and returns a decoded
 * response. The plain calls pass the params' getMapNotNull map straight through
 * CallExecutor.executeRequest together with the expected response class. The three upload methods
 * first wrap that same map and one file into a multipart body. fetchMyPaipai alone runs its
 * Retrofit call directly and hands the raw reply to NewsResponseParser.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.NewsResponseParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.api.CallExecutor;
import app.api.PaiPaiApi;
import retrofit2.Call;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class AlrecordManager extends BaseManager<PaiPaiApi> {

    public AlrecordManager(Context context) {
        super(context, PaiPaiApi.class);
    }

    public CreatPaipaiResponse createPaipai(CreatALPaipaiParams params) {
        return CallExecutor.executeRequest(CreatPaipaiResponse.class, service.createPaiPai(params.getMapNotNull()));
    }

    public NewsContentResult fetchMyPaipai(GetMyPaipaiParams params) {
        // The call runs synchronously through execute(), so this blocks the calling thread until
        // the reply arrives. The raw ResponseBody is then parsed by NewsResponseParser rather than
        // by CallExecutor.
        Call<ResponseBody> apiCall = service.getMyPaiPaiV2(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(apiCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is reached only when execute or the parse throws IOException, after the stack trace
        // has been printed. Callers then get an empty NewsContentResult instead of an exception.
        // Other exception types still propagate.
        return new NewsContentResult();
    }

    public MediaUploadResponse uploadMedia(UploadFileParams params) {
        // The file goes under the multipart part name "file", and the other params become text
        // fields from getMapNotNull. uploadInputFile and uploadFileAsInput build the body the same
        // way and differ only in endpoint and response type.
        HashMap<String, Object> file = new HashMap<>();
        file.put("file", params.file);
        HashMap<String, String> fieldMap = params.getMapNotNull();
        RequestBody requestBody = RequestBodies.buildMultipartBody(fieldMap, file);
        return CallExecutor.executeRequest(MediaUploadResponse.class, service.uploadPaiPaiVideo(requestBody));
    }

    public InputFileResponse uploadInputFile(UploadFileParams params) {
        HashMap<String, Object> file = new HashMap<>();
        file.put("file", params.file);
        HashMap<String, String> fieldMap = params.getMapNotNull();
        RequestBody requestBody = RequestBodies.buildMultipartBody(fieldMap, file);
        return CallExecutor.executeRequest(InputFileResponse.class, service.uploadQuestionFile(requestBody));
    }

    public InputFileResponse uploadFileAsInput(UploadFileParams params) {
        HashMap<String, Object> file = new HashMap<>();
        file.put("file", params.file);
        HashMap<String, String> fieldMap = params.getMapNotNull();
        RequestBody requestBody = RequestBodies.buildMultipartBody(fieldMap, file);
        return CallExecutor.executeRequest(InputFileResponse.class, service.uploadPaiPaiImage(requestBody));
    }

    public CommonResponse publishPaipai(PublishPaipaiParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.publishPaiPai(params.getMapNotNull()));
    }
}
