package com.dravator.rmcb.work.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A reviewer a fast-submitted manuscript can be passed to; travels in ReviewerListObj's parcel. */
@Parcelize
class ReviewerBean(
    var id: String = "",
    var name: String = ""
) : Parcelable
