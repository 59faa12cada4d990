/*
 * Uploads a local file to a server in three phases: a form request for upload info, then chunked
 * multipart uploads, then a metadata post. uploadFile computes the chunk count and MD5 and calls
 * requestUploadInfo. Unless the server reports the file as finished, its callback reads the file
 * in 1 MiB chunks and sends each one through uploadChunk. The latch field links the phases:
 * uploadFile creates it with one count per chunk, and each uploadChunk call counts it down whether
 * or not it succeeded. await holds the info callback's thread until the counts are gone, and then
 * uploadMetadata reports the result to the caller as a response string.
 */
package app.jsbridge

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.dravator.basic.common.base.ObjResponse
import com.dravator.basic.common.http.RequestBodies
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.others.jsbridge.XhJsUploadInfoBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUploadInfoParam
import com.dravator.basic.dao.model.params.BaseParam
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.Call
import retrofit2.Response
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.json.JSONObject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.io.File
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CountDownLatch

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import retrofit2.http.POST
import retrofit2.http.FormUrlEncoded
import retrofit2.http.FieldMap
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import retrofit2.http.Part
import retrofit2.http.Multipart
import retrofit2.http.Headers
class FileUploader {
    /**
     * uploadFile creates a new latch for each chunked upload and replaces the old one, so one
     * instance tracks one chunked upload at a time.
     */
    var latch: CountDownLatch? = null

    /**
     * Sends one chunk synchronously on the calling thread. If the server answers with an object
     * whose status is "201", its filePath and originName are passed to callback.
     */
    fun uploadChunk(
        pageSize: Int, chunksCount: Int, fileMd5: String, fileName: String, chunkIndex: Int,
        chunkSize: Long, chunk: ByteArray, url: String?,
        headers: HashMap<String, String>, params: HashMap<String, String>,
        callback: (filePath: String, originName: String) -> Unit
    ) {
        var param = XhJsUploadInfoParam().apply {
            // pageSize, not chunkSize, fills the param's chunk size field, so every chunk reports
            // the nominal chunk size while "size" below carries the byte array's own length.
            this.chunkSize = pageSize
            chunks = chunksCount
            md5 = fileMd5
            name = fileName
        }
        var map = param.mapNotNull.apply {
            put("chunk", chunkIndex.toString())
            put("size", chunk.size.toString())
            put("signature", "")
            // Caller params are added last, so any key they share with the fields above replaces
            // that field.
            if (params.isNotEmpty()) {
                params.forEach {
                    put(it.key, it.value)
                }
            }
        }
        // Any exception from building or executing the request is only printed, so a failed chunk
        // leaves uploadInfo unchanged and still reaches the count-down below.
        try {
        chunk.let {
            // execute() blocks this thread until the response arrives, so the count-down happens
            // only after this chunk's request has finished or failed.
            RetrofitManager.getInstance().getRetrofit().create(UploadService::class.java)
                .uploadParts(url ?: "", headers, (RequestBodies.buildMultipartBody(map, hashMapOf<String, Any>("file" to it)) as MultipartBody).parts)
                .execute()
        }.run {
            if (isSuccessful) {
                body()?.let {
                    if (it.isSuccess) {
                        it.obj?.run {
                            // Only a "201" status delivers a file path, and other chunk answers
                            // are ignored, so the path comes from whichever chunk gets that
                            // status.
                            if (TextUtils.equals("201", status)) {
                                callback.invoke(filePath, originName)
                            }
                        }
                    }
                }
            }
        }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs after both success and a caught failure; without it, latch.await in uploadFile
        // would keep waiting for this chunk.
        latch?.countDown()
    }

    /**
     * Asks the server asynchronously about the upload state for this MD5 and name. The callback
     * runs on an io thread and gets either the server's bean or an empty one on failure.
     */
    fun requestUploadInfo(
        chunkSize: Int, chunks: Int, fileMd5: String, fileName: String, fileType: Int,
        url: String?, headers: HashMap<String, String>, params: HashMap<String, String>,
        callback: (XhJsUploadInfoBean) -> Unit
    ) {
        XhJsUploadInfoParam().apply {
            this.chunkSize = chunkSize
            this.chunks = chunks
            this.md5 = fileMd5
            this.name = fileName
            // For a video fileType is 1, so this JSON string carries infoType 0 and fileType 1.
            extendParam = JSONObject().apply {
                put("infoType", 0)
                put("fileType", fileType)
            }.toString()
        }.let {
            it.mapNotNull
        }.apply {
            if (params.isNotEmpty()) {
                params.forEach {
                    put(it.key, it.value)
                }
            }
        }.run {
            // The form body is cast to MultipartBody so that its parts can go through the
            // @Multipart endpoint; any other body type throws ClassCastException here.
            RequestBodies.buildFormBody(this) as MultipartBody
        }.run {
            RetrofitManager.getInstance().create(UploadService::class.java)
                .uploadPartsAsync(url?:"", headers, this.parts)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(UploadInfoObserver(callback))
        }
    }

    /**
     * Calls callback with the server's object on success, and with a new empty bean on an
     * unsuccessful response or an error, so uploadFile moves on to its next step in each of these
     * cases.
     */
    class UploadInfoObserver(private val callback: (XhJsUploadInfoBean) -> Unit): Observer<ObjResponse<XhJsUploadInfoBean>>  {

        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(t: ObjResponse<XhJsUploadInfoBean>) {
            if (t.isSuccess) {
                callback.invoke(t.obj)
            } else {
                callback.invoke(XhJsUploadInfoBean())
            }
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            callback.invoke(XhJsUploadInfoBean())
        }

        override fun onComplete() {

        }
    }

    /**
     * Does nothing for a null or empty path. Otherwise the final server response string reaches
     * callback on the main thread through uploadMetadata.
     */
    fun uploadFile(filePath: String?, infoUrl: String?, chunkUrl: String?, metadataUrl: String?,
                   headers: HashMap<String, String>, params: HashMap<String, String>,
                   isJson: Boolean, callback: (String) -> Unit) {
        if (filePath.isNullOrEmpty()) return

        File(filePath).run {
            var fileName = name
            // type 1 marks a video by its extension; for example "MP4" matches "mp4". The value is
            // sent as fileType in extendParam.
            val type = if (isVideoFile(FileUtils.getFileExtension(this))) {
                1
            } else {
                0
            }

            var totalSize = length()
            val CHUNK_SIZE = 1024 * 1024 * 1
            // Ceiling division: a 2.5 MiB file (2621440 bytes) gives 2 full chunks plus 1 partial
            // chunk, so 3; an empty file gives 0.
            val totalChunks = (totalSize / CHUNK_SIZE + if (totalSize % CHUNK_SIZE != 0L) 1 else 0).toInt()
            val fileMd5 = FileUtils.getFileMD5ToString(this)

            requestUploadInfo(CHUNK_SIZE, totalChunks, fileMd5, fileName, type, infoUrl, headers, params) { uploadInfo->
                if (!uploadInfo.isFinish) {
                    // One count per chunk; with 0 chunks the latch starts open and await returns
                    // at once.
                    latch = CountDownLatch(totalChunks)
                    // Reads the file in chunks and uploads each chunk that was read
                    ChunkedFileLoader(this, 4, CHUNK_SIZE) { chunkIndex, chunkSize, bytes ->
                        if (bytes != null) {
                            uploadChunk(CHUNK_SIZE, totalChunks, fileMd5, fileName, chunkIndex, chunkSize, bytes, chunkUrl, headers, params) { fileUrl, originName ->
                                uploadInfo.filePath = fileUrl
                                uploadInfo.originName = originName
                            }
                        }
                    }.loadInBackground(null)
                    // Blocks the info callback's io thread until totalChunks count-downs have
                    // happened, so uploadMetadata sees any filePath set by the "201" chunk.
                    latch?.await()
                }
                // This runs whether or not chunks were sent. When uploadInfo.isFinish is true, the
                // chunk phase is skipped and the metadata post sends isMoreOnce as "true".
                uploadMetadata(fileMd5, metadataUrl, headers, params, uploadInfo, isJson, callback)
            }
        }
    }

    /**
     * Matches by substring in the lower-cased text, not by equality, so any input that contains a
     * listed name, such as "mpeg4", also counts as video.
     */
    fun isVideoFile(path1: String): Boolean {
        if (TextUtils.isEmpty(path1)) {
            return false
        }
        val extensions = arrayOf(
            "mp4",  // MPEG-4
            "avi",   // Audio Video Interleave
            "mkv",   // Matroska Video
            "mov",   // Apple QuickTime Movie
            "wmv",   // Windows Media Video
            "flv",   // Flash Video
            "3gp",   // 3rd Generation Partnership Project multimedia files
            "rmvb",  // RealMedia Variable Bitrate
            "webm",  // Open media format
            "mpeg",  // MPEG-1 system stream
            "m4v" // Apple iTunes MP4 Video
        )
        for (ext in extensions) {
            if (path1.lowercase(Locale.getDefault()).contains(ext)) {
                return true
            }
        }
        return false
    }

    /**
     * Posts the MD5, the finished flag, and the path and original name gathered in the chunk
     * phase. It then gives the response body text to callback on the main thread, or an empty
     * string on error.
     */
    fun uploadMetadata(
        fileMd5: String, url: String?, headers: HashMap<String, String>, params: HashMap<String, String>,
        uploadInfo: XhJsUploadInfoBean, isJson: Boolean, callback: (String) -> Unit
    ) {
        BaseParam().mapNotNull.apply {
            put("md5", fileMd5)
            put("isMoreOnce", uploadInfo.isFinish.toString())
            // filePath and originName are sent as empty strings when no chunk got a "201" status,
            // for example when the upload was already finished.
            put("filePath", uploadInfo.filePath?:"")
            put("originName", uploadInfo.originName?:"")
            if (params.isNotEmpty()) {
                params.forEach {
                    put(it.key, it.value)
                }
            }
        }.let {
            // isJson picks the encoding: the map as the request body through postBodyMap, or as
            // form fields through postFieldMap.
            if (isJson) {
                RetrofitManager.getInstance().create(UploadService::class.java).postBodyMap(url ?: "", headers, it)
            } else {
                RetrofitManager.getInstance().create(UploadService::class.java).postFieldMap(url ?: "", headers, it)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<Response<ResponseBody>> {
                    override fun onSubscribe(d: Disposable) { }

                    override fun onNext(t: Response<ResponseBody>) {
                        t.body().run {
                            // string() reads the whole body; a null body gives an empty string,
                            // the same result as an error.
                            callback.invoke(this?.string()?:"")
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        callback.invoke("")
                    }

                    override fun onComplete() { }
                }
            )
    }

    interface UploadService {

        @Multipart
        @POST
        @Headers("filterSignature:true", "X-Requested-With:XMLHttpRequest", "referer:https://portal.example/")
        fun uploadParts(@Url url: String, @HeaderMap headers: Map<String, String>, @Part parts: List<MultipartBody.Part>):
                Call<ObjResponse<XhJsUploadInfoBean>>

        @Multipart
        @POST
        fun uploadPartsAsync(@Url url: String, @HeaderMap headers: Map<String, String>, @Part parts: List<MultipartBody.Part>):
                Observable<ObjResponse<XhJsUploadInfoBean>>

        @POST
        @FormUrlEncoded
        @Headers("filterSignature:true", "X-Requested-With:XMLHttpRequest", "referer:https://portal.example/")
        fun postFieldMap(@Url url: String, @HeaderMap headers: Map<String, String>, @FieldMap map: HashMap<String, String>):
                Observable<Response<ResponseBody>>

        @POST
        @Headers("filterSignature:true", "X-Requested-With:XMLHttpRequest", "referer:https://portal.example/")
        fun postBodyMap(@Url url: String, @HeaderMap headers: Map<String, String>, @Body map: HashMap<String, String>):
                Observable<Response<ResponseBody>> }
}
