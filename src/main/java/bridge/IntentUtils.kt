package bridge

import android.content.Intent
import android.text.TextUtils
import androidx.core.content.pm.ShortcutInfoCompat

// Ensures the intent carries an action before it is attached to the builder.
fun ShortcutInfoCompat.Builder.setActionIfEmpty(intent: Intent, action: String): ShortcutInfoCompat.Builder {
    // An action already on the intent is kept; only a missing or empty one is replaced.
    if (TextUtils.isEmpty(intent.action)) {
        intent.action = action
    }
    return setIntent(intent)
}
