package api;

import com.dravator.rmcb.dao.model.response.work.FastUploadResult;
import com.dravator.rmcb.dao.model.response.work.UploadNewsResult;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** File uploads of the newsroom's manuscript editor (multipart bodies). */
public interface UploadService {

    /** A picture or video for a new-media manuscript (fast submit). */
    @POST("/contentfastapi/content/submit/upload")
    Observable<FastUploadResult> uploadFile(@Body RequestBody body);

    /** A picture or video for a newsroom (RMCB) manuscript. */
    @POST("/draftlibapi/manuscript/uploadFile")
    Observable<UploadNewsResult> uploadNewsFile(@Body RequestBody body);
}
