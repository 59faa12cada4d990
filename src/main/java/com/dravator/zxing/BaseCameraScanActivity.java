/*
 * Abstract base for a camera scanning screen that decodes frames into results of type T. onCreate
 * reads the intent extras through initBundle and sets the layout. initCamera then finds the root
 * and preview views, builds a CameraScan, lets the subclass add widgets, attaches the subclass's
 * analyzer with this activity as the result callback, and starts the camera. Starting needs the
 * camera permission: without it an explanatory dialog is shown and a permission request is sent,
 * and the answer either starts the camera or offers app settings or cancel. onResume starts the
 * camera again when permission is held, and onDestroy releases the scan.
 */
package com.dravator.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import app.scan.analyzer.FrameAnalyzer;
import app.scan.analyzer.FrameResult;
import dialog.PermissionDialog;
import util.PermissionUtils;

/**
 * T is the decoded result type shared by the analyzer from createAnalyzer and the callback
 * onScanResultCallback.
 */
public abstract class BaseCameraScanActivity<T> extends AppCompatActivity
        implements CameraScan.ScanResultCallback<T> {

    public FrameLayout rootView;
    public PreviewView previewView;
    public PermissionDialog permissionDialog;
    public CameraScan<T> cameraScan;

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations removes the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initBundle runs before initCamera, so any configuration a subclass reads here already
        // exists when initWidget uses it.
        initBundle(getIntent().getExtras());
        // initCamera finds its views by id right after this, so a subclass returning false must
        // already have set a layout with zxingRootView and the preview id, or those lookups return
        // null.
        if (isContentView()) {
            setContentView(getLayoutId());
        }
        initCamera();
    }

    public CameraScan<T> getCameraScan() {
        return cameraScan;
    }

    public boolean isContentView() {
        return true;
    }

    public int getLayoutId() {
        return R.layout.dravator_zxing_activity_base_camera_scan;
    }

    public int getPreviewViewId() {
        return R.id.previewView;
    }

    public void initCamera() {
        rootView = findViewById(R.id.zxingRootView);
        previewView = findViewById(getPreviewViewId());
        // The scan is created before initWidget so widgets can reach it through getCameraScan, and
        // the analyzer is attached before the camera starts.
        cameraScan = createCameraScan(previewView);
        initWidget();
        attachAnalyzer(cameraScan);
        startCamera();
    }

    public abstract void initBundle(Bundle bundle);

    public abstract void initWidget();

    public void attachAnalyzer(CameraScan<T> cameraScan) {
        cameraScan.setAnalyzer(createAnalyzer())
                .setOnScanResultCallback(this);
    }

    public CameraScan<T> createCameraScan(PreviewView previewView) {
        return new CameraXScan<>(this, previewView);
    }

    public abstract FrameAnalyzer<T> createAnalyzer();

    @Override
    public abstract void onScanResultCallback(FrameResult<T> result);

    public void startCamera() {
        if (cameraScan == null) {
            return;
        }
        // With permission granted at launch, startCamera runs here from onCreate and again from
        // onResume.
        if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
            cameraScan.startCamera();
        } else {
            // The explanatory dialog stays up beside the system prompt until
            // requestCameraPermissionResult dismisses it.
            showPermissionApplyInformDialog(getString(
                    R.string.dravator_zxing_camera_permission_apply_tip),
                    getString(R.string.dravator_zxing_camera_permission_use_instructions));
            // Request code 134 is handled in onRequestPermissionsResult
            PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, 0x86);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also covers permission granted while away, such as in the app settings opened from
        // the denied dialog.
        if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
            startCamera();
        }
    }

    public final void releaseCameraScan() {
        if (cameraScan != null) {
            cameraScan.release();
        }
    }

    @Override
    public void onDestroy() {
        releaseCameraScan();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is handled here, and a subclass using other codes must call super
        // to keep camera handling.
        if (requestCode == 0x86) {
            requestCameraPermissionResult(permissions, grantResults);
        }
    }

    public void requestCameraPermissionResult(String[] permissions, int[] grantResults) {
        dismissPermissionApplyInformDialog();
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, permissions, grantResults)) {
            startCamera();
        } else {
            showPermissionDeniedDialog();
        }
    }

    public void showPermissionApplyInformDialog(String title, String info) {
        // Each call builds a new dialog and replaces the field, so the isShowing check only tests
        // the fresh instance.
        permissionDialog = new PermissionDialog(this, title, info);
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    public void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dravator_zxing_requests_for_permissions));
        builder.setMessage(getString(R.string.dravator_zxing_camera_permission_tip,
                getString(R.string.app_name)));
        // Going to settings leaves this activity open, while cancel finishes it with no result.
        builder.setPositiveButton(getString(R.string.dravator_zxing_go_open), (dialog, which) -> {
                    PermissionUtils.goToAppSettings(this);
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    finishWithoutResult();
                });
        builder.create().show();
    }

    public void finishWithResult(String result) {
        // A null or empty result skips setResult, so the caller gets the activity's default result
        // and no KEY_RESULT extra.
        if (!TextUtils.isEmpty(result)) {
            Intent intent = new Intent();
            intent.putExtra("KEY_RESULT", result);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    public void finishWithoutResult() {
        finishWithResult(null);
    }

    public void onTorchButtonClick() {
        toggleTorch();
    }

    public void dismissPermissionApplyInformDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            // The field is cleared only when the dialog was showing, and a hidden dialog keeps its
            // reference.
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    public void toggleTorch() {
        if (getCameraScan() != null) {
            boolean isOpen = getCameraScan().isTorchEnabled();
            getCameraScan().enableTorch(!isOpen);
        }
    }
}
