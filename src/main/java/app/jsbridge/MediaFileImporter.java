package app.jsbridge;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.bean.JsMediaFile;
import com.dravator.luck.picture.lib.tools.PictureScanFileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Copies each content Uri into the app cache directory and builds a JsMediaFile for every copy
 * that succeeds. The tasks run on a single-thread executor, so the Uris are handled one at a time
 * in order, and mediaFiles is only changed on that thread. pendingCount counts the Uris that are
 * still unfinished. The task that brings it to zero shuts the executor down and posts the callback
 * to the main thread with the collected list.
 */
public class MediaFileImporter {
    public Context context;
    public ExecutorService executor;
    public List<JsMediaFile> mediaFiles;
    public AtomicInteger pendingCount;
    public ImportCallback callback;

    public interface ImportCallback {
        void onImportFinished(List<JsMediaFile> mediaFiles);
    }

    public MediaFileImporter(ImportCallback callback) {
        this.context = BaseApplication.instance();
        this.callback = callback;
        // The executor is replaced in importUris once an earlier import has shut it down.
        this.executor = Executors.newSingleThreadExecutor();
        this.mediaFiles = new ArrayList<>();
    }

    public void importUris(Uri[] uris) {
        // The count is reset on each call. Overlapping calls would share mediaFiles and fire the
        // callback early. An empty array fires the callback right away.
        if (uris.length == 0) {
            notifyOnMainThread();
            return;
        }
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        pendingCount = new AtomicInteger(uris.length);
        for (Uri uri : uris) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The display name is used both for the cache file name and for the
                    // JsMediaFile entry.
                    String displayName = MediaFileImporter.this.queryDisplayName(uri);
                    // Only the last path segment is used so the name cannot leave the cache directory.
                    File file = new File(MediaFileImporter.this.context.getCacheDir(), new File(displayName).getName());
                    // A failed copy deletes the cache file, so no entry is added for it.
                    copyUriToFile(uri, file);
                    if (file.exists()) {
                        JsMediaFile mediaFile = MediaFileImporter.this.createMediaFile(file, displayName);
                        mediaFiles.add(mediaFile);
                    }
                    // The count goes down even when a copy fails, so the callback still fires once
                    // every Uri has been tried.
                    if (MediaFileImporter.this.pendingCount.decrementAndGet() == 0) {
                        MediaFileImporter.this.executor.shutdown();
                        MediaFileImporter.this.notifyOnMainThread();
                    }
                }
            });
        }
    }


    public final JsMediaFile createMediaFile(File file, String displayName) {
        // 获取MIME类型
        String mimeType = PictureScanFileUtil.getMimeType(file);

        return new JsMediaFile(
                null,
                file.getAbsolutePath(),
                "",
                displayName,
                mimeType,
                file.length()
        );
    }

    /**
     * The provider is queried for DISPLAY_NAME from its first row. If there is no cursor, no row,
     * no such column or an exception, the name falls back to "file_" plus the current
     * milliseconds.
     */
    public final String queryDisplayName(Uri uri) {
        String displayName = null;
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int displayNameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    if (displayNameIndex != -1) {
                        displayName = cursor.getString(displayNameIndex);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (displayName == null) {
            displayName = "file_" + System.currentTimeMillis();
        }

        return displayName;
    }

    public final void copyUriToFile(Uri uri, File file) {
        // The cast assumes the resolver returns a FileInputStream. Any other stream type throws a
        // ClassCastException, which is handled like any other failed copy.
        try (FileInputStream inputStream = (FileInputStream) context.getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int bytesRead;
            // The loop stops at end of stream (-1). It would also stop on a zero-length read.
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // Deleting the partial file makes the file.exists() check in importUris skip this Uri.
            file.delete();
        }
    }

    public final void notifyOnMainThread() {
        // The Handler is bound to the main looper, so the callback always runs on the UI thread.
        // It gets the same list object that the importer keeps.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A null callback makes the finish event do nothing.
                if (MediaFileImporter.this.callback != null) {
                    callback.onImportFinished(MediaFileImporter.this.mediaFiles);
                }
            }
        });
    }

}
