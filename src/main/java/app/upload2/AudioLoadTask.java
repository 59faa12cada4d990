/*
 * Scans external storage for media files off the main thread. A progress dialog is shown before
 * the scan; afterwards it is dismissed and the list is passed to the upload activity. The activity
 * is held only weakly, so the task does not keep it alive; if it has gone, the results are
 * dropped.
 */
package app.upload2;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Environment;

import com.dravator.basic.dao.model.others.FileBean;
import com.dravator.rmcb.common.utils.MediaUtils;
import com.dravator.rmcb.work.activity.UploadFileActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import ui.dialog.MessageProgressDialog;

public class AudioLoadTask extends AsyncTask<Void, String, List<FileBean>> {
    public WeakReference<UploadFileActivity> activityRef;
    public MessageProgressDialog progressDialog;

    public AudioLoadTask(UploadFileActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public List<FileBean> doInBackground(Void... params) {
        return MediaUtils.scanFiles(Environment
                .getExternalStorageDirectory());
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        Activity activity = activityRef.get();
        // Runs on the UI thread before doInBackground. The dialog needs the activity to still be
        // referenced at this point.
        progressDialog = new MessageProgressDialog(activity);
        progressDialog.setMessage("扫描中");
        progressDialog.show();
    }

    @Override
    public void onPostExecute(List<FileBean> fileBeans) {
        super.onPostExecute(fileBeans);
        UploadFileActivity activity = activityRef.get();
        // Dismissing the dialog and delivering the list both depend on the activity still being
        // reachable.
        if (activity != null) {
            progressDialog.dismiss();
            activity.notifyDataChanged(fileBeans);
        }
    }
}
