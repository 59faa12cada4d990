// Stands in for XXPermissions' OnPermissionCallback under its R8 name lh.i_2 (not served). R8 names kept:
// b = onGranted(granted permissions, all granted), a = onDenied(denied permissions, never ask again).
package lh;

import java.util.List;

public interface i_2 {
    void b(List<String> permissions, boolean allGranted);

    void a(List<String> permissions, boolean doNotAskAgain);
}
