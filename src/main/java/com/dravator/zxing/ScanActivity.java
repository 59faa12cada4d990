package com.dravator.zxing;

import android.view.View;

/**
 * The QR scan screen the app opens (ScanServiceImpl): the camera scan with a back button, a
 * torch switch and, when the config enables it, picking a picture from the album.
 */
public class ScanActivity extends BaseScanActivity {

    @Override
    public int getCustomLayoutId() {
        return R.layout.dravator_zxing_activity_scan;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        findViewById(R.id.zxing_iv_back).setOnClickListener(v -> finishWithoutResult());
        findViewById(R.id.zxing_iv_torch).setOnClickListener(v -> onTorchButtonClick());
        View album = findViewById(R.id.zxing_tv_album);
        album.setVisibility(scanConfig.isEnabled() ? View.VISIBLE : View.GONE);
        album.setOnClickListener(v -> requestAlbumPermission());
    }
}
