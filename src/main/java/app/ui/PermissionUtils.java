/*
 * Requests Android runtime permissions through RxPermissions and reports the outcome to a
 * PermissionCallback. The camera, storage and dialog variants first show a
 * PermissionApplyInformDialog while the system prompt is pending. They dismiss it when the result
 * arrives and, on denial, fall through to showPermissionRationale. That method may show a
 * TitleConfirmDialogPopup offering the app's system settings page and keeps it in the static
 * dialog field. The plain request reports denial at once. The class also checks overlay permission
 * and reads the app label used in the popup text.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.ui2.TitleConfirmDialogPopup;

public class PermissionUtils {

    /**
     * Shared static reference to the most recently built settings dialog. Each listener below
     * closes the dialog it was built with.
     */
    public static TitleConfirmDialogPopup dialog;

    /**
     * Returns the popup last assigned in showPermissionRationale, or null if none has been built
     * yet.
     */
    public static TitleConfirmDialogPopup getDialog(){
        return dialog;
    }

    /**
     * 检查悬浮窗权限
     */
    public static boolean checkOverlayPermission(Context context) {

        // Without overlay permission, the system overlay settings screen for this package is
        // opened and false is returned, so the caller has to check again after the user returns.
        if (!Settings.canDrawOverlays(AppUtils.getAppContext())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" +AppUtils.getAppContext().getPackageName()));
            context.startActivity(intent);
            return false;
        } else {
            // With overlay granted, the small-video switch decides: on gives true, while off shows
            // a toast, opens the settings route and gives false.
            if(AppFeatureConfig.isSmallVideoSwitchOn()){
                return true;
            }else{
                ToastUtils2.show(context.getString(R.string.start_float_video));
                ARouter.getInstance().build("/me/activity/SettingActivity").navigation();
                return false;
            }
        }
    }

    /**
     * 申请相机权限
     */
    public static void requestCameraPermission(Activity activity, String permissionName,
                                               PermissionCallback callback, String... permissions) {
        // A new RxPermissions helper is built on the activity for each call.
        RxPermissions mPermissionHelper = new RxPermissions(activity);
        PermissionApplyInformDialog innerDialog = new PermissionApplyInformDialog(activity, "申请相机相册权限", "需要授予相机相册权限，以正常使用图片选择和拍摄功能。");
        // The inform dialog is shown before the system request so it is up during the prompt;
        // handleCameraResult dismisses it whatever the result.
        innerDialog.show();
        // RxPermissions emits a single boolean that is true only if every requested permission is
        // granted.
        mPermissionHelper.request(permissions)
                .subscribe(granted -> handleCameraResult(innerDialog, callback, activity, permissionName, permissions, granted));
    }


    /**
     * 申请权限
     */
    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        RxPermissions mPermissionHelper = new RxPermissions(activity);
        // No inform dialog and no settings popup here: denial goes straight to onDenied(false).
        mPermissionHelper.request(permissions)
                .subscribe(granted -> handleResult(callback, granted));
    }

    /**
     * 申请权限
     * @param callback 回调
     * @param permissions 权限
     */
    public static void requestPermissionsInFragment(Fragment fragment, PermissionCallback callback, String... permissions) {
        // requireActivity throws if the fragment is not attached, so call this only after
        // attachment.
        requestPermissions(fragment.requireActivity(),callback,permissions);
    }

    /**
     * 申请存储权限
     *
     */

    public static void requestStoragePermission(FragmentActivity activity, String permissionName, PermissionCallback callback, String... permissions) {
        RxPermissions mPermissionHelper = new RxPermissions(activity);
        // Same flow as the camera request, with storage wording in the inform dialog.
        PermissionApplyInformDialog dialog = new PermissionApplyInformDialog(activity, "申请存储权限", "需要授予存储权限，以正常使用文件选择功能。");
        dialog.show();
        mPermissionHelper.request(permissions)
                .subscribe(granted -> handleStorageResult(dialog, callback, activity, permissionName, permissions, granted));
    }

    /**
     * 有弹窗 申请权限
     *
     */
    public static void requestPermissionWithDialog(String title,String content,FragmentActivity activity, String permissionName, PermissionCallback callback, String... permissions){
        RxPermissions mPermissionHelper = new RxPermissions(activity);
        // Title and body of the inform dialog come from the caller; denial goes through
        // handlePermissionResult.
        PermissionApplyInformDialog dialog = new PermissionApplyInformDialog(activity,title , content);
        dialog.show();
        mPermissionHelper.request(permissions)
                .subscribe(granted -> handlePermissionResult(dialog, callback, activity, permissionName, permissions, granted));
    }

    public static // 获取应用程序名称
    String getAppLabel(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 动态提示权限去开启-永久拒绝，请在设置中打开
     */
    public static void showPermissionRationale(Context context, String permissionName, String cancelText,
                                               PermissionCallback callback, String... permissions) {
        // A null or empty cancel text falls back to the default cancel label.
        if (TextUtils.isEmpty(cancelText)) {
            cancelText = "取消";
        }
        String finalCancelText = cancelText;
        // Permissions are checked in order, and the first one that qualifies shows a popup and
        // returns, so at most one popup appears per call.
        for (String permission : permissions) {
            int check = ContextCompat.checkSelfPermission(context, permission);
            if (check != PackageManager.PERMISSION_GRANTED) {
                // Storage permissions get the settings popup as soon as they are not granted,
                // without consulting the rationale check.
                if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    String permissionDesc = "存储";
                    if (TextUtils.isEmpty(permissionName)) {
                        // A null or empty permissionName takes the storage description, so the
                        // message always names something.
                        permissionName = "存储";
                    }
                    // The message is built from a format resource with the app label, the
                    // permission description and the permission name.
                    String string = AppUtils.getAppContext().getString(R.string.core_permission_content, getAppLabel(context), permissionDesc, permissionName);
                    // A one-element array lets the listener reach the popup it belongs to, because
                    // the popup and its listener are created in the same expression.
                    final TitleConfirmDialogPopup[] shown = new TitleConfirmDialogPopup[1];
                    // Left button dismisses and reports onDenied(false); right button dismisses,
                    // opens the app details settings page, then calls onCancel.
                    dialog = shown[0] = new TitleConfirmDialogPopup(context, permissionDesc + "权限申请", string, finalCancelText, "去设置", new TitleConfirmDialogPopup.TitleConfirmListener() {
                        @Override
                        public void onLeftClick() {
                            shown[0].dismiss();
                            callback.onDenied(false);
                        }

                        @Override
                        public void onRightClick() {
                            shown[0].dismiss();
                            Uri packageURI = Uri.parse("package:" + context.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            context.startActivity(intent);
                            callback.onCancel();
                        }
                    });
                    // 弹窗未显示时显示
                    if (!getDialog().isShowing()) {
                        getDialog().showPopupWindow();
                    }
                    return;
                }

                // The context is cast to Activity, so it must be one. A false result for a denied
                // permission leads to the settings popup; true moves on to the next permission.
                boolean single = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
                if (!single) {
                    // Permissions not listed below keep an empty description, and then the title
                    // shows only the suffix.
                    String permissionDesc = "";
                    if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                        permissionDesc = "手机状态";
                    } else if (permission.equals(Manifest.permission.CALL_PHONE)) {
                        permissionDesc = "拨打电话";
                    } else if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)
                            || permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        permissionDesc = "定位";
                    } else if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                            || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        permissionDesc = "存储";
                    } else if (permission.equals(Manifest.permission.CAMERA)) {
                        permissionDesc = "相机";
                    } else if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                        permissionDesc = "麦克风";
                    }
                    if (TextUtils.isEmpty(permissionName)) {
                        permissionName = permissionDesc;
                    }
                    String string = AppUtils.getAppContext().getString(R.string.core_permission_content, getAppLabel(context), permissionDesc, permissionName);
                    final TitleConfirmDialogPopup[] shown = new TitleConfirmDialogPopup[1];
                    // Same popup as the storage branch, except the right button calls onCancel
                    // before opening settings.
                    dialog = shown[0] = new TitleConfirmDialogPopup(context, permissionDesc + "权限申请", string, finalCancelText, "去设置", new TitleConfirmDialogPopup.TitleConfirmListener() {

                        @Override
                        public void onRightClick() {
                            shown[0].dismiss();
                            callback.onCancel();
                            Uri packageURI = Uri.parse("package:" + context.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onLeftClick() {
                            shown[0].dismiss();
                            callback.onDenied(false);
                        }
                    });
                    // 弹窗未显示时显示
                    if (!getDialog().isShowing()) {
                        getDialog().showPopupWindow();
                    }
                    return;
                }
            }
        }
        // Reaching this point means this call showed no dialog, so onDenied(false) is reported.
        callback.onDenied(false);

    }

    public static void showPermissionSettingsDialog(Context context, String permissionName, PermissionCallback callback, String... permissions) {
        // A null cancel text is passed, so the default cancel label is used.
        showPermissionRationale(context, permissionName, null, callback, permissions);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Result contract for every request method here; onCancel has an empty default, so
     * implementers may leave it out.
     */
    public interface PermissionCallback {

        /**
         * 授权成功
         */
        void onGranted();

        /**
         * 拒绝授权
         * never
         */
        void onDenied(boolean never);

        /**
         * 取消
         */
        default void onCancel() {

        }
    }

    /**
     * Dismisses the inform dialog first, then either reports the grant or runs the settings popup
     * flow for the same permissions.
     */
    public static void handleCameraResult(PermissionApplyInformDialog innerDialog, PermissionCallback callback, Activity activity1, String permissionName1, String[] permissions1, Boolean granted) throws Exception {
        innerDialog.dismiss();
        if (granted) {
            // 已经获取权限
            callback.onGranted();
        } else {
            // 未获取权限
            showPermissionSettingsDialog(activity1, permissionName1, callback, permissions1);
        }
    }

    /**
     * Used by requestPermissions, where denial never leads to the settings popup.
     */
    public static void handleResult(PermissionCallback callback, Boolean granted) throws Exception {
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied(false);
        }
    }

    /**
     * Same steps as handleCameraResult, for the storage request.
     */
    public static void handleStorageResult(PermissionApplyInformDialog dialog, PermissionCallback callback, FragmentActivity activity, String permissionName, String[] permissions1, Boolean granted) throws Exception {
        dialog.dismiss();
        if (granted) {
            // 已经获取权限
            callback.onGranted();
        } else {
            // 未获取权限
            showPermissionSettingsDialog(activity, permissionName, callback, permissions1);
        }
    }

    /**
     * Same steps as handleCameraResult, for requests whose dialog text comes from the caller.
     */
    public static void handlePermissionResult(PermissionApplyInformDialog dialog, PermissionCallback callback, FragmentActivity activity, String permissionName, String[] permissions1, Boolean granted) throws Exception {
        dialog.dismiss();
        if (granted) {
            // 已经获取权限
            callback.onGranted();
        } else {
            // 未获取权限
            showPermissionSettingsDialog(activity, permissionName, callback, permissions1);
        }
    }


}
