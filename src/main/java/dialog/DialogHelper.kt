package dialog

/**
 * The lessee (tenant) chosen on the cloud editor's home screen: the one the server marks selected, or the
 * one picked in the lessee list afterwards. Every cloud request is made for it (user.UserManager.lesseeId).
 */
object DialogHelper {

    @Volatile
    private var selectedId: String = ""

    @JvmStatic
    fun setSelectedId(id: String) {
        selectedId = id
    }

    @JvmStatic
    fun getSelectedId(): String = selectedId

    /** Forgets the choice; the cloud editor starts from the server's selection again. */
    @JvmStatic
    fun reset() {
        selectedId = ""
    }
}
