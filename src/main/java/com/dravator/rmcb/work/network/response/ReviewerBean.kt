package com.dravator.rmcb.work.network.response

/** A reviewer a fast-submitted manuscript can be passed to. */
class ReviewerBean(
    var id: String = "",
    var name: String = ""
)
