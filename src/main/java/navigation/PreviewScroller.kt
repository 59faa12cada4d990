package navigation

import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/**
 * Slow, endless auto-scroll of the live page's horizontal preview list: a step of a few pixels
 * every frame while resumed. pauseScroll stops it (the list stays where it is), resumeScroll
 * goes on from there. When the end is reached the list starts again from its first item.
 */
object PreviewScroller {

    private const val STEP_PX = 2
    private const val FRAME_MS = 16L

    private val tasks = WeakHashMap<RecyclerView, Runnable>()

    fun resumeScroll(recyclerView: RecyclerView?) {
        if (recyclerView == null) return
        pauseScroll(recyclerView)
        val task = object : Runnable {
            override fun run() {
                if (!recyclerView.canScrollHorizontally(1)) {
                    recyclerView.scrollToPosition(0)
                } else {
                    recyclerView.scrollBy(STEP_PX, 0)
                }
                recyclerView.postDelayed(this, FRAME_MS)
            }
        }
        tasks[recyclerView] = task
        recyclerView.postDelayed(task, FRAME_MS)
    }

    fun pauseScroll(recyclerView: RecyclerView?) {
        if (recyclerView == null) return
        tasks.remove(recyclerView)?.let { recyclerView.removeCallbacks(it) }
    }
}
