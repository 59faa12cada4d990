/*
 * A list item holder that pairs a view binding, exposed as vb, with its item view.
 */
package com.dravator.basic.core.adapter

import androidx.viewbinding.ViewBinding
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(val vb: VB, view: View) : BaseViewHolder(view)
