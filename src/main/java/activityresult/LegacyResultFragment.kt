/*
 * A headless platform Fragment that starts a stored Intent for a result when it first attaches,
 * then passes the matching result code and data to a stored callback. setLaunchParams must run
 * before the fragment is attached, because either onAttach overload launches with whatever is
 * stored at that moment.
 */
package activityresult

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat

class LegacyResultFragment : Fragment() {

    private var intent: Intent? = null
    private var options: ActivityOptionsCompat? = null
    private var callback: ((Int, Intent?) -> Unit)? = null
    /**
     * Allows only one launch. super.onAttach(context) can lead into the Activity overload, so both
     * overloads may run in one attach. After onDetach, started stays true, so a re-attach does not
     * launch again.
     */
    private var started = false
    private var requestCode = -1

    fun setLaunchParams(
        requestCode: Int,
        intent: Intent,
        options: ActivityOptionsCompat?,
        callback: (Int, Intent?) -> Unit
    ) {
        this.requestCode = requestCode
        this.intent = intent
        this.options = options
        this.callback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored. After onDetach the callback is null, so a
        // late result is dropped.
        if (requestCode == this.requestCode) {
            callback?.invoke(resultCode, data)
        }
    }


    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (!started) {
            started = true
            intent?.let {
                startActivityForResult(it, requestCode, options?.toBundle())
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        intent = null
        callback = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!started) {
            started = true
            intent?.let {
                startActivityForResult(it, requestCode, options?.toBundle())
            }
        }
    }
}
