package utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout managers for the news lists: one vertical column, as the list's cards are laid out.
 */
object LayoutManagerFactory {

    @JvmStatic
    fun create(context: Context?): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
