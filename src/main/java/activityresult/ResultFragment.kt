/*
 * A headless androidx Fragment that launches its stored Intent for a result the first time it
 * attaches, and forwards the result code and data to its stored callback when the request code
 * matches. The caller must call setLaunchParams before adding the fragment. onDetach clears the
 * intent and callback, which ends delivery.
 */
package activityresult

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

class ResultFragment : Fragment() {

    private var intent: Intent? = null
    private var options: ActivityOptionsCompat? = null
    private var callback: ((Int, Intent?) -> Unit)? = null
    private var started = false
    /**
     * Stays -1 until setLaunchParams runs. ActivityResultHelper passes codes of 1 or more, so an
     * unset fragment matches none of them.
     */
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
        if (requestCode == this.requestCode) {
            callback?.invoke(resultCode, data)
        }
    }


    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The started flag makes only the first of the two attach paths start the activity. With
        // no intent stored, nothing is launched, yet started is still set.
        if (!started) {
            started = true
            intent?.let {
                startActivityForResult(it, requestCode, options?.toBundle())
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // started is left true, so attaching again never relaunches with stale parameters.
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
