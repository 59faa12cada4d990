/*
 * Wraps an OkHttp request body so that uploading it reports progress to an upload callback.
 * writeTo hands the wrapped body a buffered sink over a counting forwarding sink, and every chunk
 * passing through adds to a running total. Type and length come from the wrapped body unchanged.
 */
package app.progress;

import com.dravator.basic.common.http.RetrofitManager;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    public RequestBody body;
    public RetrofitManager.UploadCallback listener;

    public ProgressRequestBody(RequestBody body, RetrofitManager.UploadCallback listener) {
        super();
        this.body = body;
        this.listener = listener;
    }

    public final Sink wrapSink(Sink sink) {
        class ProgressSink extends ForwardingSink {


            public long written = 0;
            public long total = 0;

            public ProgressSink(Sink sink) {
                super(sink);
            }

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The length is fetched on the first write. For example, a 1000-byte body written
                // as 600 and then 400 bytes reports (600, 1000, false) and then (1000, 1000,
                // true).
                if(total == 0) total = contentLength();
                written += byteCount;
                if(listener != null) listener.onProgress(written,total,written == total);
            }
        }
        return new ProgressSink(sink);
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));
        body.writeTo(bufferedSink);
        // Flushing pushes any bytes still held in the Okio buffer through the counting sink, so
        // the last chunk is reported before writeTo returns.
        bufferedSink.flush();
    }
}
