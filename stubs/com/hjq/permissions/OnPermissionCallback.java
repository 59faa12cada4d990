// Stands in for XXPermissions' OnPermissionCallback (com.hjq.permissions.OnPermissionCallback, not served):
// onGranted gets the granted permissions and whether all were granted, onDenied the denied ones and whether the
// user chose never to be asked again.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
