package span

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import app.span.CenteredImageSpan

/**
 * The summary tag icon set in front of a topic description: the drawable (bounds set by the
 * caller) centred on the text line.
 */
class TagImageSpan(drawable: Drawable) : CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER)
