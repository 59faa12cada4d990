/*
 * Static wrappers, callable from Java as BundleUtils.putSize/putSizeF, that forward Size and SizeF
 * values into a Bundle.
 */
package m1

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object BundleUtils {

    @JvmStatic
    fun putSize(b: Bundle, key: String?, value: Size?) {
        b.putSize(key, value)
    }

    @JvmStatic
    fun putSizeF(b: Bundle, key: String?, value: SizeF?) {
        b.putSizeF(key, value)
    }

}
