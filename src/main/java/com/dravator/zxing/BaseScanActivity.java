/*
 * Specializes the camera scan screen for ZXing Result values and adds decoding from a picked
 * image. initBundle reads a ScanConfig from the KEY_CONFIG extra, and initWidget inflates the scan
 * layout into the root view, copies the set config values onto the ScanView and inflates the
 * subclass's custom layout last. The analyzer is limited to QR codes with tryHarder on, and the
 * first camera result stops analysis and finishes with its text. The album path requests storage
 * permission only on older platforms, opens an image picker, decodes the chosen file with
 * QrDecoder, and either finishes with the text or shows a toast.
 */
package com.dravator.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dravator.zxing.view.ScanView;

import app.scan.analyzer.DefaultScanAnalyzer;
import app.scan.analyzer.FrameAnalyzer;
import app.scan.analyzer.FrameResult;
import com.google.zxing.Result;
import scanconfig.AnalyzerConfig;
import scan.QrDecoder;
import scanconfig.ScanFormats;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;

public abstract class BaseScanActivity extends BaseCameraScanActivity<Result> {

    public ScanView scanView;
    public ScanConfig scanConfig;

    public int getScanLayoutId() {
        return R.layout.dravator_zxing_activity_scan_base;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Both a missing bundle and a missing KEY_CONFIG entry fall back to a default ScanConfig,
        // so scanConfig is never null once onCreate has run.
        if (bundle == null) {
            scanConfig = new ScanConfig();
        } else {
            scanConfig = bundle.getParcelable("KEY_CONFIG");
            if (scanConfig == null) {
                scanConfig = new ScanConfig();
            }
        }
    }

    @Override
    public void initWidget() {
        // With attachToRoot true, inflate returns rootView itself, so the lookup searches the
        // whole root and not only the inflated part.
        View scanLayoutView = LayoutInflater.from(this)
                .inflate(getScanLayoutId(), rootView, true);
        scanView = scanLayoutView.findViewById(R.id.zxing_scan_view);
        applyScanConfig(scanView);
        // This layout is added after the scan layout, so its views draw above the ScanView in the
        // FrameLayout.
        LayoutInflater.from(this).inflate(getCustomLayoutId(), rootView, true);
    }

    /**
     * Zero, false and empty values count as unset and leave the ScanView defaults in place, so
     * this cannot set a value to 0 or turn a boolean option off.
     */
    public void applyScanConfig(ScanView scanView) {
        if (scanConfig.getRectWidth() != 0) {
            scanView.setRectWidth(scanConfig.getRectWidth());
        }
        if (!TextUtils.isEmpty(scanConfig.getTipText())) {
            scanView.setTipText(scanConfig.getTipText());
        }
        if (scanConfig.getScanLineColor() != 0) {
            scanView.setScanLineColor(scanConfig.getScanLineColor());
        }
        if (scanConfig.getScanLineResId() != 0) {
            // The bitmap is decoded from resources each time the config is applied.
            scanView.setScanLineBitmap(
                    BitmapFactory.decodeResource(getResources(), scanConfig.getScanLineResId()));
        }
        if (scanConfig.getBorderColor() != 0) {
            scanView.setBorderColor(scanConfig.getBorderColor());
        }
        if (scanConfig.getMaskColor() != 0) {
            scanView.setMaskColor(scanConfig.getMaskColor());
        }
        if (scanConfig.getCornerColor() != 0) {
            scanView.setCornerColor(scanConfig.getCornerColor());
        }
        if (scanConfig.getCornerLength() != 0) {
            scanView.setCornerLength(scanConfig.getCornerLength());
        }
        if (scanConfig.getCornerSize() != 0) {
            scanView.setCornerSize(scanConfig.getCornerSize());
        }
        if (scanConfig.isOnlyDecodeScanBoxArea()) {
            scanView.setOnlyDecodeScanBoxArea(scanConfig.isOnlyDecodeScanBoxArea());
        }
        if (scanConfig.isShowLocationPoint()) {
            scanView.setShowLocationPoint(scanConfig.isShowLocationPoint());
        }
        if (scanConfig.getAnimTime() != 0) {
            scanView.setAnimTime(scanConfig.getAnimTime());
        }
        if (scanConfig.getBorderSize() != 0) {
            scanView.setBorderSize(scanConfig.getBorderSize());
        }
        if (scanConfig.getScanLineMargin() != 0) {
            scanView.setScanLineMargin(scanConfig.getScanLineMargin());
        }
        if (scanConfig.getVerticalBias() != 0) {
            scanView.setVerticalBias(scanConfig.getVerticalBias());
        }
        if (scanConfig.isTipTextBelowRect()) {
            scanView.setTipTextBelowRect(scanConfig.isTipTextBelowRect());
        }
        if (scanConfig.getTipBackgroundRadius() != 0) {
            scanView.setTipBackgroundRadius(scanConfig.getTipBackgroundRadius());
        }
    }

    public abstract int getCustomLayoutId();

    @Override
    public FrameAnalyzer<Result> createAnalyzer() {
        AnalyzerConfig config = new AnalyzerConfig();
        config.setFormats(ScanFormats.QR_CODE)
                .setTryHarder(true)
                .setCropRatio(1.0f)
                .setCropLeft(0)
                .setCropTop(0);

        return new DefaultScanAnalyzer(config);
    }

    @Override
    public void onScanResultCallback(FrameResult<Result> result) {
        // Analysis is switched off first, so later frames cannot deliver another result while the
        // activity is finishing.
        getCameraScan().setAnalyzeImage(false);
        finishWithResult(result.getData().getText());
    }

    public void requestAlbumPermission() {
        String permission;
        // On Android 13 or later, with a target of 13 or later, no permission is requested because
        // launchAlbumPicker uses the system photo picker. Otherwise READ_EXTERNAL_STORAGE is
        // needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getApplicationContext()
                .getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permission = null;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        if (permission != null && !checkPermissionGranted(permission)) {
            showPermissionApplyInformDialog(getString(
                    R.string.dravator_zxing_album_permission_apply_tip),
                    getString(R.string.dravator_zxing_album_permission_use_instructions));
            // Request code 17 is the one onRequestPermissionsResult in this class matches.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 17);
        } else {
            launchAlbumPicker();
        }
    }

    public boolean checkPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void launchAlbumPicker() {
        Intent pickIntent;
        // This repeats the check in requestAlbumPermission, so the branch that skipped the
        // permission always opens the photo picker action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getApplicationContext()
                .getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            pickIntent = new Intent("android.provider.action.PICK_IMAGES");
        } else {
            pickIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        pickIntent.setType("image/*");
        // Request code 18 is the one onActivityResult matches.
        startActivityForResult(pickIntent, 18);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 18 && data != null) {
            Uri uri = data.getData();
            String path = PictureFileUtils.getPath(this, uri);
            // If the URI gives no file path, nothing happens and no toast is shown.
            if (path != null) {
                // QrDecoder is initialized before every decode, on each picked image.
                QrDecoder.initialize();
                String result = QrDecoder.decodeFile(path);
                // On an empty decode the activity stays open with only a toast, and camera
                // scanning carries on.
                if (TextUtils.isEmpty(result)) {
                    Toast.makeText(this, R.string.dravator_zxing_scan_empty_tip, Toast.LENGTH_SHORT)
                            .show();
                } else {
                    finishWithResult(result);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // super still handles the camera permission code, so both requests share this callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 17) {
            dismissPermissionApplyInformDialog();
            // A denied or empty result only dismisses the dialog, and unlike the camera path no
            // settings dialog is shown.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchAlbumPicker();
            }
        }
    }
}
