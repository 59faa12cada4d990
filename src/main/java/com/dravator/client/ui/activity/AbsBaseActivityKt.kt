/*
 * Gives activities two result launchers, one for starting activities and one for multiple
 * permission requests, each forwarding its result to a nullable callback property; a null callback
 * silently drops the result.
 */
package com.dravator.client.ui.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

abstract class AbsBaseActivityKt : AppCompatActivity() {

    val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        startActivityBack?.invoke(it);
    }

    val pmsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        pmsCallBack?.invoke(it);
    }

    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? = null

    var startActivityBack: ((ActivityResult) -> Unit)? = null


}
