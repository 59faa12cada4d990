// Stand-in for Anko's support-v4 Intent helpers (org.jetbrains.anko 0.10.8, not served by any registry):
// intentFor called on a Fragment.
package org.jetbrains.anko.support.v4

import android.content.Intent
import androidx.fragment.app.Fragment
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Any> Fragment.intentFor(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(requireActivity(), T::class.java, params)
