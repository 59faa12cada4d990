package com.dravator.rmcb.dao.model.response.work

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One picture of the picture viewer (PicturesDetailsActivity): where to load it from, its title and caption. */
@Parcelize
class ImageModel(
    var imgPath: String?,
    val title: String? = null,
    val description: String? = null
) : Parcelable
