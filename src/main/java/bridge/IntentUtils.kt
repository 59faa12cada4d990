package bridge

import android.content.Intent
import android.text.TextUtils
import launch.IntentSpec

// Ensures the intent carries an action before it is attached to the builder.
fun IntentSpec.Builder.setActionIfEmpty(intent: Intent, action: String): IntentSpec.Builder {
    // An action already on the intent is kept; only a missing or empty one is replaced.
    if (TextUtils.isEmpty(intent.action)) {
        intent.action = action
    }
    return setIntent(intent)
}
