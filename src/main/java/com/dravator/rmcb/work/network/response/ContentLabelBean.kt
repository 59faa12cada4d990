package com.dravator.rmcb.work.network.response

/**
 * A content label chosen for a fast-submitted manuscript, as stored in the draft's contentLabelStr
 * and sent with the manuscript (JSON).
 */
class ContentLabelBean(
    var contentId: String?,
    var labelId: String?,
    var code: String?,
    var codeName: String?
)
