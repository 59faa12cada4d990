/*
 * Wraps the adapter library's view holder to expose its item view, view type and layout position
 * as Kotlin accessors.
 */
package com.dravator.basic.common.base

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseViewHolderKt(view: View) : BaseViewHolder(view) {

    fun getItemView(): View = itemView

    val itemViewsType get() = itemViewType

    val itemPosition get() = layoutPosition

}
