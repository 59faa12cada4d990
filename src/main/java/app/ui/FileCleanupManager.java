/*
 * Prunes a directory down to its newest files. Argument checks run on the caller's thread;
 * listing, sorting and deleting run on a fresh background thread, and every outcome is posted to
 * the main thread through FileCleanupCallback. Files are ranked by last-modified time, newest
 * first, and the first filesToKeep are kept while the rest are deleted. Subdirectories are never
 * listed or touched, and any failed deletion turns the result into onError instead of onComplete.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 文件清理类，用于清理指定文件
 */
public class FileCleanupManager {

    /**
     * Bound to the main looper at class initialization, so callbacks posted through it run on the
     * UI thread whichever thread called deleteOldFiles.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return mainHandler;
    }


    /**
     * 删除指定目录下的旧文件，只保留最新的 'filesToKeep' 个文件。
     * 此方法在后台线程（新线程）中执行文件删除操作，并在主线程中回调结果。
     * 按文件的“最后修改时间”降序排序，最新的文件会被保留。
     *
     * @param context     Context，未使用
     * @param directory   要清理的目标目录。
     * @param filesToKeep 要保留的最新文件的数量。必须大于或等于 0。
     * @param callback    在操作完成时调用的回调，在主线程中执行。
     */
    public static void deleteOldFiles(Context context, @Nullable File directory, int filesToKeep, FileCleanupCallback callback) {
        // Without a callback nothing can be reported, so the call only logs and does no work.
        if (callback == null) {
            Log.e("FileManagerJava", "FileCleanupCallback cannot be null.");
            return;
        }

        if (filesToKeep < 0) {
            // Argument errors are posted rather than called directly, so onError runs on the main
            // thread like every other outcome.
            getMainHandler().post(() -> callback.onError(directory, "Files to keep cannot be negative.", null));
            return;
        }

        if (directory == null) {
            getMainHandler().post(() -> callback.onError(directory, "Target directory cannot be null.", null));
            return;
        }

        // 在一个新的线程中执行文件删除操作，避免阻塞主线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!directory.exists()) {
                    String msg = "Target directory does not exist: " + directory.getAbsolutePath();
                    Log.w("FileManagerJava", msg);
                    getMainHandler().post(() -> callback.onError(directory, msg, null));
                    return;
                }
                if (!directory.isDirectory()) {
                    String msg = "Target path is not a directory: " + directory.getAbsolutePath();
                    Log.e("FileManagerJava", msg);
                    getMainHandler().post(() -> callback.onError(directory, msg, null));
                    return;
                }

                // 获取所有文件 (排除目录)
                File[] files = directory.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        // Each entry is checked through its own File, so directories and other
                        // entries that are not regular files are skipped.
                        return new File(dir, name).isFile();
                    }
                });

                // listFiles returns null on an I/O error; that case is reported like an empty
                // directory, as onComplete with zero deleted and zero remaining.
                if (files == null || files.length == 0) {
                    Log.i("FileManagerJava", "No files found in directory: " + directory.getAbsolutePath());
                    getMainHandler().post(() -> callback.onComplete(directory, 0, 0));
                    return;
                }

                // 将文件列表转换为 ArrayList 并按最后修改时间降序排序
                // 修改时间最新的排在前面
                List<File> fileList = new ArrayList<>(Arrays.asList(files));
                // The sort is stable, so files with equal timestamps keep the order listFiles
                // returned.
                Collections.sort(fileList, new Comparator<File>() {
                    @Override
                    public int compare(File f1, File f2) {
                        return Long.compare(f2.lastModified(), f1.lastModified()); // 降序：新的在前
                    }
                });

                // Everything after the newest filesToKeep entries is collected: 5 files with
                // filesToKeep 2 deletes indices 2 to 4, and filesToKeep 0 deletes all of them.
                List<File> filesToDelete = new ArrayList<>();
                // 计算需要删除的文件数量 (总文件数 - 保留文件数)
                if (fileList.size() > filesToKeep) {
                    // 从最新的保留数量（filesToKeep）之后的文件开始，这些是需要删除的
                    for (int i = filesToKeep; i < fileList.size(); i++) {
                        filesToDelete.add(fileList.get(i));
                    }
                }

                if (filesToDelete.isEmpty()) {
                    Log.i("FileManagerJava", "No old files to delete in: " + directory.getAbsolutePath() + ", all files are recent or total count <= " + filesToKeep + ".");
                    getMainHandler().post(() -> callback.onComplete(directory, 0, fileList.size()));
                    return;
                }

                int deletedCount = 0;
                int failedCount = 0;
                Log.d("FileManagerJava", "Attempting to delete " + filesToDelete.size() + " old files from " + directory.getAbsolutePath());

                for (File fileToDelete : filesToDelete) {
                    // Each file is tried on its own; a false from delete or any exception counts
                    // as a failure and the loop moves on.
                    try {
                        if (fileToDelete.delete()) {
                            deletedCount++;
                            Log.d("FileManagerJava", "Successfully deleted: " + fileToDelete.getName());
                        } else {
                            failedCount++;
                            Log.w("FileManagerJava", "Failed to delete: " + fileToDelete.getName() + " (可能是文件正在被占用)");
                        }
                    } catch (SecurityException e) {
                        failedCount++;
                        Log.e("FileManagerJava", "Security exception while deleting " + fileToDelete.getName() + ": " + e.getMessage());
                    } catch (Exception e) {
                        Log.e("FileManagerJava", "Unexpected error deleting " + fileToDelete.getName() + ": " + e.getMessage(), e);
                        failedCount++;
                    }
                }
                // Final copies for the posted lambdas, since the counters were reassigned in the
                // loop.
                final int finalDeletedCount = deletedCount;
                final int finalFailedCount = failedCount;
                // Failed deletions still exist, so they count as retained: 5 files, 3 to delete
                // and 1 failure gives 5 - 3 + 1 = 3.
                int retainedCount = fileList.size() - filesToDelete.size() + failedCount;
                Log.i("FileManagerJava", "Cleanup completed for " + directory.getAbsolutePath() + ". Deleted: " + deletedCount + ", Failed: " + failedCount + ", Retained: " + retainedCount + ".");

                // With any failure the counts go only into the error message, and onComplete is
                // not called.
                if (failedCount == 0) {
                    getMainHandler().post(() -> callback.onComplete(directory, finalDeletedCount, retainedCount));
                } else {
                    String msg = "File cleanup completed with some failures. Deleted: " + finalDeletedCount + ", Failed: " + finalFailedCount;
                    getMainHandler().post(() -> callback.onError(directory, msg, null));
                }
            }
        }).start();
    }

    /**
     * 一个回调接口，用于通知文件清理操作的完成或错误。
     * 所有回调方法都保证在主线程中执行。
     */
    public interface FileCleanupCallback {
        /**
         * 清理操作成功完成时调用。
         *
         * @param directory     被清理的文件夹。
         * @param deletedCount  成功删除的文件数量。
         * @param remainingCount 删除后文件夹中剩余的文件数量。
         */
        void onComplete(File directory, int deletedCount, int remainingCount);

        /**
         * 清理操作遇到错误时调用。
         *
         * @param directory 被清理的文件夹。
         * @param errorMessage 错误的详细信息。
         * @param throwable    导致错误的异常（可选，可以为 null）。
         */
        void onError(File directory, String errorMessage, @Nullable Throwable throwable);
    }
}
