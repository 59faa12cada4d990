/*
 * Inflates a layout using the ViewGroup as parent for layout params, without attaching the view to
 * it.
 */
@file:JvmName("ViewExtensions")
package mb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate2(layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
