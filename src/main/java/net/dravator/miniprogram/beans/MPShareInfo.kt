package net.dravator.miniprogram.beans

/**
 * What a mini-program page shares: title, summary, picture and link; type 1 is a mini-program
 * itself, which also carries its icon and introduction.
 */
class MPShareInfo {
    var type: Int = 0
    var shareTitle: String? = null
    var shareSummary: String? = null
    var sharePic: String? = null
    var shareUrl: String? = null
    var miniIcon: String? = null
    var miniIntroduction: String? = null
}
