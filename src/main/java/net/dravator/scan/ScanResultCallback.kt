/*
 * Turns an activity result into a string callback: it passes the parsed scan text, or an empty
 * string when parsing yields null, then removes the hosting fragment with a commit that tolerates
 * saved state.
 */
package net.dravator.scan

import android.app.FragmentManager
import android.content.Intent
import activityresult.LegacyResultFragment
import scanner.ScanHelper

class ScanResultCallback(
    private val manager: FragmentManager,
    private val fragment: LegacyResultFragment,
    private val callback: (String) -> Unit
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        callback(ScanHelper.parseResult(data) ?: "")
        manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
