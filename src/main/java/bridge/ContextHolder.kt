/*
 * Open base class that wraps an Android Context and implements Callback.
 */
package bridge

import android.content.Context

open class ContextHolder(val context: Context) : Callback
