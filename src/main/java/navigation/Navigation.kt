package navigation

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the page routed at path with the bundle as its extras (the private letter screens open the
 * send-and-reply page this way).
 */
fun navigationWithArgs(path: String, bundle: Bundle?) {
    ARouter.getInstance().build(path).with(bundle).navigation()
}
