// Stands in for ZlwAudioRecorder's com.zlw.main.recorderlib.RecordManager (not served): records the microphone
// with android.media.MediaRecorder into the record folder and hands the file to the result listener on stop.
// The platform has no MP3 encoder: every format is recorded as AAC in an MPEG-4 container (.m4a).
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final String TAG = "RecordManager";
    private static volatile RecordManager instance;

    private Application context;
    private boolean showLog;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.MP3;
    private String recordDir;
    private RecordResultListener resultListener;
    private MediaRecorder recorder;
    private File currentFile;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RecordManager getInstance() {
        if (instance == null) {
            synchronized (RecordManager.class) {
                if (instance == null) {
                    instance = new RecordManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application, boolean showLog) {
        this.context = application;
        this.showLog = showLog;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void start() {
        if (recorder != null) {
            return;
        }
        File dir = new File(recordDir != null ? recordDir : context.getCacheDir().getPath());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            log("cannot create " + dir);
            return;
        }
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(new Date()) + ".m4a";
        currentFile = new File(dir, name);
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setAudioSamplingRate(16000);
            r.setAudioEncodingBitRate(64000);
            r.setOutputFile(currentFile.getAbsolutePath());
            r.prepare();
            r.start();
            recorder = r;
            log("recording " + format + " to " + currentFile);
        } catch (Exception e) {
            log("start failed: " + e);
            r.release();
            currentFile = null;
        }
    }

    public void stop() {
        MediaRecorder r = recorder;
        recorder = null;
        if (r == null) {
            return;
        }
        File file = currentFile;
        boolean ok;
        try {
            r.stop();
            ok = true;
        } catch (RuntimeException e) {
            // stop right after start leaves no valid file
            ok = false;
        } finally {
            r.release();
        }
        if (!ok && file != null) {
            file.delete();
            file = null;
        }
        final File result = file;
        if (resultListener != null && result != null) {
            mainHandler.post(() -> resultListener.onResult(result));
        }
    }

    private void log(String message) {
        if (showLog) {
            Log.d(TAG, message);
        }
    }
}
