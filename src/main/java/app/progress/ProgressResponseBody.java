/*
 * Wraps an OkHttp response body so that reading it reports download progress. The first source()
 * call wraps the original source in a counting forwarding source and caches the buffered result,
 * so later calls return that same stream and its running count. A report goes out only when the
 * whole-number percentage rises.
 */
package app.progress;

import com.dravator.basic.common.http.RetrofitManager;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {


    public final ResponseBody responseBody;
    public final RetrofitManager.DownloadCallback listener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, RetrofitManager.DownloadCallback listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Keeping one wrapper keeps one count; a fresh wrapper on each call would start totalBytes
        // at zero again.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    public final Source source(Source source) {
        return new ForwardingSource(source) {
            public long totalBytes = 0L;
            public long lastRead = 0;
            public long lastPercent = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);

                lastRead = bytesRead;

                totalBytes += bytesRead == -1 ? 0 : bytesRead;
                if (listener != null && responseBody.contentLength() != 0) {

                    // The percentage is truncated. With a 2000-byte body, 25 bytes read gives 1
                    // and a report, while 30 bytes still gives 1 and no report. The flag passed is
                    // always false, and an unknown length of -1 gives negative percents that never
                    // report.
                    long percent = (int) (totalBytes * 100 / responseBody.contentLength());
                    if (percent > lastPercent) {
                        listener.onProgress(totalBytes, responseBody.contentLength(), false);
                        lastPercent = percent;
                    }
                }
                return lastRead;
            }
        };
    }
}
