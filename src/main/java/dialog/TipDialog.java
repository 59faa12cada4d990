/*
 * Shows a two-button tip whose confirm button closes it and then asks for fine and coarse location
 * through PermissionUtils, running the runnable given at construction when the permission is
 * granted and showing a toast when it is denied. The width is read only in onCreate, so setWidth
 * has to be called before the dialog is first shown for it to take effect.
 */
package dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.politics.gy.R;
import com.dravator.politics.gy.databinding.PriralorDigWarmBinding;

import app.ui.PermissionUtils;

/**
 * The warm tip shown before the location permission is asked: says what the location is used for.
 * Confirming asks for the permission and runs onGranted once it is granted; cancelling only closes
 * the tip.
 */
public class TipDialog extends Dialog {

    private final FragmentActivity activity;
    private final Runnable onGranted;
    /**
     * WRAP_CONTENT by default, so the window keeps its content's width unless setWidth is called.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;

    public TipDialog(FragmentActivity activity, Runnable onGranted) {
        super(activity);
        this.activity = activity;
        this.onGranted = onGranted;
    }

    /** The width of the tip in pixels. */
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, since a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        PriralorDigWarmBinding binding = PriralorDigWarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.priralor_warm_tip);
        binding.tvContent.setText(R.string.priralor_location_tip);
        binding.cancelTV.setText(R.string.cancel);
        binding.sureTV.setText(R.string.sure);
        binding.cancelTV.setOnClickListener(v -> dismiss());
        binding.sureTV.setOnClickListener(v -> {
            // The tip closes first, so it is already gone whether the permission is then granted
            // or denied.
            dismiss();
            PermissionUtils.requestPermissions(activity, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    onGranted.run();
                }

                @Override
                public void onDenied(boolean never) {
                    // Both kinds of denial end in the same toast; the never flag does not change
                    // the outcome.
                    ToastUtils2.show(R.string.priralor_location_denied);
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        });
        // getWindow can return null, hence the check; the width is written after the content is
        // set and applies to the whole dialog window.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            window.setAttributes(lp);
        }
    }
}
