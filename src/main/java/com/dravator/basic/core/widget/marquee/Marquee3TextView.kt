/*
 * Draws a single line of text that, when wider than the view, scrolls without stopping and wraps
 * around with a gap of spaceWidth pixels between repeats. A hidden TextView copy is measured at
 * unlimited width and laid out in onMeasure and onLayout. onDraw paints that copy once or twice at
 * the current scrollOffset. A Choreographer frame callback moves scrollOffset and invalidates, so
 * stepping and drawing alternate each frame until stopScroll removes the callback. The text, color
 * and size setters pass the change to the copy and call requestLayout, whose one-shot listener
 * restarts scrolling from offset zero once the copy has its new size.
 */
package com.dravator.basic.core.widget.marquee

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.Choreographer
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dravator.basic.core.R
import com.dravator.basic.common.utils.ViewUtils

class Marquee3TextView : AppCompatTextView {
    private var scrollOffset = 0f
    /**
     * Frames per second of the display, set by updateRefreshRate before scrolling starts; 60 is
     * used until then.
     */
    private var refreshRate = 60
    private lateinit var textView: TextView
    /**
     * Gap in pixels between the end of the text and its next repeat.
     */
    private var spaceWidth = 250
    /**
     * Pixels moved per frame at 60 Hz, already multiplied by the display density.
     */
    private var speed = 1f
    /**
     * This is false while the superclass constructor runs, because property initializers run
     * afterwards, so requestLayout skips the uninitialized copy at that point.
     */
    private var shouldStart = true
    private var restartPending = false

    private val mFrameCallback by lazy { MarqueeFrameCallback() }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Marquee3TextView)
            // The default of 250 is taken as pixels and is not scaled by density.
            spaceWidth =
                typedArray.getDimensionPixelSize(R.styleable.Marquee3TextView_marquee_space, 250)
            val speed: Float = typedArray.getFloat(R.styleable.Marquee3TextView_marquee_speed, 0.5f)
            shouldStart = typedArray.getBoolean(R.styleable.Marquee3TextView_marquee_start, true)
            // For example, the default 0.5 at density 2 gives 1 pixel per frame.
            this.speed = toPixels(speed, context)
            typedArray.recycle()
        } else {
            speed = toPixels(0.5f, context)
        }
        // Hidden single-line copy of the text that is measured at full width and drawn scrolled
        textView = TextView(context, attrs)
        // Built from the same attrs, so it shares the XML text styling; wrap-content lets it size
        // to its text.
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.maxLines = 1

        this.maxLines = 1
    }

    /**
     * Resetting first removes any queued callback, so repeated starts never leave two callbacks
     * posted, which would double the speed.
     */
    private fun start() {
        reset()
        startScroll()
    }

    private fun reset() {
        scrollOffset = 0f
        stopScroll()
    }

    /**
     * When the text fits, it is drawn right-aligned. Otherwise the copy starts right-aligned and
     * moves right as scrollOffset grows. Example with a 1000 px copy, a 400 px view and a 250 px
     * gap: the first copy sits at offset - 600. Above offset 600, a second copy at offset - 1850
     * enters from the left. Above 1250, the offset drops by 1250, so 1251 becomes 1 and the first
     * copy lands at -599, exactly where the second copy was.
     */
    fun drawRtl(canvas: Canvas) {
        if (textView.measuredWidth <= width) {
            val saveCount = canvas.save()
            try {
                canvas.translate((canvas.width - textView.measuredWidth).toFloat(), 0f)
                textView.draw(canvas)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        } else {
            if (scrollOffset > textView.measuredWidth + spaceWidth) {
                scrollOffset -= (textView.measuredWidth + spaceWidth).toFloat()
            }
            val saveCount = canvas.save()
            try {
                canvas.translate(
                    -(textView.measuredWidth - canvas.width) + scrollOffset,
                    0f
                )
                textView.draw(canvas)
            } finally {
                canvas.restoreToCount(saveCount)
            }
            if (scrollOffset - (textView.measuredWidth - this@Marquee3TextView.width) > 0) {
                val secondSaveCount = canvas.save()
                try {
                    canvas.translate(
                        -textView.measuredWidth - spaceWidth + scrollOffset - (textView.measuredWidth - canvas.width),
                        0f
                    )
                    textView.draw(canvas)
                } finally {
                    canvas.restoreToCount(secondSaveCount)
                }
            }
        }
    }

    /**
     * Leaves scrollOffset and shouldStart as they are; only start resets the offset.
     */
    fun stopScroll() {
        Choreographer.getInstance().removeFrameCallback(mFrameCallback)
    }

    /**
     * Before the first measure, both widths are 0, so this returns and scrolling begins only when
     * the layout listener calls start. Setting shouldStart lets later layout requests restart it.
     */
    fun startScroll() {
        if (textView.measuredWidth <= width) {
            return
        }
        shouldStart = true
        updateRefreshRate()
        Choreographer.getInstance().postFrameCallback(mFrameCallback)
    }

    /**
     * The rate is truncated to whole frames, so 59.94 Hz becomes 59.
     */
    fun updateRefreshRate() {
        var refreshRate: Float
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display: Display? = this.context.getDisplay()
            refreshRate = display!!.refreshRate
        } else {
            refreshRate = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.refreshRate
        }
        this.refreshRate = refreshRate.toInt()
    }

    /**
     * Scrolling restarts from offset zero on each attach, which pairs with the stop in
     * onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shouldStart) start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScroll()
    }

    override fun onDraw(canvas: Canvas) {
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            drawRtl(canvas)
            return
        }
        // The text fits, so it is drawn once at the origin with no scrolling.
        if (textView.measuredWidth <= width) {
            textView.draw(canvas)
        } else {
            // Example with a 1000 px copy, a 400 px view and a 250 px gap: below -1250, the offset
            // rises by 1250, so -1251 becomes -1. That places the first copy exactly where the
            // second was drawn (1000 - 1251 + 250 = -1).
            if (scrollOffset < -textView.measuredWidth - spaceWidth) {
                scrollOffset += (textView.measuredWidth + spaceWidth).toFloat()
            }
            val saveCount = canvas.save()
            try {
                canvas.translate(this.scrollOffset, 0f)
                textView.draw(canvas)
            } finally {
                canvas.restoreToCount(saveCount)
            }
            // The repeat is drawn once the first copy's right edge (1000 + offset in the example)
            // moves inside the view, which happens for offsets below -600.
            if (scrollOffset + (textView.measuredWidth - width) < 0) {
                val secondSaveCount = canvas.save()
                try {
                    canvas.translate(textView.measuredWidth + scrollOffset + spaceWidth, 0f)
                    textView.draw(canvas)
                } finally {
                    canvas.restoreToCount(secondSaveCount)
                }
            }
        }
    }

    /**
     * The copy gets its full text width so that its draw covers the whole line; onDraw positions
     * it through canvas translations.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        textView.layout(left, top, textView.measuredWidth + left, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An UNSPECIFIED width lets the single-line copy report its full text width, which every
        // fit check here compares with the view width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        textView.measure(MeasureSpec.UNSPECIFIED, heightMeasureSpec)
    }

    /**
     * While shouldStart is true, each layout request leads to a restart, so the offset returns to
     * 0 after a change to the text, color or size.
     */
    override fun requestLayout() {
        if (shouldStart && !restartPending) {
            // At most one one-shot listener is pending; it restarts scrolling after the copy's
            // next layout, when the new width is known.
            restartPending = true
            textView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    restartPending = false
                    start()
                    textView.removeOnLayoutChangeListener(this)
                }
            })
        }
        super.requestLayout()
    }

    /**
     * The superclass constructor can call these setters before init creates the copy, hence the
     * isInitialized checks; later calls keep the copy in step and re-measure it.
     */
    override fun setText(text: CharSequence, type: BufferType) {
        super.setText(text, type)
        if (this::textView.isInitialized) {
            textView.text = text
            requestLayout()
        }
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        if (this::textView.isInitialized) {
            ViewUtils.setTextColor(textView, color)
            requestLayout()
        }
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        if (this::textView.isInitialized) {
            // Here size is applied to the copy in the unit that was passed.
            textView.setTextSize(unit, size)
            requestLayout()
        }
    }

    /**
     * For example, 0.5 at density 3 gives 1.5 pixels.
     */
    fun toPixels(value: Float, context: Context): Float {
        return value * context.resources.displayMetrics.density
    }

    /** Moves the scroll offset once per frame, scaled to the display refresh rate. */
    private inner class MarqueeFrameCallback : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // This keeps the speed per second fixed: 1 px at 120 Hz gives 1 * 60 / 120 = 0.5 px
            // per frame, which is 60 px per second at either rate.
            val step = speed * 60 / refreshRate
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                scrollOffset += step
            } else {
                scrollOffset -= step
            }
            invalidate()
            // The callback posts itself again, so it runs every frame until stopScroll removes it.
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    companion object
}
