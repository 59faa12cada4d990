/*
 * Launches an Intent for a result from a FragmentActivity by adding a headless ResultFragment,
 * then hands the result to a plain callback. startForResult first increments the shared request
 * code. It then gives the fragment its launch data and a CallbackWrapper, and commits the add. The
 * fragment starts the activity once it is attached, and the wrapper removes the fragment after the
 * callback runs.
 */
package activityresult

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object ActivityResultHelper {

    // Wraps back to 1 once the maximum int value is reached
    var requestCode = 0
        set(value) {
            // Example: at Int.MAX_VALUE - 1, the ++ in startForResult passes Int.MAX_VALUE and 1
            // is stored, so the codes handed out stay at 1 or more.
            field = if (value >= Int.MAX_VALUE) 1 else value
        }

    fun startForResult(
        activity: FragmentActivity?,
        intent: Intent,
        options: ActivityOptionsCompat?,
        callback: (Int, Intent?) -> Unit
    ) {
        // With a null activity nothing is launched and the callback is never invoked.
        if (activity == null) {
            return
        }
        val fragmentManager = activity.supportFragmentManager
        val resultFragment = ResultFragment()
        intent.putExtra("GHOST_REQUEST_FLAG", true)
        requestCode++
        resultFragment.setLaunchParams(
            requestCode,
            intent,
            options,
            CallbackWrapper(callback, fragmentManager, resultFragment)
        )

        fragmentManager.beginTransaction().add(resultFragment, ResultFragment::class.java.simpleName).commit()
    }

    class CallbackWrapper(
        private val callback: (Int, Intent?) -> Unit,
        private val manager: FragmentManager,
        private val fragment: ResultFragment
    ) : (Int, Intent?) -> Unit {
        override fun invoke(p1: Int, p2: Intent?) {
            callback.invoke(p1, p2)
            manager.beginTransaction().remove(fragment).commit()
        }
    }
}
