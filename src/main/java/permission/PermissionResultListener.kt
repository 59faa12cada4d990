package permission

/**
 * Answer of a [PermissionHelper] request: the granted permissions (and whether that was all of
 * them), and the denied ones (and whether the user chose not to be asked again).
 */
interface PermissionResultListener {

    fun onGranted(permissions: List<String>, allGranted: Boolean) {
    }

    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}
