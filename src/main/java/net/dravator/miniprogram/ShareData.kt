package net.dravator.miniprogram

/**
 * Share parameters a mini-program page sends through the bridge (JSON): title, desc, link,
 * imgUrl, and the platform to share to (absent: let the user choose).
 */
class ShareData(
    val title: String? = null,
    val desc: String? = null,
    val link: String? = null,
    val imgUrl: String? = null,
    val platform: ShareTypes? = null
)
